/*
 * Holds the avatar clip screen's views exactly as the constructor receives them, in final fields.
 * The confirm and cancel buttons arrive as TextViews but are stored as plain Views, so a caller
 * needing TextView methods must cast.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

/** The views of the avatar clip screen (activity_clip_layout). */
public final class ActivityClipLayoutBinding {
    public final LinearLayout root;
    public final View mConfirmBtn;
    public final View mCancelBtn;
    public final View clipLayout;
    public final View statusBar;

    public ActivityClipLayoutBinding(LinearLayout root, TextView confirmButton, TextView cancelButton, View clipLayout, KStatusBarView statusBar) {
        this.root = root;
        this.mConfirmBtn = confirmButton;
        this.mCancelBtn = cancelButton;
        this.clipLayout = clipLayout;
        this.statusBar = statusBar;
    }
}
