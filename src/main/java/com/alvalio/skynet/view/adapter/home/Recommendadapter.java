package com.alvalio.skynet.view.adapter.home;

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
import com.alvalio.skynet.model.bean.HomeNewsInfo;

import java.util.List;

/**
 * Recommended news on the home page: a rounded cover, the title and the time of each article.
 * Taps go to one shared click listener with the row's position.
 */
public class Recommendadapter extends RecyclerView.Adapter<Recommendadapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<HomeNewsInfo> mDatas;
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public Recommendadapter(Context context, List<HomeNewsInfo> datas) {
        mDatas = datas;
        mContext = context;
    }

    /**
     * 替换数据并刷新列表
     */
    public void setData(List<HomeNewsInfo> mData) {
        this.mDatas = mData;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_home_recommend, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeNewsInfo info = mDatas.get(position);
        Glide.with(mContext).load(info.getImgUrl())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .error(R.mipmap.no_image).placeholder(R.mipmap.no_image)
                .into(holder.ivCover);
        holder.tvTitle.setText(info.getTitle());
        holder.tvNewsTime.setText(info.getTime());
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
        ImageView ivCover;
        TextView tvTitle;
        TextView tvNewsTime;

        public MyViewHolder(View view) {
            super(view);
            ivCover = (ImageView) view.findViewById(R.id.ivCover);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvNewsTime = (TextView) view.findViewById(R.id.tvNewsTime);
        }
    }
}
