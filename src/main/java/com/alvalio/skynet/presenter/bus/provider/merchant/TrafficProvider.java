/*
 * Fetches all bus lines from the server and hands them to a ProviderCallback. getInstance lazily
 * creates one shared instance and rebuilds its TrafficService from RetrofitFactory on every call.
 * getAllBusLine therefore has to be reached through getInstance, since a directly constructed
 * instance has no service. The request runs through Retrofit's enqueue, and each outcome reaches
 * one of the callback's two methods.
 */
package com.alvalio.skynet.presenter.bus.provider.merchant;

import android.content.Context;

import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.bus.bean.Traffic;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.RetrofitFactory;
import com.alvalio.skynet.presenter.bus.services.merchant.TrafficService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrafficProvider {
    private static final String TAG = MerchantProvider.class.getName();
    private Context mContext;
    private static TrafficProvider trafficProvider;
    private TrafficService service;

    public static TrafficProvider getInstance(Context mContext) {
        if(trafficProvider == null) {
            trafficProvider = new TrafficProvider(mContext);
        }
        // Runs on every call, not only the first. The latest Context picks the Retrofit instance
        // behind the service, while the first Context stays stored in the instance.
        trafficProvider.service = RetrofitFactory.getInstance(mContext).retrofit.create(TrafficService.class);
        return trafficProvider;
    }
    public TrafficProvider(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Binds the generic BaseResponse to a list of Traffic so the service method has a concrete
     * body type to decode.
     */
    public class TrafficData extends BaseResponse<List<Traffic>> {

    }

    public void getAllBusLine(final ProviderCallback callback) {
        Call<TrafficData> request = service.getAllBusLine();
        request.enqueue(new Callback<TrafficData>() {
            @Override
            public void onResponse(Call<TrafficData> call, Response<TrafficData> response) {
                // Success needs both a 2xx status and no error body; otherwise the HTTP status
                // message becomes the failure text.
                if (response.isSuccessful()
                        && response.errorBody() == null) {
                    callback.callback(response.body().getResultData());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<TrafficData> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(t.getMessage());
            }
        });
    }
}
