/*
 * Loads pages of ten news items for a fragment and tracks which page was requested last. reqInfo
 * first moves currentPage, back to 1 on a first refresh and up by one otherwise. It then asks the
 * news service for that page, maps the rows to non-pager News entries on an IO thread and handles
 * the outcome on the main thread. A failed or empty load-more steps the page back, so the next
 * attempt asks for the same page. lifecycle must run before reqInfo, because the request is
 * composed with the transformer it builds.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.response.data.NewsListResponse;
import com.alvalio.skynet.presenter.IInternalNewsFragmentPreseneter;
import com.alvalio.skynet.view.adapter.NewsAdapter.News;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

public class InternalNewsFragmentPreseneter extends IInternalNewsFragmentPreseneter {

    /**
     * The 1-based number of the page requested most recently.
     */
    private int currentPage = 1;
    private LifecycleTransformer<NewsListResponse> transformer;

    @Inject
    public InternalNewsFragmentPreseneter() {
        super();
    }

    @Override
    public void lifecycle(BehaviorSubject<FragmentEvent> lifecycleSubject) {
        super.lifecycle(lifecycleSubject);
        // Binds each request to the fragment's lifecycle events.
        transformer = RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void reqInfo(boolean isFirstRefresh) {
        if (isFirstRefresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        mOkHttp.getNewsService()
                .government(currentPage, 10)
                .compose(transformer)
                .map(new Function<NewsListResponse, ArrayList<News>>() {
                    @Override
                    public ArrayList<News> apply(NewsListResponse response) throws Exception {
                        ArrayList<News> list = new ArrayList<>();
                        // A missing result, missing rows or an empty row list all map to an empty
                        // list, which onComplete treats as no data.
                        if (response.getResultData() != null && response.getResultData().rows != null && response.getResultData().rows.size() > 0) {
                            for (HomeNewsInfo info : response.getResultData().rows) {
                                News news = new News();
                                news.isPager = false;
                                news.homeNewsInfo = info;
                                list.add(news);
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ArrayList<News>>() {
                    private ArrayList<News> news;
                    private boolean hasError = false;

                    @Override
                    public void onNext(ArrayList<News> news) {
                        this.news = news;
                        hasError = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hasError = true;
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (hasError) {
                            // For example, after pages 1 and 2, a load-more moves to page 3; if it
                            // fails or comes back empty, the page returns to 2. A failed first
                            // refresh resets to 1 and shows an error view whose click retries the
                            // refresh.
                            if (isFirstRefresh) {
                                currentPage = 1;
                                mView.error(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reqInfo(isFirstRefresh);
                                    }
                                });
                            } else {
                                currentPage -= 1;
                            }
                            mView.toast("数据加载失败~");
                        } else {
                            if (isFirstRefresh) {
                                // An empty first page shows the empty view with a retry click; a
                                // non-empty page leaves the view unchanged here.
                                if (news == null || news.size() == 0)
                                    mView.empty(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            reqInfo(isFirstRefresh);
                                        }
                                    });
                            } else {
                                if (news == null || news.size() == 0) {
                                    currentPage -= 1;
                                    mView.toast("没有更多数据了");
                                }
                            }
                        }
                    }
                });
    }

    class NewsHome {
        public ArrayList<HomeNewsInfo> news;
        public ArrayList<HomeNewsInfo> hot;
    }

    @Override
    public void bannerReqInfo(boolean isFirstRefresh) {
    }
}
