/*
 * Loads the sub-items of one ClassicInfo, using its classic id, and drives the fragment's view
 * from the result. When the argument is null, reqClassic does nothing at all. Otherwise it shows
 * loading, runs the request on the io scheduler, observes on the main thread and binds the stream
 * to the fragment lifecycle through lifecycleSubject. Loading is hidden on either terminal event
 * before any outcome is shown. The observer keeps the latest response and, in onComplete, routes
 * it to updateSubClassic, the empty view or the error view. Every retry listener calls reqClassic
 * again with the same ClassicInfo.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.model.response.data.ClassicInfoListResponse;
import com.alvalio.skynet.presenter.INewSubListFragmentPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewSubListFragmentPresenter extends INewSubListFragmentPresenter {

    @Inject
    public NewSubListFragmentPresenter() {
    }

    @Override
    public void reqClassic(ClassicInfo mClassicInfo) {
        // With a null argument there is no loading, no error and no empty view, so the screen
        // stays as it was.
        if (mClassicInfo != null) {
            mView.showLoading();
            LifecycleTransformer<ClassicInfoListResponse> transformer = RxLifecycleAndroid.bindFragment(lifecycleSubject);
            // Only getClassicId is sent to the service; the whole argument is kept by the
            // listeners below for retries.
            mOkHttp.getNewsService().classicSubNews(mClassicInfo.getClassicId())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformer)
                    .subscribe(new DefaultObserver<ClassicInfoListResponse>() {

                        // Holds the last value from onNext for onComplete; if several responses
                        // arrive, only the last one is used.
                        private ClassicInfoListResponse response;

                        @Override
                        public void onNext(ClassicInfoListResponse response) {
                            this.response = response;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading is hidden first on both terminal paths, so each showLoading
                            // from this call is matched by one hideLoading when the stream ends.
                            mView.hideLoading();
                            mView.error(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The captured argument is reused, so a retry asks again for
                                    // the same classic id.
                                    reqClassic(mClassicInfo);
                                }
                            });
                        }

                        @Override
                        public void onComplete() {
                            mView.hideLoading();
                            // A failed isSusccess leads to the error view; a success leads to
                            // updateSubClassic when there are items (for example, 5), and to the
                            // empty view when the data is null or has 0 items.
                            if (response.isSusccess()) {
                                if (response.getResultData() != null && response.getResultData().size() > 0) {
                                    mView.updateSubClassic((ArrayList<ClassicInfo>) response.getResultData());
                                } else {
                                    mView.empty(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            reqClassic(mClassicInfo);
                                        }
                                    });
                                }
                            } else {
                                mView.error(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        reqClassic(mClassicInfo);
                                    }
                                });
                            }
                        }
                    });
        }
    }
}
