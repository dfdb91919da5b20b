/*
 * Carries the fields of a user registration request. Gson serialises it under the keys in each
 * @SerializedName, and Android can pass it between components as a Parcelable. A caller fills an
 * empty instance through setters. The Parcel constructor, used by CREATOR, rebuilds an instance by
 * reading values in exactly the order writeToParcel wrote them. Each boxed Double coordinate is
 * preceded in the parcel by a flag byte, 0 for null or 1 when a value follows, because a raw
 * double has no null form. Gender is a primitive int and is sent as 0 when never set.
 */
package com.zalnobex.core.pojo.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserRequest implements Parcelable {


    /**
     * An empty constructor lets a request be built field by field, and Gson uses a no-argument
     * constructor when it deserialises.
     */
    public RegisterUserRequest() {

    }

    @SerializedName("username")
    @Expose
    String username;

    @SerializedName("phone_number")
    @Expose
    String phoneNumber;

    @SerializedName("name")
    @Expose
    String name;

    /**
     * Set through setAccessToken and sent under the key access_token.
     */
    @SerializedName("access_token")
    @Expose
    String fb_access_token;

    /**
     * Set through setUID and sent under the key uid.
     */
    @SerializedName("uid")
    @Expose
    String fb_uid;

    @SerializedName("guest_username")
    @Expose
    String guestUsername;

    @SerializedName("latitude")
    @Expose
    Double latitude;

    @SerializedName("longitude")
    @Expose
    Double longitude;

    @SerializedName("profile_pic")
    @Expose
    String profilePic;

    /**
     * Primitive int, so an unset gender is serialised as 0 rather than omitted.
     */
    @SerializedName("gender")
    @Expose
    int gender;

    @SerializedName("password")
    @Expose
    String password;

    @SerializedName("registrar")
    @Expose
    String registrar;


    public String getFb_access_token() {
        return fb_access_token;
    }

    public String getFb_uid() {
        return fb_uid;
    }

    public int getGender() {
        return gender;
    }

    public String getGuestUsername() {
        return guestUsername;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRegistrar() {
        return registrar;
    }

    public String getUsername() {
        return username;
    }

    public void setAccessToken(String fb_access_token) {
        this.fb_access_token = fb_access_token;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuestUsername(String guestUsername) {
        this.guestUsername = guestUsername;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRegistrar(String registrar) {
        this.registrar = registrar;
    }

    public void setUID(String fb_uid) {
        this.fb_uid = fb_uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.name);
        dest.writeString(this.fb_access_token);
        dest.writeString(this.fb_uid);
        // For example, a latitude of 12.5 writes byte 1 followed by the double 12.5, while a null
        // latitude writes only byte 0. The reader must therefore check the flag before reading a
        // double.
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitude);
        }
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.longitude);
        }
        dest.writeString(this.profilePic);
        dest.writeInt(this.gender);
        dest.writeString(this.password);
        dest.writeString(this.registrar);
        // Written last to match the read order of the Parcel constructor.
        dest.writeString(this.guestUsername);
    }

    /**
     * Mirrors writeToParcel field for field. A field added to one method must be added at the same
     * position in the other, or every later read picks up the wrong value.
     */
    protected RegisterUserRequest(Parcel in) {
        this.username = in.readString();
        this.phoneNumber = in.readString();
        this.name = in.readString();
        this.fb_access_token = in.readString();
        this.fb_uid = in.readString();
        // A 0 flag means no double follows, so nothing more is read for latitude and the next read
        // is the longitude flag.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            longitude = in.readDouble();
        }
        this.profilePic = in.readString();
        this.gender = in.readInt();
        this.password = in.readString();
        this.registrar = in.readString();
        this.guestUsername = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the class from a Parcel.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<RegisterUserRequest> CREATOR = new Creator<RegisterUserRequest>() {
        @Override
        public RegisterUserRequest createFromParcel(Parcel source) {
            return new RegisterUserRequest(source);
        }

        @Override
        public RegisterUserRequest[] newArray(int size) {
            return new RegisterUserRequest[size];
        }
    };
}
