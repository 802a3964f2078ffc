/*
 * Static helpers that each return a new, empty list, one of MerchantBean and one of EstimateBean.
 */
package com.alvalio.skynet.presenter;

import com.alvalio.skynet.model.catering.EstimateBean;
import com.alvalio.skynet.model.catering.MerchantBean;

import java.util.ArrayList;
import java.util.List;

public class TestData {
	private static final String TAG = TestData.class.getName();

	/**
	 * 初始化数据
	 *
	 * @return
	 */
	public static List<MerchantBean> initData() {
		// A new ArrayList is built on each call, so adding to the result does not change what
		// later calls return.
		List<MerchantBean> merchantBeanList = new ArrayList<>();
		return merchantBeanList;
	}

	/**
	 * 评价数据
	 * @return
	 */
	public static List<EstimateBean> getEstimateData() {
		// Nothing is added before returning, so callers always get a size of zero.
		List<EstimateBean> estimateList = new ArrayList<>();
		return estimateList;
	}
}
