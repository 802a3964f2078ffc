/*
 * Holds a merchant's images by kind. The shop front, licence and hygiene permit are lists, while
 * the head image and the two ID card photos are single strings, alongside an isType string. String
 * constants give the key name of each kind, and ENUM_TYPE names the same kinds. A public
 * no-argument constructor allows building one by hand, and Parcel support copies all seven fields
 * in a fixed order.
 */
package com.alvalio.skynet.model.catering.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

public class PictureRes extends BaseResponse implements Parcelable {
    /**
     * These strings are key names. Only merchantImage is bound to a key by SerializedName; the
     * other fields have no annotation, so Gson reads them under their own field names.
     */
    public static final String MER_PIC = "merPic";//商家门头照
    public static final String APTITUDE = "aptitude";//营业执照
    public static final String GOODS_PIC = "goodsPic";//食品卫生许可证
    public static final String IDCARD_CON = "idcardCon";//商家身份证照片代面
    public static final String IDCARD_FACE = "idcardFace";//商家身份正反面
    public static final String HEAD_PIC = "headPic";//商家头像
    /**
     * The JSON key "merPic" fills merchantImage, so this field's Java name differs from its key.
     */
    @SerializedName("merPic")
    private List<String> merchantImage;
    /**
     * 头像
     */
    private String headImage;
    /**
     * 营业执照
     */
    private List<String> aptitude;
    /**
     * 食品卫生许可证
     */
    private List<String> goodsPic;
    /**
     * 商家身份证照片
     */
    private String idcardFace;
    /**
     * 商家身份证照片代面,
     */
    private String idcardCon;

    /**
     * A free-form type string, not an ENUM_TYPE value.
     */
    private String isType;

    /**
     * Lets callers create an empty model and fill it with setters, since the Parcel constructor is
     * protected.
     */
    public PictureRes() {
    }

    /**
     * Reads isType, headImage, merchantImage, aptitude, goodsPic, idcardFace and idcardCon in the
     * order writeToParcel writes them. The three lists use string-list calls and the rest use
     * single strings, so a field's kind must match on both sides. A list written as null returns
     * as null.
     */
    protected PictureRes(Parcel in) {
        isType = in.readString();
        headImage = in.readString();
        merchantImage = in.createStringArrayList();
        aptitude = in.createStringArrayList();
        goodsPic = in.createStringArrayList();
        idcardFace = in.readString();
        idcardCon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isType);
        dest.writeString(headImage);
        dest.writeStringList(merchantImage);
        dest.writeStringList(aptitude);
        dest.writeStringList(goodsPic);
        dest.writeString(idcardFace);
        dest.writeString(idcardCon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureRes> CREATOR = new Creator<PictureRes>() {
        @Override
        public PictureRes createFromParcel(Parcel in) {
            return new PictureRes(in);
        }

        @Override
        public PictureRes[] newArray(int size) {
            return new PictureRes[size];
        }
    };

    /**
     * Holds the same constants as the catering PictureRes.ENUM_TYPE. An enum name such as HEAD_PIC
     * is not the key string "headPic", so map between the two explicitly.
     */
    public enum ENUM_TYPE {
        /**
         * 商家头像
         */
        HEAD_PIC,
        /**
         * 商家门头照
         */
        MER_PIC,
        /**
         * 营业执照
         */
        APTITUDE,
        /**
         * 设置食品卫生许可证图片
         */
        GOODS_PIC,
        /**
         * 商家身份证照片地址
         */
        IDCARD_CON,
        /**
         * 商家身份证照片地址
         */
        IDCARD_FACE,
    }

    public String getIsType() {
        return isType;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public List<String> getAptitude() {
        return aptitude;
    }

    public void setAptitude(List<String> aptitude) {
        this.aptitude = aptitude;
    }

    public List<String> getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(List<String> goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getIdcardFace() {
        return idcardFace;
    }

    /**
     * The parameter is spelled idCardFace, but it sets idcardFace, whose Parcel position is sixth.
     */
    public void setIdcardFace(String idCardFace) {
        this.idcardFace = idCardFace;
    }

    public String getIdcardCon() {
        return idcardCon;
    }

    public void setIdcardCon(String idcardCon) {
        this.idcardCon = idcardCon;
    }

    /**
     * Returns the list Gson read from "merPic", the same list written first among the lists in
     * writeToParcel.
     */
    public List<String> getMerchantImage() {
        return merchantImage;
    }

    public void setMerchantImage(List<String> merchantImage) {
        this.merchantImage = merchantImage;
    }
}
