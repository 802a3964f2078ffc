package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.WorkBean;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 工作指南界面View接口 */
public interface IWorkGuideAtyView extends BaseView {
    /**
     * 更新工作指南列表
     *
     * @param beans 列表
     */
    void updateGuides(ArrayList<WorkBean> beans);
}
