/*
 * Sends the comment, collect and like requests for a news item from the comment bar, and each
 * method follows the same shape. If no user is logged in, it starts login and re-runs the same
 * call with the same arguments once login succeeds. Otherwise it calls the news service with the
 * logged-in user's id on an IO thread, delivers results on the main thread, and binds the
 * subscription to the fragment lifecycle. The view, the HTTP client and the lifecycle subject are
 * declared in the superclass. Results reach the view as toasts, loading state and onEventComplete
 * codes 1, 2 or 3.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.ICommentBarFragmentPresenter;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.listener.view.ICommentBarFragmentView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommentBarFragmentPresenter extends ICommentBarFragmentPresenter {

    /**
     * Set by the members injector after construction, so it is null inside the constructor, and
     * every method here needs injection to have run first.
     */
    @Inject
    protected LoginHelper loginHelper;

    @Inject
    public CommentBarFragmentPresenter() {

    }

    /**
     * Posts content under the given type and typeId. A failed login drops the call with no
     * message, and a successful one repeats this method from the top.
     */
    @Override
    public void comment(final String type, final long typeId, final String content) {
        if (!loginHelper.isLogin()) {
            loginHelper.toLogin(false, new LoginHelper.LoginCallback() {
                @Override
                public void loginResult(boolean result, UserBean userBean) {
                    if (result) {
                        comment(type, typeId, content);
                    }
                }
            });
        } else {
            // Ties the request to the fragment lifecycle through lifecycleSubject, so the stream
            // completes once the fragment reaches its matching end event. That completion can come
            // without any item, which is why onComplete checks for null.
            LifecycleTransformer<BaseResponse> compose = RxLifecycleAndroid.bindFragment(lifecycleSubject);

            mOkHttp.getNewsService()
                    .comment(loginHelper.getLoginUserInfo().getId(), type, typeId, content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(compose)
                    .subscribe(new DefaultObserver<BaseResponse>() {
                        // Holds the single item so that the outcome is judged in onComplete, after
                        // the stream has finished, rather than on arrival.
                        private BaseResponse baseResponse;

                        @Override
                        public void onNext(BaseResponse response) {
                            baseResponse = response;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parse failures end here with a fixed retry-later
                            // message. The server's own message is shown only for a response that
                            // arrived but reports failure.
                            mView.toast("评论失败，请稍候再试~");
                        }

                        @Override
                        public void onComplete() {
                            // A stream that completes with no item leaves this null, and then
                            // there is nothing to report.
                            if (baseResponse == null) {
                                return;
                            }
                            if (baseResponse.isSusccess()) {
                                // Code 1 tells the view that a comment succeeded; collectNews uses
                                // 2 and supportNews uses 3.
                                mView.onEventComplete(1);
                            } else {
                                mView.toast(baseResponse.getMessage());
                            }
                        }
                    });

        }

    }

    @Override
    public void collectNews(final long newsId, final boolean isCollection) {

        if (!loginHelper.isLogin()) {
            loginHelper.toLogin(false, new LoginHelper.LoginCallback() {
                @Override
                public void loginResult(boolean result, UserBean userBean) {
                    if (result) {
                        collectNews(newsId, isCollection);
                    }
                }
            });
        } else {
            // isCollection is the current state, so true means this request removes the item from
            // the collection. The request itself carries only the user and news ids, so the flag
            // only picks the loading and failure texts.
            if (isCollection) {
                mView.showLoading("正在取消收藏...");
            } else {
                mView.showLoading("正在添加收藏...");
            }
            LifecycleTransformer<BaseResponse> compose = RxLifecycleAndroid.bindFragment(lifecycleSubject);

            mOkHttp.getNewsService()
                    .collectNews(loginHelper.getLoginUserInfo().getId(), newsId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(compose)
                    .subscribe(new DefaultObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // On success the server's message is shown as it is. The loading state
                            // is cleared later, in onComplete or onError.
                            if (baseResponse.isSusccess()) {
                                mView.toast(baseResponse.getMessage());
                            } else {
                                // A server-side failure goes through the same handler as a network
                                // error, so both hide loading and show the same failure text.
                                onError(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideLoading();
                            mView.toast(isCollection ? "取消收藏失败" : "收藏失败");
                        }

                        @Override
                        public void onComplete() {
                            mView.hideLoading();
                            mView.onEventComplete(2);
                        }
                    });
        }

    }

    @Override
    public void supportNews(final long newsId, final boolean isSupported) {

        if (!loginHelper.isLogin()) {
            loginHelper.toLogin(false, new LoginHelper.LoginCallback() {
                @Override
                public void loginResult(boolean result, UserBean userBean) {
                    if (result) {
                        supportNews(newsId, isSupported);
                    }
                }
            });
        } else {
            // As in collectNews, isSupported is the current state: false sends a like and true
            // cancels it. Both go through the same endpoint, which takes no direction argument.
            if (!isSupported) {
                mView.showLoading("点赞...");
            } else {
                mView.showLoading("取消点赞...");
            }
            LifecycleTransformer<BaseResponse> compose = RxLifecycleAndroid.bindFragment(lifecycleSubject);

            mOkHttp.getNewsService()
                    .supportNews(loginHelper.getLoginUserInfo().getId(), newsId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(compose)
                    .subscribe(new DefaultObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            if (baseResponse.isSusccess()) {
                                mView.toast(baseResponse.getMessage());
                            } else {
                                onError(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideLoading();
                            if (!isSupported) {
                                mView.toast("点赞失败");
                            }else {
                                mView.toast("取消点赞失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            mView.hideLoading();
                            mView.onEventComplete(3);
                        }
                    });
        }
    }
}
