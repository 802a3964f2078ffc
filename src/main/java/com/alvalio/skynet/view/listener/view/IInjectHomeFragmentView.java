package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.GroupInfo;
import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 内网新闻Fragment接口 */
public interface IInjectHomeFragmentView extends BaseView {
    /**
     * 更新首页界面
     *
     * @param beans 列表
     */
    void updateHome(ArrayList<GroupBean<GroupInfo, ArrayList<Object>>> beans);
}
