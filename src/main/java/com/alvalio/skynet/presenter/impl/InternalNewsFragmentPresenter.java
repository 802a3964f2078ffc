/*
 * Requests a list of ClassicInfo items once through the news service's findZwThirdType call and
 * drives the fragment's view from the result. The request runs on the io scheduler, results arrive
 * on the Android main thread, and the stream is tied to the fragment lifecycle through
 * lifecycleSubject. The anonymous observer keeps only the latest response from onNext and decides
 * what to show in onComplete. A stream error or a response that fails isSusccess shows the error
 * view, a successful response with null or no data shows the empty view, and a non-empty list goes
 * to updateSubClassic. Every retry listener calls reqClassic again, which starts a new request.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.model.response.data.ClassicInfoListResponse;
import com.alvalio.skynet.presenter.IInternalNewsFragmentPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class InternalNewsFragmentPresenter extends IInternalNewsFragmentPresenter {

    @Inject
    public InternalNewsFragmentPresenter() {
    }

    @Override
    public void reqClassic() {
        // The transformer must be built from lifecycleSubject before subscribing; composing it
        // ends the stream when the fragment's lifecycle moves on, so callbacks stop reaching
        // mView.
        LifecycleTransformer<ClassicInfoListResponse> transformer = RxLifecycleAndroid.bindFragment(lifecycleSubject);
        // This path never calls showLoading or hideLoading, unlike the other two presenters here.
        mOkHttp.getNewsService().findZwThirdType()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(new DefaultObserver<ClassicInfoListResponse>() {

                    // Holds the last emitted response; onComplete reads it and does nothing when
                    // the stream completed without any onNext.
                    private ClassicInfoListResponse response;

                    @Override
                    public void onNext(ClassicInfoListResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.error(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each click subscribes anew, so repeated clicks can start several
                                // requests that run at the same time.
                                reqClassic();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        if (response == null) {
                            return;
                        }
                        // A successful response is still split by its data: for example, 3 items
                        // go to updateSubClassic, while 0 items or null data show the empty view.
                        if (response.isSusccess()) {
                            if (response.getResultData() != null && response.getResultData().size() > 0) {
                                // The cast requires getResultData to return an ArrayList at
                                // runtime; any other List type throws ClassCastException here.
                                mView.updateSubClassic((ArrayList<ClassicInfo>) response.getResultData());
                            } else {
                                mView.empty(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        reqClassic();
                                    }
                                });
                            }
                        } else {
                            mView.error(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    reqClassic();
                                }
                            });
                        }
                    }
                });
    }
}
