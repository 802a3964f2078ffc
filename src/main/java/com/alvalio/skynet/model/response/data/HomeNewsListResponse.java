/*
 * Server reply for the home screen: three HomeNewsInfo lists named hot, recommend and server, plus
 * a FoodBean list and a Scenic list.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.FoodBean;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.model.scenic.Scenic;

import java.util.ArrayList;

public class HomeNewsListResponse extends BaseResponse<HomeNewsListResponse.Data> {
    /**
     * No list is initialized here, so each one is null unless the reply fills it.
     */
    public class Data {
        public ArrayList<HomeNewsInfo> hot;
        public ArrayList<HomeNewsInfo> recommend;
        public ArrayList<HomeNewsInfo> server;
        public ArrayList<FoodBean> merchant;
        public ArrayList<Scenic> scenic;
    }
}
