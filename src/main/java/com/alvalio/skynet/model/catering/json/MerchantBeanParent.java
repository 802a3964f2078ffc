/*
 * Carries a merchant's detail through Parcels. writeToParcel flattens the primitives and strings
 * in declaration order and then the shopType list as a typed list, and the protected constructor
 * reads them back in that same order. Only getters are public, so once Gson or a Parcel has filled
 * the object, callers can only read it.
 */
package com.alvalio.skynet.model.catering.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvalio.skynet.model.catering.MerchantType;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

/**
 * The "merchant" object of a merchant detail: the store's own data, the reason of a refusal or
 * de-shelving, its shop types and its counts. The pictures come beside it in MerchantDetail.
 */
public class MerchantBeanParent extends BaseResponse implements Parcelable {
    /**
     * id, the coordinates, score and the counts are primitives, so a key missing from the JSON
     * leaves them at 0 rather than null.
     */
    private long id;
    private String name;
    private String contacts;
    private String phone;
    private String idcard;
    private String address;
    private double longitude;
    private double latitude;
    private String introduce;
    private float score;
    private int commentNum;
    private int visitNum;
    private String reason;
    /**
     * Its elements are MerchantType, whose equals compares only ids. A list rebuilt from a Parcel
     * therefore still matches the original types in contains and remove.
     */
    private List<MerchantType> shopType;

    /**
     * Read order must mirror writeToParcel exactly.
     */
    protected MerchantBeanParent(Parcel in) {
        id = in.readLong();
        name = in.readString();
        contacts = in.readString();
        phone = in.readString();
        idcard = in.readString();
        address = in.readString();
        // longitude is read before latitude, as it is written. Swapping the order on one side only
        // would exchange the two coordinates after a round trip.
        longitude = in.readDouble();
        latitude = in.readDouble();
        introduce = in.readString();
        score = in.readFloat();
        commentNum = in.readInt();
        visitNum = in.readInt();
        reason = in.readString();
        // If writeTypedList was given null, createTypedArrayList returns null, so a missing
        // shopType stays null rather than becoming an empty list.
        shopType = in.createTypedArrayList(MerchantType.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(contacts);
        dest.writeString(phone);
        dest.writeString(idcard);
        dest.writeString(address);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(introduce);
        dest.writeFloat(score);
        dest.writeInt(commentNum);
        dest.writeInt(visitNum);
        dest.writeString(reason);
        dest.writeTypedList(shopType);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR, so it must stay public, static and so named
     * for Parcels to rebuild the object.
     */
    public static final Creator<MerchantBeanParent> CREATOR = new Creator<MerchantBeanParent>() {
        @Override
        public MerchantBeanParent createFromParcel(Parcel in) {
            return new MerchantBeanParent(in);
        }

        @Override
        public MerchantBeanParent[] newArray(int size) {
            return new MerchantBeanParent[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getIntroduce() {
        return introduce;
    }

    public float getScore() {
        return score;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public String getReason() {
        return reason;
    }

    public List<MerchantType> getShopType() {
        return shopType;
    }
}
