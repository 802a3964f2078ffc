package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.ServiceGroupInfo;
import com.alvalio.skynet.util.ColorUtils;

/**
 * Header of a services group: its title, with a bar in the group's colour.
 */
public class ConVenienceServicesGroupViewHolder extends BaseViewHolder<ServiceGroupInfo> {

    private View viewTop;
    private TextView tvTitle;

    public ConVenienceServicesGroupViewHolder(View itemView) {
        super(itemView);
        viewTop = itemView.findViewById(R.id.viewTop);
        tvTitle = itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void update(ServiceGroupInfo serviceGroupInfo) {
        viewTop.setBackgroundColor(ColorUtils.parseColor(serviceGroupInfo.getColor()));
        tvTitle.setText(serviceGroupInfo.getTitle());
    }
}
