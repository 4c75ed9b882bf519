/*
 * Presents a Chip to accessibility services as virtual views: id 0 for the chip body and id 1 for
 * its close icon. collectVirtualViews decides whether id 1 exists. populateNode fills each node;
 * for the close icon it sets a description, bounds from the drawable's close-icon touch area, a
 * click action and the enabled state.
 */
package app.chip;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.VirtualViewHelper;
import app.nodeinfo.NodeAction;
import app.nodeinfo.NodeInfo;

import com.google.android.material.chip.Chip;

import com.ixtalio.qzhuli.R;
import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {

    public final Chip chip;

    /**
     * chip is the view whose state is read. host is handed to the base helper.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList list) {
        // Id 0 is always listed. Id 1 is added only when the close icon exists, the drawable shows
        // it, and the chip has an accessibility delegate.
        list.add(0);
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
            // The chip sets its accessibility delegate only while its close icon has a click listener.
            if (drawable != null && drawable.isCloseIconVisible() && androidx.core.view.ViewCompat.hasAccessibilityDelegate(chip)) {
                list.add(1);
            }
        }
    }

    @Override
    public final void populateNode(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo info = node.info;
        // Any id other than 1 gets an empty description and empty bounds.
        if (virtualViewId == 1) {
            String s = "";
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            // An explicit close-icon description takes priority. Otherwise the chip text is put
            // into a formatted string, and null or empty text is replaced so the string never
            // contains "null".
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                if (TextUtils.isEmpty(text)) {
                    text = s;
                }
                // trim removes the whitespace that is left over when the chip text is empty.
                info.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
            }
            info.setBoundsInParent(closeIconTouchBounds(chip));
            node.addAction(NodeAction.CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            info.setContentDescription("");
            info.setBoundsInParent(new android.graphics.Rect());
        }
    }

    /** The close icon's touch area in the chip, rounded to whole pixels (empty while the chip has none). */
    private static android.graphics.Rect closeIconTouchBounds(Chip chip) {
        android.graphics.RectF bounds = new android.graphics.RectF();
        com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
        // With no drawable or no close icon, bounds stays at all zeros, which gives an empty
        // rectangle.
        if (drawable != null && chip.getCloseIcon() != null) {
            drawable.getCloseIconTouchBounds(bounds);
        }
        // The casts truncate toward zero: RectF(10.7, 2.3, 40.9, 30.5) becomes Rect(10, 2, 40,
        // 30).
        return new android.graphics.Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
