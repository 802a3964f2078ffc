/*
 * Binds one ActionInfo to a menu cell: its name as text and its logo loaded from getImgUrl, plus a
 * click listener on the whole cell.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.ActionInfo;

public class HomeMenuViewHolder extends BaseViewHolder<ActionInfo> {

    private TextView tvTitle;
    private ImageView ivLogo;

    public HomeMenuViewHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        ivLogo = (ImageView) itemView.findViewById(R.id.ivLogo);
    }

    @Override
    public void update(final ActionInfo actionInfo) {
        tvTitle.setText(actionInfo.getName());
        // dontAnimate turns off Glide's fade-in, so logos in recycled cells appear at once instead
        // of cross-fading from the previous image.
        Glide.with(itemView.getContext())
                .load(actionInfo.getImgUrl())
                .dontAnimate()
                .centerCrop()
                .into(ivLogo);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
