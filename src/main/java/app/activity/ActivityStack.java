/*
 * Keeps an app-wide list of activities behind a lazily created singleton, adding each one at most
 * once. The top live activity is found by scanning the list backwards past finishing or destroyed
 * entries, and clear2CurrentPage finishes every activity except that one. As a Filter it never
 * matches; it only appends each non-empty CacheKey key to the same list.
 */
package app.activity;

import app.cache4.CacheKey;

import app.context.Utils;

import app.filter.Filter;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStack implements Filter {
    public static volatile ActivityStack instance;

    public static ActivityStack getInstance()
    {
        // The second null check inside the lock, together with the volatile field, stops racing
        // threads from creating two instances.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack(0);
                }
            }
        }
        return instance;
    }

    public final ArrayList items;

    public ActivityStack(int kind)
    {
        switch (kind) {
            case 2:
                items = new ArrayList<>();
                return;
            default:
                items = new ArrayList<>();
                return;
        }
    }

    public void removeActivity(Activity activity)
    {
        if (items.contains(activity)) {
            items.remove(activity);
        }
    }

    public void finishAll()
    {
        Iterator iterator = items.iterator();

        // Only calls finish; entries stay in the list until removeActivity drops them.
        while (iterator.hasNext()) {
            Activity item = (Activity) iterator.next();
            item.finish();
        }
    }

    public void addActivity(Activity activity)
    {
        if (!items.contains(activity)) {
            items.add(activity);
        }
    }

    @Override
    public boolean matches(Object item) {
        String key = ((CacheKey) item).key;
        if (!Utils.isEmpty(key)) {
            items.add(key);
        }
        return false;
    }

    /** The activity the user sees now: the top live one. */
    public Activity currentActivity() {
        return findTopActivity();
    }

    public Activity findTopActivity() {
        if (items.size() > 0) {
            // With [A, B] and B finishing, A is returned; the result is null for an empty list or
            // when every entry is finishing or destroyed.
            for (int i = items.size() - 1; i >= 0; --i) {
                Activity act = (Activity) items.get(i);
                if (!act.isFinishing() && !act.isDestroyed()) {
                    return act;
                }
            }
        }
        return null;
    }

    /** Finishes every activity but the top live one, which stays the current page. */
    public void clear2CurrentPage() {
        Activity top = findTopActivity();
        // Iterates a copy so the list may change while activities finish; with no live activity,
        // top is null and all are finished.
        for (Object item : new ArrayList<>(items)) {
            if (item != top) {
                ((Activity) item).finish();
            }
        }
    }

    public ActivityStack(ArrayList items)
    {
        // Shares the given list rather than copying it.
        this.items = items;
    }
}
