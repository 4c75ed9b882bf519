/*
 * Static forwards to View's state description setter and getter, the text that accessibility
 * services read as the view's current state.
 */
package compat;

import android.view.View;

public abstract class StateDescriptionCompat {
    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
