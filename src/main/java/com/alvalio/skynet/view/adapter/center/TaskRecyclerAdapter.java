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
import com.alvalio.skynet.model.bean.TaskBean;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.ConverUtils;

import java.util.List;

/**
 * 任务列表
 */
public class TaskRecyclerAdapter extends RecyclerView.Adapter<TaskRecyclerAdapter.AdapterViewHolder> {

    /**
     * Position of a row waiting to be deleted, or -1 when none. It is reset by deleteData.
     */
    public int deleteIndex = -1;
    private Context mContext;
    private List<TaskBean> list;

    /**
     * The list is stored by reference, so later changes made through this adapter affect the
     * caller's list as well.
     */
    public TaskRecyclerAdapter(Context ctx, List<TaskBean> list) {
        this.mContext = ctx;
        this.list = list;
    }

    public void setData(List<TaskBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the given items in order. The argument must not be null.
     */
    public void addData(List<TaskBean> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes row i, which must be in range. The full redraw afterwards rebinds later rows so that
     * their position tags match their new indexes.
     */
    public void deleteData(int i) {
        list.remove(i);
        //该动画需要RecyclerView.Adapter提供的用于刷新RecyclerView的方法
        notifyItemRemoved(i);
        deleteIndex = -1;
        // 从0位置开始到列表数据项末尾刷新，因为后面的位置变了，而前面位置没变，所以刷新没用的，如果没有刷新列表数据就对不上了
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never shared between positions.
        return position;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_center_my_complain_list_item,
                parent, false);
        final AdapterViewHolder viewHolder = new AdapterViewHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               String s = String.valueOf(list.get((Integer) view.getTag()).getId());
               CommandUtil.toScheme(view.getContext(),
                       "skynet://event/detail?id=" + s + "&type=EVENT_MISSION");
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        if (list != null) {
            AdapterViewHolder myHolder = (AdapterViewHolder) holder;
            // Every task must carry an event report, because its summary is read without a null
            // check. TaskState receives the state view as well as the status, and its returned
            // text is shown in that same view.
            TaskBean hotel = list.get(position);

            //设置item图片
            Glide.with(mContext)
                    .load(R.mipmap.complain_list_item_bg)
                    .into(myHolder.item_bg);

            //设置简介
            myHolder.title.setText(hotel.getEventreport().getSummary());
            //设置任务状态
            myHolder.state.setText(ConverUtils.TaskState(hotel.getStatus(), myHolder.state));

            // The stored position is what the row click handler reads to find the task.
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever RecyclerView asks for the count.
        return list.size();
    }

    /**
     * Looks up the row views by id once, when the holder is created.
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

            detail  = (TextView) itemView.findViewById(R.id.detail);
        }
    }
}
