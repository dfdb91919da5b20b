/*
 * Models one chat dialog as received from the server and passes it between Android components as a
 * Parcelable. It can be built by Gson from JSON, from an InboxItem, or rebuilt from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must write and read the same fields in
 * the same order. Only id, type, unread, dialogPhoto, dialogName, respondTo and blocked cross a
 * parcel, so lastMsg and usersInfo are null in a copy rebuilt from one.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Conversation implements Parcelable {

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
    @Expose
    @SerializedName("blocked")
    boolean blocked;
    @Expose
    @SerializedName("dialogName")
    String dialogName;
    @Expose
    @SerializedName("dialogPhoto")
    String dialogPhoto;
    @Expose
    @SerializedName(alternate = {"id"}, value = "_id")
    String id;
    @Expose
    @SerializedName("lastMessage")
    Message lastMsg;
    @Expose
    @SerializedName("respondTo")
    String respondTo;
    @Expose
    @SerializedName("type")
    Integer type;
    @Expose
    @SerializedName("unread")
    Integer unread;
    @Expose
    @SerializedName("usersInfo")
    List<UserEntity> usersInfo;

    /**
     * Copies type, users, unread count, respondTo and the blocked flag; id, lastMsg, dialogName
     * and dialogPhoto stay null until set.
     */
    public Conversation(InboxItem inboxItem) {
        this.type = inboxItem.getType();
        this.usersInfo = inboxItem.getUsersInfo();
        this.unread = inboxItem.getUnread();
        this.respondTo = inboxItem.getRespondTo();
        this.blocked = inboxItem.isBlocked();
    }

    public Conversation() {
    }

    protected Conversation(Parcel in) {
        this.id = in.readString();
        // A leading byte of 0 marks a null Integer, matching writeToParcel; any other value means
        // an int follows.
        if (in.readByte() == 0) {
            this.type = null;
        } else {
            this.type = Integer.valueOf(in.readInt());
        }
        if (in.readByte() == 0) {
            this.unread = null;
        } else {
            this.unread = Integer.valueOf(in.readInt());
        }
        this.dialogPhoto = in.readString();
        this.dialogName = in.readString();
        this.respondTo = in.readString();
        this.blocked = in.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }

    public Message getLastMsg() {
        return this.lastMsg;
    }

    public String getRespondTo() {
        return this.respondTo;
    }

    public int getType() {
        // Unboxing throws NullPointerException when type is null, for example after a JSON body
        // without a type key.
        return this.type.intValue();
    }

    public Integer getUnread() {
        // Treats a missing unread count as 0, so callers never get null here.
        if (this.unread == null) {
            return Integer.valueOf(0);
        }
        return this.unread;
    }

    public boolean isBlocked() {
        return this.blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMsg(Message lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setRespondTo(String respondTo) {
        this.respondTo = respondTo;
    }

    public void setType(int type) {
        this.type = Integer.valueOf(type);
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public void setUsersInfo(List<UserEntity> usersInfo) {
        this.usersInfo = usersInfo;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Each nullable Integer is written as a presence byte followed by the int only when
        // present; for example, unread 3 becomes byte 1 then int 3, and a null unread becomes a
        // single byte 0.
        if (this.type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.type.intValue());
        }
        if (this.unread == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.unread.intValue());
        }
        dest.writeString(this.dialogPhoto);
        dest.writeString(this.dialogName);
        dest.writeString(this.respondTo);
        // The boolean is stored as one byte and is read back as true for any non-zero value.
        dest.writeByte((byte) (this.blocked ? 1 : 0));
    }
}
