/*
 * Fills a SkynetApplication with the five DispatchingAndroidInjector providers its
 * DaggerApplication base uses for activities, broadcast receivers, framework fragments, services
 * and content providers. A caller gets an instance from create, or from the constructor, and then
 * calls injectMembers on the application. Each provider goes to the matching
 * DaggerApplication_MembersInjector method, and the application is marked as injected last.
 */
package com.alvalio.skynet.application;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SkynetApplication_MembersInjector
        implements MembersInjector<SkynetApplication> {
    /**
     * Each provider is stored here and passed on at injection time; nothing is called on it in
     * this class.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
            broadcastReceiverInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
    private final Provider<DispatchingAndroidInjector<ContentProvider>>
            contentProviderInjectorProvider;

    public SkynetApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
        // The asserts check only when assertions are enabled; otherwise a null provider is stored
        // without any check.
        assert activityInjectorProvider != null;
        this.activityInjectorProvider = activityInjectorProvider;
        assert broadcastReceiverInjectorProvider != null;
        this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
        assert fragmentInjectorProvider != null;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        assert serviceInjectorProvider != null;
        this.serviceInjectorProvider = serviceInjectorProvider;
        assert contentProviderInjectorProvider != null;
        this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    }

    /**
     * Static factory taking the arguments in the constructor's order: activity, broadcast
     * receiver, fragment, service, content provider.
     */
    public static MembersInjector<SkynetApplication> create(
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
        return new SkynetApplication_MembersInjector(
                activityInjectorProvider,
                broadcastReceiverInjectorProvider,
                fragmentInjectorProvider,
                serviceInjectorProvider,
                contentProviderInjectorProvider);
    }

    /**
     * Sets the base class's injector fields on the given application from the stored providers.
     */
    @Override
    public void injectMembers(SkynetApplication instance) {
        // A null target fails at once, before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider);
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
                instance, broadcastReceiverInjectorProvider);
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider);
        DaggerApplication_MembersInjector.injectContentProviderInjector(
                instance, contentProviderInjectorProvider);
        // Marks the application as injected only after all five injectors are set, so the mark is
        // never set while a field is still empty.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
    }
}
