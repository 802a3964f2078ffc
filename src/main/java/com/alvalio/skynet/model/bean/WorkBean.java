package com.alvalio.skynet.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A department of the work guide (mobile/department). Its id opens the department's guides
 * through skynet://work/detail; a list of them can be handed to WorkGuideFragment in its
 * arguments, so it travels through Parcels.
 */
public class WorkBean implements Parcelable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads id and then title, the order writeToParcel writes them. Both are strings, so swapping
     * the order on one side swaps the values without any error.
     */
    protected WorkBean(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needed by name to rebuild a list of departments from WorkGuideFragment's arguments.
     */
    public static final Parcelable.Creator<WorkBean> CREATOR = new Parcelable.Creator<WorkBean>() {
        @Override
        public WorkBean createFromParcel(Parcel in) {
            return new WorkBean(in);
        }

        @Override
        public WorkBean[] newArray(int size) {
            return new WorkBean[size];
        }
    };
}
