package com.alvalio.skynet.model.catering;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvalio.skynet.model.response.BaseResponse;

/**
 * One merchant row of a list: id, name, head picture, phone, address, score and the comment and
 * visit counts. Read by Gson from "merchantList" and from the merchant assets.
 */
public class MerchantBean extends BaseResponse implements Parcelable {
    private long id;
    private String name;
    private String headPic;
    private String phone;
    private String address;
    private float score;
    private int commentNum;
    private int visitNum;

    /**
     * Read order must match writeToParcel: id, name, headPic, phone, address, score, commentNum,
     * visitNum.
     */
    protected MerchantBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        headPic = in.readString();
        phone = in.readString();
        address = in.readString();
        // score is written and read as a float. Writing it as a double on one side would shift
        // every field after it.
        score = in.readFloat();
        commentNum = in.readInt();
        visitNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives are written directly. The strings may be null, which writeString and
        // readString carry.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(headPic);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeFloat(score);
        dest.writeInt(commentNum);
        dest.writeInt(visitNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Found by name when merchants are unparcelled, so it must stay public static and named
     * CREATOR.
     */
    public static final Creator<MerchantBean> CREATOR = new Creator<MerchantBean>() {
        @Override
        public MerchantBean createFromParcel(Parcel in) {
            return new MerchantBean(in);
        }

        @Override
        public MerchantBean[] newArray(int size) {
            return new MerchantBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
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
}
