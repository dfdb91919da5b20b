/*
 * Holds an immutable date as three ints that Gson maps to the JSON keys day, month and year.
 * Android can also move it between components as a Parcelable: the ints are written to a Parcel
 * and read back in the same order by the Parcel constructor, which CREATOR calls.
 */
package com.zalnobex.core.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Birthday implements Parcelable {

    @SerializedName("day")
    @Expose
    final int dayOfMonth;

    @SerializedName("month")
    @Expose
    final int month;

    @SerializedName("year")
    @Expose
    final int year;

    /**
     * No range check is made, so a day of 0 or a month of 13 is stored exactly as given.
     */
    public Birthday(int dayOfMonth, int month, int year) {
        this.dayOfMonth = dayOfMonth;
        this.month = month;
        this.year = year;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dayOfMonth);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
    }

    /**
     * Reads must follow writeToParcel's order of day, month, year; because all three are ints,
     * swapping two lines would silently exchange values instead of failing.
     */
    protected Birthday(Parcel in) {
        this.dayOfMonth = in.readInt();
        this.month = in.readInt();
        this.year = in.readInt();
    }

    public static final Parcelable.Creator<Birthday> CREATOR = new Parcelable.Creator<Birthday>() {
        @Override
        public Birthday createFromParcel(Parcel source) {
            return new Birthday(source);
        }

        @Override
        public Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    };
}
