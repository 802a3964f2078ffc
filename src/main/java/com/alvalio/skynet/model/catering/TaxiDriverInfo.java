package com.alvalio.skynet.model.catering;

import com.alvalio.skynet.model.response.BaseResponse;

/**
 * A taxi driver's card: name, ID card number, plate number, head picture, telephone and company.
 */
public class TaxiDriverInfo extends BaseResponse {
    private String name;
    /**
     * All fields are text, so numbers such as the ID card and telephone keep their leading zeros.
     */
    private String idcard;
    private String carNum;
    private String headPic;
    private String telephone;
    private String company;

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCompany() {
        return company;
    }
}
