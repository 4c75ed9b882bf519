/*
 * Centered, wrap-width dialog base for plain contexts; its constructor sets the width markers and
 * runs initWindow, which BaseDialog's Context constructor skips.
 */
package app.dialog3;

import android.content.Context;

public abstract class SizedDialog extends BaseDialog {
    public SizedDialog(Context context) {
        super(context);
        this.matchWidth = -1;
        this.wrapWidth = -2;
        this.percentWidth = -3;
        this.defaultGravity = 17;
        this.defaultWidth = -3;
        this.initWindow();
    }
    @Override
    public int getGravity() {
        return 17;
    }
    @Override
    public int getWidthMode() {
        return this.wrapWidth;
    }
}
