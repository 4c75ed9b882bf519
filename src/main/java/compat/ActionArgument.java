package compat;

import android.view.View;

/**
 * One accessibility property of a view (heading, pane title, screen-reader focus, state
 * description): how to read and write it on the platform, and when a new value differs.
 */
public abstract class ActionArgument {
    // tag key, value type, lowest platform level with the property, content change type
    public int first;
    public Class second;
    public int kind;
    public int type;

    public ActionArgument(int unused) {
    }

    public abstract boolean isDifferent(Object oldValue, Object newValue);

    public abstract Object getValue(View view);

    public abstract void setValue(View view, Object value);
}
