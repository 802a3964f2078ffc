/*
 * Shows complaint events as rows with a fixed background image, the event summary and a status
 * label. Tapping a row looks up the event by the position stored in the row's tag and opens its
 * detail page through a scheme URI that carries the event id and a fixed report type. The adapter
 * keeps whichever list it was last given and changes that list in place when items are added or
 * cleared.
 */
package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.EventBean;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.view.adapter.home.OnItemClickListener;

import java.util.List;

/**
 * 描述：适配器
 */

public class ComplainRecyclerAdapter extends RecyclerView.Adapter<ComplainRecyclerAdapter.AdapterViewHolder> implements View.OnClickListener {
    public int deleteIndex = -1;
    /**
     * Holds the caller's list by reference; the constructor and setData both store it without
     * copying.
     */
    private List<EventBean> mData;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener = null;

    public ComplainRecyclerAdapter(Context context, List<EventBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * 设置新的数据集
     *
     * @param mData
     */
    public void setData(List<EventBean> mData) {
        // Swaps the reference instead of copying, so a later addData or clearData modifies the
        // list the caller passed here.
        this.mData = mData;

        this.notifyDataSetChanged();
    }

    /**
     * 增加数据集
     *
     * @param mData
     */
    public void addData(List<EventBean> mData) {
        for (int i = 0; i < mData.size(); i++) {
            this.mData.add(mData.get(i));
        }
        this.notifyDataSetChanged();
    }

    /**
     * 清空数据集
     */
    public void clearData() {
        mData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * index must lie within the list. deleteIndex is reset to -1, and the full refresh rebinds the
     * rows so their tags match the shifted positions.
     */
    public void deleteData(int index) {
        mData.remove(index);
        notifyItemRemoved(index);
        deleteIndex = -1;
        this.notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is reused only for
        // the position it was created for.
        return position;

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_center_my_complain_list_item, parent, false);
        AdapterViewHolder viewHolder = new AdapterViewHolder(v);
        // 点击条目打开对应事件详情
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is written in onBindViewHolder only when mData is non-null. The id is
                // turned into text by string concatenation before it goes into the URI.
                EventBean item = mData.get((int) view.getTag());
                String id = "" + item.getId();
                CommandUtil.toScheme(view.getContext(), "skynet://event/detail?id=" + id + "&type=" + "EVENT_REPORT");

            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, final int position) {
        AdapterViewHolder vh = holder;
        if (mData != null) {
            EventBean bean = mData.get(position);
            // Every row gets the same background drawable, loaded through Glide.
            Glide.with(mContext).load(R.mipmap.complain_list_item_bg).into(vh.item_bg);
            vh.title.setText(bean.getSummary());
            // ConverUtils.ComplainState receives both the status and the label view, and the text
            // it returns becomes the label.
            vh.state.setText(ConverUtils.ComplainState(bean.getStatus(), vh.state));
            holder.itemView.setTag(position);
        }
    }

    /**
     * 重写点击事件方法
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Forwards the click with the tagged position, and does nothing when no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // mData must be non-null, because size is called on it directly.
        return mData.size();
    }

    /**
     * 自定义ViewHolder
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView state;
        ImageView item_bg;
        TextView detail;

        public AdapterViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            state = (TextView) itemView.findViewById(R.id.state);
            item_bg = (ImageView) itemView.findViewById(R.id.item_bg);
            detail = (TextView) itemView.findViewById(R.id.detail);
        }
    }
}
