package androidx.appcompat.app;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The dialog's item list adapter (AlertController.CheckedItemAdapter, package-private there): ids are positions. */
public class try__2 extends ArrayAdapter<CharSequence> {
    public try__2(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
