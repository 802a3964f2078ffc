/*
 * Shows a list of CulturalMoule entries as cards in a RecyclerView, each with an image loaded by
 * Glide, a title and a fixed tag line. The owner sets the data list and an optional click
 * listener. Neither setter notifies the RecyclerView, so both must be set before the list is laid
 * out or be followed by a notify call. A click reports the clicked item view and the position the
 * row was bound at.
 */
package com.alvalio.skynet.presenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideRoundTransform;
import com.alvalio.skynet.model.cultural.CulturalMoule;

import java.util.List;

public class CultrualAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held by reference and read on every bind; when null, getItemCount returns 0 and
     * onBindViewHolder skips the data part.
     */
    private List<CulturalMoule> cultrualData;
    private OnItemClickListener onItemClickListener;

    public CultrualAdapter(Context context) {
        mContext = context;
    }

    public void setCultrualData(List<CulturalMoule> cultrualData) {
        this.cultrualData = cultrualData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the item layout params from the
        // RecyclerView while leaving the attaching to it.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.hot_scenic_item_layout, parent, false);
        RecyclerView.ViewHolder holder = new ContentViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (cultrualData != null) {
            CulturalMoule cultrual = cultrualData.get(position);
            // The image is center-cropped first and then passed through GlideRoundTransform, so
            // the rounding is applied to the cropped bitmap.
            Glide.with(mContext).load(cultrual.getShowUrl()).transform(
                    new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).into(((ContentViewHolder)holder).imgHeader);
            ((ContentViewHolder)holder).tvTitle.setText(cultrual.getTitle());
            ((ContentViewHolder)holder).tvComment.setText("#民俗 #美食 #自然");
        }
        // The click listener is attached during bind, so a listener set after a row was bound only
        // takes effect once that row is bound again; the position it reports is captured at bind
        // time.
        if (onItemClickListener != null) {
            ((ContentViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(((ContentViewHolder)holder).itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return cultrualData != null ? cultrualData.size() : 0;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView tvTitle;
        TextView tvComment;

        public ContentViewHolder(View itemView) {
            super(itemView);

            imgHeader = (ImageView) itemView.findViewById(R.id.img_header);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int postion);
    }
}
