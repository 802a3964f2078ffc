package com.alvalio.skynet.model.catering.json;

import com.alvalio.skynet.model.catering.MerchantType;

import java.util.List;

/**
 * What a merchant registration or update sends. The plain fields become query parameters
 * (ModuleBeanUtil.objectToMap, null ones left out), the shop types are sent as a joined id
 * string and the pictures as multipart parts.
 */
public class PostMerchantBean {
    /**
     * The merchant's id; set only for an update.
     */
    private Long id;
    /**
     * Wrapper types throughout, so an unset field stays null and is left out of the parameters. A
     * primitive would always be sent, zero included.
     */
    private Long userId;
    private String name;
    private String contacts;
    private String phone;
    private String idcard;
    private String address;
    /**
     * Both coordinates are boxed, so a merchant with no picked location sends neither.
     */
    private Double longitude;
    private Double latitude;
    private String introduce;
    /**
     * objectToMap skips lists and other objects, so this list and pictureRes never turn up among
     * the query parameters.
     */
    private List<MerchantType> shopType;
    /**
     * Local paths of the newly picked pictures, one list or path per picture kind.
     */
    private PictureRes pictureRes;

    /**
     * Leave null for a registration, so no id parameter is sent and the call is taken as new.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<MerchantType> getshopType() {
        return shopType;
    }

    public void setShopType(List<MerchantType> shopType) {
        this.shopType = shopType;
    }

    public PictureRes getPictureRes() {
        return pictureRes;
    }

    public void setPictureRes(PictureRes pictureRes) {
        this.pictureRes = pictureRes;
    }
}
