package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.AreaBean;

import java.util.List;

/**
 * 描述：区域选择弹窗的列表适配器
 * Rows of the area picker in BottomPopupWindow: one area name per row, the selected row in blue.
 */
public class AreraBottomPopupWindowAdapter extends BaseAdapter {

    /**
     * The caller's list is kept as is, not copied; changes to it show after the list is refreshed.
     */
    private List<AreaBean> list;
    private Context mContext;
    private int layoutId;
    /**
     * Position of the tapped row; -1 until one is tapped.
     */
    private int selected = -1;

    public AreraBottomPopupWindowAdapter(List<AreaBean> list, Context context, int layoutId) {
        this.list = list;
        this.mContext = context;
        this.layoutId = layoutId;
    }

    /**
     * Marks the row at position as chosen; the caller refreshes the list afterwards.
     */
    public void setSelected(int position) {
        // Nothing is redrawn here; the caller must refresh the list to recolour the rows.
        this.selected = position;
    }

    @Override
    public int getCount() {
        // A null list gives no rows, so getItem and getView are never asked for one.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with the parent but not attached, so the list's layout params apply.
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tvTitle);
            // The holder rides on the tag, so a reused row skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(list.get(position).getName());
        // The colour is set on every bind; otherwise a reused row would keep the previous row's
        // colour.
        holder.name.setTextColor(position == selected ? Color.parseColor("#0075ea") : Color.parseColor("#333333"));
        return convertView;
    }

    static class ViewHolder {
        TextView name;
    }
}
