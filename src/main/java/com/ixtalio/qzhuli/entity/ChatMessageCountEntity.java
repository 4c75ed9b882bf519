/*
 * Mutable holder of three ints, id, msgCount and time, each 0 until set. The setters take any
 * value without a range check, and time is an int rather than a long.
 */
package com.ixtalio.qzhuli.entity;

public class ChatMessageCountEntity {
    private int id;
    private int msgCount;
    private int time;

    public final int getId() {
        return id;
    }

    public final int getMsgCount() {
        return msgCount;
    }

    public final int getTime() {
        return time;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public final void setTime(int time) {
        this.time = time;
    }
}
