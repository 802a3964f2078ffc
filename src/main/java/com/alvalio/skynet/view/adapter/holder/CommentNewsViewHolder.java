package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.DateUtils;

public class CommentNewsViewHolder extends BaseViewHolder<HomeNewsInfo> {

    private ImageView ivCover;
    private TextView tvTitle;
    private TextView tvNewsTime;

    public CommentNewsViewHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.ivCover);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvNewsTime = itemView.findViewById(R.id.tvNewsTime);
    }

    @Override
    public void update(final HomeNewsInfo homeNewsInfo) {
        // The listener is set again on every bind and captures this item, so a recycled row opens
        // the news it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommandUtil.toScheme(itemView.getContext(),
                        String.format("skynet://news/%d", homeNewsInfo.getId()));
            }
        });
        // The cover view is optional in the layout, so layouts without ivCover skip the image
        // load. The title and time views are used without a check.
        if (ivCover != null)
            Glide.with(itemView.getContext())
                    .load(homeNewsInfo.getImgUrl())
                    .centerCrop()
                    .into(ivCover);
        tvTitle.setText(homeNewsInfo.getTitle());
        tvNewsTime.setText(DateUtils.SubStringOfDate(homeNewsInfo.getReleasetime()));
    }
}
