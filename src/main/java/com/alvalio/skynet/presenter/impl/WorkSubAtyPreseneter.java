/*
 * Loads the detail list for one guide id through an RxJava chain and maps each outcome onto a
 * single view call: error, empty or update. The request runs on an IO thread, and its results are
 * observed on the Android main thread under the activity lifecycle from the inherited
 * lifecycleSubject. The inherited mView and mOkHttp must be set before reqInfo is called. The
 * error and empty states come with click listeners that repeat the request with the same id.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.bean.WorkDetailBean;
import com.alvalio.skynet.model.response.data.WorkGuideDetailListResponse;
import com.alvalio.skynet.presenter.IWorkSubAtyPreseneter;
import com.alvalio.skynet.view.listener.view.IWorkSubAtyView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class WorkSubAtyPreseneter extends IWorkSubAtyPreseneter {

    @Inject
    public WorkSubAtyPreseneter() {
    }

    @Override
    public void reqInfo(final long id) {
        mView.showLoading();
        // bindActivity stops the stream at the matching activity lifecycle event.
        LifecycleTransformer<WorkGuideDetailListResponse> mLifecycleTransformer = RxLifecycleAndroid.bindActivity(lifecycleSubject);
        mOkHttp.getWorkService()
                .guide(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleTransformer)
                .map(new Function<WorkGuideDetailListResponse, ArrayList<WorkDetailBean>>() {
                    @Override
                    public ArrayList<WorkDetailBean> apply(WorkGuideDetailListResponse workGuideDetailListResponse) throws Exception {
                        // This cast is unchecked. Result data that is not an ArrayList makes the
                        // cast throw, and the exception reaches onError, which leads to the error
                        // state.
                        return (ArrayList<WorkDetailBean>) workGuideDetailListResponse.getResultData();
                    }
                })
                .subscribe(new DefaultObserver<ArrayList<WorkDetailBean>>() {

                    // Holds the list from the latest onNext until onComplete decides which view
                    // method to call.
                    private ArrayList<WorkDetailBean> workDetailBeans;
                    // Set in onError and cleared in onNext. onComplete reads it first, so an error
                    // takes priority over any data received.
                    private boolean hasError = false;

                    @Override
                    public void onNext(ArrayList<WorkDetailBean> workDetailBeans) {
                        this.workDetailBeans = workDetailBeans;
                        hasError = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hasError = true;
                        // onComplete is called directly because RxJava ends the stream after
                        // onError without calling onComplete. This way hideLoading runs in both
                        // paths.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();

                        // The checks run in order: error first, then null or zero size, then data.
                        // For example, a successful reply with zero items calls mView.empty and
                        // not updateWorkSub.
                        if (hasError) {
                            mView.error(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retrying calls reqInfo(id) again, which shows loading and
                                    // opens a new subscription.
                                    reqInfo(id);
                                }
                            });
                        } else if (workDetailBeans == null || workDetailBeans.size() == 0) {
                            mView.empty(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reqInfo(id);
                                }
                            });
                        } else {
                            mView.updateWorkSub(workDetailBeans);
                        }
                    }
                });
    }
}
