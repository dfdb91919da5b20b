/*
 * Extends HatchableMessage with data the server sends about a message: the sender and recipient
 * users, a sent id, a like count, a wing reference and a wing flag. Instances come from Gson, from
 * the Parcel constructor, or from Builder, whose build method copies its values into a new
 * ServerMessage through a private constructor. writeToParcel and ServerMessage(Parcel) cover both
 * the fields declared here and the parent's fields, so a field added to either class must be
 * handled in both methods at the same position.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerMessage extends HatchableMessage implements Parcelable {
    @Expose
    @SerializedName("sent_id")
    private String sentId;

    @Expose
    @SerializedName("sent_by")
    private UserEntity sentBy;

    @Expose
    @SerializedName("sent_to")
    private UserEntity sentTo;

    @Expose
    @SerializedName("likes")
    private int likes;

    /**
     * Only the "wing_ref" key is accepted here, unlike SendWingResponse, which also takes "_id".
     */
    @Expose
    @SerializedName("wing_ref")
    private String wingReference;

    /**
     * Primitive, so it stays false when the JSON has no is_wing key.
     */
    @Expose
    @SerializedName("is_wing")
    private boolean isWing;

    public boolean isWing() {
        return isWing;
    }

    public int getLikes() {
        return likes;
    }

    public UserEntity getSentBy() {
        return sentBy;
    }

    public String getSentId() {
        return sentId;
    }

    public UserEntity getSentTo() {
        return sentTo;
    }

    public String getWingReference() {
        return wingReference;
    }

    public void setSentId(String sentId) {
        this.sentId = sentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sentBy, sentTo and then every other field; ServerMessage(Parcel) reads them back in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sentBy, flags);
        dest.writeParcelable(this.sentTo, flags);
        dest.writeString(sentId);
        dest.writeInt(likes);
        dest.writeString(wingReference);
        // Booleans become one byte each, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isWing ? 1 : 0));
        // The remaining values are fields this class does not declare, taken from its parent type.
        dest.writeString(id);
        dest.writeInt(sent_or_received);
        dest.writeString(user);
        dest.writeString(replyId);
        dest.writeString(messageText);
        dest.writeString(messageImage);
        dest.writeLong(time);
        // writeValue tags the value with its type and also accepts null, so the nullable type and
        // hatchAt need no separate marker byte, unlike in BaseMessage.
        dest.writeValue(type);
        dest.writeByte((byte) (isAnonymous ? 1 : 0));
        dest.writeByte((byte) (isHatched ? 1 : 0));
        dest.writeByte((byte) (hatchable ? 1 : 0));
        dest.writeValue(hatchAt);
        dest.writeInt(status);
    }


    /**
     * Gson uses a no-argument constructor like this one when it creates instances before filling
     * their fields.
     */
    public ServerMessage() {

    }

    /**
     * Copies sixteen builder values; sentId, likes and isWing are not in Builder, so they keep
     * their defaults of null, 0 and false.
     */
    private ServerMessage(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.user = builder.user;
        this.isAnonymous = builder.isAnonymous;
        this.hatchAt = builder.hatchAt;
        this.isHatched = builder.isHatched;
        this.hatchable = builder.hatchable;
        this.messageText = builder.messageText;
        this.messageImage = builder.messageImage;
        this.sent_or_received = builder.sent_or_received;
        this.time = builder.time;
        this.status = builder.status;
        this.sentTo = builder.sentTo;
        this.sentBy = builder.sentBy;
        this.replyId = builder.replyId;
        this.wingReference = builder.wingReference;
    }

    /**
     * Reads in the order writeToParcel writes, starting with the two UserEntity parcelables.
     */
    protected ServerMessage(Parcel in) {
        this.sentBy = in.readParcelable(UserEntity.class.getClassLoader());
        this.sentTo = in.readParcelable(UserEntity.class.getClassLoader());
        sentId = in.readString();
        likes = in.readInt();
        wingReference = in.readString();
        isWing = in.readByte() != 0;
        id = in.readString();
        sent_or_received = in.readInt();
        user = in.readString();
        replyId = in.readString();
        messageText = in.readString();
        messageImage = in.readString();
        time = in.readLong();
        // readValue returns null when null was written, otherwise the boxed Integer; hatchAt below
        // works the same way with Long.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        isAnonymous = in.readByte() != 0;
        isHatched = in.readByte() != 0;
        hatchable = in.readByte() != 0;
        hatchAt = (Long) in.readValue(Long.class.getClassLoader());
        status = in.readInt();
    }

    public static final Creator<ServerMessage> CREATOR = new Creator<ServerMessage>() {
        @Override
        public ServerMessage createFromParcel(Parcel source) {
            return new ServerMessage(source);
        }

        @Override
        public ServerMessage[] newArray(int size) {
            return new ServerMessage[size];
        }
    };


    /**
     * Collects values through chained setters, each returning the same builder, and build then
     * creates the message; unset fields keep Java defaults (null, false or 0).
     */
    public static class Builder {
        private String id;
        private Integer type;
        private String user;
        private boolean isAnonymous;
        private Long hatchAt;
        private boolean isHatched;
        private boolean hatchable;
        private String messageText;
        private String messageImage;
        private int sent_or_received;
        private long time;
        private int status;
        private UserEntity sentBy;
        private UserEntity sentTo;
        private String replyId;
        private String wingReference;


        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * Stores into the user field, which the message receives unchanged.
         */
        public Builder setUserId(String user) {
            this.user = user;
            return this;
        }

        public Builder setAnonymous(boolean anonymous) {
            isAnonymous = anonymous;
            return this;
        }

        public Builder setWingReference(String wingReference) {
            this.wingReference = wingReference;
            return this;
        }


        public Builder setHatchAt(Long hatchAt) {
            this.hatchAt = hatchAt;
            return this;
        }

        public Builder setHatched(boolean hatched) {
            isHatched = hatched;
            return this;
        }

        public Builder setHatchable(boolean hatchable) {
            this.hatchable = hatchable;
            return this;
        }

        public Builder setMessageText(String messageText) {
            this.messageText = messageText;
            return this;
        }

        public Builder setMessageImage(String messageImage) {
            this.messageImage = messageImage;
            return this;
        }

        /**
         * The parameter named type sets sent_or_received, not the message type field.
         */
        public Builder setSent_or_received(int type) {
            this.sent_or_received = type;
            return this;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setSentTo(UserEntity sentTo) {
            this.sentTo = sentTo;
            return this;
        }

        public Builder setSentBy(UserEntity sentBy) {
            this.sentBy = sentBy;
            return this;
        }

        public Builder setReplyId(String replyId) {
            this.replyId = replyId;
            return this;
        }

        /**
         * Each call makes a new ServerMessage from the builder's current values, so one builder
         * can produce several messages; UserEntity references are shared, not copied.
         */
        public ServerMessage build() {
            return new ServerMessage(this);
        }
    }
}
