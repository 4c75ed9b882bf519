/*
 * Holds integer status codes for users and agents and turns a ClientProfile into the
 * ConversationInfo2 used for a conversation. An empty nickname is replaced by a localized default.
 */
package com.ixtalio.qzhuli.bean;

import app.im.ConversationInfo2;

import com.ixtalio.qzhuli.App;

import app.context.ContextHolder;
import com.ixtalio.qzhuli.R;

public final class ApiBeansKt {
    /**
     * The user codes match UserStatus: NORMAL is 1, BLOCK is -1 and UNREGISTER is -4.
     */
    public static final int USER_STATUS_BLOCK = -1;
    public static final int USER_STATUS_NORMAL = 1;
    public static final int USER_STATUS_UNREGISTER = -4;
    public static final int AGENT_STATUS_OFF_WORK = -1;
    public static final int AGENT_STATUS_WORK = 1;

    public static ConversationInfo2 toUserProfile(ClientProfile clientProfile) {
        final String uid = clientProfile.getUid();
        final String cid = clientProfile.getCid();
        String nickname = clientProfile.getNickname();
        // Requires a non-null nickname. Only an empty one falls back to the default_nickname
        // string resource.
        if (nickname.length() == 0) {
            App app = App.instance;
            String string = ContextHolder.getContext().getString(R.string.default_nickname);
            nickname = string;
        }
        String avatar = clientProfile.getAvatar();
        // Requires a non-null agent. Its id, title and avatar fill the agent slots, and the
        // constructor's last three arguments are false, "" and false.
        final String id = clientProfile.getAgent().getId();
        final int status = clientProfile.getStatus();
        final String title = clientProfile.getAgent().getTitle();
        return new ConversationInfo2(
                uid, cid, nickname, avatar, id, status, title, clientProfile.getAgent().getAvatar(), clientProfile.getRemark(), false, "", false);
    }
}
