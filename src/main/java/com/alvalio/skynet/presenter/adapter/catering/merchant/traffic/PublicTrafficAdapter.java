/*
 * Lists traffic entries, one inflated row each, showing a title, a hint and a time range, and
 * reports row clicks with their position to a caller-supplied listener. setTrafficList only stores
 * the reference, so the caller owns the list and must notify the adapter itself after replacing or
 * changing it.
 */
package com.alvalio.skynet.presenter.adapter.catering.merchant.traffic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.bus.bean.Traffic;

import java.util.List;

public class PublicTrafficAdapter extends RecyclerView.Adapter {
    private OnClickListener onClickListener;
    private Context mContext;
    private List<Traffic> trafficList;

    public PublicTrafficAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setTrafficList(List<Traffic> trafficList) {
        this.trafficList = trafficList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.catering_traffic_public_fragment_item_layout, parent, false);
        ContentViewHolder holder = new ContentViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With no list set, the row keeps whatever text its reused view already holds, but the
        // click listener is still attached.
        if (trafficList != null) {
            Traffic traffic = trafficList.get(position);
            ((ContentViewHolder) holder).tvTitle.setText(traffic.getTitle());
            ((ContentViewHolder) holder).tvHint.setText(traffic.getHint());
            ((ContentViewHolder) holder).tvDate.setText(traffic.getEarliestTime() + "-" + traffic.getLatestTime());
        }
        // The click calls the listener without a null check, so setOnClickListener must be called
        // before rows can be clicked. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view, position);
            }
        });
    }

    /**
     * Both overrides only defer to RecyclerView's defaults, so items have no stable ids and all
     * share a single view type.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return trafficList != null ? trafficList.size() : 0;
    }


    /**
     * Looks up the three text views once per inflated row, so binds avoid repeated findViewById
     * calls.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvHint;
        TextView tvDate;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvHint = (TextView) itemView.findViewById(R.id.tv_hint);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);

        }

    }

    public interface OnClickListener {

        void onClick(View view, int position);
    }
}
