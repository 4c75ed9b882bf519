/*
 * Holds an immutable account record, writes it to a Parcel as six strings and rebuilds it through
 * CREATOR. writeToParcel and createFromParcel must keep one order (token, phone number, nickname,
 * uid, id, cid) because a Parcel stores the strings without names; swapping two writes would swap
 * those values on reading.
 */
package com.ixtalio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in account as the account store keeps it (a Parcelable in MMKV under "user_info").
 */
public class UserInfo implements Parcelable {
    private final String token;
    private final String phoneNumber;
    private final String nickName;
    private final String uid;
    private final String id;
    private final String cid;

    public UserInfo(String token, String phoneNumber, String nickName, String uid, String id, String cid) {
        this.token = token;
        this.phoneNumber = phoneNumber;
        this.nickName = nickName;
        this.uid = uid;
        this.id = id;
        this.cid = cid;
    }

    public String getToken() {
        return token;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(phoneNumber);
        dest.writeString(nickName);
        dest.writeString(uid);
        dest.writeString(id);
        dest.writeString(cid);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each readString fills the parameter at its
            // own position; a null written string reads back as null.
            return new UserInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
