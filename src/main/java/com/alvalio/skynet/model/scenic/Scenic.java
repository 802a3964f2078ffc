package com.alvalio.skynet.model.scenic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scenic spot: id, title, picture url, HTML introduction and the average score. Passed whole to
 * the detail screen as the "scenic" extra.
 */
public class Scenic implements Parcelable {
    private long id;
    private String title;
    private String url;
    private String content;
    /**
     * Written with writeFloat and read with readFloat. A change of type needs both parcel sides
     * changed at the same place.
     */
    private float score;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public float getScore() {
        return score;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: id, title, url, content, score.
     */
    protected Scenic(Parcel in) {
        id = in.readLong();
        title = in.readString();
        url = in.readString();
        content = in.readString();
        score = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; any new field goes into both at the
        // same place.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(content);
        dest.writeFloat(score);
    }

    /**
     * Android looks this field up by name to rebuild the extra, so it stays public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<Scenic> CREATOR = new Parcelable.Creator<Scenic>() {
        @Override
        public Scenic createFromParcel(Parcel in) {
            return new Scenic(in);
        }

        @Override
        public Scenic[] newArray(int size) {
            return new Scenic[size];
        }
    };
}
