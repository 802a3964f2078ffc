/*
 * Builds one kind of view holder for a flat list of WorkDetailBean entries, inflating
 * item_work_sub for every view type; binding is inherited.
 */
package com.alvalio.skynet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.WorkDetailBean;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.WorkSubViewHolder;

public class WorkSubAdapter extends BaseAdapter<WorkDetailBean> {
    @Override
    public BaseViewHolder<WorkDetailBean> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the root layout params in the XML are not resolved
        // against the list.
        return new WorkSubViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_sub, null));
    }
}
