package com.ixtalio.common.bean;

/**
 * The reply of the calls that only report an outcome: code 200 is success, msg the text shown to
 * the user, data an optional string (an uploaded avatar's URL, for one).
 */
public class ResultBean {
    private int code;
    private String msg;
    private String data;

    public ResultBean() {
    }

    /** A reply made on the device: the call was refused before it was sent, msg says why. */
    public ResultBean(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }
}
