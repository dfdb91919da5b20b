/*
 * Has no parcel fields of its own. The Parcel constructor hands the whole read to BaseMessage, and
 * CREATOR builds each TextMessage through that constructor, so the field order written and read is
 * entirely BaseMessage's.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain text message (type 0); its parcel data is BaseMessage's.
 */
public class TextMessage extends BaseMessage implements Parcelable {

    public TextMessage() {
    }

    protected TextMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TextMessage> CREATOR = new Parcelable.Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };
}
