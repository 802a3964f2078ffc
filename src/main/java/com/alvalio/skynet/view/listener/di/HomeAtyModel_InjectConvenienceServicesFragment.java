package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.ConvenienceServicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is part of the Dagger.Android implementation.
 * <p>
 * Do not reuse these components in your application. You should only use the Dagger.Android
 * component objects themselves.
 */
@dagger.Module(subcomponents = HomeAtyModel_InjectConvenienceServicesFragment.ConvenienceServicesFragmentSubcomponent.class)
public abstract class HomeAtyModel_InjectConvenienceServicesFragment {
  /**
   * Private constructor: the module is only read by Dagger and never instantiated.
   */
  private HomeAtyModel_InjectConvenienceServicesFragment() {}

  /**
   * Puts this builder into the fragment injector map under ConvenienceServicesFragment, so the
   * dispatching injector can find it.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConvenienceServicesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConvenienceServicesFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent scope is FragmentScoped, so its scoped bindings live as long as one fragment's
   * injection.
   */
  @FragmentScoped
  @Subcomponent
  public interface ConvenienceServicesFragmentSubcomponent extends AndroidInjector<ConvenienceServicesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConvenienceServicesFragment> {}
  }
}
