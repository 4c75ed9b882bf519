package keys;

import android.content.DialogInterface;

/** The key listener a dialog builder's parameters hold (DialogInterface.OnKeyListener). */
public interface KeyListener extends DialogInterface.OnKeyListener {
}
