/*
 * Builds one kind of view holder for a flat list of ActionInfo menu entries, inflating item_menu
 * for every view type; binding is inherited.
 */
package com.alvalio.skynet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.ActionInfo;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.HomeMenuViewHolder;

public class HomeMenuAdapter extends BaseAdapter<ActionInfo>{

    @Override
    public BaseViewHolder<ActionInfo> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeMenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu,null));
    }
}
