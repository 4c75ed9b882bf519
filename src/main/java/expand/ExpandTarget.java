package expand;

import com.google.android.material.expandable.ExpandableWidget;

/** A view that expands and collapses (Material's ExpandableWidget), as an expandable behavior's dependency. */
public interface ExpandTarget extends ExpandableWidget {
}
