/*
 * Sets InjectHomeAty's injected fields: the two fragment injectors inherited from
 * DaggerAppCompatActivity and its own mInjectHomeFragment. All three providers are fixed at
 * construction. Each injectMembers call sets the inherited fields through
 * DaggerAppCompatActivity_MembersInjector, then asks the fragment provider for an instance.
 * Whether that instance is new on each call depends on how the provider is scoped. The static
 * injectMInjectHomeFragment sets the fragment field on its own.
 */
package com.alvalio.skynet.view.activity;

import android.support.v4.app.Fragment;

import com.alvalio.skynet.view.fragment.home.InjectHomeFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InjectHomeAty_MembersInjector
        implements MembersInjector<InjectHomeAty> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;
    /**
     * Queried once per injection; the result is written straight into the protected field, which
     * this class can reach because it shares the activity's package.
     */
    private final Provider<InjectHomeFragment> mInjectHomeFragmentProvider;

    public InjectHomeAty_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<InjectHomeFragment> mInjectHomeFragmentProvider) {
        // Active only with Java assertions enabled; otherwise null providers are stored unchecked.
        assert supportFragmentInjectorProvider != null;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        assert frameworkFragmentInjectorProvider != null;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        assert mInjectHomeFragmentProvider != null;
        this.mInjectHomeFragmentProvider = mInjectHomeFragmentProvider;
    }

    public static MembersInjector<InjectHomeAty> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<InjectHomeFragment> mInjectHomeFragmentProvider) {
        return new InjectHomeAty_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mInjectHomeFragmentProvider);
    }

    @Override
    public void injectMembers(InjectHomeAty instance) {
        // Rejects a null instance before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // The fragment is set last; InjectHomeAty reads it in initViewsAndListener, which runs
        // after injection inside onCreate.
        instance.mInjectHomeFragment = mInjectHomeFragmentProvider.get();
    }

    /**
     * Sets only the fragment field, leaves the inherited injectors untouched, and does not check
     * instance for null.
     */
    public static void injectMInjectHomeFragment(
            InjectHomeAty instance, Provider<InjectHomeFragment> mInjectHomeFragmentProvider) {
        instance.mInjectHomeFragment = mInjectHomeFragmentProvider.get();
    }
}
