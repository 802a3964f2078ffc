/*
 * Fills in the two fragment-injector fields that InjectRefreshActivity inherits from
 * DaggerAppCompatActivity, using providers fixed at construction. injectMembers passes each
 * provider to DaggerAppCompatActivity_MembersInjector, which sets the matching field. No other
 * fields of the activity are set here.
 */
package com.alvalio.skynet.view.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InjectRefreshActivity_MembersInjector
        implements MembersInjector<InjectRefreshActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

    /**
     * The asserts below take effect only when Java assertions are enabled; otherwise a null
     * provider is accepted and fails on first use.
     */
    public InjectRefreshActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        assert supportFragmentInjectorProvider != null;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        assert frameworkFragmentInjectorProvider != null;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<InjectRefreshActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider) {
        return new InjectRefreshActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(InjectRefreshActivity instance) {
        // A null instance is rejected with a NullPointerException before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Support-library fragment injector first, then the framework one, both set on the same
        // instance.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
    }
}
