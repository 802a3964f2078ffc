/*
 * Fetches one page of scenic spots and hands the server's result data to a ProviderCallback.
 * getInstance lazily creates one shared instance and reassigns its ScenicService from
 * RetrofitFactory on every call. getScenicAll therefore depends on having gone through
 * getInstance. ScenicData fixes the response shape to a total count plus a list of Scenic rows.
 */
package com.alvalio.skynet.presenter.bus.provider.scenic;

import android.content.Context;

import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.model.scenic.Scenic;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.RetrofitFactory;
import com.alvalio.skynet.presenter.bus.services.scenic.ScenicService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScenicProvider {
    private static final String TAG = ScenicProvider.class.getName();
    private Context mContext;
    private static ScenicProvider provider;

    private ScenicService service;

    public ScenicProvider(Context mContext) {
        this.mContext = mContext;
    }

    public static ScenicProvider getInstance(Context mContext) {
        if(provider == null) {
            provider = new ScenicProvider(mContext);
        }
        // Later calls keep the first Context in the instance but build the service from the
        // Context just passed.
        provider.service = RetrofitFactory.getInstance(mContext).retrofit.create(ScenicService.class);
        return provider;
    }

    public class ScenicData extends BaseResponse<ScenicData.Data> {
        public class Data {
            public int getTotal() {
                return total;
            }

            public List<Scenic> getRows() {
                return rows;
            }

            /**
             * Neither field is assigned in this code; both are filled from the decoded response
             * body.
             */
            int total;
            List<Scenic> rows;
        }
    }

    /**
     * page and rows are passed to the server untouched, with no range check.
     */
    public void getScenicAll(int page, int rows, final ProviderCallback callback) {
        Call<ScenicData> request = service.getAllScenics(page, rows);
        request.enqueue(new Callback<ScenicData>() {
            @Override
            public void onResponse(Call<ScenicData> call, Response<ScenicData> response) {
                // Success needs a 2xx status and no error body. The callback then gets
                // getResultData of the body, typed as Data here; otherwise the status message goes
                // to onFailure.
                if (response.isSuccessful()
                        && response.errorBody() == null) {
                    callback.callback(response.body().getResultData());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ScenicData> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(t.getMessage());
            }
        });

    }
}
