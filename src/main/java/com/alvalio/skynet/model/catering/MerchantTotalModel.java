/*
 * Paged response model extending BaseResponse. It carries a total page count, an id, a name and
 * the MerchantBean list from "merchantList". It is Parcelable, so the protected constructor and
 * writeToParcel must keep the same field order.
 */
package com.alvalio.skynet.model.catering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

public class MerchantTotalModel extends BaseResponse implements Parcelable{


    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;


    /**
     * Gson fills this from "merchantList". If the key is missing the list stays null, so check for
     * null before iterating.
     */
    @SerializedName("merchantList")
    private List<MerchantBean> merchantBeanList;

    /**
     * Reads totalPages, id, name and then the list through MerchantBean.CREATOR, mirroring
     * writeToParcel. A null list written by writeTypedList comes back as null from
     * createTypedArrayList.
     */
    protected MerchantTotalModel(Parcel in) {
        totalPages = in.readInt();
        id = in.readInt();
        name = in.readString();
        merchantBeanList = in.createTypedArrayList(MerchantBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalPages);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(merchantBeanList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MerchantTotalModel> CREATOR = new Creator<MerchantTotalModel>() {
        @Override
        public MerchantTotalModel createFromParcel(Parcel in) {
            return new MerchantTotalModel(in);
        }

        @Override
        public MerchantTotalModel[] newArray(int size) {
            return new MerchantTotalModel[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made by the caller are visible in this model.
     */
    public List<MerchantBean> getMerchantBeanList() {
        return merchantBeanList;
    }

    public void setMerchantBeanList(List<MerchantBean> merchantBeanList) {
        this.merchantBeanList = merchantBeanList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
