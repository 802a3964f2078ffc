/*
 * Builds the app's object graph from an Application and routes field injection by the class of
 * each instance. The root holds the Context, one OkHttp and one LoginHelper for the whole app,
 * plus a dispatching injector per Android type. Only the activity map has entries, one builder
 * provider for each of ten activity classes. Injecting a listed activity looks up its class, gets
 * a fresh builder, builds a per-activity subcomponent and fills the activity's fields. Hosted
 * fragments take the same path one level down, through nested subcomponents that reuse the
 * parent's support-fragment dispatcher and, in several cases, the parent's presenter providers.
 * Each component creates all its providers in its own initialize, called from its constructor, so
 * they exist before any inject call reads them.
 */
package com.alvalio.skynet.dependencies.dragger2.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.MainActivity_MembersInjector;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.application.SkynetApplication_MembersInjector;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectEasyPRActivity;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectHomeAty;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectImageAty;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectMainActivity;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectNewsInfoAty;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectOCRForIDActivity;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectSplashActivity;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectWebBrowserAty;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectWorkGuideAty;
import com.alvalio.skynet.dependencies.dragger2.module.ActivityBindingModule_InjectWorkSubAty;
import com.alvalio.skynet.dependencies.dragger2.module.ApplicationModule_BindLoginHelperFactory;
import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.dependencies.http.OkHttp_Factory;
import com.alvalio.skynet.presenter.ICommentBarFragmentPresenter;
import com.alvalio.skynet.presenter.ICommentInfoFragmentPresenter;
import com.alvalio.skynet.presenter.IConvenienceServicesFragmentPresenter;
import com.alvalio.skynet.presenter.IEasyPRActivityPresenter;
import com.alvalio.skynet.presenter.IInternalNewsFragmentPresenter;
import com.alvalio.skynet.presenter.INewSubListFragmentPresenter;
import com.alvalio.skynet.presenter.INewsClassicFragmentPresenter;
import com.alvalio.skynet.presenter.INewsFragmentPreseneter;
import com.alvalio.skynet.presenter.INewsInfoAtyPresenter;
import com.alvalio.skynet.presenter.IOCRForIDActivityPresenter;
import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.presenter.IWorkGuideAtyPreseneter;
import com.alvalio.skynet.presenter.IWorkSubAtyPreseneter;
import com.alvalio.skynet.presenter.impl.CommentBarFragmentPresenter;
import com.alvalio.skynet.presenter.impl.CommentBarFragmentPresenter_Factory;
import com.alvalio.skynet.presenter.impl.CommentBarFragmentPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.CommentInfoFragmentPresenter;
import com.alvalio.skynet.presenter.impl.CommentInfoFragmentPresenter_Factory;
import com.alvalio.skynet.presenter.impl.CommentInfoFragmentPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.ConvenienceServicesFragmentPresenter;
import com.alvalio.skynet.presenter.impl.ConvenienceServicesFragmentPresenter_Factory;
import com.alvalio.skynet.presenter.impl.EasyPRActivityPresenter;
import com.alvalio.skynet.presenter.impl.EasyPRActivityPresenter_Factory;
import com.alvalio.skynet.presenter.impl.InjectHomeFragmentPresenter;
import com.alvalio.skynet.presenter.impl.InjectHomeFragmentPresenter_Factory;
import com.alvalio.skynet.presenter.impl.InjectHomeFragmentPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.InternalNewsFragmentPresenter;
import com.alvalio.skynet.presenter.impl.InternalNewsFragmentPresenter_Factory;
import com.alvalio.skynet.presenter.impl.InternalNewsFragmentPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.NewSubListFragmentPresenter;
import com.alvalio.skynet.presenter.impl.NewSubListFragmentPresenter_Factory;
import com.alvalio.skynet.presenter.impl.NewSubListFragmentPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.NewsClassicFragmentPresenter;
import com.alvalio.skynet.presenter.impl.NewsClassicFragmentPresenter_Factory;
import com.alvalio.skynet.presenter.impl.NewsClassicFragmentPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.NewsFragmentNetPreseneter;
import com.alvalio.skynet.presenter.impl.NewsFragmentNetPreseneter_Factory;
import com.alvalio.skynet.presenter.impl.NewsFragmentNetPreseneter_MembersInjector;
import com.alvalio.skynet.presenter.impl.NewsInfoAtyPresenter;
import com.alvalio.skynet.presenter.impl.NewsInfoAtyPresenter_Factory;
import com.alvalio.skynet.presenter.impl.NewsInfoAtyPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.OCRForIDActivityPresenter;
import com.alvalio.skynet.presenter.impl.OCRForIDActivityPresenter_Factory;
import com.alvalio.skynet.presenter.impl.OCRForIDActivityPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.WebBrowserAtyPresenter;
import com.alvalio.skynet.presenter.impl.WebBrowserAtyPresenter_Factory;
import com.alvalio.skynet.presenter.impl.WebBrowserAtyPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.WorkGuideAtyPresenter;
import com.alvalio.skynet.presenter.impl.WorkGuideAtyPresenter_Factory;
import com.alvalio.skynet.presenter.impl.WorkGuideAtyPresenter_MembersInjector;
import com.alvalio.skynet.presenter.impl.WorkSubAtyPreseneter;
import com.alvalio.skynet.presenter.impl.WorkSubAtyPreseneter_Factory;
import com.alvalio.skynet.presenter.impl.WorkSubAtyPreseneter_MembersInjector;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.ImageAty;
import com.alvalio.skynet.view.activity.ImageAty_MembersInjector;
import com.alvalio.skynet.view.activity.InjectHomeAty;
import com.alvalio.skynet.view.activity.InjectHomeAty_MembersInjector;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.SplashActivity_MembersInjector;
import com.alvalio.skynet.view.activity.camera.EasyPRActivity;
import com.alvalio.skynet.view.activity.camera.EasyPRActivity_MembersInjector;
import com.alvalio.skynet.view.activity.camera.OCRForIDActivity;
import com.alvalio.skynet.view.activity.camera.OCRForIDActivity_MembersInjector;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;
import com.alvalio.skynet.view.activity.news.NewsInfoAty_MembersInjector;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;
import com.alvalio.skynet.view.activity.web.WebBrowserAty_MembersInjector;
import com.alvalio.skynet.view.activity.work.WorkGuideAty;
import com.alvalio.skynet.view.activity.work.WorkGuideAty_MembersInjector;
import com.alvalio.skynet.view.activity.work.WorkGuideFragment;
import com.alvalio.skynet.view.activity.work.WorkGuideFragment_MembersInjector;
import com.alvalio.skynet.view.activity.work.WorkSubAty;
import com.alvalio.skynet.view.activity.work.WorkSubAty_MembersInjector;
import com.alvalio.skynet.view.fragment.ConvenienceServicesFragment;
import com.alvalio.skynet.view.fragment.ConvenienceServicesFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.ImageFragment;
import com.alvalio.skynet.view.fragment.ImageFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.home.InjectHomeFragment;
import com.alvalio.skynet.view.fragment.home.InjectHomeFragment_Factory;
import com.alvalio.skynet.view.fragment.home.InjectHomeFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.news.CommentBarFragment;
import com.alvalio.skynet.view.fragment.news.CommentBarFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.news.CommentInfoFragment;
import com.alvalio.skynet.view.fragment.news.CommentInfoFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.news.InternalNewsFragment;
import com.alvalio.skynet.view.fragment.news.InternalNewsFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.news.NewSubListFragment;
import com.alvalio.skynet.view.fragment.news.NewSubListFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.news.NewsCommentListFragment;
import com.alvalio.skynet.view.fragment.news.NewsCommentListFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.news.NewsFragment;
import com.alvalio.skynet.view.fragment.news.NewsFragment_MembersInjector;
import com.alvalio.skynet.view.fragment.news.NewsListFragment;
import com.alvalio.skynet.view.fragment.news.NewsListFragment_MembersInjector;
import com.alvalio.skynet.view.listener.di.HomeAtyModel_InjectConvenienceServicesFragment;
import com.alvalio.skynet.view.listener.di.HomeAtyModel_InjectInternalNewsFragment;
import com.alvalio.skynet.view.listener.di.HomeAtyModel_InjectNewSubListFragment;
import com.alvalio.skynet.view.listener.di.HomeAtyModel_InjectNewsFragment;
import com.alvalio.skynet.view.listener.di.HomeAtyModel_InjectNewsListFragment;
import com.alvalio.skynet.view.listener.di.ImageAtyModel_InjectImageFragment;
import com.alvalio.skynet.view.listener.di.InjectHomeAtyModel_InjectHomeFragment;
import com.alvalio.skynet.view.listener.di.NewsInfoAtyModel_IniectNewsCommentListFragment;
import com.alvalio.skynet.view.listener.di.NewsInfoAtyModel_InjectCommentBarFragment;
import com.alvalio.skynet.view.listener.di.NewsInfoAtyModel_InjectCommentInfoFragment;
import com.alvalio.skynet.view.listener.di.WorkGuideAtyModel_InjectWorkGuideFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the graph. Every build() call makes a separate instance, and each instance holds its own
 * single OkHttp and LoginHelper. Two components built from one Application would therefore share
 * the Application but not those two objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Resolves Context to the very Application object given to the builder. Any presenter built with
   * a Context gets the application, never the activity it serves.
   */
  private Provider<Context> bindContextProvider;

  /**
   * Returns the builder's Application on every get, with no copy and no new object.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized. The first get, from whichever subcomponent asks first, creates the LoginHelper from
   * the Application. Every later get returns that same instance, so all activities and presenters
   * share one login state holder.
   */
  private Provider<LoginHelper> bindLoginHelperProvider;

  /**
   * Memoized like the login helper: one OkHttp per root component, created on first use. Every
   * presenter members injector in the nested components reads this field rather than making its
   * own client.
   */
  private Provider<OkHttp> okHttpProvider;

  /**
   * This field and the nine builder fields after it each return a new, empty subcomponent builder
   * on every get. No builder is reused, so each activity injection gets a subcomponent, and
   * therefore presenter instances, of its own.
   */
  private Provider<ActivityBindingModule_InjectHomeAty.InjectHomeAtySubcomponent.Builder>
      injectHomeAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectWorkGuideAty.WorkGuideAtySubcomponent.Builder>
      workGuideAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectWorkSubAty.WorkSubAtySubcomponent.Builder>
      workSubAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectWebBrowserAty.WebBrowserAtySubcomponent.Builder>
      webBrowserAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectNewsInfoAty.NewsInfoAtySubcomponent.Builder>
      newsInfoAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectImageAty.ImageAtySubcomponent.Builder>
      imageAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectOCRForIDActivity.OCRForIDActivitySubcomponent.Builder>
      oCRForIDActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InjectEasyPRActivity.EasyPRActivitySubcomponent.Builder>
      easyPRActivitySubcomponentBuilderProvider;

  /**
   * Holds the same object as the InjectHomeAty builder provider, typed as a provider of
   * AndroidInjector.Factory so it fits the map's value type. The numbered fields that follow are
   * paired with the other nine builder providers in the order initialize assigns them.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  /**
   * Maps each activity class to the provider of its injector factory. Keys are exact classes,
   * because the dispatcher looks up the instance's own class. A subclass of a listed activity
   * therefore has no entry of its own.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Routes activity injection through the map above: the instance's class picks a factory, which
   * builds a subcomponent that injects the instance. An activity class with no entry makes inject
   * throw rather than silently leave fields unset.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Backed by an empty map, so any BroadcastReceiver passed to this dispatcher finds no factory.
   */
  private Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingAndroidInjectorProvider2;

  /**
   * Dispatcher for framework android.app.Fragment, also with an empty map. Every activity
   * subcomponent passes this one on as its second dispatcher, so no framework fragment has a
   * factory anywhere in this graph.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  /**
   * Empty map, so no Service class has an injector factory here.
   */
  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider4;

  /**
   * Empty map, so no ContentProvider class has an injector factory here.
   */
  private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider5;

  /**
   * Fills a SkynetApplication's injected fields with the five dispatchers built in initialize.
   */
  private MembersInjector<SkynetApplication> skynetApplicationMembersInjector;

  /**
   * Takes the same five dispatcher providers for the base DaggerApplication type. Either inject
   * overload therefore gives the application dispatchers backed by the same maps.
   */
  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  /**
   * Private. The only way to get an instance is builder().build(), which has already rejected a
   * missing Application.
   */
  private DaggerAppComponent(Builder builder) {
    // Checked only when JVM assertions are enabled; the real guard against a null builder is that
    // build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder on each call; builders share nothing, so two can be filled in and built
   * independently.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters wherever one provider wraps another. Each builder provider is set before its
   * cast copy, all ten casts before the map reads them, the map before the activity dispatcher,
   * and the dispatchers before the members injectors take them. OkHttp and LoginHelper come last
   * because only subcomponents read them, and those are constructed after this method returns.
   */
  private void initialize(final Builder builder) {
    // Anonymous factory with no caching. Each get calls the builder's constructor, so two
    // InjectHomeAty instances never share a builder or a subcomponent.
    this.injectHomeAtySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectHomeAty.InjectHomeAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectHomeAty.InjectHomeAtySubcomponent.Builder get() {
            // An inner, non-static class, so both the builder and the subcomponent it builds can
            // reach this component's fields such as okHttpProvider.
            return new InjectHomeAtySubcomponentBuilder();
          }
        };

    // Unchecked raw cast. No conversion happens: the same provider object is stored again under
    // the factory type the map needs, and the compiler does not verify that the builder really is
    // such a factory.
    this.bindAndroidInjectorFactoryProvider =
        (Provider) injectHomeAtySubcomponentBuilderProvider;

    // Same pattern for WorkGuideAty. Its builder leads to a subcomponent with a one-entry fragment
    // map.
    this.workGuideAtySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectWorkGuideAty.WorkGuideAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectWorkGuideAty.WorkGuideAtySubcomponent.Builder get() {
            return new WorkGuideAtySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider2 =
        (Provider) workGuideAtySubcomponentBuilderProvider;

    // Same pattern for WorkSubAty. Its subcomponent has no fragment entries at all.
    this.workSubAtySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectWorkSubAty.WorkSubAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectWorkSubAty.WorkSubAtySubcomponent.Builder get() {
            return new WorkSubAtySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider3 =
        (Provider) workSubAtySubcomponentBuilderProvider;

    // Same pattern for MainActivity, whose subcomponent hosts five fragment types.
    this.mainActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider4 =
        (Provider) mainActivitySubcomponentBuilderProvider;

    // Same pattern for WebBrowserAty; its subcomponent also injects the app-wide LoginHelper.
    this.webBrowserAtySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectWebBrowserAty.WebBrowserAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectWebBrowserAty.WebBrowserAtySubcomponent.Builder get() {
            return new WebBrowserAtySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider5 =
        (Provider) webBrowserAtySubcomponentBuilderProvider;

    // Same pattern for NewsInfoAty, which hosts three fragment types.
    this.newsInfoAtySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectNewsInfoAty.NewsInfoAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectNewsInfoAty.NewsInfoAtySubcomponent.Builder get() {
            return new NewsInfoAtySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider6 =
        (Provider) newsInfoAtySubcomponentBuilderProvider;

    // Same pattern for ImageAty, which hosts one fragment type and no presenter.
    this.imageAtySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectImageAty.ImageAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectImageAty.ImageAtySubcomponent.Builder get() {
            return new ImageAtySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider7 =
        (Provider) imageAtySubcomponentBuilderProvider;

    // Same pattern for OCRForIDActivity.
    this.oCRForIDActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectOCRForIDActivity.OCRForIDActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectOCRForIDActivity.OCRForIDActivitySubcomponent.Builder get() {
            return new OCRForIDActivitySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider8 =
        (Provider) oCRForIDActivitySubcomponentBuilderProvider;

    // Same pattern for SplashActivity, whose subcomponent only injects dispatchers.
    this.splashActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider9 =
        (Provider) splashActivitySubcomponentBuilderProvider;

    // Same pattern for EasyPRActivity.
    this.easyPRActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityBindingModule_InjectEasyPRActivity.EasyPRActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InjectEasyPRActivity.EasyPRActivitySubcomponent.Builder get() {
            return new EasyPRActivitySubcomponentBuilder();
          }
        };

    this.bindAndroidInjectorFactoryProvider10 =
        (Provider) easyPRActivitySubcomponentBuilderProvider;

    // Ten entries, one per activity builder provider; the 10 passed to builder is a size hint for
    // the backing map. The map holds providers, not builders, so no builder is created until an
    // activity of that class is injected. Adding an activity takes a builder provider, its cast
    // copy and one put here, or the dispatcher will throw for that class.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory
            .<Class<? extends Activity>,
                AndroidInjector.Factory<? extends Activity>>
                builder(10)
            .put(InjectHomeAty.class, bindAndroidInjectorFactoryProvider)
            .put(WorkGuideAty.class, bindAndroidInjectorFactoryProvider2)
            .put(WorkSubAty.class, bindAndroidInjectorFactoryProvider3)
            .put(MainActivity.class, bindAndroidInjectorFactoryProvider4)
            .put(WebBrowserAty.class, bindAndroidInjectorFactoryProvider5)
            .put(NewsInfoAty.class, bindAndroidInjectorFactoryProvider6)
            .put(ImageAty.class, bindAndroidInjectorFactoryProvider7)
            .put(OCRForIDActivity.class, bindAndroidInjectorFactoryProvider8)
            .put(SplashActivity.class, bindAndroidInjectorFactoryProvider9)
            .put(EasyPRActivity.class, bindAndroidInjectorFactoryProvider10)
            .build();

    // Not memoized, so each get yields a new dispatcher. All of those dispatchers read the same
    // ten-entry map, so they behave alike.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

    // This and the next three dispatchers take an empty map each. The application injectors still
    // need a value for every Android type, even where nothing is registered.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends BroadcastReceiver>, AndroidInjector.Factory<? extends BroadcastReceiver>>empty());

    this.dispatchingAndroidInjectorProvider3 =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>empty());

    this.dispatchingAndroidInjectorProvider4 =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>empty());

    this.dispatchingAndroidInjectorProvider5 =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends ContentProvider>, AndroidInjector.Factory<? extends ContentProvider>>empty());

    // The application receives all five dispatchers in the order activity, broadcast receiver,
    // framework fragment, service, content provider.
    this.skynetApplicationMembersInjector =
        SkynetApplication_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            dispatchingAndroidInjectorProvider2,
            dispatchingAndroidInjectorProvider3,
            dispatchingAndroidInjectorProvider4,
            dispatchingAndroidInjectorProvider5);

    this.daggerApplicationMembersInjector =
        DaggerApplication_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            dispatchingAndroidInjectorProvider2,
            dispatchingAndroidInjectorProvider3,
            dispatchingAndroidInjectorProvider4,
            dispatchingAndroidInjectorProvider5);

    // builder.application was checked non-null in build(), so this always wraps a real
    // Application.
    this.applicationProvider = InstanceFactory.create(builder.application);

    // The Context binding reuses the same provider object, so asking for a Context or an
    // Application returns the identical instance.
    this.bindContextProvider = (Provider) applicationProvider;

    // OkHttp_Factory reads the Context provider. DoubleCheck builds the OkHttp on the first get
    // and caches it, locking so that concurrent first calls still yield one instance.
    this.okHttpProvider = DoubleCheck.provider(OkHttp_Factory.create(bindContextProvider));

    // LoginHelper is built from the Application provider and cached the same way, once per root
    // component.
    this.bindLoginHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_BindLoginHelperFactory.create(applicationProvider));
  }

  /**
   * Called with the running application. Afterwards its dispatcher fields are set, and activities
   * can route their injection through them.
   */
  @Override
  public void inject(SkynetApplication appContext) {
    skynetApplicationMembersInjector.injectMembers(appContext);
  }

  /**
   * Same effect for an instance typed only as the base DaggerApplication.
   */
  @Override
  public void inject(DaggerApplication application) {
    daggerApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Holds the one required input. build() may be called more than once; each call makes an
   * independent component over the same Application.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Guards against build() being called before application(...). Without this check the
      // component would wrap null as its Context.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws a NullPointerException at once, so a null never reaches build(). A
      // second call replaces the earlier Application and returns this builder for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Per-activity builder, obtained fresh from its provider for each injection. It keeps the
   * activity passed to seedInstance and refuses to build until one has been given.
   */
  private final class InjectHomeAtySubcomponentBuilder
      extends ActivityBindingModule_InjectHomeAty.InjectHomeAtySubcomponent.Builder {
    private InjectHomeAty seedInstance;

    @Override
    public ActivityBindingModule_InjectHomeAty.InjectHomeAtySubcomponent build() {
      // A missing instance means seedInstance was never called. The exception message names the
      // activity class, so a missing seed can be traced to its type.
      if (seedInstance == null) {
        throw new IllegalStateException(InjectHomeAty.class.getCanonicalName() + " must be set");
      }
      return new InjectHomeAtySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with a NullPointerException. A second call on the same builder
     * replaces the earlier instance.
     */
    @Override
    public void seedInstance(InjectHomeAty seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same null rules as the builder above. The subcomponent it makes gives WorkGuideAty one
   * presenter held for the life of that subcomponent.
   */
  private final class WorkGuideAtySubcomponentBuilder
      extends ActivityBindingModule_InjectWorkGuideAty.WorkGuideAtySubcomponent.Builder {
    private WorkGuideAty seedInstance;

    @Override
    public ActivityBindingModule_InjectWorkGuideAty.WorkGuideAtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkGuideAty.class.getCanonicalName() + " must be set");
      }
      return new WorkGuideAtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkGuideAty seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks. Its subcomponent gives WorkSubAty a support-fragment dispatcher with no entries
   * and a held presenter.
   */
  private final class WorkSubAtySubcomponentBuilder
      extends ActivityBindingModule_InjectWorkSubAty.WorkSubAtySubcomponent.Builder {
    private WorkSubAty seedInstance;

    @Override
    public ActivityBindingModule_InjectWorkSubAty.WorkSubAtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkSubAty.class.getCanonicalName() + " must be set");
      }
      return new WorkSubAtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkSubAty seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks. The MainActivity subcomponent it makes is the largest, with five fragment
   * factories and four memoized presenters.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks, for WebBrowserAty. Its subcomponent adds the app-wide LoginHelper to the fields
   * it injects.
   */
  private final class WebBrowserAtySubcomponentBuilder
      extends ActivityBindingModule_InjectWebBrowserAty.WebBrowserAtySubcomponent.Builder {
    private WebBrowserAty seedInstance;

    @Override
    public ActivityBindingModule_InjectWebBrowserAty.WebBrowserAtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebBrowserAty.class.getCanonicalName() + " must be set");
      }
      return new WebBrowserAtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebBrowserAty seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks, for NewsInfoAty. The resulting subcomponent hosts three fragment types and three
   * presenters.
   */
  private final class NewsInfoAtySubcomponentBuilder
      extends ActivityBindingModule_InjectNewsInfoAty.NewsInfoAtySubcomponent.Builder {
    private NewsInfoAty seedInstance;

    @Override
    public ActivityBindingModule_InjectNewsInfoAty.NewsInfoAtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsInfoAty.class.getCanonicalName() + " must be set");
      }
      return new NewsInfoAtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsInfoAty seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks, for ImageAty. Its subcomponent injects no presenter, only the two dispatchers.
   */
  private final class ImageAtySubcomponentBuilder
      extends ActivityBindingModule_InjectImageAty.ImageAtySubcomponent.Builder {
    private ImageAty seedInstance;

    @Override
    public ActivityBindingModule_InjectImageAty.ImageAtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImageAty.class.getCanonicalName() + " must be set");
      }
      return new ImageAtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageAty seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks, for OCRForIDActivity. Its presenter is built with the application Context as well
   * as OkHttp.
   */
  private final class OCRForIDActivitySubcomponentBuilder
      extends ActivityBindingModule_InjectOCRForIDActivity.OCRForIDActivitySubcomponent.Builder {
    private OCRForIDActivity seedInstance;

    @Override
    public ActivityBindingModule_InjectOCRForIDActivity.OCRForIDActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OCRForIDActivity.class.getCanonicalName() + " must be set");
      }
      return new OCRForIDActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OCRForIDActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks, for SplashActivity. Its subcomponent injects only dispatchers, both backed by
   * empty maps.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same checks, for EasyPRActivity. Its presenter takes only the Context, with no OkHttp.
   */
  private final class EasyPRActivitySubcomponentBuilder
      extends ActivityBindingModule_InjectEasyPRActivity.EasyPRActivitySubcomponent.Builder {
    private EasyPRActivity seedInstance;

    @Override
    public ActivityBindingModule_InjectEasyPRActivity.EasyPRActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EasyPRActivity.class.getCanonicalName() + " must be set");
      }
      return new EasyPRActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EasyPRActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity graph for InjectHomeAty. A new instance is built for each injection, so the
   * fragment held by injectHomeFragmentProvider belongs to exactly one activity instance.
   */
  private final class InjectHomeAtySubcomponentImpl
      implements ActivityBindingModule_InjectHomeAty.InjectHomeAtySubcomponent {
    /**
     * Fresh fragment builder on every get; also the source of the single map entry below.
     */
    private Provider<InjectHomeAtyModel_InjectHomeFragment.InjectHomeFragmentSubcomponent.Builder>
        injectHomeFragmentSubcomponentBuilderProvider;

    /**
     * Same object as the fragment builder provider, typed as a provider of AndroidInjector.Factory
     * for the map.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Support-fragment dispatcher for fragments attached to this activity; only InjectHomeFragment
     * has an entry.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Not memoized. Each get builds a new presenter, so the held fragment and a fragment injected
     * through the child subcomponent never share one.
     */
    private Provider<InjectHomeFragmentPresenter> injectHomeFragmentPresenterProvider;

    private MembersInjector<InjectHomeFragmentPresenter> injectHomeFragmentPresenterMembersInjector;

    private MembersInjector<InjectHomeFragment> injectHomeFragmentMembersInjector;

    /**
     * Memoized per subcomponent, so the activity sees one InjectHomeFragment however often the
     * provider is read.
     */
    private Provider<InjectHomeFragment> injectHomeFragmentProvider;

    private MembersInjector<InjectHomeAty> injectHomeAtyMembersInjector;

    private InjectHomeAtySubcomponentImpl(InjectHomeAtySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Builds providers from the inside out: fragment builder, cast copy, map, dispatcher,
     * presenter, fragment, then the activity injector that needs all of them.
     */
    private void initialize(final InjectHomeAtySubcomponentBuilder builder) {
      this.injectHomeFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<InjectHomeAtyModel_InjectHomeFragment.InjectHomeFragmentSubcomponent.Builder>() {
            @Override
            public InjectHomeAtyModel_InjectHomeFragment.InjectHomeFragmentSubcomponent.Builder get() {
              return new InjectHomeFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider =
          (Provider) injectHomeFragmentSubcomponentBuilderProvider;

      // One entry, InjectHomeFragment. Any other support fragment injected through this activity's
      // dispatcher finds no factory.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(InjectHomeFragment.class, bindAndroidInjectorFactoryProvider)
              .build();

      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // The presenter's field injection draws on the root's single OkHttp.
      this.injectHomeFragmentPresenterMembersInjector =
          InjectHomeFragmentPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      // The factory gets both the presenter's members injector and the root's Context provider, so
      // each presenter it returns depends on both.
      this.injectHomeFragmentPresenterProvider =
          InjectHomeFragmentPresenter_Factory.create(
              injectHomeFragmentPresenterMembersInjector,
              DaggerAppComponent.this.bindContextProvider);

      // Gives the fragment two values: this activity's support-fragment dispatcher and a presenter
      // from the unmemoized provider.
      this.injectHomeFragmentMembersInjector =
          InjectHomeFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider, injectHomeFragmentPresenterProvider);

      // Fragments are made through their factory, which also gets the members injector above.
      // DoubleCheck keeps the first one for the life of this subcomponent.
      this.injectHomeFragmentProvider =
          DoubleCheck.provider(
              InjectHomeFragment_Factory.create(injectHomeFragmentMembersInjector));

      // The activity gets three values: its support-fragment dispatcher, the root's empty
      // framework-fragment dispatcher, and the single InjectHomeFragment.
      this.injectHomeAtyMembersInjector =
          InjectHomeAty_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              injectHomeFragmentProvider);
    }

    /**
     * Reached after the root dispatcher has matched InjectHomeAty. Every provider already exists,
     * because the constructor ran initialize.
     */
    @Override
    public void inject(InjectHomeAty arg0) {
      injectHomeAtyMembersInjector.injectMembers(arg0);
    }

    /**
     * Fragment-level builder with the same null rules as the activity builders; a new one is made
     * per fragment injection.
     */
    private final class InjectHomeFragmentSubcomponentBuilder
        extends InjectHomeAtyModel_InjectHomeFragment.InjectHomeFragmentSubcomponent.Builder {
      private InjectHomeFragment seedInstance;

      @Override
      public InjectHomeAtyModel_InjectHomeFragment.InjectHomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              InjectHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new InjectHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InjectHomeFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for InjectHomeFragment. It owns no providers and borrows the parent's dispatcher
     * and presenter provider through the outer instance.
     */
    private final class InjectHomeFragmentSubcomponentImpl
        implements InjectHomeAtyModel_InjectHomeFragment.InjectHomeFragmentSubcomponent {
      private MembersInjector<InjectHomeFragment> injectHomeFragmentMembersInjector;

      private InjectHomeFragmentSubcomponentImpl(InjectHomeFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final InjectHomeFragmentSubcomponentBuilder builder) {
        // The qualified outer this reads fields of the enclosing activity subcomponent, all set
        // before any fragment builder could be handed out. Because the presenter provider isn't
        // memoized, each fragment injection receives a new presenter.
        this.injectHomeFragmentMembersInjector =
            InjectHomeFragment_MembersInjector.create(
                DaggerAppComponent.InjectHomeAtySubcomponentImpl.this
                    .dispatchingAndroidInjectorProvider,
                DaggerAppComponent.InjectHomeAtySubcomponentImpl.this
                    .injectHomeFragmentPresenterProvider);
      }

      @Override
      public void inject(InjectHomeFragment arg0) {
        injectHomeFragmentMembersInjector.injectMembers(arg0);
      }
    }
  }

  /**
   * Per-activity graph for WorkGuideAty. Unlike InjectHomeAty, it holds the presenter, not the
   * fragment, once per subcomponent.
   */
  private final class WorkGuideAtySubcomponentImpl
      implements ActivityBindingModule_InjectWorkGuideAty.WorkGuideAtySubcomponent {
    private Provider<WorkGuideAtyModel_InjectWorkGuideFragment.WorkGuideFragmentSubcomponent.Builder>
        workGuideFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Unmemoized factory for the concrete presenter, read only through its memoized copy below.
     */
    private Provider<WorkGuideAtyPresenter> workGuideAtyPresenterProvider;

    /**
     * Memoized view of the factory above, typed by the interface. The activity gets this single
     * presenter, however often it is read.
     */
    private Provider<IWorkGuideAtyPreseneter> workGuideAtyPresenterProvider2;

    private MembersInjector<WorkGuideAtyPresenter> workGuideAtyPresenterMembersInjector;

    private MembersInjector<WorkGuideAty> workGuideAtyMembersInjector;

    private WorkGuideAtySubcomponentImpl(WorkGuideAtySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Same inside-out order as the other activity graphs: fragment builder, map, dispatcher,
     * presenter, activity injector.
     */
    private void initialize(final WorkGuideAtySubcomponentBuilder builder) {
      this.workGuideFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<WorkGuideAtyModel_InjectWorkGuideFragment.WorkGuideFragmentSubcomponent.Builder>() {
            @Override
            public WorkGuideAtyModel_InjectWorkGuideFragment.WorkGuideFragmentSubcomponent.Builder get() {
              return new WorkGuideFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider =
          (Provider) workGuideFragmentSubcomponentBuilderProvider;

      // Single entry for WorkGuideFragment; other support fragments fail the lookup.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(WorkGuideFragment.class, bindAndroidInjectorFactoryProvider)
              .build();

      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // OkHttp from the root is the presenter's only injected dependency here.
      this.workGuideAtyPresenterMembersInjector =
          WorkGuideAtyPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      // The factory takes only the members injector, so the presenter is constructed with no
      // Context.
      this.workGuideAtyPresenterProvider =
          WorkGuideAtyPresenter_Factory.create(workGuideAtyPresenterMembersInjector);

      // The raw cast lets DoubleCheck wrap the concrete-type provider while the field is typed by
      // the interface. It is unchecked, so it holds only while WorkGuideAtyPresenter implements
      // IWorkGuideAtyPreseneter.
      this.workGuideAtyPresenterProvider2 = DoubleCheck.provider((Provider) workGuideAtyPresenterProvider);

      // The activity gets its dispatcher, the root's empty framework-fragment dispatcher, and the
      // memoized presenter.
      this.workGuideAtyMembersInjector =
          WorkGuideAty_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              workGuideAtyPresenterProvider2);
    }

    /**
     * Fills WorkGuideAty's fields from the providers set up in initialize.
     */
    @Override
    public void inject(WorkGuideAty arg0) {
      workGuideAtyMembersInjector.injectMembers(arg0);
    }

    /**
     * Fragment builder with the usual null check on seedInstance.
     */
    private final class WorkGuideFragmentSubcomponentBuilder
        extends WorkGuideAtyModel_InjectWorkGuideFragment.WorkGuideFragmentSubcomponent.Builder {
      private WorkGuideFragment seedInstance;

      @Override
      public WorkGuideAtyModel_InjectWorkGuideFragment.WorkGuideFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WorkGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkGuideFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WorkGuideFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for WorkGuideFragment. It injects only the parent's dispatcher, so a fragment
     * nested inside it is looked up in the same one-entry map.
     */
    private final class WorkGuideFragmentSubcomponentImpl
        implements WorkGuideAtyModel_InjectWorkGuideFragment.WorkGuideFragmentSubcomponent {
      private MembersInjector<WorkGuideFragment> workGuideFragmentMembersInjector;

      private WorkGuideFragmentSubcomponentImpl(WorkGuideFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final WorkGuideFragmentSubcomponentBuilder builder) {
        this.workGuideFragmentMembersInjector =
            WorkGuideFragment_MembersInjector.create(
                DaggerAppComponent.WorkGuideAtySubcomponentImpl.this.dispatchingAndroidInjectorProvider);
      }

      @Override
      public void inject(WorkGuideFragment arg0) {
        workGuideFragmentMembersInjector.injectMembers(arg0);
      }
    }
  }

  /**
   * Per-activity graph for WorkSubAty, with no child fragment subcomponents.
   */
  private final class WorkSubAtySubcomponentImpl
      implements ActivityBindingModule_InjectWorkSubAty.WorkSubAtySubcomponent {
    private Provider<WorkSubAtyPreseneter> workSubAtyPreseneterProvider;

    private Provider<IWorkSubAtyPreseneter> workSubAtyPreseneterProvider2;

    private MembersInjector<WorkSubAtyPreseneter> workSubAtyPreseneterMembersInjector;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<WorkSubAty> workSubAtyMembersInjector;

    private WorkSubAtySubcomponentImpl(WorkSubAtySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final WorkSubAtySubcomponentBuilder builder) {
      // Empty map: any support fragment injected through this activity's dispatcher fails the
      // lookup.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>empty());

      // OkHttp is the only field set on the presenter after construction.
      this.workSubAtyPreseneterMembersInjector =
          WorkSubAtyPreseneter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      this.workSubAtyPreseneterProvider =
          WorkSubAtyPreseneter_Factory.create(workSubAtyPreseneterMembersInjector);

      // One presenter per subcomponent, which means one per WorkSubAty injection.
      this.workSubAtyPreseneterProvider2 = DoubleCheck.provider((Provider) workSubAtyPreseneterProvider);

      // The activity gets the empty-map dispatcher, the root framework dispatcher and the memoized
      // presenter.
      this.workSubAtyMembersInjector =
          WorkSubAty_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              workSubAtyPreseneterProvider2);
    }

    @Override
    public void inject(WorkSubAty arg0) {
      workSubAtyMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Per-activity graph for MainActivity. Fragments of three of its five types share presenters
   * memoized here. NewsListFragment and NewSubListFragment subcomponents memoize their own.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent {
    private Provider<HomeAtyModel_InjectConvenienceServicesFragment.ConvenienceServicesFragmentSubcomponent.Builder>
        convenienceServicesFragmentSubcomponentBuilderProvider;

    /**
     * This and the numbered copies below are the five fragment builder providers, each cast to
     * AndroidInjector.Factory for the map.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<HomeAtyModel_InjectNewsFragment.NewsFragmentSubcomponent.Builder>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<HomeAtyModel_InjectNewSubListFragment.NewSubListFragmentSubcomponent.Builder>
        newSubListFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<HomeAtyModel_InjectNewsListFragment.NewsListFragmentSubcomponent.Builder>
        newsListFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<HomeAtyModel_InjectInternalNewsFragment.InternalNewsFragmentSubcomponent.Builder>
        internalNewsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Support-fragment dispatcher over five entries; every fragment child reads this same field.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<WebBrowserAtyPresenter> webBrowserAtyPresenterProvider;

    /**
     * Memoized WebBrowserAtyPresenter injected into MainActivity. It is separate from the one the
     * WebBrowserAty subcomponent holds.
     */
    private Provider<IWebBrowserAtyPresenter> iWebBrowserAtyPresenterProvider;

    private MembersInjector<WebBrowserAtyPresenter> webBrowserAtyPresenterMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * Built from the Context alone, with no field injection.
     */
    private Provider<ConvenienceServicesFragmentPresenter> convenienceServicesFragmentPresenterProvider;

    /**
     * Memoized view that every ConvenienceServicesFragment injected under this activity receives,
     * so they all share one presenter.
     */
    private Provider<IConvenienceServicesFragmentPresenter> convenienceServicesFragmentPresenterProvider2;

    private MembersInjector<NewsClassicFragmentPresenter> newsClassicFragmentPresenterMembersInjector;

    private Provider<NewsClassicFragmentPresenter> newsClassicFragmentPresenterProvider;

    /**
     * Memoized presenter shared by every NewsFragment injected under this activity.
     */
    private Provider<INewsClassicFragmentPresenter> newsClassicFragmentPresenterProvider2;

    private MembersInjector<InternalNewsFragmentPresenter> internalNewsFragmentPresenterMembersInjector;

    private Provider<InternalNewsFragmentPresenter> internalNewsFragmentPresenterProvider;

    /**
     * Memoized presenter shared by every InternalNewsFragment injected under this activity.
     */
    private Provider<IInternalNewsFragmentPresenter> internalNewsFragmentPresenterProvider2;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The fragment builders, map, dispatcher, web presenter and activity injector come first. The
     * three fragment presenters come last: only fragment subcomponents read them, and those are
     * built after this method returns.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.convenienceServicesFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<HomeAtyModel_InjectConvenienceServicesFragment.ConvenienceServicesFragmentSubcomponent.Builder>() {
            @Override
            public HomeAtyModel_InjectConvenienceServicesFragment.ConvenienceServicesFragmentSubcomponent.Builder get() {
              return new ConvenienceServicesFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider =
          (Provider) convenienceServicesFragmentSubcomponentBuilderProvider;

      this.newsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<HomeAtyModel_InjectNewsFragment.NewsFragmentSubcomponent.Builder>() {
            @Override
            public HomeAtyModel_InjectNewsFragment.NewsFragmentSubcomponent.Builder get() {
              return new NewsFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) newsFragmentSubcomponentBuilderProvider;

      this.newSubListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<HomeAtyModel_InjectNewSubListFragment.NewSubListFragmentSubcomponent.Builder>() {
            @Override
            public HomeAtyModel_InjectNewSubListFragment.NewSubListFragmentSubcomponent.Builder get() {
              return new NewSubListFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) newSubListFragmentSubcomponentBuilderProvider;

      this.newsListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<HomeAtyModel_InjectNewsListFragment.NewsListFragmentSubcomponent.Builder>() {
            @Override
            public HomeAtyModel_InjectNewsListFragment.NewsListFragmentSubcomponent.Builder get() {
              return new NewsListFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) newsListFragmentSubcomponentBuilderProvider;

      this.internalNewsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<HomeAtyModel_InjectInternalNewsFragment.InternalNewsFragmentSubcomponent.Builder>() {
            @Override
            public HomeAtyModel_InjectInternalNewsFragment.InternalNewsFragmentSubcomponent.Builder get() {
              return new InternalNewsFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) internalNewsFragmentSubcomponentBuilderProvider;

      // Five entries, one per fragment type. A support fragment of any other class attached here
      // makes the dispatcher throw.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(5)
              .put(ConvenienceServicesFragment.class, bindAndroidInjectorFactoryProvider)
              .put(NewsFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(NewSubListFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(NewsListFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(InternalNewsFragment.class, bindAndroidInjectorFactoryProvider5)
              .build();

      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // The web presenter gets the root OkHttp as its injected field.
      this.webBrowserAtyPresenterMembersInjector =
          WebBrowserAtyPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      this.webBrowserAtyPresenterProvider =
          WebBrowserAtyPresenter_Factory.create(webBrowserAtyPresenterMembersInjector);

      // DoubleCheck keeps one web presenter for this MainActivity subcomponent.
      this.iWebBrowserAtyPresenterProvider = DoubleCheck.provider((Provider) webBrowserAtyPresenterProvider);

      // MainActivity gets four values: its dispatcher, the root's empty framework dispatcher, the
      // app-wide LoginHelper and the memoized web presenter.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              DaggerAppComponent.this.bindLoginHelperProvider,
              iWebBrowserAtyPresenterProvider);

      // Constructed from the root Context provider, with no members injector.
      this.convenienceServicesFragmentPresenterProvider =
          ConvenienceServicesFragmentPresenter_Factory.create(DaggerAppComponent.this.bindContextProvider);

      // The unchecked cast lets DoubleCheck wrap the concrete provider under the interface type.
      this.convenienceServicesFragmentPresenterProvider2 =
          DoubleCheck.provider((Provider) convenienceServicesFragmentPresenterProvider);

      // News-classic presenter: OkHttp is injected after construction.
      this.newsClassicFragmentPresenterMembersInjector =
          NewsClassicFragmentPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      this.newsClassicFragmentPresenterProvider =
          NewsClassicFragmentPresenter_Factory.create(newsClassicFragmentPresenterMembersInjector);

      // Memoized here rather than in NewsFragment's child, so repeat NewsFragment injections under
      // one MainActivity share it.
      this.newsClassicFragmentPresenterProvider2 =
          DoubleCheck.provider((Provider) newsClassicFragmentPresenterProvider);

      // Internal-news presenter, likewise injected with the root OkHttp.
      this.internalNewsFragmentPresenterMembersInjector =
          InternalNewsFragmentPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      this.internalNewsFragmentPresenterProvider =
          InternalNewsFragmentPresenter_Factory.create(internalNewsFragmentPresenterMembersInjector);

      // Memoized in the activity graph and read by InternalNewsFragment children.
      this.internalNewsFragmentPresenterProvider2 =
          DoubleCheck.provider((Provider) internalNewsFragmentPresenterProvider);
    }

    /**
     * Fills MainActivity's fields; fragment presenters are not among them.
     */
    @Override
    public void inject(MainActivity arg0) {
      mainActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Fragment builder; seedInstance rejects null and build() rejects a missing seed.
     */
    private final class InternalNewsFragmentSubcomponentBuilder
        extends HomeAtyModel_InjectInternalNewsFragment.InternalNewsFragmentSubcomponent.Builder {
      private InternalNewsFragment seedInstance;

      @Override
      public HomeAtyModel_InjectInternalNewsFragment.InternalNewsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              InternalNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new InternalNewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InternalNewsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for InternalNewsFragment, borrowing the parent's dispatcher and memoized
     * presenter.
     */
    private final class InternalNewsFragmentSubcomponentImpl
        implements HomeAtyModel_InjectInternalNewsFragment.InternalNewsFragmentSubcomponent {
      private MembersInjector<InternalNewsFragment> internalNewsFragmentMembersInjector;

      private InternalNewsFragmentSubcomponentImpl(InternalNewsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final InternalNewsFragmentSubcomponentBuilder builder) {
        // Reads the parent's memoized presenter, so repeated injections under one MainActivity see
        // the same InternalNewsFragmentPresenter.
        this.internalNewsFragmentMembersInjector =
            InternalNewsFragment_MembersInjector.create(
                DaggerAppComponent.MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                DaggerAppComponent.MainActivitySubcomponentImpl.this
                    .internalNewsFragmentPresenterProvider2);
      }

      @Override
      public void inject(InternalNewsFragment arg0) {
        internalNewsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Fragment builder with the same null checks as the others.
     */
    private final class NewsListFragmentSubcomponentBuilder
        extends HomeAtyModel_InjectNewsListFragment.NewsListFragmentSubcomponent.Builder {
      private NewsListFragment seedInstance;

      @Override
      public HomeAtyModel_InjectNewsListFragment.NewsListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NewsListFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for NewsListFragment. Unlike its siblings, it builds and memoizes its presenter
     * itself.
     */
    private final class NewsListFragmentSubcomponentImpl
        implements HomeAtyModel_InjectNewsListFragment.NewsListFragmentSubcomponent {
      private MembersInjector<NewsFragmentNetPreseneter> newsFragmentNetPreseneterMembersInjector;

      private Provider<NewsFragmentNetPreseneter> newsFragmentNetPreseneterProvider;

      private Provider<INewsFragmentPreseneter> newsFragmentPreseneterProvider;

      private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

      private NewsListFragmentSubcomponentImpl(NewsListFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final NewsListFragmentSubcomponentBuilder builder) {
        // The presenter's only injected field is the root OkHttp.
        this.newsFragmentNetPreseneterMembersInjector =
            NewsFragmentNetPreseneter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

        this.newsFragmentNetPreseneterProvider =
            NewsFragmentNetPreseneter_Factory.create(newsFragmentNetPreseneterMembersInjector);

        // This DoubleCheck lives in the fragment subcomponent, and a new subcomponent is built per
        // injection. Each NewsListFragment injection therefore gets its own presenter, shared with
        // no sibling.
        this.newsFragmentPreseneterProvider =
            DoubleCheck.provider((Provider) newsFragmentNetPreseneterProvider);

        // The fragment gets the parent activity's dispatcher and this subcomponent's presenter.
        this.newsListFragmentMembersInjector =
            NewsListFragment_MembersInjector.create(
                DaggerAppComponent.MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                newsFragmentPreseneterProvider);
      }

      @Override
      public void inject(NewsListFragment arg0) {
        newsListFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Fragment builder with the usual null checks.
     */
    private final class NewSubListFragmentSubcomponentBuilder
        extends HomeAtyModel_InjectNewSubListFragment.NewSubListFragmentSubcomponent.Builder {
      private NewSubListFragment seedInstance;

      @Override
      public HomeAtyModel_InjectNewSubListFragment.NewSubListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NewSubListFragment.class.getCanonicalName() + " must be set");
        }
        return new NewSubListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewSubListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for NewSubListFragment. Like NewsListFragment, it owns its presenter providers.
     */
    private final class NewSubListFragmentSubcomponentImpl
        implements HomeAtyModel_InjectNewSubListFragment.NewSubListFragmentSubcomponent {
      private MembersInjector<NewSubListFragment> newSubListFragmentMembersInjector;

      private MembersInjector<NewSubListFragmentPresenter> newSubListFragmentPresenterMembersInjector;

      private Provider<NewSubListFragmentPresenter> newSubListFragmentPresenterProvider;

      private Provider<INewSubListFragmentPresenter> newSubListFragmentPresenterProvider2;

      private NewSubListFragmentSubcomponentImpl(NewSubListFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final NewSubListFragmentSubcomponentBuilder builder) {
        // The presenter is injected with the root OkHttp.
        this.newSubListFragmentPresenterMembersInjector =
            NewSubListFragmentPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

        this.newSubListFragmentPresenterProvider =
            NewSubListFragmentPresenter_Factory.create(newSubListFragmentPresenterMembersInjector);

        // Memoized per fragment subcomponent, so each NewSubListFragment injection gets a separate
        // presenter.
        this.newSubListFragmentPresenterProvider2 =
            DoubleCheck.provider((Provider) newSubListFragmentPresenterProvider);

        // Injects the activity's dispatcher and the presenter held just above.
        this.newSubListFragmentMembersInjector =
            NewSubListFragment_MembersInjector.create(
                DaggerAppComponent.MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                newSubListFragmentPresenterProvider2);
      }

      @Override
      public void inject(NewSubListFragment arg0) {
        newSubListFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Fragment builder for NewsFragment; same null checks.
     */
    private final class NewsFragmentSubcomponentBuilder
        extends HomeAtyModel_InjectNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public HomeAtyModel_InjectNewsFragment.NewsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for NewsFragment, with no providers of its own.
     */
    private final class NewsFragmentSubcomponentImpl
        implements HomeAtyModel_InjectNewsFragment.NewsFragmentSubcomponent {
      private MembersInjector<NewsFragment> newsFragmentMembersInjector;

      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final NewsFragmentSubcomponentBuilder builder) {
        // Uses the activity's memoized news-classic presenter, so every NewsFragment under one
        // MainActivity shares it.
        this.newsFragmentMembersInjector =
            NewsFragment_MembersInjector.create(
                DaggerAppComponent.MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                DaggerAppComponent.MainActivitySubcomponentImpl.this
                    .newsClassicFragmentPresenterProvider2);
      }

      @Override
      public void inject(NewsFragment arg0) {
        newsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Fragment builder for ConvenienceServicesFragment; same null checks.
     */
    private final class ConvenienceServicesFragmentSubcomponentBuilder
        extends HomeAtyModel_InjectConvenienceServicesFragment.ConvenienceServicesFragmentSubcomponent
            .Builder {
      private ConvenienceServicesFragment seedInstance;

      @Override
      public HomeAtyModel_InjectConvenienceServicesFragment.ConvenienceServicesFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ConvenienceServicesFragment.class.getCanonicalName() + " must be set");
        }
        return new ConvenienceServicesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConvenienceServicesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for ConvenienceServicesFragment, borrowing from the activity graph.
     */
    private final class ConvenienceServicesFragmentSubcomponentImpl
        implements HomeAtyModel_InjectConvenienceServicesFragment.ConvenienceServicesFragmentSubcomponent {
      private MembersInjector<ConvenienceServicesFragment> convenienceServicesFragmentMembersInjector;

      private ConvenienceServicesFragmentSubcomponentImpl(
          ConvenienceServicesFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final ConvenienceServicesFragmentSubcomponentBuilder builder) {
        // Draws on the activity's memoized convenience presenter, built from the application
        // Context only.
        this.convenienceServicesFragmentMembersInjector =
            ConvenienceServicesFragment_MembersInjector.create(
                DaggerAppComponent.MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                DaggerAppComponent.MainActivitySubcomponentImpl.this
                    .convenienceServicesFragmentPresenterProvider2);
      }

      @Override
      public void inject(ConvenienceServicesFragment arg0) {
        convenienceServicesFragmentMembersInjector.injectMembers(arg0);
      }
    }
  }

  /**
   * Per-activity graph for WebBrowserAty, with an empty fragment map, its own web presenter and
   * the shared LoginHelper.
   */
  private final class WebBrowserAtySubcomponentImpl
      implements ActivityBindingModule_InjectWebBrowserAty.WebBrowserAtySubcomponent {
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<WebBrowserAtyPresenter> webBrowserAtyPresenterMembersInjector;

    private Provider<WebBrowserAtyPresenter> webBrowserAtyPresenterProvider;

    private Provider<IWebBrowserAtyPresenter> webBrowserAtyPresenterProvider2;

    private MembersInjector<WebBrowserAty> webBrowserAtyMembersInjector;

    private WebBrowserAtySubcomponentImpl(WebBrowserAtySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final WebBrowserAtySubcomponentBuilder builder) {
      // Empty map, so no support fragment can be injected through this activity.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>empty());

      this.webBrowserAtyPresenterMembersInjector =
          WebBrowserAtyPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      this.webBrowserAtyPresenterProvider =
          WebBrowserAtyPresenter_Factory.create(webBrowserAtyPresenterMembersInjector);

      // One web presenter per WebBrowserAty subcomponent, separate from MainActivity's.
      this.webBrowserAtyPresenterProvider2 = DoubleCheck.provider((Provider) webBrowserAtyPresenterProvider);

      // Four values: the empty dispatcher, the root framework dispatcher, the memoized presenter,
      // and the app-wide LoginHelper.
      this.webBrowserAtyMembersInjector =
          WebBrowserAty_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              webBrowserAtyPresenterProvider2,
              DaggerAppComponent.this.bindLoginHelperProvider);
    }

    @Override
    public void inject(WebBrowserAty arg0) {
      webBrowserAtyMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Per-activity graph for NewsInfoAty. It holds three memoized presenters: one for the activity
   * and one each for two of its fragment types.
   */
  private final class NewsInfoAtySubcomponentImpl
      implements ActivityBindingModule_InjectNewsInfoAty.NewsInfoAtySubcomponent {
    private Provider<NewsInfoAtyModel_InjectCommentInfoFragment.CommentInfoFragmentSubcomponent.Builder>
        commentInfoFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<NewsInfoAtyModel_IniectNewsCommentListFragment.NewsCommentListFragmentSubcomponent.Builder>
        newsCommentListFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<NewsInfoAtyModel_InjectCommentBarFragment.CommentBarFragmentSubcomponent.Builder>
        commentBarFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<NewsInfoAtyPresenter> newsInfoAtyPresenterProvider;

    private Provider<INewsInfoAtyPresenter> newsInfoAtyPresenterProvider2;

    private MembersInjector<NewsInfoAtyPresenter> newsInfoAtyPresenterMembersInjector;

    private MembersInjector<NewsInfoAty> newsInfoAtyMembersInjector;

    private Provider<CommentInfoFragmentPresenter> commentInfoFragmentPresenterProvider;

    private Provider<ICommentInfoFragmentPresenter> commentInfoFragmentPresenterProvider2;

    private MembersInjector<CommentInfoFragmentPresenter> commentInfoFragmentPresenterMembersInjector;

    private Provider<CommentBarFragmentPresenter> commentBarFragmentPresenterProvider;

    private Provider<ICommentBarFragmentPresenter> commentBarFragmentPresenterProvider2;

    private MembersInjector<CommentBarFragmentPresenter> commentBarFragmentPresenterMembersInjector;

    private NewsInfoAtySubcomponentImpl(NewsInfoAtySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final NewsInfoAtySubcomponentBuilder builder) {
      this.commentInfoFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<NewsInfoAtyModel_InjectCommentInfoFragment.CommentInfoFragmentSubcomponent.Builder>() {
            @Override
            public NewsInfoAtyModel_InjectCommentInfoFragment.CommentInfoFragmentSubcomponent.Builder get() {
              return new CommentInfoFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider =
          (Provider) commentInfoFragmentSubcomponentBuilderProvider;

      this.newsCommentListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<NewsInfoAtyModel_IniectNewsCommentListFragment.NewsCommentListFragmentSubcomponent.Builder>() {
            @Override
            public NewsInfoAtyModel_IniectNewsCommentListFragment.NewsCommentListFragmentSubcomponent.Builder get() {
              return new NewsCommentListFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) newsCommentListFragmentSubcomponentBuilderProvider;

      this.commentBarFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<NewsInfoAtyModel_InjectCommentBarFragment.CommentBarFragmentSubcomponent.Builder>() {
            @Override
            public NewsInfoAtyModel_InjectCommentBarFragment.CommentBarFragmentSubcomponent.Builder get() {
              return new CommentBarFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) commentBarFragmentSubcomponentBuilderProvider;

      // Three entries; NewsCommentListFragment is registered even though its child injects no
      // presenter.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(3)
              .put(CommentInfoFragment.class, bindAndroidInjectorFactoryProvider)
              .put(NewsCommentListFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(CommentBarFragment.class, bindAndroidInjectorFactoryProvider3)
              .build();

      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // The news-info presenter gets both the root OkHttp and the LoginHelper, so it shares login
      // state with every other user of that helper.
      this.newsInfoAtyPresenterMembersInjector =
          NewsInfoAtyPresenter_MembersInjector.create(
              DaggerAppComponent.this.okHttpProvider, DaggerAppComponent.this.bindLoginHelperProvider);

      this.newsInfoAtyPresenterProvider =
          NewsInfoAtyPresenter_Factory.create(newsInfoAtyPresenterMembersInjector);

      // One news-info presenter per NewsInfoAty subcomponent.
      this.newsInfoAtyPresenterProvider2 = DoubleCheck.provider((Provider) newsInfoAtyPresenterProvider);

      // The activity gets its dispatcher, the root framework dispatcher and the memoized
      // presenter.
      this.newsInfoAtyMembersInjector =
          NewsInfoAty_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              newsInfoAtyPresenterProvider2);

      // Comment-info presenter, injected with OkHttp only.
      this.commentInfoFragmentPresenterMembersInjector =
          CommentInfoFragmentPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      this.commentInfoFragmentPresenterProvider =
          CommentInfoFragmentPresenter_Factory.create(commentInfoFragmentPresenterMembersInjector);

      // Memoized in the activity graph, so all CommentInfoFragment injections under one
      // NewsInfoAty share it.
      this.commentInfoFragmentPresenterProvider2 =
          DoubleCheck.provider((Provider) commentInfoFragmentPresenterProvider);

      // The comment-bar presenter, like the activity's, receives both OkHttp and the LoginHelper.
      this.commentBarFragmentPresenterMembersInjector =
          CommentBarFragmentPresenter_MembersInjector.create(
              DaggerAppComponent.this.okHttpProvider, DaggerAppComponent.this.bindLoginHelperProvider);

      this.commentBarFragmentPresenterProvider =
          CommentBarFragmentPresenter_Factory.create(commentBarFragmentPresenterMembersInjector);

      // Memoized in the activity graph and read by CommentBarFragment children.
      this.commentBarFragmentPresenterProvider2 =
          DoubleCheck.provider((Provider) commentBarFragmentPresenterProvider);
    }

    /**
     * Fills NewsInfoAty's fields; the fragment presenters reach only the fragments.
     */
    @Override
    public void inject(NewsInfoAty arg0) {
      newsInfoAtyMembersInjector.injectMembers(arg0);
    }

    /**
     * Fragment builder for CommentInfoFragment; same null checks.
     */
    private final class CommentInfoFragmentSubcomponentBuilder
        extends NewsInfoAtyModel_InjectCommentInfoFragment.CommentInfoFragmentSubcomponent.Builder {
      private CommentInfoFragment seedInstance;

      @Override
      public NewsInfoAtyModel_InjectCommentInfoFragment.CommentInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CommentInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentInfoFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for CommentInfoFragment, borrowing from the activity graph.
     */
    private final class CommentInfoFragmentSubcomponentImpl
        implements NewsInfoAtyModel_InjectCommentInfoFragment.CommentInfoFragmentSubcomponent {
      private MembersInjector<CommentInfoFragment> commentInfoFragmentMembersInjector;

      private CommentInfoFragmentSubcomponentImpl(CommentInfoFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final CommentInfoFragmentSubcomponentBuilder builder) {
        // Reads the activity's dispatcher and shared comment-info presenter through the outer
        // instance.
        this.commentInfoFragmentMembersInjector =
            CommentInfoFragment_MembersInjector.create(
                DaggerAppComponent.NewsInfoAtySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                DaggerAppComponent.NewsInfoAtySubcomponentImpl.this
                    .commentInfoFragmentPresenterProvider2);
      }

      @Override
      public void inject(CommentInfoFragment arg0) {
        commentInfoFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Fragment builder for NewsCommentListFragment; same null checks.
     */
    private final class NewsCommentListFragmentSubcomponentBuilder
        extends NewsInfoAtyModel_IniectNewsCommentListFragment.NewsCommentListFragmentSubcomponent
            .Builder {
      private NewsCommentListFragment seedInstance;

      @Override
      public NewsInfoAtyModel_IniectNewsCommentListFragment.NewsCommentListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NewsCommentListFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsCommentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsCommentListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for NewsCommentListFragment, with a dispatcher and no presenter.
     */
    private final class NewsCommentListFragmentSubcomponentImpl
        implements NewsInfoAtyModel_IniectNewsCommentListFragment.NewsCommentListFragmentSubcomponent {
      private MembersInjector<NewsCommentListFragment> newsCommentListFragmentMembersInjector;

      private NewsCommentListFragmentSubcomponentImpl(
          NewsCommentListFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final NewsCommentListFragmentSubcomponentBuilder builder) {
        // The fragment's only injected value is the activity's three-entry dispatcher.
        this.newsCommentListFragmentMembersInjector =
            NewsCommentListFragment_MembersInjector.create(
                DaggerAppComponent.NewsInfoAtySubcomponentImpl.this.dispatchingAndroidInjectorProvider);
      }

      @Override
      public void inject(NewsCommentListFragment arg0) {
        newsCommentListFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Fragment builder for CommentBarFragment; same null checks.
     */
    private final class CommentBarFragmentSubcomponentBuilder
        extends NewsInfoAtyModel_InjectCommentBarFragment.CommentBarFragmentSubcomponent.Builder {
      private CommentBarFragment seedInstance;

      @Override
      public NewsInfoAtyModel_InjectCommentBarFragment.CommentBarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CommentBarFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentBarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentBarFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for CommentBarFragment, borrowing from the activity graph.
     */
    private final class CommentBarFragmentSubcomponentImpl
        implements NewsInfoAtyModel_InjectCommentBarFragment.CommentBarFragmentSubcomponent {
      private MembersInjector<CommentBarFragment> commentBarFragmentMembersInjector;

      private CommentBarFragmentSubcomponentImpl(CommentBarFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final CommentBarFragmentSubcomponentBuilder builder) {
        // Injects the activity's dispatcher and its shared comment-bar presenter.
        this.commentBarFragmentMembersInjector =
            CommentBarFragment_MembersInjector.create(
                DaggerAppComponent.NewsInfoAtySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                DaggerAppComponent.NewsInfoAtySubcomponentImpl.this
                    .commentBarFragmentPresenterProvider2);
      }

      @Override
      public void inject(CommentBarFragment arg0) {
        commentBarFragmentMembersInjector.injectMembers(arg0);
      }
    }
  }

  /**
   * Per-activity graph for ImageAty. It registers one fragment type and injects no presenter.
   */
  private final class ImageAtySubcomponentImpl
      implements ActivityBindingModule_InjectImageAty.ImageAtySubcomponent {
    private Provider<ImageAtyModel_InjectImageFragment.ImageFragmentSubcomponent.Builder>
        imageFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<ImageAty> imageAtyMembersInjector;

    private ImageAtySubcomponentImpl(ImageAtySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final ImageAtySubcomponentBuilder builder) {
      this.imageFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<ImageAtyModel_InjectImageFragment.ImageFragmentSubcomponent.Builder>() {
            @Override
            public ImageAtyModel_InjectImageFragment.ImageFragmentSubcomponent.Builder get() {
              return new ImageFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider =
          (Provider) imageFragmentSubcomponentBuilderProvider;

      // Single entry for ImageFragment.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(ImageFragment.class, bindAndroidInjectorFactoryProvider)
              .build();

      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // ImageAty gets only the two dispatchers: its own support one and the root framework one.
      this.imageAtyMembersInjector =
          ImageAty_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3);
    }

    @Override
    public void inject(ImageAty arg0) {
      imageAtyMembersInjector.injectMembers(arg0);
    }

    /**
     * Fragment builder for ImageFragment; same null checks.
     */
    private final class ImageFragmentSubcomponentBuilder
        extends ImageAtyModel_InjectImageFragment.ImageFragmentSubcomponent.Builder {
      private ImageFragment seedInstance;

      @Override
      public ImageAtyModel_InjectImageFragment.ImageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ImageFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImageFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Child graph for ImageFragment, holding only a members injector.
     */
    private final class ImageFragmentSubcomponentImpl
        implements ImageAtyModel_InjectImageFragment.ImageFragmentSubcomponent {
      private MembersInjector<ImageFragment> imageFragmentMembersInjector;

      private ImageFragmentSubcomponentImpl(ImageFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final ImageFragmentSubcomponentBuilder builder) {
        // Injects the activity's one-entry dispatcher and nothing else.
        this.imageFragmentMembersInjector =
            ImageFragment_MembersInjector.create(
                DaggerAppComponent.ImageAtySubcomponentImpl.this.dispatchingAndroidInjectorProvider);
      }

      @Override
      public void inject(ImageFragment arg0) {
        imageFragmentMembersInjector.injectMembers(arg0);
      }
    }
  }

  /**
   * Per-activity graph for OCRForIDActivity, with an empty fragment map and a held presenter.
   */
  private final class OCRForIDActivitySubcomponentImpl
      implements ActivityBindingModule_InjectOCRForIDActivity.OCRForIDActivitySubcomponent {
    private Provider<OCRForIDActivityPresenter> oCRForIDActivityPresenterProvider;

    private Provider<IOCRForIDActivityPresenter> oCRForIDActivityPresenterProvider2;

    private MembersInjector<OCRForIDActivityPresenter> oCRForIDActivityPresenterMembersInjector;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<OCRForIDActivity> oCRForIDActivityMembersInjector;

    private OCRForIDActivitySubcomponentImpl(OCRForIDActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final OCRForIDActivitySubcomponentBuilder builder) {
      // Empty map: support fragments injected here find no factory.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>empty());

      // OkHttp is set on the presenter after construction.
      this.oCRForIDActivityPresenterMembersInjector =
          OCRForIDActivityPresenter_MembersInjector.create(DaggerAppComponent.this.okHttpProvider);

      // The factory also takes the root Context provider, so the presenter is constructed with the
      // application Context.
      this.oCRForIDActivityPresenterProvider =
          OCRForIDActivityPresenter_Factory.create(
              oCRForIDActivityPresenterMembersInjector, DaggerAppComponent.this.bindContextProvider);

      // One presenter per OCRForIDActivity subcomponent.
      this.oCRForIDActivityPresenterProvider2 =
          DoubleCheck.provider((Provider) oCRForIDActivityPresenterProvider);

      // The activity gets the empty dispatcher, the root framework dispatcher and the memoized
      // presenter.
      this.oCRForIDActivityMembersInjector =
          OCRForIDActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              oCRForIDActivityPresenterProvider2);
    }

    @Override
    public void inject(OCRForIDActivity arg0) {
      oCRForIDActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Per-activity graph for SplashActivity, with two dispatchers and nothing else.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Empty map, like the root framework dispatcher it sits beside.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>empty());

      // Only the two dispatchers are injected; neither OkHttp nor LoginHelper reaches
      // SplashActivity through this graph.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3);
    }

    @Override
    public void inject(SplashActivity arg0) {
      splashActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Per-activity graph for EasyPRActivity, with an empty fragment map and one presenter.
   */
  private final class EasyPRActivitySubcomponentImpl
      implements ActivityBindingModule_InjectEasyPRActivity.EasyPRActivitySubcomponent {
    private Provider<EasyPRActivityPresenter> easyPRActivityPresenterProvider;

    private Provider<IEasyPRActivityPresenter> easyPRActivityPresenterProvider2;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<EasyPRActivity> easyPRActivityMembersInjector;

    private EasyPRActivitySubcomponentImpl(EasyPRActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final EasyPRActivitySubcomponentBuilder builder) {
      // Empty map: no support fragment can be injected through this activity.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>empty());

      // The presenter is built from the Context alone; unlike the other presenters, it gets no
      // OkHttp.
      this.easyPRActivityPresenterProvider =
          EasyPRActivityPresenter_Factory.create(DaggerAppComponent.this.bindContextProvider);

      // One presenter per EasyPRActivity subcomponent, typed by its interface through an unchecked
      // cast.
      this.easyPRActivityPresenterProvider2 = DoubleCheck.provider((Provider) easyPRActivityPresenterProvider);

      // The activity gets the empty dispatcher, the root framework dispatcher and the memoized
      // presenter.
      this.easyPRActivityMembersInjector =
          EasyPRActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              easyPRActivityPresenterProvider2);
    }

    /**
     * Fills EasyPRActivity's fields from the providers set up in initialize.
     */
    @Override
    public void inject(EasyPRActivity arg0) {
      easyPRActivityMembersInjector.injectMembers(arg0);
    }
  }
}
