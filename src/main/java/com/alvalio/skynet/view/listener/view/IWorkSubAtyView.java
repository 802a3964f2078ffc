package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.WorkDetailBean;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 更多界面View接口 */
public interface IWorkSubAtyView extends BaseView {
    /**
     * 更新工作指南列表
     *
     * @param beans 列表
     */
    void updateWorkSub(ArrayList<WorkDetailBean> beans);
}
