package com.alvalio.skynet.view.listener.di;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.dependencies.dragger2.scope.FragmentScoped;
import com.alvalio.skynet.view.fragment.ImageFragment;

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
@dagger.Module(subcomponents = ImageAtyModel_InjectImageFragment.ImageFragmentSubcomponent.class)
public abstract class ImageAtyModel_InjectImageFragment {
  /**
   * Private constructor: the module is never instantiated.
   */
  private ImageAtyModel_InjectImageFragment() {}

  /**
   * Entry keyed by ImageFragment, used by the dispatching injector when the fragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(ImageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImageFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped subcomponent for ImageFragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface ImageFragmentSubcomponent extends AndroidInjector<ImageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageFragment> {}
  }
}
