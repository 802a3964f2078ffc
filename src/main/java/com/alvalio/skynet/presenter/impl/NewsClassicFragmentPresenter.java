/*
 * Loads the top-level list of ClassicInfo items through the news service's classicNews call and
 * shows the result in the fragment's view. Loading is shown before subscribing, the request runs
 * on the io scheduler and is observed on the main thread, and the stream is bound to the fragment
 * lifecycle through lifecycleSubject. The observer stores the latest response and, in onComplete,
 * sends a non-empty list to updateClassic, shows the empty view for null or empty data, and shows
 * the error view for a failed response. Every retry listener calls reqClassic again.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.model.response.data.ClassicInfoListResponse;
import com.alvalio.skynet.presenter.INewsClassicFragmentPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewsClassicFragmentPresenter extends INewsClassicFragmentPresenter {

    @Inject
    public NewsClassicFragmentPresenter() {

    }

    @Override
    public void reqClassic() {
        LifecycleTransformer<ClassicInfoListResponse> transformer = RxLifecycleAndroid.bindFragment(lifecycleSubject);
        // Loading is shown here and hidden when the request ends, before the error, empty or
        // update call.
        mView.showLoading();
        // classicNews takes no arguments, so every retry requests the same list.
        mOkHttp.getNewsService().classicNews()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(new DefaultObserver<ClassicInfoListResponse>() {

                    // Set by onNext and read by onComplete; when several responses arrive, only
                    // the last one counts.
                    private ClassicInfoListResponse response;

                    @Override
                    public void onNext(ClassicInfoListResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.error(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reqClassic();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                        if (response.isSusccess()) {
                            if (response.getResultData() != null && response.getResultData().size() > 0) {
                                // This list goes to updateClassic, not to the updateSubClassic
                                // used by the other two presenters; for example, 4 items are
                                // passed on as one ArrayList.
                                mView.updateClassic((ArrayList<ClassicInfo>) response.getResultData());
                            } else {
                                mView.empty(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        reqClassic();
                                    }
                                });
                            }
                        } else {
                            // A response that arrives but fails isSusccess is shown the same way
                            // as a stream error, with a retry that reruns the whole request.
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
