/*
 * Reads, writes and compares one accessibility property of a View, chosen by classId: 0 is
 * screen-reader focusable, 1 is pane title, 2 is state description, and any other id is heading.
 * getValue and setValue route to the matching helper for that property. isDifferent reports
 * whether two values of that property differ, using the rule that fits its type.
 */
package compat;

import android.text.TextUtils;
import android.view.View;

public final class EqualityComparator extends ActionArgument {
    public final int classId;

    public EqualityComparator(int type, Class second, int kind, int first, int classId) {
        // Passes 0 to the base constructor, then sets the inherited kind, type, second and first
        // fields along with classId.
        super(0);
        this.classId = classId;
        this.kind = kind;
        this.type = type;
        this.second = second;
        this.first = first;
    }

    @Override // compat.ActionArgument
    public final boolean isDifferent(Object obj, Object obj2) {
        switch (this.classId) {
            // For the Boolean properties, null counts as false. Example: (null, FALSE) gives false
            // and false, so the result is not different; (null, TRUE) gives false and true, so it
            // is different.
            case 0:
                Boolean bool = (Boolean) obj;
                boolean secondValue = false;
                boolean firstValue = bool != null && bool.booleanValue();
                Boolean bool2 = (Boolean) obj2;
                if (bool2 != null && bool2.booleanValue()) {
                    secondValue = true;
                }
                return !(firstValue == secondValue);
            case 1:
                // TextUtils.equals compares the characters. Two nulls are equal, and one null
                // against text is different.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            case 2:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool3 = (Boolean) obj;
                boolean secondValue2 = false;
                boolean firstValue2 = bool3 != null && bool3.booleanValue();
                Boolean bool4 = (Boolean) obj2;
                if (bool4 != null && bool4.booleanValue()) {
                    secondValue2 = true;
                }
                return !(firstValue2 == secondValue2);
        }
    }

    @Override // compat.ActionArgument
    public final Object getValue(View view) {
        switch (this.classId) {
            case 0:
                return ChatAdapter.isScreenReaderFocusable(view);
            case 1:
                return ChatAdapter.getAccessibilityPaneTitle(view);
            case 2:
                return StateDescriptionCompat.getStateDescription(view);
            default:
                return ChatAdapter.isAccessibilityHeading(view);
        }
    }

    @Override // compat.ActionArgument
    public final void setValue(View view, Object obj) {
        // The value must be a Boolean for id 0 and the default case, and a CharSequence for ids 1
        // and 2. A value of the wrong type makes the cast throw ClassCastException.
        switch (this.classId) {
            case 0:
                ChatAdapter.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ChatAdapter.setAccessibilityPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                StateDescriptionCompat.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ChatAdapter.setAccessibilityHeading(view, (Boolean) obj);
                return;
        }
    }
}
