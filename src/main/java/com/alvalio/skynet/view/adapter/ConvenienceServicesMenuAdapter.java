/*
 * Builds one kind of view holder for a flat list of ServiceItem menu entries, inflating
 * item_service_menu whatever the view type; the rest comes from BaseAdapter.
 */
package com.alvalio.skynet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.ServiceItem;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.ConvenienceServicesMenuViewHolder;

public class ConvenienceServicesMenuAdapter extends BaseAdapter<ServiceItem> {
    @Override
    public BaseViewHolder<ServiceItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConvenienceServicesMenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_menu,null));
    }
}
