package com.google.android.material.chip;

/** ChipDrawable's package-private state that the app's copy of the chip's font callback reads. */
public final class ChipInternals {
    private ChipInternals() {
    }

    /** Whether the drawable draws the chip's text itself. */
    public static boolean shouldDrawText(ChipDrawable drawable) {
        return drawable.shouldDrawText();
    }
}
