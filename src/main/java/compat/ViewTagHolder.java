/*
 * An ActionDispatcher that also carries a mutable View reference. The constructor passes both of
 * its arguments straight to the base class.
 */
package compat;

import android.view.View;

import app.callback.ActionDispatcher;

public final class ViewTagHolder extends ActionDispatcher {
    public View view;

    public ViewTagHolder(int i, Object obj) {
        super(i, obj);
    }
}
