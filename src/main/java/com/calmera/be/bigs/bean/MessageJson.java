/*
 * Mutable holder that Gson fills by reflection with a status, a long currentTime and a list of
 * MessagesBean messages. Fields missing from the JSON keep Java defaults, null or 0. Each
 * MessagesBean can also be moved as a Parcelable: writeToParcel flattens it, and CREATOR rebuilds
 * it through the protected constructor.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

public class MessageJson {

    public String status;
    public long currentTime;
    public List<MessagesBean> messages;

    public static class MessagesBean implements Parcelable {
        public String type;
        public String title;
        public String content;
        public String senderId;
        public String senderName;
        public int messageId;
        public int status;
        public int sendTime;
        @Nullable
        public int isDelete;

        @Nullable
        public String activationCode;
        @Nullable
        public String letterId;

        @Nullable
        public String codeStatus;


        /**
         * Reads fields in exactly the order writeToParcel writes them: messageId as an int, then
         * seven strings from type to codeStatus, then three ints from status to isDelete, and
         * letterId last. Reordering either side, or adding a field to only one side, shifts every
         * later value.
         */
        protected MessagesBean(Parcel in) {
            messageId = in.readInt();
            type = in.readString();
            title = in.readString();
            content = in.readString();
            senderId = in.readString();
            senderName = in.readString();
            activationCode = in.readString();
            codeStatus = in.readString();
            status = in.readInt();
            sendTime = in.readInt();
            isDelete = in.readInt();
            letterId = in.readString();
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(messageId);
            dest.writeString(type);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(senderId);
            dest.writeString(senderName);
            dest.writeString(activationCode);
            dest.writeString(codeStatus);
            dest.writeInt(status);
            dest.writeInt(sendTime);
            dest.writeInt(isDelete);
            dest.writeString(letterId);
        }

        /**
         * The Parcelable contract requires this field to rebuild single instances and arrays of
         * them from a parcel.
         */
        public static final Creator<MessagesBean> CREATOR = new Creator<MessagesBean>() {
            @Override
            public MessagesBean createFromParcel(Parcel in) {
                return new MessagesBean(in);
            }

            @Override
            public MessagesBean[] newArray(int size) {
                return new MessagesBean[size];
            }
        };
    }
}
