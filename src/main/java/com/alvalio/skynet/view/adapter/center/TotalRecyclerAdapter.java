/*
 * Shows a history of balance changes, one row per record with a reason text from
 * ConverUtils.TotalState, a signed amount and the record's time. Rows are display-only, since no
 * click handling is attached. The list is replaced with setData or extended with addData, and both
 * redraw every row.
 */
package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.Total;
import com.alvalio.skynet.util.ConverUtils;

import java.util.List;

/**
 * 金额变更记录列表适配器
 */
public class TotalRecyclerAdapter extends RecyclerView.Adapter<TotalRecyclerAdapter.AdapterViewHolder> {

    private Context mContext;
    private List<Total> list;

    /**
     * The list is stored by reference, so addData also grows the caller's list.
     */
    public TotalRecyclerAdapter(Context ctx, List<Total> list) {
        this.mContext = ctx;
        this.list = list;
    }

    public void setData(List<Total> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the given items in order after the current rows. The argument must not be null.
     */
    public void addData(List<Total> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only rebound to its own position.
        return position;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_center_my_total_item,
                parent, false);
        final AdapterViewHolder viewHolder = new AdapterViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        if (list != null) {
            AdapterViewHolder myHolder = (AdapterViewHolder) holder;
            Total total = list.get(position);


            myHolder.title.setText(ConverUtils.TotalState(total.getSource()));  //说明（金额来源，变更原因）
            // The sign defaults to plus, and only an operation exactly equal to REDUCE gives
            // minus. A null or any other operation therefore shows as an increase. For example,
            // REDUCE with an amount printed as 30 shows -30, and any other operation shows +30.
            String fuhao = "+";
            if("REDUCE".equals(total.getOperation()) ){
                fuhao = "-";
            }
            myHolder.total_tv.setText(fuhao+String.valueOf(total.getAmount())); //变更金额
            myHolder.time.setText(total.getCreatTime());      //时间

        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever RecyclerView asks for the count.
        return list.size();
    }

    /**
     * Looks up the three row views by id once, when the holder is created.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView total_tv;
        TextView time;

        public AdapterViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            total_tv = (TextView) itemView.findViewById(R.id.total_tv);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }
}
