/*
 * Read-only holder of three strings with no setters or constructor, so parsing fills them and any
 * key the reply lacks leaves null.
 */
package com.ixtalio.qzhuli.bean;

/**
 * A user found by id.
 */
public class SearchFriendsResult {
    private String uid;
    private String nickname;
    private String avatar;

    public final String getUid() {
        return this.uid;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getAvatar() {
        return this.avatar;
    }
}
