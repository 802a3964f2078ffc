/*
 * Binds a HomeNewsInfo to a tile with a rounded cover, the title, and the raw getTime string. It
 * also installs a click listener on the whole row.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideRoundTransform;
import com.alvalio.skynet.model.bean.HomeNewsInfo;

public class HomeRecommendViewHolder extends BaseViewHolder<HomeNewsInfo> {
    private ImageView ivCover;
    private TextView tvTitle;
    private TextView tvNewsTime;

    public HomeRecommendViewHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.ivCover);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvNewsTime = itemView.findViewById(R.id.tvNewsTime);
    }

    @Override
    public void update(final HomeNewsInfo homeNewsInfo) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Center-crop runs before GlideRoundTransform, so the corners of the cropped image are
        // rounded, not those of the source.
        Glide.with(itemView.getContext())
                .load(homeNewsInfo.getImgUrl())
                .transform(
                        new CenterCrop(itemView.getContext()),
                        new GlideRoundTransform(itemView.getContext(), 10)
                ).into(ivCover);
        tvTitle.setText(homeNewsInfo.getTitle());
        // Unlike the news holders that pass getReleasetime through DateUtils, this shows getTime
        // unchanged.
        tvNewsTime.setText(homeNewsInfo.getTime());
    }
}
