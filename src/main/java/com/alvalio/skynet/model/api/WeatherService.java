/*
 * Retrofit GET for weather data, with the city fixed in the query string.
 */
package com.alvalio.skynet.model.api;

import com.alvalio.skynet.model.response.WeatherResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 天气
 */

public interface WeatherService {
    @GET("json.shtml?city=绥阳")
    Observable<WeatherResponse> getWeather();
}
