/*
 * Binds a HomeNewsInfo to a tile that shows its title and a cover image, which Glide center-crops
 * and then rounds with GlideRoundTransform.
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

public class HomeAtyViewHolder extends BaseViewHolder<HomeNewsInfo> {

    private ImageView ivCover;
    private TextView tvTitle;

    public HomeAtyViewHolder(View itemView) {
        super(itemView);
        ivCover = (ImageView) itemView.findViewById(R.id.ivCover);
        tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void update(final HomeNewsInfo homeNewsInfo) {
        // The click listener goes on the cover image only, not on the whole row.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Transformations run in the given order: the image is cropped to the view first, so the
        // rounding with 10 applies to the corners of the cropped image.
        Glide.with(itemView.getContext())
                .load(homeNewsInfo.getImgUrl())
                .transform(
                        new CenterCrop(itemView.getContext()),
                        new GlideRoundTransform(itemView.getContext(), 10)
                )
                .into(ivCover);
        tvTitle.setText(homeNewsInfo.getTitle());
    }
}
