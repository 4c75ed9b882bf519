package compat;

import android.view.KeyEvent;

/** What a key event goes to when no view handled it first (KeyEventDispatcher.Component). */
public interface KeyDispatcher {
    boolean dispatchKeyEvent(KeyEvent event);
}
