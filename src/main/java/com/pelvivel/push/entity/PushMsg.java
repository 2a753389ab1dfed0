package com.pelvivel.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A push message: its id and its content as the push service sent it (JSON). */
public class PushMsg implements Parcelable {
    private final String msgId;
    private final String content;

    public PushMsg(String msgId, String content) {
        this.msgId = msgId;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(content);
    }

    public static final Creator<PushMsg> CREATOR = new Creator<PushMsg>() {
        @Override
        public PushMsg createFromParcel(Parcel in) {
            return new PushMsg(in.readString(), in.readString());
        }

        @Override
        public PushMsg[] newArray(int size) {
            return new PushMsg[size];
        }
    };

    @Override
    public String toString() {
        return "PushMsg{msgId=" + msgId + ", content=" + content + "}";
    }
}
