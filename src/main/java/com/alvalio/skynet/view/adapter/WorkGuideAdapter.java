/*
 * Builds one kind of view holder for a flat list of WorkBean entries, inflating item_work_guide
 * whatever the view type; binding is inherited from BaseAdapter.
 */
package com.alvalio.skynet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.WorkBean;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.WorkGuideViewHolder;

public class WorkGuideAdapter extends BaseAdapter<WorkBean> {

    @Override
    public BaseViewHolder<WorkBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout params in the XML are not resolved
        // against the list.
        return new WorkGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_guide,null));
    }


}
