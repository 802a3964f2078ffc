package com.alvalio.skynet.view.listener.di;

import dagger.Module;

/**
 * Dagger module for the splash screen.
 */
@Module
public abstract class SplashActivityModel {

}
