/*
 * Click handler for the create-class screen, whose $id picks the action. 0 clears the hint of the
 * edit line held in the binding's icon slot; any other value closes the screen.
 */
package app.action;

import android.view.View;

import com.ixtalio.qzhuli.ui.activity.CreateClassActivity;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.RowViews;

public final class CreateClassClickListener implements View.OnClickListener {
    public final int $id;
    public final CreateClassActivity activity;

    public CreateClassClickListener(CreateClassActivity createClassActivity, int n) {
        this.$id = n;
        this.activity = createClassActivity;
    }

    @Override
    public final void onClick(View v) {
        CreateClassActivity createClassActivity = this.activity;
        switch (this.$id) {
            default: {
                CreateClassActivity createClassActivity2 = createClassActivity;
                int n = CreateClassActivity.NO_ID;
                Intrinsics.checkNotNullParameter(createClassActivity2, "this$0");
                createClassActivity2.finish();
                return;
            }
            case 0:
        }
        CreateClassActivity createClassActivity3 = createClassActivity;
        int n = CreateClassActivity.NO_ID;
        Intrinsics.checkNotNullParameter(createClassActivity3, "this$0");
        RowViews rowViews = createClassActivity3.binding;
        // binding is null until the screen sets it, and the hint cannot be cleared without it.
        if (rowViews != null) {
            ((SimpleEditLineLayout)rowViews.icon).setHintText("");
            return;
        }
        // This call always throws, naming "_binding". The throw null after it is never reached and
        // only ends the path for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }
}
