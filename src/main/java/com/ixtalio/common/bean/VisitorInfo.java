/*
 * Holds a visitor identity and parcels it as four strings (visitor_id, uid, cid, token) which
 * createFromParcel reads back in that same order into the constructor. The fields have no setters,
 * so an instance changes only by being rebuilt.
 */
package com.ixtalio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The identity the server gives a device before anyone logs in (kept in MMKV under
 * "user_info_visitor"): its visitor id, IM client id and request token.
 */
public class VisitorInfo implements Parcelable {
    private String visitor_id;
    private String uid;
    private String cid;
    private String token;

    public VisitorInfo(String visitor_id, String uid, String cid, String token) {
        this.visitor_id = visitor_id;
        this.uid = uid;
        this.cid = cid;
        this.token = token;
    }

    public String getVisitor_id() {
        return visitor_id;
    }

    public String getUid() {
        return uid;
    }

    public String getCid() {
        return cid;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Leaves the token out of the text, so logging an instance does not print it.
        return "VisitorInfo(visitor_id=" + visitor_id + ", uid=" + uid + ", cid=" + cid + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(visitor_id);
        dest.writeString(uid);
        dest.writeString(cid);
        dest.writeString(token);
    }

    public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
        @Override
        public VisitorInfo createFromParcel(Parcel in) {
            // The four reads must match the four writes in writeToParcel one for one; an extra or
            // missing read shifts every later value.
            return new VisitorInfo(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public VisitorInfo[] newArray(int size) {
            return new VisitorInfo[size];
        }
    };
}
