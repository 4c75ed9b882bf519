package com.bumptech.glide;

/** The context of the loads of one app: it hands out their registry. */
public interface LoadContext {
    LoadRegistry getRegistry();
}
