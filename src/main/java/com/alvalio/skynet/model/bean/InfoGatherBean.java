/*
 * A plain data holder that Gson fills by reflection. Each field maps to the JSON key in its
 * @SerializedName annotation, or to a key spelled like the field where there is none. The class
 * declares no serialVersionUID, so Java derives one from the class's shape, and adding or removing
 * a field changes it.
 */
package com.alvalio.skynet.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One gathered record, of a person or of a shop (the merchant fields and region are the shop's).
 * It is passed to the detail screen as a Serializable extra. The JSON keys are those the forms
 * send (idNumber, nativePlace, plateNumber, merchantName...); imageurl holds the photo urls joined
 * by commas.
 */
public class InfoGatherBean implements Serializable {

    /**
     * name, phone, address, remark, region and imageurl carry no annotation, so renaming one of
     * these fields also renames the JSON key Gson reads and writes for it.
     */
    private String name;
    private String phone;
    /**
     * The annotation fixes the key as idNumber, so the Java field name can change without touching
     * the JSON. The same holds for every annotated field below.
     */
    @SerializedName("idNumber")
    private String idnumber;
    private String address;
    /**
     * The JSON key nativePlace lands in a field named birthaddress; callers reach it through
     * getBirthaddress and setBirthaddress.
     */
    @SerializedName("nativePlace")
    private String birthaddress;
    /**
     * The key plateNumber is stored as licenseplatenumber.
     */
    @SerializedName("plateNumber")
    private String licenseplatenumber;
    private String remark;
    @SerializedName("merchantName")
    private String merchantname;
    @SerializedName("merchantAddress")
    private String merchantaddress;
    @SerializedName("merchantNumber")
    private String merchantnumber;
    private String region;
    /**
     * The comma-joined urls are kept as one String; this class neither splits nor checks them.
     */
    private String imageurl;
    /**
     * createtime has a getter but no setter, so only parsing fills it, and a bean built and filled
     * by hand keeps it null.
     */
    @SerializedName("createTime")
    private String createtime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthaddress() {
        return birthaddress;
    }

    public void setBirthaddress(String birthaddress) {
        this.birthaddress = birthaddress;
    }

    public String getLicenseplatenumber() {
        return licenseplatenumber;
    }

    public void setLicenseplatenumber(String licenseplatenumber) {
        this.licenseplatenumber = licenseplatenumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMerchantname() {
        return merchantname;
    }

    public void setMerchantname(String merchantname) {
        this.merchantname = merchantname;
    }

    public String getMerchantaddress() {
        return merchantaddress;
    }

    public void setMerchantaddress(String merchantaddress) {
        this.merchantaddress = merchantaddress;
    }

    public String getMerchantnumber() {
        return merchantnumber;
    }

    public void setMerchantnumber(String merchantnumber) {
        this.merchantnumber = merchantnumber;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCreatetime() {
        return createtime;
    }
}
