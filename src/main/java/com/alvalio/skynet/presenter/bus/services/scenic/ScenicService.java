package com.alvalio.skynet.presenter.bus.services.scenic;

import com.alvalio.skynet.presenter.bus.provider.scenic.ScenicProvider;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The result is typed, so the converter in use must turn the body into ScenicData.
 */
public interface ScenicService {

    /**
     * One page of scenic spots with the total count, paging sent as query parameters on a POST.
     */
    @POST("mobile/scenic/findAll")
    Call<ScenicProvider.ScenicData> getAllScenics(@Query("page") int page, @Query("rows") int rows);
}
