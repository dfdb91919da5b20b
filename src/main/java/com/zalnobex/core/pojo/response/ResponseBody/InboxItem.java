/*
 * Models one row of the inbox list and passes it between Android components as a Parcelable. Gson
 * fills the @Expose fields from JSON, while itemType has no JSON binding and is set only through
 * the constructors or a parcel. The ten-argument constructor copies every value as given. The
 * two-argument one builds a placeholder entry around the first user in the list. Only itemType,
 * id, type, unread, dialogPhoto, dialogName, respondTo and blocked are parcelled, so lastMsg and
 * usersInfo are null in a rebuilt copy.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InboxItem implements Parcelable {

    public static final Creator<InboxItem> CREATOR = new Creator<InboxItem>() {
        @Override
        public InboxItem createFromParcel(Parcel in) {
            return new InboxItem(in);
        }

        @Override
        public InboxItem[] newArray(int size) {
            return new InboxItem[size];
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
    Integer itemType;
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

    public InboxItem(Integer itemType, String id, Message lastMsg, Integer type, List<UserEntity> usersInfo, Integer unread, String dialogPhoto, String dialogName, String respondTo, boolean isBlocked) {
        this.itemType = itemType;
        this.id = id;
        this.lastMsg = lastMsg;
        this.type = type;
        this.usersInfo = usersInfo;
        this.unread = unread;
        this.dialogPhoto = dialogPhoto;
        this.dialogName = dialogName;
        this.respondTo = respondTo;
        this.blocked = isBlocked;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; each nullable Integer is preceded by a
     * presence byte, and 0 means null.
     */
    protected InboxItem(Parcel in) {
        if (in.readByte() == 0) {
            this.itemType = null;
        } else {
            this.itemType = Integer.valueOf(in.readInt());
        }
        this.id = in.readString();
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

    public Integer getItemType() {
        return this.itemType;
    }

    public Message getLastMsg() {
        return this.lastMsg;
    }

    public String getRespondTo() {
        return this.respondTo;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getUnread() {
        // Unlike Conversation.getUnread, this returns null when the count is missing.
        return this.unread;
    }

    public List<UserEntity> getUsersInfo() {
        return this.usersInfo;
    }

    public boolean isBlocked() {
        return this.blocked;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // itemType comes first in the parcel, written as presence byte 1 plus the int, or as byte
        // 0 alone when null.
        if (this.itemType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.itemType.intValue());
        }
        dest.writeString(this.id);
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
        dest.writeByte((byte) (this.blocked ? 1 : 0));
    }

    /**
     * usersInfo must be non-null and non-empty, because get(0) throws otherwise. The first user
     * supplies the dialog name and respondTo. id and dialogPhoto are empty strings, type and
     * unread are 0, lastMsg is a new empty Message and blocked is false.
     */
    public InboxItem(Integer itemType, List<UserEntity> usersInfo) {
        this.itemType = itemType;
        this.id = "";
        this.lastMsg = new Message();
        this.type = Integer.valueOf(0);
        this.usersInfo = usersInfo;
        this.unread = Integer.valueOf(0);
        this.dialogPhoto = "";
        this.dialogName = usersInfo.get(0).getName();
        this.respondTo = usersInfo.get(0).getUserId();
        this.blocked = false;
    }
}
