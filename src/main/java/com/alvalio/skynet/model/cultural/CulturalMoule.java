package com.alvalio.skynet.model.cultural;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A folk custom or a food speciality: title, picture url and HTML content. Passed whole to the
 * detail screen as the "cate" extra.
 */
public class CulturalMoule implements Parcelable {
    private String title;
    private String showUrl;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: title, showUrl, content.
     */
    protected CulturalMoule(Parcel in) {
        title = in.readString();
        showUrl = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. A new field goes into both at the
        // same place, or every later field reads shifted.
        dest.writeString(title);
        dest.writeString(showUrl);
        dest.writeString(content);
    }

    /**
     * Android looks this field up by name to rebuild the extra, so it stays public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<CulturalMoule> CREATOR = new Parcelable.Creator<CulturalMoule>() {
        @Override
        public CulturalMoule createFromParcel(Parcel in) {
            return new CulturalMoule(in);
        }

        @Override
        public CulturalMoule[] newArray(int size) {
            return new CulturalMoule[size];
        }
    };
}
