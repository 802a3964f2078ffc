/*
 * Shows a list of Scenic items in a RecyclerView, each row inflated from one layout holding an
 * image, a title and a rating bar. setScenics hands in the list, and every bind and item count
 * reads it. A click listener set before binding receives the tapped row view and its position.
 */
package com.alvalio.skynet.presenter.adapter.scenic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideRoundTransform;
import com.alvalio.skynet.model.scenic.Scenic;

import java.util.List;

public class ScenicAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<Scenic> scenics;
    private ScenicAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ScenicAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the list reference as given and calls no notify method; getItemCount and
     * onBindViewHolder read it directly.
     */
    public void setScenics(List<Scenic> scenics) {
        this.scenics = scenics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row to its
        // parent.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.home_hot_scenic_item_layout, parent, false);
        return new ScenicAdapter.ContentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (scenics != null) {
            Scenic scenic = scenics.get(position);
            // Glide applies the transforms in array order, so the image is first center-cropped to
            // fill the view and then passed to the rounding transform.
            Glide.with(mContext).load(scenic.getUrl()).transform(new BitmapTransformation[]{new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)}).into(((ContentViewHolder) holder).imgHeader);
            ((ContentViewHolder) holder).tvTitle.setText(scenic.getTitle());
            ((ContentViewHolder) holder).rtbAssist.setRating(scenic.getScore());
        }

        // A listener is attached only if one was set before this bind. The click reports the
        // position captured at bind time, not one looked up when the click happens.
        if (onItemClickListener != null) {
            (((ContentViewHolder) holder).itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick((((ContentViewHolder) holder).itemView), position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows are created.
        return scenics != null ? scenics.size() : 0;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView tvTitle;
        RatingBar rtbAssist;

        public ContentViewHolder(View itemView) {
            super(itemView);
            imgHeader = (ImageView) itemView.findViewById(R.id.img_header);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rtbAssist = (RatingBar) itemView.findViewById(R.id.rtb_assist);
            // A step size of 1 makes the bar show and accept ratings in whole steps only.
            rtbAssist.setStepSize(1.0f);
        }
    }
}
