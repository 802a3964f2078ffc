/*
 * Fetches one news item's details by id, tied to the activity's lifecycle, and hands the detail,
 * recommendations, comments and the collect and support flags to the view. Any failed or
 * incomplete response shows a failure toast and closes the screen.
 */
package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.model.response.data.NewsInfoResponse;
import com.alvalio.skynet.presenter.INewsInfoAtyPresenter;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.listener.view.INewsInfoAtyView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewsInfoAtyPresenter extends INewsInfoAtyPresenter {
    @Inject
    protected LoginHelper helper;
    @Inject
    public NewsInfoAtyPresenter() {
    }
    @Override
    public void newsInfo(long id) {
        // Binds to the activity lifecycle so the request ends on the matching activity event.
        LifecycleTransformer<NewsInfoResponse> compose = RxLifecycleAndroid.bindActivity(lifecycleSubject);
        // The user id sent is 0 when no one is logged in.
        mOkHttp.getNewsService().newsInfo(id,helper.isLogin()?helper.getLoginUserInfo().getId():0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(compose)
                .subscribe(new DefaultObserver<NewsInfoResponse>() {
                    private NewsInfoResponse response;
                    @Override
                    public void onNext(NewsInfoResponse newsInfoResponse) {
                        // A null, unsuccessful or detail-less response is routed into onError
                        // without setting response. When the source then completes, onComplete
                        // finds response null and does nothing more.
                        if (newsInfoResponse==null || !newsInfoResponse.isSusccess()
                                ||newsInfoResponse.getResultData()==null
                                ||newsInfoResponse.getResultData().detail == null) {
                            onError(null);
                            return;
                        }
                        response=newsInfoResponse;
                    }
                    @Override
                    public void onError(Throwable e) {
                        ((INewsInfoAtyView)mView).toast("资讯信息查询失败");
                        ((INewsInfoAtyView)mView).close();
                    }
                    @Override
                    public void onComplete() {
                        if (response!=null){
                            // The share value from the result is copied into the detail object
                            // before the detail is passed to the view.
                            response.getResultData().detail.setShareId(response.getResultData().share);
                            ((INewsInfoAtyView)mView).updateNews(
                                    response.getResultData().detail, response.getResultData().recommend,
                                    response.getResultData().comment, response.getResultData().isCollect(),
                                    response.getResultData().isSupport());
                        }
                    }
                });
    }
}
