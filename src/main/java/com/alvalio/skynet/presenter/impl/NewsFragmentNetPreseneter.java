/*
 * Loads a paged list of news items for one classification, either as a plain list page through
 * reqInfo or, through bannerReqInfo, as a carousel fetched together with the first list page. Each
 * response is turned into NewsAdapter.News rows, and the outcome is reported to the view as
 * loading, error, empty, toast or updated rows. The two paths share currentPage. reqInfo advances
 * it before each request and steps it back when a load-more fails or comes back empty, while
 * bannerReqInfo resets it to 1. lifecycle must run before either request, because it builds the
 * transformer both list streams are composed with.
 */
package com.alvalio.skynet.presenter.impl;

import android.view.View;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.response.data.NewsListBannerResponse;
import com.alvalio.skynet.model.response.data.NewsListResponse;
import com.alvalio.skynet.presenter.INewsFragmentPreseneter;
import com.alvalio.skynet.view.adapter.NewsAdapter;
import com.alvalio.skynet.view.listener.view.INewsFragmentView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewsFragmentNetPreseneter extends INewsFragmentPreseneter {
    /**
     * One-based index of the list page last requested. For example, after pages 1 and 2 it is 2, a
     * load-more raises it to 3, and an empty or failed page 3 brings it back to 2.
     */
    private int currentPage = 1;
    @Inject
    public NewsFragmentNetPreseneter(){}
    /**
     * Created in lifecycle and shared by every list request of both paths; it stays unset until
     * lifecycle has been called.
     */
    private LifecycleTransformer<NewsListResponse> transformer;
    @Override
    public void lifecycle(BehaviorSubject<FragmentEvent> lifecycleSubject) {
        super.lifecycle(lifecycleSubject);
        // Binding to the fragment's lifecycle subject ends the request stream on the matching
        // fragment event, which is why the reqInfo observer can complete without ever receiving an
        // item.
        transformer=RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
    @Override
    public void reqInfo(int type, boolean isFirstRefresh, ClassicInfo mClassicInfo) {
        mView.showLoading();
        // A first refresh restarts from page 1, and any other call asks for the next page after
        // the last one requested.
        if (isFirstRefresh) {
            currentPage = 1;
        }else{
            currentPage++;
        }
        Observable<NewsListResponse> observable;
        //type==1;读取资讯；
        if (type==1){
            // Both services take the page index, a fixed page size of 10 and the classification
            // id; type 1 selects the news list, any other value the government-affairs list.
            observable=mOkHttp.getNewsService().findByNewstype(currentPage,10,
                    mClassicInfo.getClassicId());
        }else{
            //type==2;读取政务；
            observable=mOkHttp.getNewsService().findZwByNewstype(currentPage,10,
                    mClassicInfo.getClassicId());
        }
        // The lifecycle transformer is composed onto the network source before mapping, so ending
        // the lifecycle cuts off the request itself.
        observable.compose(transformer)
                .map(new Function<NewsListResponse, ArrayList<NewsAdapter.News>>() {
                    @Override
                    public ArrayList<NewsAdapter.News> apply(NewsListResponse newsListResponse) throws Exception {
                        ArrayList<NewsAdapter.News> list = new ArrayList<>();
                        // A missing result, missing rows or no rows all yield an empty list rather
                        // than null, so a finished request always reaches the empty-handling
                        // branches with a list.
                        if (newsListResponse.getResultData() != null
                                && newsListResponse.getResultData().rows != null
                                && newsListResponse.getResultData().rows.size() > 0) {
                            for (HomeNewsInfo info : newsListResponse.getResultData().rows) {
                                NewsAdapter.News news = new NewsAdapter.News();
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
                .subscribe(new DefaultObserver<ArrayList<NewsAdapter.News>>() {
                    // These fields are per subscription, because a new observer is created for
                    // each call; onNext fills them and onComplete reads them.
                    private ArrayList<NewsAdapter.News> newsArrayList;
                    private boolean hasError = false;
                    @Override
                    public void onNext(ArrayList<NewsAdapter.News> news) {
                        newsArrayList = news;
                        hasError=false;
                    }
                    @Override
                    public void onError(Throwable e) {
                        hasError=true;
                        // Errors are routed into onComplete so that one place decides the UI
                        // outcome; Rx itself does not call onComplete after onError.
                        onComplete();
                    }
                    @Override
                    public void onComplete() {
                        // No item and no error means the lifecycle binding ended the request.
                        if (!hasError && newsArrayList == null) {
                            return;
                        }
                        mView.hideLoading();
                        if (hasError) {
                            if (isFirstRefresh) {
                                // A failed first page leaves nothing loaded, so the page resets to
                                // 1 and the error view gets a retry that repeats the same request.
                                currentPage=1;
                                ((INewsFragmentView) mView).error(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reqInfo(type, isFirstRefresh, mClassicInfo);
                                    }
                                });
                            }else{
                                // A failed load-more undoes the increment, so retrying requests
                                // the same page again: page 3 fails, currentPage returns to 2, and
                                // the next load-more asks for 3.
                                currentPage--;
                            }
                            ((INewsFragmentView) mView).toast("数据加载失败~");
                        } else {
                            if (isFirstRefresh) {
                                if (newsArrayList==null||newsArrayList.size() == 0) {
                                    ((INewsFragmentView) mView).empty(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            reqInfo(type, isFirstRefresh, mClassicInfo);
                                        }
                                    });
                                }
                            }else{
                                if (newsArrayList==null||newsArrayList.size() == 0) {
                                    // An empty page past the first rolls back the same way, so
                                    // later load-mores keep asking for that page. updateNews below
                                    // still runs, with the empty list.
                                    currentPage--;
                                    ((INewsFragmentView) mView).toast("没有更多数据了");
                                }
                            }
                            ((INewsFragmentView) mView).updateNews(newsArrayList,isFirstRefresh);
                        }
                    }
                });
    }

    @Override
    public void bannerReqInfo(int type, boolean isFirstRefresh, ClassicInfo mClassicInfo) {
        // This path always loads the first list page, so it resets paging for later reqInfo
        // load-mores.
        currentPage = 1;
        mView.showLoading();
        // A separately typed lifecycle transformer for the carousel stream; the list stream reuses
        // the shared field.
        LifecycleTransformer<NewsListBannerResponse> compose
                = RxLifecycleAndroid.bindFragment(lifecycleSubject);
        Observable<NewsListBannerResponse> observable;
        Observable<NewsListResponse> observable1;
        //type==1;读取资讯；
        if (type==1){
            observable=mOkHttp.getNewsService().newsZcarousel(mClassicInfo.getClassicId());
            observable1=mOkHttp.getNewsService().findByNewstype(currentPage,10,
                    mClassicInfo.getClassicId());
        }else{
            //type==2;读取政务；
            observable=mOkHttp.getNewsService().governmentZcarousel(mClassicInfo.getClassicId());
            observable1=mOkHttp.getNewsService().findZwByNewstype(currentPage,10,
                    mClassicInfo.getClassicId());
        }
        // zipWith pairs the carousel response with the list response and emits only once both have
        // arrived; an error from either stream fails the combined request.
        observable.compose(compose)
                .zipWith(observable1.compose(transformer), new BiFunction<NewsListBannerResponse
                        , NewsListResponse, NewsHome>() {
                    @Override
                    public NewsHome apply(NewsListBannerResponse newsListResponse, NewsListResponse newsListResponse2) throws Exception {
                        NewsHome home = new NewsHome();
                        // Each half is kept only when its own success flag is set; a failed half
                        // leaves its NewsHome field null, and the mapping below skips it.
                        if (newsListResponse.isSusccess()) {
                            home.hot = (ArrayList<HomeNewsInfo>) newsListResponse.getResultData();
                        }
                        if (newsListResponse2.isSusccess()) {
                            if (newsListResponse2.getResultData() != null) {
                                home.news = newsListResponse2.getResultData().rows;
                            }
                        }
                        return home;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<NewsHome, ArrayList<NewsAdapter.News>>() {
                    @Override
                    public ArrayList<NewsAdapter.News> apply(NewsHome newsHome) throws Exception {
                        ArrayList<NewsAdapter.News> list = new ArrayList<>();
                        // The whole carousel becomes a single pager row ahead of the list. For
                        // example, 3 carousel items and 10 news items give 11 rows: row 0 holds
                        // the 3 carousel items and rows 1 to 10 hold one news item each.
                        if (newsHome.hot != null && newsHome.hot.size() > 0) {
                            NewsAdapter.News news = new NewsAdapter.News();
                            news.isPager=true;
                            news.pagerList=newsHome.hot;
                            list.add(news);
                        }
                        if (newsHome.news != null && newsHome.news.size() > 0) {
                            for (HomeNewsInfo info : newsHome.news) {
                                NewsAdapter.News news = new NewsAdapter.News();
                                news.isPager = false;
                                news.homeNewsInfo = info;
                                list.add(news);
                            }
                        }
                        return list;
                    }
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ArrayList<NewsAdapter.News>>() {
                    private ArrayList<NewsAdapter.News> newsArrayList;
                    private boolean hasError = false;
                    @Override
                    public void onNext(ArrayList<NewsAdapter.News> homeNews) {
                        newsArrayList = homeNews;
                        hasError=false;
                    }
                    @Override
                    public void onError(Throwable e) {
                        hasError=true;
                        onComplete();
                    }
                    @Override
                    public void onComplete() {
                        // Every termination, including error and lifecycle completion, hides
                        // loading and ends in updateNews. On success that call passes true, so the
                        // first-page rows are delivered as a refresh; on error it passes
                        // isFirstRefresh. Unlike reqInfo, a failure here changes no page count,
                        // since currentPage is already 1.
                        mView.hideLoading();
                        if (hasError) {
                            if (isFirstRefresh) {
                                ((INewsFragmentView) mView).error(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bannerReqInfo(type, isFirstRefresh, mClassicInfo);
                                    }
                                });
                            } else {
                                ((INewsFragmentView) mView).toast("数据加载失败，请稍候再试");
                            }
                        } else {
                            if(isFirstRefresh) {
                                if (newsArrayList == null || newsArrayList.size() == 0) {
                                    ((INewsFragmentView) mView).empty(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bannerReqInfo(type,isFirstRefresh, mClassicInfo);
                                        }
                                    });
                                }
                            }
                        }
                        ((INewsFragmentView) mView).updateNews(newsArrayList,
                                hasError?isFirstRefresh:true);
                    }
                });
    }
    /**
     * Holds the zipped result. Either list stays null when its response reported failure, and news
     * also stays null when the list response has no result data.
     */
    class NewsHome {
        public ArrayList<HomeNewsInfo> news;
        public ArrayList<HomeNewsInfo> hot;
    }
}
