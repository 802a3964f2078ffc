/*
 * Loads a department list for the view through an RxJava chain and ends each request in one of
 * three view calls: error, empty or update. The network call runs on an IO thread and its results
 * arrive on the Android main thread. The chain is tied to the activity lifecycle through the
 * inherited lifecycleSubject. The view (mView) and the HTTP client (mOkHttp) are inherited fields
 * that must already be set before reqGuideInfo runs. The error and empty states each get a click
 * listener that starts the same request again.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.bean.WorkBean;
import com.alvalio.skynet.model.response.data.WorkGuideListResponse;
import com.alvalio.skynet.presenter.IWorkGuideAtyPreseneter;
import com.alvalio.skynet.view.listener.view.IWorkGuideAtyView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class WorkGuideAtyPresenter extends IWorkGuideAtyPreseneter {

    /**
     * The constructor is empty and marked for injection. The OkHttp field is filled afterwards by
     * the members injector, so mOkHttp is still unset while this constructor runs.
     */
    @Inject
    public WorkGuideAtyPresenter() {
    }

    @Override
    public void reqGuideInfo() {

        // Loading is shown before the subscription starts. It is hidden in onComplete, and onError
        // also goes through onComplete.
        mView.showLoading();

        // bindActivity cuts the stream off at the matching activity lifecycle event, so the
        // request does not keep feeding a torn-down screen.
        LifecycleTransformer<WorkGuideListResponse> mLifecycleTransformer = RxLifecycleAndroid.bindActivity(lifecycleSubject);

        mOkHttp.getWorkService()
                .department()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleTransformer)
                .map(new Function<WorkGuideListResponse, ArrayList<WorkBean>>() {
                    @Override
                    public ArrayList<WorkBean> apply(WorkGuideListResponse workGuideListResponse) throws Exception {
                        // This cast is unchecked. If the result data is not an ArrayList at
                        // runtime, the ClassCastException reaches onError and the view shows the
                        // error state.
                        return (ArrayList<WorkBean>) workGuideListResponse.getResultData();
                    }
                })
                .subscribe(new DefaultObserver<ArrayList<WorkBean>>() {

                    // Keeps the latest list from onNext so that onComplete can choose between the
                    // empty and update branches.
                    private ArrayList<WorkBean> workBeans;
                    private boolean hasError = false;

                    @Override
                    public void onNext(ArrayList<WorkBean> workBeans) {
                        this.workBeans = workBeans;
                        hasError = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hasError = true;
                        // RxJava does not call onComplete after onError, so it is called here by
                        // hand. That keeps hideLoading and the choice of view state in one method.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                        mView.hideLoading();
                        // An error is checked first, so a failure wins even after a list arrived.
                        // A null or zero-size list goes to empty; for example, result data of an
                        // empty list calls mView.empty.
                        if (hasError) {
                            mView.error(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A retry runs the whole request again with a new
                                    // subscription, including showLoading.
                                    reqGuideInfo();
                                }
                            });
                        } else if (workBeans == null || workBeans.size() == 0) {
                            mView.empty(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reqGuideInfo();
                                }
                            });
                        } else {
                            mView.updateGuides(workBeans);
                        }
                    }
                });
    }
}
