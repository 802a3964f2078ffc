/*
 * Declares what a screen offers its presenter: a loading indicator with an optional message,
 * toasts from text or a resource id, closing, and error or empty states that each take a click
 * listener.
 */
package com.alvalio.skynet.view.impl;

import android.view.View;

public interface BaseView {
    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    void toast(String msg);

    void toast(int msg);

    void close();

    void error(View.OnClickListener onClickListener);

    void empty(View.OnClickListener onClickListener);
}
