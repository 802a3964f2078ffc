/*
 * Declares account and app-level operations: login, location upload, weather, home news, version
 * check, clue reports, SMS codes, registration and password retrieval. Each method reports through
 * a listener rather than a return value.
 */
package com.alvalio.skynet.model.login;

import com.alvalio.skynet.model.bean.CluesReportBean;
import com.alvalio.skynet.model.listener.OnInterfaceHomeNewsListener;
import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.listener.OnLoginListener;
import com.alvalio.skynet.model.listener.OnPositionInterfaceListener;
import com.alvalio.skynet.model.listener.OnUpdateVersionInterfaceListener;
import com.alvalio.skynet.model.listener.OnWeatherListener;

public interface IUserModel {
    public void login(String account, String password, OnLoginListener listener);

    public void upLocation(Long userid, Double latitude, Double longitude, OnPositionInterfaceListener listener);

    public void getWeather(OnWeatherListener listener);

    public void homeNews(OnInterfaceHomeNewsListener listener);

    /**
     * The only input is a file digest string; the outcome arrives through the two success forms of
     * OnUpdateVersionInterfaceListener.
     */
    public void updateVersion(String fileMd5, OnUpdateVersionInterfaceListener listener);

    public void cluesReport(Long userId, CluesReportBean data, OnInterfaceListener listener);

    public void smsSend(String phone, OnInterfaceListener listener);

    public void smsSendExistUser(String phone, OnInterfaceListener listener);

    /**
     * Takes a code alongside phone, name and password; nextRegister and retrievePwd share a phone,
     * password and idcard shape.
     */
    public void register(String phone, String userName, String password, String code, OnInterfaceListener listener);

    public void nextRegister(String phone, String password, String idcard, OnInterfaceListener listener);

    public void retrievePwd(String phone, String password, String idcard, OnInterfaceListener listener);

}
