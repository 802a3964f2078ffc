package com.alvalio.skynet.view.adapter.home;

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
import com.alvalio.skynet.model.scenic.Scenic;

import java.util.List;

/**
 * Scenic spots on the home page: picture, name and score of each spot. Taps go to one shared
 * click listener with the row's position.
 */
public class Attentiondapter extends RecyclerView.Adapter<Attentiondapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Scenic> mDatas;
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public Attentiondapter(Context context, List<Scenic> datas) {
        mDatas = datas;
        mContext = context;
    }

    /**
     * 替换数据并刷新列表
     */
    public void setData(List<Scenic> mData) {
        this.mDatas = mData;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.home_hot_scenic_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Scenic scenic = mDatas.get(position);
        Glide.with(mContext).load(scenic.getUrl())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .error(R.mipmap.no_image).placeholder(R.mipmap.no_image)
                .into(holder.imgHeader);
        holder.tvTitle.setText(scenic.getTitle());
        holder.rtbAssist.setRating(scenic.getScore());
        // The position travels in the tag to the click listener.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView tvTitle;
        RatingBar rtbAssist;

        public MyViewHolder(View view) {
            super(view);
            imgHeader = (ImageView) view.findViewById(R.id.img_header);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rtbAssist = (RatingBar) view.findViewById(R.id.rtb_assist);
        }
    }
}
