package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.view.impl.BaseView;

/** 拍摄界面View接口 */
public interface IOCRForIDActivityView extends BaseView {
    /**
     * Asset文件资源复制结果回调
     *
     * @param result 结果
     */
    void onAssetCopyResult(boolean result);

    /**
     * 解析结果
     *
     * @param result 结果
     * @param str 识别结果（密钥或文本）
     */
    void onParseResult(boolean result, String str);
}
