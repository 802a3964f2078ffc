/*
 * Holds an entry with a name, an id and a parent id. Gson fills it from JSON, and as a Parcelable
 * it can be passed between Android components. It also supplies its name as a page title through
 * the adapter's ITitle interface.
 */
package com.alvalio.skynet.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.alvalio.skynet.view.adapter.CustomFragmentAdapter;

public class ClassicInfo implements Parcelable, CustomFragmentAdapter.ITitle {

    private String name;
    /**
     * Gson reads the JSON key "id" into this field. parentClassicId has no annotation, so Gson
     * fills it only from a key spelled like the field itself.
     */
    @SerializedName("id")
    private long classicId;
    private long parentClassicId;

    public long getClassicId() {
        return classicId;
    }

    public void setClassicId(long classicId) {
        this.classicId = classicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentClassicId() {
        return parentClassicId;
    }

    public void setParentClassicId(long parentClassicId) {
        this.parentClassicId = parentClassicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads classicId, name and parentClassicId in exactly the order writeToParcel writes them. If
     * one side is reordered and the other is not, string bytes would be read as a long.
     */
    protected ClassicInfo(Parcel in) {
        classicId = in.readLong();
        name = in.readString();
        parentClassicId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(classicId);
        dest.writeString(name);
        dest.writeLong(parentClassicId);
    }

    public static final Parcelable.Creator<ClassicInfo> CREATOR = new Parcelable.Creator<ClassicInfo>() {
        @Override
        public ClassicInfo createFromParcel(Parcel in) {
            return new ClassicInfo(in);
        }

        @Override
        public ClassicInfo[] newArray(int size) {
            return new ClassicInfo[size];
        }
    };

    /**
     * The adapter uses this as the title, so the title is null whenever name was never set.
     */
    @Override
    public String getTitle() {
        return name;
    }
}
