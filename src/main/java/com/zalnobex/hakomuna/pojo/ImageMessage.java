/*
 * Adds an image string to the fields inherited from TextMessage and stays Parcelable by extending
 * the parent's write and read steps.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageMessage extends TextMessage implements Parcelable {
    @Expose
    @SerializedName("message_image")
    String messageImage;

    public ImageMessage() {

    }

    public String getMessageImage() {
        return messageImage;
    }

    public void setMessageImage(String messageImage) {
        this.messageImage = messageImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, so the image string always sits after them in the
        // parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.messageImage);
    }

    protected ImageMessage(Parcel in) {
        // Must call the parent's Parcel constructor before reading messageImage so the read
        // position matches the write order.
        super(in);
        this.messageImage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
