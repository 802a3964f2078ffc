/*
 * Row holder that accepts any object and only installs a click listener on the whole row view; it
 * reads nothing from the item and shows no data.
 */
package com.alvalio.skynet.view.adapter.holder;

import android.view.View;

public class CommentNewsMoreViewHolder extends BaseViewHolder<Object> {

    public CommentNewsMoreViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void update(Object homeNewsInfo) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
