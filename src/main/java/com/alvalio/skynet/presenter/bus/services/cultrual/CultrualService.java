/*
 * Declares two paged Retrofit POSTs that send page and rows as query parameters. Both decode into
 * the same CultrualData type even though they reach different paths.
 */
package com.alvalio.skynet.presenter.bus.services.cultrual;

import com.alvalio.skynet.presenter.bus.provider.cultrual.CultrualProvider;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CultrualService {
    @POST("mobile/sprcial/findAll")
    Call<CultrualProvider.CultrualData> getAllCate(@Query("page")int page, @Query("rows")int rows);

    @POST("mobile/habitude/findAll")
    Call<CultrualProvider.CultrualData> getAllFolkways(@Query("page")int page, @Query("rows")int rows);
}
