package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.view.impl.BaseView;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Base of the injected presenters: holds the view, the OkHttp services and the view's lifecycle
 * events, to which requests are bound.
 *
 * @param <T> view
 * @param <V> lifecycle event of the view (ActivityEvent or FragmentEvent)
 */
public abstract class InjectLifecyclePresenter<T extends BaseView, V> implements InjectPresenter<T> {

    /**
     * Field injection: mOkHttp is null until the injector has run on this presenter.
     */
    @Inject
    protected OkHttp mOkHttp;

    protected T mView;

    /**
     * Null until lifecycle() is called, so binding a request to it needs that call first.
     */
    protected BehaviorSubject<V> lifecycleSubject;

    public void lifecycle(BehaviorSubject<V> lifecycleSubject) {
        this.lifecycleSubject = lifecycleSubject;
    }

    @Override
    public void takeView(T view) {
        mView = view;
    }

    @Override
    public void dropView() {
        // Results that arrive after this see a null view, so callbacks check mView first.
        mView = null;
    }
}
