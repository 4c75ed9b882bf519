/*
 * A Serializable bean for a token response: a numeric code, a message and a nested DataDTO holding
 * the token string and its expiry as a long. Only plain getters and setters; nothing validates or
 * derives values.
 */
package com.ixtalio.common.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {

    /**
     * code stays 0 and msg and data stay null until set.
     */
    private int code;
    private String msg;
    private DataDTO data;
    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be created and serialized without an outer TokenBean instance.
     */
    public static class DataDTO implements Serializable  {
        /**
         * Stored exactly as given; no unit is fixed here.
         */
        private long expired;
        private String token;
        public long getExpired() {
            return expired;
        }

        public String getToken() {
            return token;
        }

        public void setExpired(long expired) {
            this.expired = expired;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
