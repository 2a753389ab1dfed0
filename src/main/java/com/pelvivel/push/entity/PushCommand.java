package com.pelvivel.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** The result of one of the push SDK's commands: the command and its result code (0 for success). */
public class PushCommand implements Parcelable {
    private final String command;
    private final int resultCode;

    public PushCommand(String command, int resultCode) {
        this.command = command;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(command);
        dest.writeInt(resultCode);
    }

    public static final Creator<PushCommand> CREATOR = new Creator<PushCommand>() {
        @Override
        public PushCommand createFromParcel(Parcel in) {
            return new PushCommand(in.readString(), in.readInt());
        }

        @Override
        public PushCommand[] newArray(int size) {
            return new PushCommand[size];
        }
    };

    @Override
    public String toString() {
        return "PushCommand{command=" + command + ", resultCode=" + resultCode + "}";
    }
}
