/*
 * Binds a WorkDetailBean to a text row showing its title. A click passes the bean's getWord value
 * straight to CommandUtil.toScheme as the link to open.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.WorkDetailBean;
import com.alvalio.skynet.util.CommandUtil;

/**
 * 工作事项
 */
public class WorkSubViewHolder extends BaseViewHolder<WorkDetailBean> {

    private TextView tvTitle;

    public WorkSubViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void update(final WorkDetailBean workSubBean) {
        tvTitle.setText(workSubBean.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getWord is used as the whole scheme string, so the bean's data alone decides
                // where a click leads.
                CommandUtil.toScheme(v.getContext(), workSubBean.getWord());
            }
        });
    }
}
