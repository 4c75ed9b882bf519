/*
 * Mutable holder for one attribute content entry: two int references (agentId, attribId), an int
 * orderId and three strings (id, title, content) that are never null.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final, so it cannot be subclassed. The explicit constructor only gives the three strings
 * non-null starting values.
 */
public final class AttributeContentEntity {
    private int agentId;
    private int attribId;
    private String content;
    /**
     * Unlike agentId and attribId, this identifier is a string, and it starts empty rather than at
     * 0.
     */
    private String id;
    private int orderId;
    private String title;

    public AttributeContentEntity() {
        this.id = "";
        this.title = "";
        this.content = "";
    }

    public final int getAgentId() {
        return this.agentId;
    }

    public final int getAttribId() {
        return this.attribId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public final void setAttribId(int attribId) {
        this.attribId = attribId;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
