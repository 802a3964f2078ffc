/*
 * Loads the comment list of a news item page by page, ten per page, and passes each page to the
 * view. currentPage moves before the request, and outside a first load it is moved back when the
 * request fails or returns no rows. A first load that fails or comes back empty shows the view's
 * empty state, with a retry handler that repeats the same call.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.response.data.CommentInfoListResponse;
import com.alvalio.skynet.presenter.ICommentInfoFragmentPresenter;
import com.alvalio.skynet.view.listener.view.ICommentInfoFragmentView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommentInfoFragmentPresenter extends ICommentInfoFragmentPresenter {

    /**
     * 1-based page number shared by every request from this presenter, so overlapping refresh and
     * load-more calls both change it.
     */
    private int currentPage = 1;

    @Inject
    public CommentInfoFragmentPresenter() {

    }

    @Override
    public void commentList(final long newsId, final boolean isRefresh, final boolean isFirstRefresh) {

        mView.hideLoading();

        // Example: at page 3, a load-more asks for page 4. If that page fails or comes back empty
        // outside a first load, currentPage returns to 3, so the next load-more asks for page 4
        // again.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        LifecycleTransformer<CommentInfoListResponse> compose = RxLifecycleAndroid.bindFragment(lifecycleSubject);
        mOkHttp.getNewsService()
                .listComment(newsId, currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(compose)
                .subscribe(new DefaultObserver<CommentInfoListResponse>() {

                    private CommentInfoListResponse response;
                    // Set in onError, which then calls onComplete itself, so errors and normal
                    // endings share one exit path that branches on this flag.
                    private boolean hasError = false;

                    @Override
                    public void onNext(CommentInfoListResponse commentInfoListResponse) {
                        response = commentInfoListResponse;
                        hasError = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hasError = true;
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                        mView.hideLoading();
                        if (hasError) {
                            if (isFirstRefresh) {
                                mView.empty(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commentList(newsId, isRefresh, isFirstRefresh);
                                    }
                                });
                            } else {
                                if (isRefresh) {
                                    currentPage = 1;
                                } else {
                                    currentPage--;
                                }
                            }
                        } else {
                            // A missing response, missing result data or zero rows all count as
                            // empty and are handled the same way as an error.
                            if (response == null || response.getResultData() ==null || response.getResultData().rows.size() == 0) {
                                if (isFirstRefresh) {
                                    mView.empty(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commentList(newsId, isRefresh, isFirstRefresh);
                                        }
                                    });
                                } else {
                                    if (isRefresh) {
                                        currentPage = 1;
                                    } else {
                                        currentPage--;
                                    }
                                }

                            }

                        }

                        // The view is updated on every path, including errors and empty pages.
                        // When there is no data it gets a total of 0 and a null list, so
                        // updateCommentList must accept null rows.
                        if (response != null && response.getResultData() != null) {
                            mView.updateCommentList(isRefresh, response.getResultData().total, response.getResultData().rows);
                        } else {
                            mView.updateCommentList(isRefresh, 0L, null);
                        }

                    }
                });

    }
}
