package com.alvalio.skynet.view.adapter;

import android.support.v7.widget.RecyclerView;

import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the single-list adapters: holds the items and binds each one to its holder through
 * BaseViewHolder.update.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /**
     * The items are copied into this list, so later changes to the caller's list never show here.
     */
    private final ArrayList<T> mData = new ArrayList<>();

    /**
     * Replaces all items; a null list empties the adapter.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a page of items at the end; a null or empty list changes nothing.
     */
    public void appendData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        // The old size is where the new range starts, e.g. 10 items plus 5 gives inserted
        // positions 10 to 14.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public T getItem(int position) {
        // Throws for a position outside 0 to getItemCount() - 1.
        return mData.get(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.update(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
