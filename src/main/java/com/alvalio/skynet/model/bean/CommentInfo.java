package com.alvalio.skynet.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment on a news item, as listed by mobile/news/findByComment and sent with the news
 * detail. The detail screen keeps its list in the saved state, so it travels through Parcels.
 */
public class CommentInfo implements Parcelable {

    /**
     * A primitive, so it is 0 when the key is absent.
     */
    private long id;
    /**
     * Name and avatar of the user who wrote it.
     */
    private String userName;
    private String headPortrait;
    private String content;
    private String createTime;

    /**
     * The no-argument constructor used when parsing from JSON.
     */
    public CommentInfo() {
    }

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected CommentInfo(Parcel in) {
        id = in.readLong();
        userName = in.readString();
        headPortrait = in.readString();
        content = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; a new field has to be added to both at the
        // same place.
        dest.writeLong(id);
        dest.writeString(userName);
        dest.writeString(headPortrait);
        dest.writeString(content);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<CommentInfo> CREATOR = new Parcelable.Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel in) {
            return new CommentInfo(in);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };
}
