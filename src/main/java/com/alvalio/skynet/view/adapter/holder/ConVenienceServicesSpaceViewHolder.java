/*
 * Sizes a spacer row in a grid list so that it fills the screen height left below the last group,
 * whose height is passed in as the bound Integer.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.AndroidUtils;

public class ConVenienceServicesSpaceViewHolder extends BaseViewHolder<Integer> {

    private RelativeLayout viewContent;

    public ConVenienceServicesSpaceViewHolder(View itemView) {
        super(itemView);
        viewContent = itemView.findViewById(R.id.viewContent);
    }

    @Override
    public void update(Integer lastGroupHeight) {
        int height = AndroidUtils.getScreenHeight(itemView.getContext());
        // The cast only succeeds when viewContent's params are GridLayoutManager params.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) viewContent.getLayoutParams();
        // With no params yet, full-width grid params are created; the height given here is
        // overwritten just below.
        if (params == null) {
            params = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        // 占满最后一组下方剩余的屏幕高度
        params.height = height - lastGroupHeight;
        // Example: on a 1920 px screen with a 600 px last group, the spacer becomes 1320 px tall.
        viewContent.setLayoutParams(params);
    }

}
