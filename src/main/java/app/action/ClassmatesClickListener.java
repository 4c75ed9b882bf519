/*
 * Shared click handler for the classmates list screen, where kind picks the action: 0 closes the
 * activity, and any other value opens a class picker dropdown filled with the activity's class
 * data and anchored under the clicked view.
 */
package app.action;

import android.view.View;

import app.tordalin.ClassPageState;
import com.ixtalio.qzhuli.ui.activity.ClassmatesListActivity;

public final class ClassmatesClickListener implements View.OnClickListener {
    public final int kind;
    public final ClassmatesListActivity activity;

    public ClassmatesClickListener(ClassmatesListActivity classmatesListActivity, int i) {
        this.kind = i;
        this.activity = classmatesListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ClassmatesListActivity.defaultClassId;
                this.activity.finish();
                return;
            default:
                ClassmatesListActivity classmatesListActivity = this.activity;
                int i2 = ClassmatesListActivity.defaultClassId;
                // A new dropdown is built on every click and filled with the activity's class data
                // as it stands at that moment.
                ClassPageState classPageState = new ClassPageState(classmatesListActivity);
                classPageState.setData(classmatesListActivity.classData);
                classPageState.showAsDropDown(view);
                return;
        }
    }
}
