/*
 * A RecyclerView adapter that inflates one station row per entry of its list and fills each row
 * with the entry's text and its one-based position; the list comes in through setStationList, and
 * until one is set the adapter reports no rows, so binding never reads a missing list.
 */
package com.alvalio.skynet.presenter.adapter.catering.merchant.traffic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvalio.skynet.R;

import java.util.List;

/**
 * Lists the stops of one bus line in travel order, each with its number on the line.
 */
public class StationAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds the caller's list itself, so changes to it show only after the caller notifies the
     * adapter.
     */
    private List<String> stationList;

    public StationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Does not notify; the caller refreshes after setting the list.
     */
    public void setStationList(List<String> stationList) {
        this.stationList = stationList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.catering_station_item_layout, parent, false);
        return new ContentViewHolder(convertView);
    }

    /**
     * The number shown is position plus one: the first stop shows 1, the tenth shows 10.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ContentViewHolder) holder).tvIndex.setText(String.valueOf(position + 1));
        ((ContentViewHolder) holder).tvStation.setText(stationList.get(position));
    }

    @Override
    public int getItemCount() {
        return stationList != null ? stationList.size() : 0;
    }

    /**
     * Looks up both text views once per inflated row, so binding only sets their text.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        TextView tvStation;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            tvStation = (TextView) itemView.findViewById(R.id.tv_station);
        }
    }
}
