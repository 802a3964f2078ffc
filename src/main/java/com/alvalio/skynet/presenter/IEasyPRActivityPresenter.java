/*
 * Presenter contract for an activity that checks and updates a model file and runs recognition on
 * camera frame bytes, given an ImageView.
 */
package com.alvalio.skynet.presenter;

import android.hardware.Camera;
import android.widget.ImageView;

import com.alvalio.skynet.view.listener.view.IEasyPRActivityView;

public interface IEasyPRActivityPresenter extends InjectPresenter<IEasyPRActivityView> {

    void checkAndUpdateModelFile();

    // 接收camera数据并启动车牌识别
    void recognize(byte[] data, Camera camera, ImageView ivResult);
}
