/*
 * Declares, for the home activity's graph, which fragments get their own injectors and which class
 * backs each presenter interface. Each ContributesAndroidInjector method yields a FragmentScoped
 * subcomponent that injects one fragment type. The Binds methods map presenter interfaces to
 * implementations, some scoped to the fragment and others to the activity. The news fragments
 * resolve their presenters through these bindings when their injectors run.
 */
package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.presenter.IConvenienceServicesFragmentPresenter;
import com.alvalio.skynet.presenter.IInternalNewsFragmentPresenter;
import com.alvalio.skynet.presenter.INewSubListFragmentPresenter;
import com.alvalio.skynet.presenter.INewsClassicFragmentPresenter;
import com.alvalio.skynet.presenter.INewsFragmentPreseneter;
import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.presenter.impl.ConvenienceServicesFragmentPresenter;
import com.alvalio.skynet.presenter.impl.InternalNewsFragmentPresenter;
import com.alvalio.skynet.presenter.impl.NewSubListFragmentPresenter;
import com.alvalio.skynet.presenter.impl.NewsClassicFragmentPresenter;
import com.alvalio.skynet.presenter.impl.NewsFragmentNetPreseneter;
import com.alvalio.skynet.presenter.impl.WebBrowserAtyPresenter;
import com.alvalio.skynet.view.fragment.ConvenienceServicesFragment;
import com.alvalio.skynet.view.fragment.news.InternalNewsFragment;
import com.alvalio.skynet.view.fragment.news.NewSubListFragment;
import com.alvalio.skynet.view.fragment.news.NewsFragment;
import com.alvalio.skynet.view.fragment.news.NewsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeAtyModel {

    /**
     * NewsFragment's injector takes its presenter from the INewsClassicFragmentPresenter binding
     * below.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    public abstract NewsFragment injectNewsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    public abstract ConvenienceServicesFragment injectConvenienceServicesFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    public abstract NewSubListFragment injectNewSubListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    public abstract InternalNewsFragment injectInternalNewsFragment();

    /**
     * NewsListFragment's injector takes its presenter from the INewsFragmentPreseneter binding
     * below.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    public abstract NewsListFragment injectNewsListFragment();

    /**
     * Marked FragmentScoped rather than ActivityScoped, so the lifetime of its instance follows
     * the fragment scope.
     */
    @FragmentScoped
    @Binds
    public abstract INewsFragmentPreseneter newsFragmentPreseneter(NewsFragmentNetPreseneter presenter);

    /**
     * ActivityScoped, so the activity-level component keeps one NewsClassicFragmentPresenter and
     * hands it to every request.
     */
    @ActivityScoped
    @Binds
    public abstract INewsClassicFragmentPresenter newsClassicFragmentPresenter(NewsClassicFragmentPresenter presenter);

    @FragmentScoped
    @Binds
    public abstract INewSubListFragmentPresenter newSubListFragmentPresenter(NewSubListFragmentPresenter presenter);

    @ActivityScoped
    @Binds
    public abstract IInternalNewsFragmentPresenter internalNewsFragmentPresenter(InternalNewsFragmentPresenter presenter);

    /**
     * A browser presenter bound here as well, which makes it available from the home activity's
     * graph.
     */
    @ActivityScoped
    @Binds
    public abstract IWebBrowserAtyPresenter iWebBrowserAtyPresenter(WebBrowserAtyPresenter presenter);

    @ActivityScoped
    @Binds
    public abstract IConvenienceServicesFragmentPresenter convenienceServicesFragmentPresenter(ConvenienceServicesFragmentPresenter presenter);

}
