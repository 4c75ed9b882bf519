/*
 * Click handler for the school creation screen: kind 0 returns without acting, and any other kind
 * finishes the activity.
 */
package app.action;

import android.view.View;

import com.ixtalio.qzhuli.ui.activity.CreateSchoolActivity;

public final class CreateSchoolClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateSchoolActivity activity;

    public CreateSchoolClickListener(CreateSchoolActivity createSchoolActivity, int i) {
        this.kind = i;
        this.activity = createSchoolActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = CreateSchoolActivity.NO_ID;
                return;
            default:
                CreateSchoolActivity createSchoolActivity2 = this.activity;
                int i2 = CreateSchoolActivity.NO_ID;
                // finish closes this screen and returns to the one beneath it in the task.
                createSchoolActivity2.finish();
                return;
        }
    }
}
