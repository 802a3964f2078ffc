/*
 * Parcelable response extending BaseResponse. It holds an image type string and a picture path,
 * and the nested ENUM_TYPE lists the kinds of merchant image.
 */
package com.alvalio.skynet.model.catering;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvalio.skynet.model.response.BaseResponse;

public class PictureRes extends BaseResponse implements Parcelable {
    /**
     * A plain string; nothing in this class ties its value to an ENUM_TYPE constant.
     */
    private String isType;
    private String picPath;

    /**
     * Reads isType and then picPath, the same order writeToParcel uses. Swapping the order on one
     * side only would swap the two strings.
     */
    protected PictureRes(Parcel in) {
        isType = in.readString();
        picPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(isType);
        parcel.writeString(picPath);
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

    public String getIsType() {
        return isType;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * Names the head, shop front, business licence, hygiene permit and two ID card images.
     * IDCARD_CON and IDCARD_FACE share one description, so tell them apart by their names.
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
}
