/*
 * Callback contract for the internal news view, delivering a list of ClassicInfo items to display.
 */
package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 内网新闻 */
public interface IInternalNewsFragmentView extends BaseView {
    void updateSubClassic(ArrayList<ClassicInfo> data);
}
