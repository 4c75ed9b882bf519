package androidx.appcompat.app;

import android.view.Window;

/** The window callback a toolbar action bar builds its options menu through. */
public interface throws__2 extends Window.Callback {
}
