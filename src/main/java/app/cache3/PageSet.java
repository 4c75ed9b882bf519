/*
 * Groups the pages that PageRepository returns for one key into buckets by resolved host key, and
 * wraps each bucket in a RandomPicker. pickPage chooses one group at random and returns a
 * PageRecord for its page. When there are no groups, it returns a record that carries only the
 * key. filterPages loads groups lazily under the instance lock, then offers one page from each
 * group to the dispatcher's host check. clearGroups sets the list to null so that the next
 * filterPages call reloads it.
 */
package app.cache3;

import app.callback.MessageDispatcher;
import app.common.Page;
import app.common.PageRepository;
import app.keys.KeyResolver;
import app.pages.PageRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PageSet {

    public final String key;
    public ArrayList groups = new ArrayList();

    public PageSet(String key) {
        this.key = key;
    }

    /**
     * Builds groups only when the current list is null or empty, and keeps a non-empty list as it
     * is. This method is not synchronized itself, so filterPages calls it while holding the
     * instance lock.
     */
    public final void loadGroups() {
        ArrayList current = this.groups;
        if (current != null && current.size() > 0) {
            return;
        }
        PageRepository repo = PageRepository.INSTANCE;
        String key = this.key;
        List pages = repo.getPages(key);
        if (pages == null || pages.size() == 0) {
            return;
        }
        // Maps each resolved group key to the pages that share it. Pages whose host is null, or
        // whose resolved key is null, are skipped.
        HashMap grouped = new HashMap();
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            Page page = (Page) it.next();
            String host = page.host;
            if (host == null) {
                continue;
            }
            String groupKey = KeyResolver.resolve(host, key);
            if (groupKey == null) {
                continue;
            }
            ArrayList bucket = (ArrayList) grouped.get(groupKey);
            if (bucket == null) {
                bucket = new ArrayList();
            }
            bucket.add(page);
            grouped.put(groupKey, bucket);
        }
        // Every bucket holds at least one page, so each RandomPicker built here returns a non-null
        // page. Group order follows HashMap iteration and is not fixed.
        ArrayList result = new ArrayList();
        for (Object k : grouped.keySet()) {
            ArrayList bucket = (ArrayList) grouped.get(k);
            result.add(new RandomPicker(bucket));
        }
        // If every page was skipped, groups becomes an empty list, and the next filterPages call
        // tries to load it again.
        this.groups = result;
    }

    public final synchronized void clearGroups() {
        this.groups = null;
    }

    /**
     * Only reads groups and never loads them, so before any filterPages call this falls through to
     * the key-only record.
     */
    public final PageRecord pickPage() {
        String key = this.key;
        if (key == null || key.length() == 0) {
            return null;
        }
        List groups;
        synchronized (this) {
            groups = this.groups;
        }
        if (groups != null && groups.size() > 0) {
            // Scales a random double in [0,1) to an index. With 3 groups, 0.7 gives 2.1, which
            // truncates to 2, so the index stays within 0..size-1.
            int index = (int) (Math.random() * (double) groups.size());
            RandomPicker picker = (RandomPicker) groups.get(index);
            Page page = picker.pick();
            return new PageRecord(this.key, this.key, page.host, page.path, page.timestamp);
        }
        return new PageRecord(this.key, this.key, null, null, null);
    }

    public final PageRecord filterPages(MessageDispatcher dispatcher) {
        String key = this.key;
        if (key == null || key.length() == 0) {
            return null;
        }
        ArrayList groups;
        // Checking, loading and reading the field all happen under the same lock that clearGroups
        // takes, so a concurrent clear cannot set the list to null between the load and the read.
        synchronized (this) {
            ArrayList current = this.groups;
            if (current == null || current.size() == 0) {
                loadGroups();
            }
            groups = this.groups;
        }
        PageRecord chosen = null;
        if (groups != null && groups.size() > 0) {
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                RandomPicker picker = (RandomPicker) it.next();
                Page page = picker.pick();
                PageRecord candidate = new PageRecord(this.key, this.key, page.host, page.path, page.timestamp);
                // The dispatcher sees both the current choice and the new candidate. An accepted
                // candidate replaces the choice, so the last accepted one is returned, or null if
                // none is accepted.
                if (dispatcher.checkHostAccess(this.key, chosen, candidate)) {
                    chosen = candidate;
                }
            }
            return chosen;
        }
        // With no groups, a record carrying only the key is offered to the same check, with null
        // as the current choice.
        PageRecord fallback = new PageRecord(this.key, this.key, null, null, null);
        if (dispatcher.checkHostAccess(this.key, null, fallback)) {
            return fallback;
        }
        return null;
    }
}
