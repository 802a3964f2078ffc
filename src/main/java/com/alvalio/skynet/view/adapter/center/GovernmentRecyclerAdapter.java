/*
 * Turns a list of ComplainBean into rows. Each row shows a fixed background image, the title, the
 * state and the date, using the complaint list's item layout. The holder looks up its views once,
 * and each bind only fills them.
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
import com.alvalio.skynet.model.bean.ComplainBean;

import java.util.List;

/**
 * 描述：政务公示列表适配器
 * One row per notice: title, state and date, on the same row layout as the complaint list.
 */
public class GovernmentRecyclerAdapter extends RecyclerView.Adapter<GovernmentRecyclerAdapter.AdapterViewHolder> {

    private Context mContext;
    private List<ComplainBean> mData;

    public GovernmentRecyclerAdapter(Context context, List<ComplainBean> data) {
        this.mContext = context;
        // Keeps the caller's list reference, so changes to that list show only after the caller
        // calls a notify method.
        this.mData = data;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_center_my_complain_list_item, parent, false);
        return new AdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        ComplainBean bean = mData.get(position);
        // Loads the same background resource on every bind, so a recycled holder shows it again.
        Glide.with(mContext).load(R.mipmap.complain_list_item_bg).into(holder.item_bg);
        holder.title.setText(bean.getTitle());
        holder.state.setText(bean.getState());
        // The date goes into the view with id detail.
        holder.detail.setText(bean.getDate());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mData == null ? 0 : mData.size();
    }

    public static class AdapterViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView state;
        ImageView item_bg;
        TextView detail;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            // Looks up the views once per holder so that binding does no searching.
            title = (TextView) itemView.findViewById(R.id.title);
            state = (TextView) itemView.findViewById(R.id.state);
            item_bg = (ImageView) itemView.findViewById(R.id.item_bg);
            detail = (TextView) itemView.findViewById(R.id.detail);
        }
    }
}
