/*
 * Holds two lists of news modules, read from the JSON keys "not" and "already", and lets them pass
 * between Android components as a Parcelable by writing and reading both lists in one fixed order.
 */
package com.alvalio.skynet.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

public class NewsHeaderParent extends BaseResponse implements Parcelable {
    @SerializedName("not")
    private List<NewsModule> notHeaders;
    @SerializedName("already")
    private List<NewsModule> alreadyHeaders;

    /**
     * Reads the lists in the order writeToParcel writes them, not first and then already; swapping
     * either side would put each list into the other field.
     */
    protected NewsHeaderParent(Parcel in) {
        notHeaders = in.createTypedArrayList(NewsModule.CREATOR);
        alreadyHeaders = in.createTypedArrayList(NewsModule.CREATOR);
    }


    /**
     * Only these two lists are written; the code, message and data held by BaseResponse do not go
     * into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(notHeaders);
        dest.writeTypedList(alreadyHeaders);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsHeaderParent> CREATOR = new Creator<NewsHeaderParent>() {
        @Override
        public NewsHeaderParent createFromParcel(Parcel in) {
            return new NewsHeaderParent(in);
        }

        @Override
        public NewsHeaderParent[] newArray(int size) {
            return new NewsHeaderParent[size];
        }
    };

    public List<NewsModule> getNotHeaders() {
        return notHeaders;
    }

    public void setNotHeaders(List<NewsModule> notHeaders) {
        this.notHeaders = notHeaders;
    }

    public List<NewsModule> getAlreadyHeaders() {
        return alreadyHeaders;
    }

    public void setAlreadyHeaders(List<NewsModule> alreadyHeaders) {
        this.alreadyHeaders = alreadyHeaders;
    }
}
