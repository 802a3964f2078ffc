package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 内网新闻 */
public interface INewsClassicFragmentView extends BaseView {
    /**
     * 更新新闻联播列表
     *
     *  @param data 新闻联播列表数据
     */
    void updateClassic(ArrayList<ClassicInfo> data);
}
