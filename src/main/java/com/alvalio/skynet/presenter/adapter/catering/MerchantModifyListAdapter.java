/*
 * Manages an editable set of pictures. Each list entry that is a String is shown as a picture, and
 * any other entry as an add button, so callers can mix URLs with a marker object for the add slot.
 * The isCloseable flag decides what tapping a picture does: delete through OnDeleteItemListener
 * when true, preview through onPreviewItemListener when false. The flag also sets the closeable
 * state of each NLXImageDeleteView at bind time. Setters only store values, and the caller
 * notifies the RecyclerView.
 */
package com.alvalio.skynet.presenter.adapter.catering;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.NLXImageDeleteView;

import java.util.List;

public class MerchantModifyListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Entries are told apart by type only: a String means a picture, and anything else, including
     * null, means an add slot.
     */
    private List<Object> merchantBeanList;
    private OnAddItemListener onAddItemListener;

    /**
     * The click handlers read this field when tapped, so a change applies to taps at once. The
     * closeable state of NLXImageDeleteView only changes when the row is bound again.
     */
    private boolean isCloseable = true;

    public void setOnAddItemListener(OnAddItemListener onAddItemListener) {
        this.onAddItemListener = onAddItemListener;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    public void setOnPreviewItemListener(MerchantModifyListAdapter.onPreviewItemListener onPreviewItemListener) {
        this.onPreviewItemListener = onPreviewItemListener;
    }

    private OnDeleteItemListener onDeleteItemListener;
    private MerchantModifyListAdapter.onPreviewItemListener onPreviewItemListener;
    View rootView ;


    public MerchantModifyListAdapter(Context context) {
        mContext = context;
    }

    public void setCloseable(boolean closeable){
        isCloseable = closeable;
    }
    public boolean isCloseable(){
        return isCloseable;
    }

    public void setMerchantBeanList(List<Object> merchantBeanList) {
        this.merchantBeanList = merchantBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_showcase_item_layout,
                null, false);
        return new ContentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(merchantBeanList != null) {
            // Tested per bind, so a list where a String replaces the marker object at a position
            // shows a picture there after the next bind.
            if (merchantBeanList.get(position) instanceof String) {
                String imageUrl = String.valueOf(merchantBeanList.get(position));
                Glide.with(mContext)
                        .load(imageUrl)
                        .placeholder(R.drawable.empty_photo)
                        .error(R.mipmap.ic_launcher)
                        .into(((ContentViewHolder) holder).sdvPicture.getImageView());

                ((ContentViewHolder) holder).sdvPicture.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).imageAddView.setVisibility(View.GONE);

                ((ContentViewHolder) holder).sdvPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(isCloseable) {
                            if (onDeleteItemListener != null)
                                onDeleteItemListener.onDeleteItem(position, isCloseable);
                        }else{
                            if(onPreviewItemListener != null)
                                onPreviewItemListener.onPreview(position);
                        }
                    }
                });
            } else {
                ((ContentViewHolder) holder).sdvPicture.setVisibility(View.GONE);
                ((ContentViewHolder) holder).imageAddView.setVisibility(View.VISIBLE);

                ((ContentViewHolder) holder).imageAddView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAddItemListener.onAddItem(position);
                    }
                });
            }
        }
        ((ContentViewHolder) holder).sdvPicture.setCloseable(isCloseable);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not tied to the entries themselves.
        return position;
    }

    @Override
    public int getItemCount() {
        return merchantBeanList != null? merchantBeanList.size() : 0;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private NLXImageDeleteView sdvPicture;
        private ImageView imageAddView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            sdvPicture = (NLXImageDeleteView) itemView.findViewById(R.id.sdv_picture);
            imageAddView = (ImageView) itemView.findViewById(R.id.img_add_picture);
        }

    }

    public interface OnAddItemListener {
        void onAddItem(int position);
    }

    public interface OnDeleteItemListener {
        void onDeleteItem(int position, boolean closeable);
    }

    public interface onPreviewItemListener{
        void onPreview(int position);
    }
}
