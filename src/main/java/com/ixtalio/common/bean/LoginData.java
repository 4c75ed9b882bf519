/*
 * Holds a login reply as plain fields set through setters and read through getters: code and msg
 * tell the outcome, and data nests the account with its ids, token, nickname and avatar.
 * RegisterResultBean extends this class, so a registration reply has the same shape.
 */
package com.ixtalio.common.bean;

/**
 * The reply of a login: the account the server signed in, with its session token.
 */
public class LoginData {
    private int code;
    private String msg;
    /**
     * Null until setData is called, so readers check it before they reach the account's token or
     * ids.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every account field, the ids included, is held as a string, and admin_uid keeps its
     * underscore name as it stands.
     */
    public static class Data {
        private String id;
        private String uid;
        private String cid;
        /**
         * The session token that the reply carries with the account.
         */
        private String token;
        private String nickname;
        private String avatar;
        private String admin_uid;

        public String getId() {
            return id;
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

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAdmin_uid() {
            return admin_uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAdmin_uid(String admin_uid) {
            this.admin_uid = admin_uid;
        }
    }
}
