/*
 * Presenter contract for a fragment view, with one request for info and one for menus.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.view.listener.view.IConvenienceServicesFragmentView;

//便民
public interface IConvenienceServicesFragmentPresenter extends InjectPresenter<IConvenienceServicesFragmentView> {
    void reqInfo();

    void reqMenus();
}
