/*
 * Holds a row for a HomeNewsInfo item but binds nothing from it, so the row shows only what its
 * layout was inflated with.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.view.View;

import com.alvalio.skynet.model.bean.HomeNewsInfo;

public class HomeNewViewHolder extends BaseViewHolder<HomeNewsInfo> {

    public HomeNewViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void update(HomeNewsInfo homeNewsInfo) {

    }
}
