/*
 * Shows every non-pager news row with the item_home_hot1 layout: getItemViewType rewrites the
 * image layout id, and onCreateViewHolder builds a holder for that id after the parent has built
 * its own.
 */
package com.alvalio.skynet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.NewsViewHolder;

public class InternalNewsAdapter extends NewsAdapter {
    @Override
    public BaseViewHolder<News> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's holder is built first and replaced only for item_home_hot1, so pager rows
        // keep the parent's holder.
        BaseViewHolder<News> baseViewHolder = super.onCreateViewHolder(parent, viewType);
        switch (viewType) {
            case R.layout.item_home_hot1:
                baseViewHolder = new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, null));
                break;
        }
        return baseViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Rows with an image would otherwise use item_home_hot; mapping them here makes all news
        // rows share one layout.
        if (R.layout.item_home_hot == type) {
            type=R.layout.item_home_hot1;
        }
        return type;
    }
}
