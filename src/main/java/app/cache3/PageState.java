/*
 * Holds page state loaded from a PageData: the hidden flag, copies of the pending and done key
 * lists, and maps from each of those keys to a fresh PageSet. hasPending reports whether either
 * list has entries once loading is finished.
 */
package app.cache3;

import app.cache4.PageConfig;
import app.context.Utils;
import app.pagedata.PageData;

import java.util.ArrayList;
import java.util.HashMap;

public final class PageState {

    public PageData source;
    public final ExpiryCache groupsA = new ExpiryCache();
    public final ExpiryCache groupsB = new ExpiryCache();

    public HashMap byKeyA;
    public HashMap byKeyB;

    public ArrayList pendingKeys;
    public ArrayList doneKeys;

    public boolean expired;
    public boolean hidden;
    public boolean loading;

    public PageState(PageConfig config) {
    }

    /**
     * Each key gets a new PageSet. If a key appears twice, the map keeps only the last PageSet
     * created for it.
     */
    public static HashMap toPageMap(ArrayList list) {
        HashMap map = new HashMap();
        for (int i = 0; i < list.size(); i++) {
            String key = (String) list.get(i);
            map.put(key, new PageSet(key));
        }
        return map;
    }

    /**
     * Returns false while loading, or before load has set pendingKeys. load sets pendingKeys and
     * doneKeys together, so once pendingKeys is non-null the doneKeys check has a list to read.
     */
    public final boolean hasPending() {
        if (loading || pendingKeys == null) {
            return false;
        }
        return !pendingKeys.isEmpty() || !doneKeys.isEmpty();
    }

    /**
     * A null argument leaves all state unchanged. The key lists are copied into new ArrayLists, so
     * later changes to the PageData lists do not reach this state.
     */
    public final void load(PageData data) {
        if (data == null) {
            return;
        }
        source = data;
        loading = false;
        hidden = data.hidden;

        ArrayList hiddenList = new ArrayList();
        hiddenList.addAll(data.hiddenKeys);

        toPageMap(hiddenList);

        ArrayList pending = new ArrayList();
        pending.addAll(data.pending);
        pendingKeys = pending;
        byKeyB = toPageMap(pending);
        ArrayList done = new ArrayList();
        done.addAll(data.done);
        doneKeys = done;
        byKeyA = toPageMap(done);

        Utils.toStringOrEmpty(pending);
        Utils.toStringOrEmpty(done);
    }
}
