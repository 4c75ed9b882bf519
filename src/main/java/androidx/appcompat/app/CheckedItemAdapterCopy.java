/*
 * Lists a dialog's CharSequence items through ArrayAdapter, with each item's id equal to its
 * position.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The dialog's item list adapter (AlertController.CheckedItemAdapter, package-private there): ids are positions. */
public class CheckedItemAdapterCopy extends ArrayAdapter<CharSequence> {
    public CheckedItemAdapterCopy(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        // Position 3 yields id 3, so ids stay stable only while the array's order stays fixed.
        return position;
    }
}
