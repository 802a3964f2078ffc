package com.alvalio.skynet.presenter.bus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A bus line: its number as title, a hint (the route from end to end), the first and last bus
 * times, the fare and the stop names in travel order.
 */
public class Traffic implements Parcelable {
    private String title;
    private String hint;
    private String earliestTime;
    private String latestTime;
    /**
     * The fare is a double, written with writeDouble and read with readDouble at the same place.
     */
    private double price;
    private List<String> stations;

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getEarliestTime() {
        return earliestTime;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getStations() {
        return stations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: title, hint, earliestTime,
     * latestTime, price, stations.
     */
    protected Traffic(Parcel in) {
        title = in.readString();
        hint = in.readString();
        earliestTime = in.readString();
        latestTime = in.readString();
        price = in.readDouble();
        // The reader paired with writeStringList. A null list comes back null, and an empty one
        // comes back empty.
        stations = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor: title, hint, earliestTime,
        // latestTime, price, stations.
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeString(earliestTime);
        dest.writeString(latestTime);
        dest.writeDouble(price);
        dest.writeStringList(stations);
    }

    /**
     * Android looks this field up by name, so it stays public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Traffic> CREATOR = new Parcelable.Creator<Traffic>() {
        @Override
        public Traffic createFromParcel(Parcel in) {
            return new Traffic(in);
        }

        @Override
        public Traffic[] newArray(int size) {
            return new Traffic[size];
        }
    };
}
