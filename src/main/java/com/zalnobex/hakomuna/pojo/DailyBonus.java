/*
 * Holds one daily bonus entry (day number, gem count and image string) that Gson fills from JSON
 * and that passes between Android components as a Parcelable.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DailyBonus implements Parcelable {
    /**
     * Primitive ints stay 0 when the JSON lacks the key.
     */
    @SerializedName("day_no")
    int dayNumber;

    @SerializedName("gem_count")
    int gemCount;

    @SerializedName("image")
    String image;

    public DailyBonus(int dayNumber, int gemCount, String image) {
        this.dayNumber = dayNumber;
        this.gemCount = gemCount;
        this.image = image;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public int getGemCount() {
        return gemCount;
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order dayNumber, gemCount, image must match the reads in DailyBonus(Parcel).
        dest.writeInt(this.dayNumber);
        dest.writeInt(this.gemCount);
        dest.writeString(this.image);
    }

    protected DailyBonus(Parcel in) {
        this.dayNumber = in.readInt();
        this.gemCount = in.readInt();
        this.image = in.readString();
    }

    /**
     * Lets Android rebuild DailyBonus objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DailyBonus> CREATOR = new Parcelable.Creator<DailyBonus>() {
        @Override
        public DailyBonus createFromParcel(Parcel source) {
            return new DailyBonus(source);
        }

        @Override
        public DailyBonus[] newArray(int size) {
            return new DailyBonus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
