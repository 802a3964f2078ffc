/*
 * Binds a list of FoodBean entries to RecyclerView rows, each showing name, phone, address, a
 * picture loaded by Glide, the score on two rating bars, and the comment and visitor counts. The
 * adapter itself is the click listener of every row view it inflates. onBindViewHolder stores the
 * row position in the view's tag, and onClick reads it back and passes it to the
 * OnItemClickListener when one is set. setData swaps the whole list and redraws every row.
 */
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
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.FoodBean;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class Foodadapter extends RecyclerView.Adapter<Foodadapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<FoodBean> mDatas;
    /**
     * Stays null until setOnItemClickListener is called; until then row taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public Foodadapter(Context context, List<FoodBean> datas) {
        // The list is held by reference, so getItemCount and binding read the caller's list
        // directly; it must not be null, because getItemCount calls size on it.
        mDatas = datas;
        mContext = context;
    }

    /**
     * 替换数据并刷新列表
     */
    public void setData(List<FoodBean> mData) {
        this.mDatas = mData;
        // No finer change information is known here, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, but the RecyclerView adds the
        // view to itself later.
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.activity_home_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        // 为了方便直接把点击事件放这里
        v.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv.setText(mDatas.get(position).getName());
        holder.item_phone.setText("电话：" + mDatas.get(position).getPhone());
        holder.item_add.setText("地址：" + mDatas.get(position).getPosition());//地址

        // The same no_image drawable is shown while loading and when loading fails.
        Glide.with(mContext).load(mDatas.get(position).getPicUrl()).error(R.mipmap.no_image).placeholder(R.mipmap.no_image).into(holder.item_pic);

        holder.rtb_assist.setPadding(0, 0, 5, 0);
        holder.rtb_assist.setRating(mDatas.get(position).getScore());

        // setIsIndicator(false) lets the user touch this bar, but no change listener is attached
        // here, so a changed rating is not written back to the bean.
        holder.simpleRatingBar.setIsIndicator(false);
        holder.simpleRatingBar.setRating(mDatas.get(position).getScore());

        holder.tv_assist.setText(String.valueOf(mDatas.get(position).getCommentNum()));//评论
        holder.tv_visitor.setText(String.valueOf(mDatas.get(position).getVisitNum()));//访客

        //为了设置点击事件，放在这里同时，把位置传过去
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // A tap is dropped when no listener is set; the position is the one stored at the row's
        // last bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Caches the child view lookups once per inflated row, so binding does not search the view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv;
        TextView item_phone, item_add, tv_assist, tv_visitor;
        ImageView item_pic;
        RatingBar rtb_assist;

        ScaleRatingBar simpleRatingBar;

        public MyViewHolder(View view)
        {
            super(view);
            tv = (TextView) view.findViewById(R.id.item_context);
            item_phone = (TextView) view.findViewById(R.id.item_phone);
            item_add = (TextView) view.findViewById(R.id.item_add);
            item_pic = (ImageView) view.findViewById(R.id.item_pic);
            rtb_assist = (RatingBar) view.findViewById(R.id.rtb_assist);
            tv_assist = (TextView) view.findViewById(R.id.tv_assist);
            tv_visitor = (TextView) view.findViewById(R.id.tv_visitor);
            simpleRatingBar = (ScaleRatingBar) view.findViewById(R.id.simpleRatingBar);
        }
    }
}
