/*
 * Response model for one merchant's details. It holds the MerchantBeanParent from the "merchant"
 * key plus six lists of image paths, one list per kind of picture. Gson fills the six lists by
 * field name, so the JSON keys must be exactly merPic, idCardFace, goodsPic, aptitude, idcardCon
 * and headPic, with the differing case of idCardFace and idcardCon. Being Parcelable, the object
 * relies on the constructor and writeToParcel walking the seven fields in the same order.
 */
package com.alvalio.skynet.model.catering.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

public class MerchantDetail extends BaseResponse implements Parcelable {
    private List<String> merPic;
    /**
     * The key is "idCardFace" with a capital C, while the neighbouring list uses "idcardCon" in
     * lower case.
     */
    private List<String> idCardFace;
    @SerializedName("merchant")
    private MerchantBeanParent merchant;
    private List<String> goodsPic;
    private List<String> aptitude;
    private List<String> idcardCon;
    private List<String> headPic;

    /**
     * Reads merPic, idCardFace, merchant, goodsPic, aptitude, idcardCon and headPic, matching
     * writeToParcel. The merchant object sits between the lists, so a new field must be added at
     * the same position in both methods. A list written as null is read back as null by
     * createStringArrayList.
     */
    protected MerchantDetail(Parcel in) {
        merPic = in.createStringArrayList();
        idCardFace = in.createStringArrayList();
        // Uses MerchantBeanParent's class loader to recreate the nested Parcelable. A merchant
        // written as null is read back as null.
        merchant = in.readParcelable(MerchantBeanParent.class.getClassLoader());
        goodsPic = in.createStringArrayList();
        aptitude = in.createStringArrayList();
        idcardCon = in.createStringArrayList();
        headPic = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(merPic);
        dest.writeStringList(idCardFace);
        // Passes the same flags on to the nested object's own writeToParcel.
        dest.writeParcelable(merchant, flags);
        dest.writeStringList(goodsPic);
        dest.writeStringList(aptitude);
        dest.writeStringList(idcardCon);
        dest.writeStringList(headPic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MerchantDetail> CREATOR = new Creator<MerchantDetail>() {
        @Override
        public MerchantDetail createFromParcel(Parcel in) {
            return new MerchantDetail(in);
        }

        @Override
        public MerchantDetail[] newArray(int size) {
            return new MerchantDetail[size];
        }
    };

    public List<String> getMerPic() {
        return merPic;
    }

    public void setMerPic(List<String> merPic) {
        this.merPic = merPic;
    }

    public List<String> getIdCardFace() {
        return idCardFace;
    }

    public void setIdCardFace(List<String> idCardFace) {
        this.idCardFace = idCardFace;
    }

    public MerchantBeanParent getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBeanParent merchant) {
        this.merchant = merchant;
    }

    public List<String> getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(List<String> goodsPic) {
        this.goodsPic = goodsPic;
    }

    public List<String> getAptitude() {
        return aptitude;
    }

    public void setAptitude(List<String> aptitude) {
        this.aptitude = aptitude;
    }

    public List<String> getIdcardCon() {
        return idcardCon;
    }

    public void setIdcardCon(List<String> idcardCon) {
        this.idcardCon = idcardCon;
    }

    public List<String> getHeadPic() {
        return headPic;
    }

    public void setHeadPic(List<String> headPic) {
        this.headPic = headPic;
    }
}
