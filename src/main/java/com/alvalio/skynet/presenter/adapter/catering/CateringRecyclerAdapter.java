/*
 * Lists catering merchants in a RecyclerView, each row showing a rounded head picture, name,
 * optional phone and address, a rating, and comment and visit counts from a MerchantBean. Every
 * row's view type is its own position, which lets onCreateViewHolder build the row's position into
 * the click listener it attaches. setData replaces the list and redraws all rows, while the
 * constructor's list is used without a notify. A click reaches the listener only if one is set at
 * click time.
 */
package com.alvalio.skynet.presenter.adapter.catering;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideRoundTransform;
import com.alvalio.skynet.model.catering.MerchantBean;

import java.util.List;

public class CateringRecyclerAdapter extends RecyclerView.Adapter<CateringRecyclerAdapter.AdapterViewHolder> {
    private Context mContext;

    /**
     * May be null, in which case getItemCount returns 0 and onBindViewHolder binds nothing.
     */
    private List<MerchantBean> mData;

    private OnItemClickListener onItemClickListener; //item被点击时的响应

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CateringRecyclerAdapter(Context context, List<MerchantBean> data) {
        mContext = context;
        mData = data;
    }

    public void setData(List<MerchantBean> list){
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own type, so RecyclerView only recycles a holder into the
        // position it was created for. For example, the holder made for position 4 carries
        // viewType 4 and is reused only for position 4.
        return position;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_recycler_item_layout,
                parent, false);

        // The listener reads onItemClickListener when clicked, so a listener set after the row was
        // created is still used. It reports viewType as the position, which matches the row's
        // position because getItemViewType returns the position itself.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, viewType);
            }
        });

        AdapterViewHolder viewHolder = new AdapterViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        final AdapterViewHolder myHolder = holder;
        if(mData != null) {
            MerchantBean hotel = mData.get(position);
            // A failed load shows empty_photo; the picture is center-cropped before the rounded
            // transform is applied.
            Glide.with(mContext).load(hotel.getHeadPic()).error(R.drawable.empty_photo).transform(
                    new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).into(myHolder.imgIcon);
            myHolder.tvName.setText(hotel.getName());
            // Phone and address are only shown when non-blank; otherwise the text is cleared.
            if(hotel.getPhone()!= null && !hotel.getPhone().trim().isEmpty())
                myHolder.tvTelephone.setText("电话：" + hotel.getPhone());
            else
                myHolder.tvTelephone.setText("");
            if(hotel.getAddress()!= null && !hotel.getAddress().trim().isEmpty())
                myHolder.tvAddress.setText("地址：" + hotel.getAddress());
            else
                myHolder.tvAddress.setText("");
            // Score, comment count and visit count are written only when they are not negative; a
            // negative value leaves whatever the view already shows.
            if(hotel.getScore() >= 0)
                myHolder.rtbScore.setRating(hotel.getScore());
            if(hotel.getCommentNum() >= 0)
                myHolder.tvCommentNum.setText(hotel.getCommentNum()+"");
            if(hotel.getVisitNum() >= 0)
                myHolder.tvVisitNum.setText(hotel.getVisitNum() + "");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null? 0 : mData.size();
    }

    public static class AdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;
        TextView tvTelephone;
        TextView tvAddress;
        RatingBar rtbScore;
        TextView tvCommentNum;
        TextView tvVisitNum;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
            tvName = (TextView) itemView.findViewById(R.id.name);
            tvTelephone = (TextView) itemView.findViewById(R.id.telephone);
            tvAddress = (TextView) itemView.findViewById(R.id.address);
            rtbScore = (RatingBar) itemView.findViewById(R.id.rtb_score);
            tvCommentNum = (TextView) itemView.findViewById(R.id.tv_assist);
            tvVisitNum = (TextView) itemView.findViewById(R.id.tv_visitor);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
