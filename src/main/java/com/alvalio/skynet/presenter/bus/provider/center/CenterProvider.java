/*
 * Fetches statistics for a user from UserCenterService, delivers them through a ProviderCallback,
 * and sums pie chart values. Instances should come from getInstance, which builds a new provider
 * with a service from the shared Retrofit; the constructor alone leaves the service null. Results
 * arrive asynchronously. HTTP errors and empty bodies reach callback() as the response message
 * String, while network failures reach onFailure.
 */
package com.alvalio.skynet.presenter.bus.provider.center;

import android.content.Context;
import android.util.Log;

import com.alvalio.skynet.model.center.EventData;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.RetrofitFactory;
import com.alvalio.skynet.presenter.bus.services.center.UserCenterService;
import com.alvalio.skynet.view.widget.chat.PieEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CenterProvider {

    /**
     * 统计类型：按照类别和区域划分
     */
    public static final int TYPE_CLASS = 0;
    public static final int TYPE_AREA = 1;


    /**
     * Time range names passed as timeType to the service.
     */
    public static final String FORMAT_TIME_WEEK = "week";
    public static final String FORMAT_TIME_MONTH = "month";
    public static final String FORMAT_TIME_YEAR = "year";
    public static final String FORMAT_TIME_QUARTER = "quarter";


    private static final String TAG = CenterProvider.class.getName();
    private UserCenterService service = null;
    private Context mContext;
    private static CenterProvider provider;

    public CenterProvider(Context context) {
        mContext = context;
    }

    /**
     * Replaces the static provider on every call instead of reusing it.
     */
    public static CenterProvider getInstance(Context context) {
        provider = new CenterProvider(context);
        provider.service = RetrofitFactory.getInstance(context).retrofit.create(UserCenterService.class);
        return provider;
    }

    /**
     * @param type TYPE_CLASS/TYPE_AREA
     */
    public void getStatistData(String timeType, final int type, long userId, final ProviderCallback callback) {
        Call<EventData> call = service.getStatistData(timeType, type, userId);

        call.enqueue(new Callback<EventData>() {
            @Override
            public void onResponse(Call<EventData> call, Response<EventData> response) {
                // A non-2xx status or an error body is reported through callback() with the
                // message String, not through onFailure. A receiver must therefore check whether
                // it got a String or an EventData.
                if (!response.isSuccessful() || response.errorBody() != null) {
                    Log.d(TAG, "error code:" + response.code());
                    Log.d(TAG, "error message:" + response.message());
                    callback.callback(response.message());
                } else {
                    // A successful response with no body or no result data is reported the same
                    // way, as a message String.
                    if (response == null || response.body() == null || response.body().getResultData() == null) {
                        Log.d(TAG, "error code: data object is null.");
                        callback.callback(response.message());
                        return;
                    }
                    // Element 0 is only logged when the result list is not empty.
                    synchronized (response.body().getResultData()) {
                        Log.d(TAG, "str:" + response.body().toString());
                        Log.d(TAG, "" + String.valueOf(response.body()));
                        if (!response.body().getResultData().isEmpty()) {
                            Log.e("CenterProvider", type + response.body().getResultData().get(0).getName());
                        }
                        // Only this branch hands over the parsed EventData body.
                        callback.callback(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<EventData> call, Throwable t) {
                // Network failures are logged and passed to the callback's onFailure.
                Log.d(TAG, "error:" + t.getMessage());
                callback.onFailure(t.getMessage());
            }

        });
    }

    /**
     * Adds up each entity's data as a float. For values 1.5 and 2 the sum is 3.5, and an empty
     * array gives 0.
     */
    public float getCount(PieEntity[] data) {
        float count = 0;
        for (PieEntity ed : data) {
            count += Float.valueOf(ed.getData());
        }
        return count;
    }
}
