package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.view.impl.BaseView;

/** 添加设备界面View接口 */
public interface IEasyPRActivityView extends BaseView {
    /**
     * 升级完成
     *
     * @param isForce 是否强制升级
     */
    void onUpdate(boolean isForce);

    /**
     * 识别完成
     *
     * @param result 识别结果
     */
    void onResult(String result);
}
