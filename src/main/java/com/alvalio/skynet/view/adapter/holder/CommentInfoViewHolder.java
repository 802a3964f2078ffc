/*
 * Holds the views of one comment row and fills them from a CommentInfo. The avatar is loaded with
 * Glide and cropped to a circle, and the name, time and text are set directly.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;
import com.alvalio.skynet.model.bean.CommentInfo;

/**
 * One comment: the writer's round avatar and name, the time and the text.
 */
public class CommentInfoViewHolder extends BaseViewHolder<CommentInfo> {

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvDate;
    private TextView tvContent;

    public CommentInfoViewHolder(View itemView) {
        super(itemView);
        // The views are looked up once here, so update only fills them.
        ivHead = itemView.findViewById(R.id.head_image);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    @Override
    public void update(CommentInfo commentInfo) {
        // The default icon shows while the avatar loads and stays if the load fails. The circle
        // transform crops whatever image arrives.
        Glide.with(itemView.getContext())
                .load(commentInfo.getHeadPortrait())
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .bitmapTransform(new GlideCircleTransform(itemView.getContext()))
                .into(ivHead);
        tvName.setText(commentInfo.getUserName());
        // The creation time is shown as the text it arrives in, without formatting.
        tvDate.setText(commentInfo.getCreateTime());
        tvContent.setText(commentInfo.getContent());
    }
}
