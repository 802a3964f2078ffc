/*
 * Drives the home screen, loading news and weather through a UserModel that the presenter creates
 * itself. Each model callback is posted to a Handler, so view updates run on the thread that built
 * the presenter. onDestroy, also reached through destroy, clears the view reference.
 */
package com.alvalio.skynet.presenter.login;

import android.os.Handler;

import com.alvalio.skynet.model.listener.OnInterfaceHomeNewsListener;
import com.alvalio.skynet.model.listener.OnWeatherListener;
import com.alvalio.skynet.model.login.UserModel;
import com.alvalio.skynet.model.response.WeatherResponse;
import com.alvalio.skynet.model.response.data.HomeNewsListResponse;
import com.alvalio.skynet.presenter.BasePresenter;
import com.alvalio.skynet.view.activity.center.impl.IHomeNewsView;

/**
 * 首页显示中心
 */
public class HomePresenter implements BasePresenter {

    private IHomeNewsView iUserView;
    private UserModel userModel;
    /**
     * A Handler made with no arguments binds to the Looper of the thread that builds it. That
     * thread needs a Looper, or the constructor throws.
     */
    private Handler mHandler = new Handler();

    public HomePresenter(IHomeNewsView iUserView) {
        this.iUserView = iUserView;
        this.userModel = new UserModel();
    }

    /** 加载首页新闻*/
    public void homeNews() {
        iUserView.showLoading();
        userModel.homeNews(new OnInterfaceHomeNewsListener() {
            @Override
            public void onSuccess(HomeNewsListResponse.Data data) {
                mHandler.post(() -> {
                    // This check covers a news reply that is delivered after onDestroy has cleared
                    // the view.
                    if (iUserView == null) {
                        return;
                    }
                    iUserView.hideLoading();
                    iUserView.Success(data);
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iUserView.showFailedError(message);
                        iUserView.hideLoading();
                    }
                });
            }
        });
    }

    /** 显示天气*/
    public void getWeather() {
        // Unlike homeNews, no loading indicator is shown for the weather request.
        userModel.getWeather(new OnWeatherListener() {
            @Override
            public void onFailed(final String message) {
                mHandler.post(()->iUserView.showFailedError(message));
            }

            // The no-argument success callback does nothing; weather data arrives through the
            // overload that takes WeatherResponse.Data.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onSuccess(WeatherResponse.Data list) {
                // Weather data goes to the view's Success method with a WeatherResponse.Data
                // argument, separate from the news overload.
                mHandler.post(()->iUserView.Success(list));
            }
        });

    }

    public void onDestroy() {
        iUserView = null;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        onDestroy();
    }

}
