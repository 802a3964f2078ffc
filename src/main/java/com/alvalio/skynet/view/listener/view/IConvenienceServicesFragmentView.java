package com.alvalio.skynet.view.listener.view;

import com.alvalio.skynet.model.bean.ServiceGroupInfo;
import com.alvalio.skynet.model.bean.ServiceItem;
import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.impl.BaseView;

import java.util.ArrayList;

/** 便民服务Fragment接口 */
public interface IConvenienceServicesFragmentView extends BaseView {
    /**
     * 更新顶部主要功能按钮列表
     *
     * @param infos 功能按钮数据
     */
    void updateMenus(ArrayList<ServiceItem> infos);

    /**
     * 更新便民服务列表
     *
     * @param beans 便民服务列表数据
     */
    void updateServices(ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>> beans);
}
