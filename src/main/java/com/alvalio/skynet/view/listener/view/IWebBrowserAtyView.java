package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.view.impl.BaseView;

/** 更多界面View接口 */
public interface IWebBrowserAtyView extends BaseView {

}
