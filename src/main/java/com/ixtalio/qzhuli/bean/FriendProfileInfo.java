/*
 * Gson fills the private fields from the reply by name, with link_type mapped onto linkType
 * through its annotation, and the getters only read them. The boxed Integer fields stay null when
 * their key is missing, where an int field would read 0.
 */
package com.ixtalio.qzhuli.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Another user's profile as user/user_agent_profile gives it: the relation type this user set,
 * and the user's assistant, or null when the user has none.
 */
public class FriendProfileInfo {
    private String id;
    private String uid;
    private String nickname;
    private String avatar;
    private String title;
    private String address;
    private Integer sex;
    private Integer status;
    /**
     * Null when the reply has no link_type key.
     */
    @SerializedName("link_type")
    private Integer linkType;
    private FriendAgent agent;

    public final String getId() {
        return this.id;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getLinkType() {
        return this.linkType;
    }

    public final FriendAgent getAgent() {
        return this.agent;
    }

    @Override
    public String toString() {
        // Prints only uid, nickname and agent, the agent through its own toString or as null.
        return "FriendProfileInfo(uid=" + this.uid + ", nickname=" + this.nickname + ", agent=" + this.agent + ")";
    }
}
