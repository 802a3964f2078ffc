/*
 * Fetches taxi driver details, saves comments on a driver and pages through a driver's comments,
 * passing each result to a ProviderCallback. Every method enqueues a Retrofit call on service2 and
 * returns at once. Successful responses deliver the body or its result data through callback(),
 * and HTTP errors and transport failures both go through onFailure with a message. service2 is set
 * only in getInstance, so instances should be obtained there.
 */
package com.alvalio.skynet.presenter.bus.provider.merchant;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alvalio.skynet.model.catering.TaxiDriverInfo;
import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.RetrofitFactory;
import com.alvalio.skynet.presenter.bus.services.center.TaxiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App出租车司机业务相关业务
 */
public class TaxiDriverProvider {

	private static TaxiDriverProvider taxiDriverProvider;
	/**
	 * Reuses MerchantProvider's class name, so this class's log lines carry the same tag as
	 * MerchantProvider's.
	 */
	private static final String TAG = MerchantProvider.class.getName();
	private Context mContext;
	private TaxiService service2 = null;

	public TaxiDriverProvider(Context context) {
		mContext = context;
	}

	/**
	 * Lazy singleton without locking; service2 is rebuilt from RetrofitFactory on every call.
	 */
	public static TaxiDriverProvider getInstance(Context context) {
		if (null == taxiDriverProvider)
			taxiDriverProvider = new TaxiDriverProvider(context);
		taxiDriverProvider.service2 = RetrofitFactory.getInstance(context).retrofit.create(TaxiService.class);
		return taxiDriverProvider;
	}

	public void getTaxiDriverInfo(long driverId, final ProviderCallback callback){
		Call<DriverInfoData> result = service2.findByDriverId(driverId);
		result.enqueue(new Callback<DriverInfoData>() {
			@Override
			public void onResponse(Call<DriverInfoData> call, Response<DriverInfoData> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
					// Delivers only the TaxiDriverInfo inside the wrapper.
					callback.callback(response.body().getResultData());
				}else{
					callback.onFailure(response.message());
				}
			}
			@Override
			public void onFailure(Call<DriverInfoData> call, Throwable t) {
				// String.valueOf keeps the log call working when the throwable's message is null.
				Log.e(TAG,String.valueOf(t.getMessage()));
				t.printStackTrace();
				callback.onFailure(t.getMessage());
			}
		});

	}
	/**
	 * Concrete subclass that gives the converter a fixed type argument for BaseResponse.
	 */
	public class DriverInfoData extends BaseResponse<TaxiDriverInfo> {}

	/**
	 * @param userId 评论人
	 * @param typeId 出租车司机ID
	 * @param content 评论内容
	 * @param callback 返回值
	 */
	public void writeComments(long userId,long typeId,String content,final ProviderCallback callback){
		// The comment type is fixed to "TaxiDriver", so typeId is read as a driver id.
		Call<String> result = service2.saveNewsComment(userId,"TaxiDriver",typeId,content);
		result.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if(response.isSuccessful()&&response.errorBody()==null){
					callback.callback(response.body());
				}else{
					callback.onFailure(response.message());
				}
			}
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				callback.onFailure(t.getMessage());
			}
		});
	}

	/**
	 * @param id 出租车司机ID
	 * @param page 页码
	 * @param rows 行数
	 * @param callback 返回的结果
	 */
	public void findCommentsByDriverId(long id,int page,int rows,final ProviderCallback callback){
		Call<EstimateDataModule> result = service2.findByComment(id,page,rows);
		result.enqueue(new Callback<EstimateDataModule>() {
			@Override
			public void onResponse(Call<EstimateDataModule> call, Response<EstimateDataModule> response) {
				if(response.isSuccessful() && response.errorBody() == null){
					callback.callback(response.body());
				}else{
					// The error message is shown to the user and also passed to onFailure.
					Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
					callback.onFailure(response.message());
				}
			}
			@Override
			public void onFailure(Call<EstimateDataModule> call, Throwable t) {
				callback.onFailure(t.getMessage());
			}
		});
	}
}
