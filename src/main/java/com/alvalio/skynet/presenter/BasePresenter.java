/*
 * Lifecycle hooks every presenter must implement: resume, pause and destroy.
 */
package com.alvalio.skynet.presenter;

public interface BasePresenter {

    void resume();

    void pause();

    void destroy();
}
