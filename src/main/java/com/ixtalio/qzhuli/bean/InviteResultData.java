/*
 * Read-only holder with no setter or constructor argument; message stays null unless parsing fills
 * it.
 */
package com.ixtalio.qzhuli.bean;

/**
 * The invite text to share.
 */
public class InviteResultData {
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "InviteResultData(message=" + this.message + ")";
    }
}
