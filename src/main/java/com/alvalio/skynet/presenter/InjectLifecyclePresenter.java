package com.alvalio.skynet.presenter;

import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.view.impl.BaseView;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Base of the injected presenters: holds the view between takeView and dropView, the injected
 * OkHttp that gives the services, and the lifecycle events (ActivityEvent or FragmentEvent) of
 * the screen, which the requests bind to.
 */
public abstract class InjectLifecyclePresenter<T extends BaseView, V> implements InjectPresenter<T> {

    protected T mView;

    @Inject
    protected OkHttp mOkHttp;

    protected BehaviorSubject<V> lifecycleSubject;

    public void lifecycle(BehaviorSubject<V> lifecycleSubject) {
        this.lifecycleSubject = lifecycleSubject;
    }

    @Override
    public void takeView(T view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
