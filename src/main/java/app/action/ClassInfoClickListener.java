/*
 * Click handler for ClassInfoActivity views, where the mode fixed at construction picks the
 * action. Mode 0 closes the activity. Any other mode opens a ClassPageState popup that holds the
 * activity's classData and is anchored below the clicked view.
 */
package app.action;

import android.view.View;

import com.ixtalio.qzhuli.ui.activity.ClassInfoActivity;

import app.tordalin.ClassPageState;

import kotlin.jvm.internal.Intrinsics;

public final class ClassInfoClickListener implements View.OnClickListener {

    public final int mode;

    public final ClassInfoActivity activity;

    public ClassInfoClickListener(ClassInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClassInfoActivity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultCode = ClassInfoActivity.defaultClassId;
                // Throws if the stored activity reference is null, before finish is reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int defaultCode2 = ClassInfoActivity.defaultClassId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new popup is built on each click, and setData runs before showAsDropDown so
                // the popup holds the activity's current classData when it appears.
                ClassPageState classInfoPopup = new ClassPageState(activity);
                classInfoPopup.setData(activity.classData);
                classInfoPopup.showAsDropDown(view);
        }
    }
}
