/*
 * Abstract presenter for IOCRForIDActivityView and ActivityEvent that declares two steps for
 * subclasses: copying trained OCR data, and parsing an ID card from a byte array and a Camera.
 */
package com.alvalio.skynet.presenter;

import android.hardware.Camera;

import com.alvalio.skynet.view.listener.view.IOCRForIDActivityView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public abstract class IOCRForIDActivityPresenter extends
        InjectLifecyclePresenter<IOCRForIDActivityView, ActivityEvent> {

    /**
     * copy ocr训练数据
     */
    public abstract void copyTrainedData();

    /**
     * 识别身份证
     * @param b
     * @param camera
     */
    public abstract void parseIDCard(byte[] b, Camera camera);
}
