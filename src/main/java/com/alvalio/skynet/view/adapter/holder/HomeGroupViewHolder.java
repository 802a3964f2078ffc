package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.GroupInfo;

/**
 * Title row of a home floor.
 */
public class HomeGroupViewHolder extends BaseViewHolder<GroupInfo> {

    private TextView tvTitle;

    public HomeGroupViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void update(GroupInfo groupInfo) {
        tvTitle.setText(groupInfo.getTitle());
    }
}
