// Stand-in for SwipeToLoadLayout's OnLoadMoreListener (com.aspsine.swipetoloadlayout; not served
// by any registry here): called when the user pulls the list up past its end and lets go.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
