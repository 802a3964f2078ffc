/*
 * Shows merchant types as a checkable list and tracks which ones are selected. setCheckedList
 * copies the given selection into a copy-on-write working list. Each bind checks a row's box when
 * the row's id appears in that list. Each row click toggles the box, tells the listener, then
 * removes the row's type from the list and re-adds it if the box is now checked. getCheckedList
 * returns the working list, so callers see the selection as edited by clicks.
 */
package com.alvalio.skynet.presenter.adapter.catering.merchant;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.MerchantType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StoreManageAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnItemSelectedListener onItemSelectedListener;
    private List<MerchantType> titles;
    private List<MerchantType> checkedList;
    /**
     * Working selection, matched by id. It stays null until setCheckedList is called, and while
     * null, clicks record nothing and every bound box is unchecked.
     */
    private CopyOnWriteArrayList<MerchantType> tmpCheckedList;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCheckedList(List<MerchantType> checkedList) {
        this.checkedList = checkedList;
        // A null selection becomes an empty working list, so clicks can still be recorded.
        if (checkedList == null) {
            tmpCheckedList = new CopyOnWriteArrayList<>();
        } else {
            tmpCheckedList = new CopyOnWriteArrayList<>(checkedList);
        }
    }

    /**
     * Returns the live working list, not the list passed to setCheckedList and not a snapshot of
     * it.
     */
    public List<MerchantType> getCheckedList() {
        return tmpCheckedList;
    }

    public void setTitles(List<MerchantType> titles) {
        this.titles = titles;
    }

    public StoreManageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.store_manage_check_item_layout, parent, false);
        ItemHolder holder = new ItemHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        /* 替换复用视图上之前设置的 OnCheckedChangeListener */
        ((ItemHolder) holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ItemHolder) holder).checkBox.performClick();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(((ItemHolder) holder).checkBox, position);

                }
                if (tmpCheckedList != null) {
                    /* 先取出对象,然后再动态修改状态 */
                    for (MerchantType mt : tmpCheckedList) {
                        if (titles.get(position).getId().equals(mt.getId())) {
                            tmpCheckedList.remove(mt);
                            break;
                        }
                    }

                    // Example: if type id 5 was selected, a click unchecks the box, the old entry
                    // is removed and nothing is re-added. A second click checks it and appends the
                    // row's type again, leaving a single entry.
                    if (((ItemHolder) holder).checkBox.isChecked()) {
                        tmpCheckedList.add(titles.get(position));
                    }
                    checkedList = new ArrayList<>(tmpCheckedList);
                    Log.d("StoreManageAdapter", "tmpCheckedList size=" + tmpCheckedList.size());
                    Log.d("StoreManageAdapter", "checkedList size=" + checkedList.size());

                }

            }
        });
        ((ItemHolder) holder).tvName.setText(titles.get(position).getName());
        /* 要做状态管理，当滚动时，要重绘checkbox， 要把之前重绘的置为新的状态 */

        ((ItemHolder) holder).checkBox.setChecked(false);
        // Rows with no matching id keep the unchecked state set just above, which clears state
        // left on a recycled holder. The loop stops at the first id match.
        if (tmpCheckedList != null) {
            for (MerchantType merchantType : tmpCheckedList) {
                if (titles.get(position).getId().equals(merchantType.getId())) {
                    ((ItemHolder) holder).checkBox.setChecked(true);
                    break;
                } else {
                    ((ItemHolder) holder).checkBox.setChecked(false);
                }
            }
        }


    }


    @Override
    public int getItemCount() {
        // Null and empty titles both give zero rows.
        return titles != null && titles.size() > 0 ? titles.size() : 0;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private CheckBox checkBox;

        public ItemHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox1);
        }
    }
}
