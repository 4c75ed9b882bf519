package com.google.android.material.textfield;

/**
 * The answer of one of the app's two-button prompts (the build moved the interface into this
 * package): choice 1 is the positive button, label the text the prompt returns with it.
 */
public interface switch_ {
    void try__3(int choice, String label);
}
