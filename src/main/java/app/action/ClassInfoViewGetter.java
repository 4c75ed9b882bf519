/*
 * Returns one view from the class information screen, chosen by the index fixed at construction: 0
 * gives line_teacher, 1 gives line_member_count, 2 gives line_set_name and any other index gives
 * line_address.
 */
package app.action;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.ClassInfoActivity;
import com.ixtalio.qzhuli.ui.widget.SimpleMapLineLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassInfoViewGetter extends Lambda implements Function0 {
    public final int caseIndex;
    public final ClassInfoActivity activity;

    public ClassInfoViewGetter(ClassInfoActivity activity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        
        switch (i) {
            case 0: {
                // Each call runs findViewById again. It gives null if the id is not in the
                // activity's current layout, and throws ClassCastException if the view is not a
                // SimpleMapLineLayout.
                return (SimpleMapLineLayout) activity.findViewById(R.id.line_teacher);
            }
            case 1: {
                return (SimpleMapLineLayout) activity.findViewById(R.id.line_member_count);
            }
            case 2: {
                return (SimpleMapLineLayout) activity.findViewById(R.id.line_set_name);
            }
            default: {
                return (SimpleMapLineLayout) activity.findViewById(R.id.line_address);
            }
        }
    }
}
