package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.WorkBean;
import com.alvalio.skynet.util.CommandUtil;

/**
 * 工作指南
 */
public class WorkGuideViewHolder extends BaseViewHolder<WorkBean> {

    private TextView tvTitle;

    public WorkGuideViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void update(final WorkBean workBean) {
        tvTitle.setText(workBean.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = workBean.getId();
                String title = workBean.getTitle();
                // The id and title are joined into the query without encoding, so an '&' or '=' in
                // the title changes the parsed parameters.
                CommandUtil.toScheme(v.getContext(), "skynet://work/detail?id=" + id + "&title=" + title);
            }
        });
    }
}
