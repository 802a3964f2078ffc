// Stand-in for SwipeToLoadLayout's OnRefreshListener (com.aspsine.swipetoloadlayout; not served by
// any registry here): called when the user pulls the list down past the header and lets go.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
