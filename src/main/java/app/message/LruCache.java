/*
 * A size-bounded cache over a LinkedHashMap in access order, so each get or put moves its key to
 * the end and the eldest entry is the least recently used. size holds the sum of sizeOf over
 * stored values; put trims first so the new value fits, then inserts, and every value that is
 * replaced or removed is passed to entryRemoved after the map lock is released. Subclasses set the
 * cost of an entry through sizeOf and react to evictions through entryRemoved.
 */
package app.message;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final LinkedHashMap map = new LinkedHashMap(4, 0.75f, true);
    public final long maxSize;

    // LinkedHashMap.eldest() when it is available; otherwise the first entry in iteration order is used
    public static final Method eldestMethod;
    static {
        Method method = null;
        try {
            method = LinkedHashMap.class.getMethod("eldest");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        eldestMethod = method;
    }

    public long size;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }


    public void entryRemoved(Object key, Object value) {
    }


    public static Map.Entry findEldest(LinkedHashMap linkedHashMap) {
        Iterator it;
        Map.Entry entry = null;
        try {
            if (eldestMethod != null) {
                return (Map.Entry) eldestMethod.invoke(linkedHashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In access order the first entry iterated is the least recently used, matching eldest().
        it = linkedHashMap.entrySet().iterator();
        if (it.hasNext()) {
            entry = (Map.Entry) it.next();
        }

        return entry;
    }

    /**
     * The lock is held only to choose an entry; remove relocks and calls entryRemoved unlocked,
     * and the loop ends once size is within target or the map is empty. With maxSize 10 and an
     * incoming value of size 4, put trims to 6.
     */
    public final void trimToSize(long targetSize) {
        while (true) {
            Map.Entry eldest = null;
            synchronized (this.map) {
                if (this.size > targetSize) {
                    eldest = findEldest(this.map);
                }
            }
            if (eldest != null) {
                Object key = eldest.getKey();
                Object value = eldest.getValue();
                if (value != null) {
                    sizeOf(key, value);
                }
                remove(eldest.getKey());
                eldest.setValue(null);
            } else {
                return;
            }
        }
    }


    public Object put(Object key, Object value) {

        int valueSize = value != null ? sizeOf(key, value) : 0;
        trimToSize(this.maxSize - (long) valueSize);
        Object previous;
        synchronized (this.map) {
            previous = this.map.put(key, value);
            this.map.get(key);
            if (value != null) {
                this.size += (long) valueSize;
            }
            if (previous != null) {
                // A replacement nets the difference: old size 3 and new size 5 raise size by 2.
                this.size -= (long) sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(key, previous);
        }

        return previous;
    }

    public Object get(Object key) {
        synchronized (this.map) {
            return this.map.get(key);
        }
    }

    /**
     * A default cost of 1 makes maxSize a count of entries.
     */
    public int sizeOf(Object key, Object value) {
        return 1;
    }

    public final void remove(Object key) {
        Object removed;
        synchronized (this.map) {
            removed = this.map.remove(key);
            if (removed != null) {
                this.size -= (long) sizeOf(key, removed);
            }
        }
        if (removed != null) {
            entryRemoved(key, removed);
        }
    }

    public final Map.Entry eldestEntry() {
        Map.Entry eldest;
        synchronized (this.map) {
            eldest = findEldest(this.map);
        }
        return eldest;
    }

    public final boolean isEmpty() {
        synchronized (this.map) {
            return this.map.isEmpty();
        }
    }
}
