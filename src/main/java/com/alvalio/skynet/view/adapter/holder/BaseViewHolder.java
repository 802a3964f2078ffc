/*
 * Defines a RecyclerView holder whose subclasses bind one item of type T to the row view in
 * update(T).
 */
package com.alvalio.skynet.view.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void update(T t);
}
