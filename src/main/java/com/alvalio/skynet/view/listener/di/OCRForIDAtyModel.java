package com.alvalio.skynet.view.listener.di;

import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.presenter.IOCRForIDActivityPresenter;
import com.alvalio.skynet.presenter.impl.OCRForIDActivityPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module for the ID card OCR screen.
 */
@Module
public abstract class OCRForIDAtyModel {

    /**
     * Binds the presenter implementation.
     */
    @ActivityScoped
    @Binds
    public abstract IOCRForIDActivityPresenter oCRForIDActivityPresenter(OCRForIDActivityPresenter presenter);
}
