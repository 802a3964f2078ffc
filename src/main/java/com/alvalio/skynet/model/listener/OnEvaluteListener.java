/*
 * Callback for comment requests, whose success forms add detail in steps: none, a last-page flag,
 * or flag plus a MyCommentList page.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.bean.MyCommentList;

public interface OnEvaluteListener {
    public void onSuccess();

    public void onSuccess(boolean isLastPage);

    public void onSuccess(boolean isLastPage, MyCommentList myCommentList);

    public void onFailed(String message);
}
