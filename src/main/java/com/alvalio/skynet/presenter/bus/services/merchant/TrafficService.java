/*
 * Declares the single Retrofit GET that returns every bus line as TrafficData.
 */
package com.alvalio.skynet.presenter.bus.services.merchant;

import com.alvalio.skynet.presenter.bus.provider.merchant.TrafficProvider;

import retrofit2.Call;
import retrofit2.http.GET;

public interface TrafficService {

    @GET("mobile/bus/find")
    Call<TrafficProvider.TrafficData> getAllBusLine();
}
