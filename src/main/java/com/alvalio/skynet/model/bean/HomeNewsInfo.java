package com.alvalio.skynet.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news item as the news and home lists, banners and the detail screen receive it. It is kept
 * in the detail screen's saved state, so it travels through Parcels.
 */
public class HomeNewsInfo implements Parcelable {

    private long id;
    private String title;
    private String imgUrl;
    /**
     * Release date as sent, cut down by DateUtils.SubStringOfDate in the lists.
     */
    private String releasetime;
    private String time;
    /**
     * Article body (HTML), shown by the detail screen.
     */
    private String content;
    /**
     * Layout of the item on the home floors: 1 recommend, 2 hot, 3 and 4 activity cells.
     */
    private int showType;
    /**
     * Share link; not in the item JSON, the detail presenter copies it from the response.
     */
    private String shareId;

    public HomeNewsInfo() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getShowType() {
        return showType;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected HomeNewsInfo(Parcel in) {
        id = in.readLong();
        title = in.readString();
        imgUrl = in.readString();
        releasetime = in.readString();
        time = in.readString();
        content = in.readString();
        // showType is written and read as an int. Changing the type on one side only shifts every
        // read after it.
        showType = in.readInt();
        shareId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a primitive long, so an item parsed without an id travels as 0.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(releasetime);
        dest.writeString(time);
        dest.writeString(content);
        dest.writeInt(showType);
        // shareId is written last. A new field goes after it here and at the same place in the
        // Parcel constructor.
        dest.writeString(shareId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so there are no special contents to report.
        return 0;
    }

    /**
     * Android looks this up by the name CREATOR when it restores the detail screen's saved state,
     * so it must keep that name and stay public static.
     */
    public static final Parcelable.Creator<HomeNewsInfo> CREATOR = new Parcelable.Creator<HomeNewsInfo>() {
        @Override
        public HomeNewsInfo createFromParcel(Parcel in) {
            return new HomeNewsInfo(in);
        }

        @Override
        public HomeNewsInfo[] newArray(int size) {
            return new HomeNewsInfo[size];
        }
    };
}
