/*
 * Assembles the news info screen's part of the graph: three fragment injectors and three presenter
 * bindings. Each @ContributesAndroidInjector method gives its fragment a fragment-scoped
 * subcomponent, keyed by that fragment's class, as a child of the component that installs this
 * module. Each @Binds method maps a presenter interface to an implementation, which needs an
 * injectable constructor. The bindings are @ActivityScoped, so one activity component hands out a
 * single instance per interface, and any of those child subcomponents that asks for one receives
 * that same instance.
 */
package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.presenter.ICommentBarFragmentPresenter;
import com.alvalio.skynet.presenter.ICommentInfoFragmentPresenter;
import com.alvalio.skynet.presenter.INewsInfoAtyPresenter;
import com.alvalio.skynet.presenter.impl.CommentBarFragmentPresenter;
import com.alvalio.skynet.presenter.impl.CommentInfoFragmentPresenter;
import com.alvalio.skynet.presenter.impl.NewsInfoAtyPresenter;
import com.alvalio.skynet.view.fragment.news.CommentBarFragment;
import com.alvalio.skynet.view.fragment.news.CommentInfoFragment;
import com.alvalio.skynet.view.fragment.news.NewsCommentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Holds only abstract methods, so Dagger never instantiates it and works from the annotations
 * alone.
 */
@Module
public abstract class NewsInfoAtyModel {

    /**
     * Contributes an injector for the fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    public abstract NewsCommentListFragment iniectNewsCommentListFragment();

    /**
     * Contributes an injector for the fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    public abstract CommentInfoFragment injectCommentInfoFragment();

    /**
     * Contributes an injector for the fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    public abstract CommentBarFragment injectCommentBarFragment();

    /**
     * Binds INewsInfoAtyPresenter.
     */
    @ActivityScoped
    @Binds
    public abstract INewsInfoAtyPresenter newsInfoAtyPresenter(NewsInfoAtyPresenter presenter);

    /**
     * Binds ICommentBarFragmentPresenter.
     */
    @ActivityScoped
    @Binds
    public abstract ICommentBarFragmentPresenter commentBarFragmentPresenter(CommentBarFragmentPresenter presenter);

    /**
     * Binds ICommentInfoFragmentPresenter.
     */
    @ActivityScoped
    @Binds
    public abstract ICommentInfoFragmentPresenter commentInfoFragmentPresenter(CommentInfoFragmentPresenter presenter);

}
