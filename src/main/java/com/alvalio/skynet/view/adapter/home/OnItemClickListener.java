/*
 * Callback for a tapped list row, given the row view and its position.
 */
package com.alvalio.skynet.view.adapter.home;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int postion);
}
