/*
 * Loads paged cultural records of two kinds, chosen by TYPE_CATE or TYPE_FOLKWAYS, through
 * CultrualService and passes the Data payload, with its total and rows, to a ProviderCallback.
 * getInstance keeps one provider holding the first Context, but rebuilds its service from the
 * shared Retrofit on every call. Requests run asynchronously, and both HTTP errors and network
 * failures go to onFailure.
 */
package com.alvalio.skynet.presenter.bus.provider.cultrual;

import android.content.Context;

import com.alvalio.skynet.model.cultural.CulturalMoule;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.RetrofitFactory;
import com.alvalio.skynet.presenter.bus.services.cultrual.CultrualService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CultrualProvider {

    private static CultrualProvider provider;
    private static final String TAG = CultrualProvider.class.getName();
    private Context mContext;
    private CultrualService service;

    public static final int TYPE_CATE = 0;
    public static final int TYPE_FOLKWAYS = 1;

    public CultrualProvider(Context context) {
        mContext = context;
    }

    public static CultrualProvider getInstance(Context context) {
        if (provider == null) {
            provider = new CultrualProvider(context);
        }
        // Runs on every call, so the service always comes from the current shared Retrofit even
        // when the provider is reused.
        provider.service = RetrofitFactory.getInstance(context).retrofit.create(CultrualService.class);
        return provider;
    }

    /**
     * Response shape: a BaseResponse whose payload is a Data object holding a total and a list of
     * CulturalMoule rows.
     */
    public class CultrualData extends BaseResponse<CultrualData.Data> {
        public class Data {
            int total;
            List<CulturalMoule> rows;

            public int getTotal() {
                return total;
            }

            public List<CulturalMoule> getRows() {
                return rows;
            }
        }
    }

    /**
     * page and rows go to the service unchanged. type picks which endpoint is called, and only
     * TYPE_CATE and TYPE_FOLKWAYS assign the call.
     */
    public void getAllDataByType(int page, int rows, int type, final ProviderCallback callback) {

        Call<CultrualData> result = null;
        if (type == TYPE_CATE) {
            result = service.getAllCate(page, rows);
        }

        if (type == TYPE_FOLKWAYS) {
            result = service.getAllFolkways(page, rows);
        }
        result.enqueue(new Callback<CultrualData>() {
            @Override
            public void onResponse(Call<CultrualData> call, Response<CultrualData> response) {
                if (!response.isSuccessful() || response.errorBody() != null) {
                    callback.onFailure(response.message());
                } else {
                    // Success passes getResultData(), the Data payload, rather than the whole
                    // response, so the receiver reads total and rows directly.
                    callback.callback(response.body().getResultData());
                }

            }

            @Override
            public void onFailure(Call<CultrualData> call, Throwable t) {
                // The stack trace is printed, and only the throwable's message reaches the
                // callback.
                t.printStackTrace();
                callback.onFailure(t.getMessage());
            }
        });
    }

}
