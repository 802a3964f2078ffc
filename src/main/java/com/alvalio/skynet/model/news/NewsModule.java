package com.alvalio.skynet.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One news channel of the subscription screen, read from the "not" and "already" lists of
 * NewsHeaderParent. headerId is not in the JSON: the screen sets it to the id of the header the
 * channel sits under (0 subscribed, 1 not).
 */
public class NewsModule implements Parcelable {

    private long id;
    /**
     * The channel name, sent under the JSON key "name".
     */
    @SerializedName("name")
    private String text;
    /**
     * Gson leaves this 0, as it is not in the JSON, and 0 reads as the subscribed header. Channels
     * from "not" therefore need it set to 1.
     */
    private int headerId;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected NewsModule(Parcel in) {
        id = in.readLong();
        text = in.readString();
        headerId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // headerId is written too, so a passed channel keeps its header. The order must match the
        // Parcel constructor.
        dest.writeLong(id);
        dest.writeString(text);
        dest.writeInt(headerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsModule> CREATOR = new Parcelable.Creator<NewsModule>() {
        @Override
        public NewsModule createFromParcel(Parcel in) {
            return new NewsModule(in);
        }

        @Override
        public NewsModule[] newArray(int size) {
            return new NewsModule[size];
        }
    };
}
