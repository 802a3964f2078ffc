/*
 * Weather callback; success may carry WeatherResponse.Data or nothing, and failure carries a
 * message.
 */
package com.alvalio.skynet.model.listener;

import com.alvalio.skynet.model.response.WeatherResponse;

public interface OnWeatherListener {

	public void onSuccess(WeatherResponse.Data data);

	public void onSuccess();

	public void onFailed(String Message);

}
