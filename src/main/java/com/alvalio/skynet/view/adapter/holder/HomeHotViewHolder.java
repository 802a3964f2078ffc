/*
 * Binds a HomeNewsInfo to a row with a center-cropped Glide cover, the title, and the getTime
 * string shown as given, without DateUtils formatting.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.HomeNewsInfo;

public class HomeHotViewHolder extends BaseViewHolder<HomeNewsInfo> {
    private ImageView ivCover;
    private TextView tvTitle;
    private TextView tvNewsTime;

    public HomeHotViewHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.ivCover);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvNewsTime = itemView.findViewById(R.id.tvNewsTime);
    }

    @Override
    public void update(final HomeNewsInfo homeNewsInfo) {
        // Setting the listener on every bind replaces the one left from the previous item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // ivCover is loaded without a null check, so the row layout must contain R.id.ivCover.
        Glide.with(itemView.getContext())
                .load(homeNewsInfo.getImgUrl())
                .centerCrop()
                .into(ivCover);
        tvTitle.setText(homeNewsInfo.getTitle());
        tvNewsTime.setText(homeNewsInfo.getTime());
    }
}
