/*
 * Shows a strip of picture URLs, each loaded by Glide into the ImageView inside an
 * NLXImageDeleteView, with center crop and rounded corners. A tap reports the bound position to
 * OnItemSelectedListener if one is set when tapped. setMerchantBeanList only stores the list, so
 * the caller must notify the RecyclerView afterwards.
 */
package com.alvalio.skynet.presenter.adapter.catering;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideRoundTransform;
import com.alvalio.skynet.view.widget.NLXImageDeleteView;

import java.util.List;

public class MerchantListAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Each entry is an image URL; a null list makes getItemCount return 0, so no row is bound.
     */
    private List<String> merchantBeanList;
    private OnItemSelectedListener onItemSelectedListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently created
     * row.
     */
    View rootView ;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public MerchantListAdapter(Context context) {
        mContext = context;
    }

    public void setMerchantBeanList(List<String> merchantBeanList) {
        this.merchantBeanList = merchantBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_showcase_item_layout,
                parent, false);
        return new ContentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(merchantBeanList != null) {
            String imageUrl = merchantBeanList.get(position);
            // Center crop runs before the rounding transform, and a failed load falls back to
            // ic_launcher.
            Glide.with(mContext).load(imageUrl).transform(
                    new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).error(R.mipmap.ic_launcher).into(
                    ((ContentViewHolder)holder).sdvPicture.getImageView());
        }

        ((ContentViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time, so a listener set after binding still receives the tap;
                // the position is the one captured at bind time.
                if(onItemSelectedListener != null)
                    onItemSelectedListener.onItemSelected(position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever entries before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return merchantBeanList != null? merchantBeanList.size() : 0;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private NLXImageDeleteView sdvPicture;

        public ContentViewHolder(View itemView) {
            super(itemView);
            sdvPicture = (NLXImageDeleteView) itemView.findViewById(R.id.sdv_picture);
        }

    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnItemSelectedListener{
        void onItemSelected(int position);
    }

}
