/*
 * Holds a server reply about a sent wing: its reference, the sender, the wing value, timing
 * numbers and a version counter. Gson fills it from JSON, and it copies itself through an Android
 * Parcel with a fixed field order.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendWingResponse implements Parcelable {

    /**
     * Primitive fields, so a missing key or a JSON null leaves 0, and null cannot be represented.
     */
    @Expose
    @SerializedName("fireAfter")
    private long fireAfter;

    /**
     * Read from either "wing_ref" or "_id", and written back as "wing_ref".
     */
    @Expose
    @SerializedName(alternate = {"_id"}, value = "wing_ref")
    private String wingReference;

    @Expose
    @SerializedName("winger")
    private String winger;

    @Expose
    @SerializedName("wing")
    private String wing;

    @Expose
    @SerializedName("createdAt")
    private long createdAt;

    @Expose
    @SerializedName("updatedAt")
    private long updatedAt;

    /**
     * Mapped from the "__v" key and exposed through getV and setV.
     */
    @Expose
    @SerializedName("__v")
    private int version;

    public long getCreatedAt() {
        return createdAt;
    }

    public long getFireAfter() {
        return fireAfter;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getV() {
        return version;
    }

    public String getWing() {
        return wing;
    }

    public String getWingReference() {
        return wingReference;
    }

    public String getWinger() {
        return winger;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFireAfter(long fireAfter) {
        this.fireAfter = fireAfter;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setV(int version) {
        this.version = version;
    }

    public void setWing(String wing) {
        this.wing = wing;
    }

    public void setWingReference(String wingReference) {
        this.wingReference = wingReference;
    }

    public void setWinger(String winger) {
        this.winger = winger;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All seven fields are written unconditionally with no null markers; the Strings rely on
        // writeString accepting null.
        dest.writeLong(this.fireAfter);
        dest.writeString(this.wingReference);
        dest.writeString(this.winger);
        dest.writeString(this.wing);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.version);
    }

    /**
     * Reads the longs, strings and int in the exact order writeToParcel wrote them: fireAfter,
     * wingReference, winger, wing, createdAt, updatedAt, version.
     */
    protected SendWingResponse(Parcel in) {
        this.fireAfter = in.readLong();
        this.wingReference = in.readString();
        this.winger = in.readString();
        this.wing = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.version = in.readInt();
    }

    /**
     * Lets Android recreate SendWingResponse objects and arrays from a Parcel.
     */
    public static final Creator<SendWingResponse> CREATOR = new Creator<SendWingResponse>() {
        @Override
        public SendWingResponse createFromParcel(Parcel source) {
            return new SendWingResponse(source);
        }

        @Override
        public SendWingResponse[] newArray(int size) {
            return new SendWingResponse[size];
        }
    };
}
