/*
 * Mutable holder for version information: integer force and ver values plus msg, title and url
 * strings, each with a plain getter and setter.
 */
package com.ixtalio.qzhuli.bean;

public class KVersionBean {
    /**
     * Until a setter runs, the ints read as 0 and the strings read as null.
     */
    private int force;
    private String msg;
    private String title;
    private String url;
    private int ver;

    public int getForce() {
        return this.force;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public int getVer() {
        return this.ver;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
