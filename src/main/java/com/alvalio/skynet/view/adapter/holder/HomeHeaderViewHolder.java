/*
 * Binds the top block of a home page (HomeFloor.HomeTop) in three parts: a four-column grid of
 * menu entries fed through a nested HomeMenuAdapter, a cover image, and up to four activity
 * images. The nested RecyclerView and its adapter are created once in the constructor, and update
 * only hands them new data. The menu grid and the activity section are shown or hidden on every
 * bind according to whether their lists have entries. The cover part is touched only when a cover
 * is present.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideRoundTransform;
import com.alvalio.skynet.model.bean.HomeFloor;
import com.alvalio.skynet.view.adapter.HomeMenuAdapter;

public class HomeHeaderViewHolder extends BaseViewHolder<HomeFloor.HomeTop> {

    private HomeMenuAdapter adapter;
    private RecyclerView recyclerView;

    private ImageView ivCover;
    private ImageView ivAty1, ivAty2, ivAty3, ivAty4;
    private View viewAty;

    public HomeHeaderViewHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.ivCover);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        ivAty1 = itemView.findViewById(R.id.ivAty1);
        ivAty2 = itemView.findViewById(R.id.ivAty2);
        ivAty3 = itemView.findViewById(R.id.ivAty3);
        ivAty4 = itemView.findViewById(R.id.ivAty4);
        viewAty = itemView.findViewById(R.id.viewAty);
        // A single adapter per holder is reused across binds; setData in update swaps its
        // contents.
        adapter = new HomeMenuAdapter();
        // Four columns, so menu entries wrap into rows of four; for example, 6 entries give one
        // row of 4 and one row of 2.
        GridLayoutManager manager = new GridLayoutManager(itemView.getContext(), 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void update(HomeFloor.HomeTop homeTop) {
        // 快捷入口
        if (homeTop.menu != null && homeTop.menu.size() > 0) {
            adapter.setData(homeTop.menu);
            // Visibility is set on both branches because the holder may be rebound from an item
            // that had a different menu.
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // 大图banner
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    default:
                        break;
                }
            }
        };
        // Without a cover, ivCover and its listener are not touched here.
        if (homeTop.cover != null) {
            Glide.with(itemView.getContext())
                    .load(homeTop.cover.getImgUrl())
                    .centerCrop()
                    .into(ivCover);
            ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // 精彩活动
        ivAty1.setVisibility(View.INVISIBLE);
        // Slots are reset to INVISIBLE rather than GONE, so empty ones keep their layout space;
        // the loop below reveals only the slots that have data.
        ivAty2.setVisibility(View.INVISIBLE);
        ivAty3.setVisibility(View.INVISIBLE);
        ivAty4.setVisibility(View.INVISIBLE);
        // A null or empty activity list takes the else branch and hides the whole section.
        if (homeTop.activity != null && homeTop.activity.size() != 0) {
            viewAty.setVisibility(View.VISIBLE);
            // The index is capped at 4, so entries past the fourth are ignored; with 6 activities,
            // items 0 to 3 are drawn.
            for (int i = 0; i < homeTop.activity.size() && i < 4; i++) {
                ImageView iv = null;
                switch (i) {
                    case 0:
                        iv = ivAty1;
                        ivAty1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        iv = ivAty2;
                        ivAty2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        iv = ivAty3;
                        ivAty3.setVisibility(View.VISIBLE);
                        break;
                    // The default case only ever sees i == 3, because the loop bound stops at 4.
                    default:
                        ivAty4.setVisibility(View.VISIBLE);
                        iv = ivAty4;
                        break;
                }
                if (iv != null) {
                    // All four slots share the one listener built above, which branches on the
                    // clicked view's id.
                    iv.setOnClickListener(listener);
                    // Activity i is loaded into slot i, center-cropped and then rounded like the
                    // other tiles.
                    Glide.with(itemView.getContext())
                            .load(homeTop.activity.get(i).getImgUrl())
                            .transform(
                                    new CenterCrop(itemView.getContext()),
                                    new GlideRoundTransform(itemView.getContext(), 10)
                            ).into(iv);
                }
            }
        } else {
            // With no activities, the activity section is removed from layout entirely.
            viewAty.setVisibility(View.GONE);
        }
    }
}
