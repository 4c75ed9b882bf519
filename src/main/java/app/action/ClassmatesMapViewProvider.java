/*
 * Looks up one of four info rows on the classmates screen as a no-argument Kotlin function, with
 * the index chosen at construction picking the row.
 */
package app.action;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.ClassmatesListActivity;
import com.ixtalio.qzhuli.ui.widget.SimpleMapLineLayout;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClassmatesMapViewProvider extends Lambda implements Function0 {
    public final int index;
    public final ClassmatesListActivity activity;

    public ClassmatesMapViewProvider(ClassmatesListActivity classmatesListActivity, int index) {
        super(0);
        this.index = index;
        this.activity = classmatesListActivity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 return the smllClassYear, smllClassMaster and smllClassHead rows, and
        // every other index returns smllClassCreator. The layout must already be set, or
        // findViewById returns null.
        switch (this.index) {
            case 0:
                return (SimpleMapLineLayout) this.activity.findViewById(R.id.smllClassYear);
            case 1:
                return (SimpleMapLineLayout) this.activity.findViewById(R.id.smllClassMaster);
            case 2:
                return (SimpleMapLineLayout) this.activity.findViewById(R.id.smllClassHead);
            default:
                return (SimpleMapLineLayout) this.activity.findViewById(R.id.smllClassCreator);
        }
    }
}
