package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 内网新闻 */
public interface INewSubListFragmentView extends BaseView {
    /**
     * 更新子新闻联播列表
     *
     *  @param data 子新闻联播列表数据
     */
    void updateSubClassic(ArrayList<ClassicInfo> data);
}
