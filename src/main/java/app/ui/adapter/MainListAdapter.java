package app.ui.adapter;

import com.ixtalio.qzhuli.MainActivity;

import pager.ActivityAdapterBase;

import java.util.ArrayList;

public final class MainListAdapter extends ActivityAdapterBase {
    public ArrayList items;

    public MainListAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at three and does not depend on items.
        return 3;
    }
}
