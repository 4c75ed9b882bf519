package storage;

import android.content.Context;

/** The second app-wide store AppHelper.getSecondaryStore makes once (the primary one is MsgDataManager2). */
public final class SecondaryStore {
    public static volatile SecondaryStore instance;

    public final Context context;

    public SecondaryStore(Context context) {
        this.context = context;
    }
}
