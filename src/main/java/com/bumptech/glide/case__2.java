package com.bumptech.glide;

/** The context of the loads of one app: it hands out their registry. */
public interface case__2 {
    LoadRegistry for__3();
}
