/*
 * Builds maps of the smallest fitting kind. Empty and one-entry inputs give the shared empty map
 * or an immutable singleton. Larger inputs give a LinkedHashMap sized by capacityFor, so it holds
 * every entry without growing.
 */
package app.collections;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.util.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtilsKt extends ViewFinder {
    /**
     * Returns a HashMap capacity that keeps n entries under the 0.75 load factor. For example n =
     * 4 gives (int)(4 / 0.75 + 1) = 6. Small n gets n + 1, negative n is passed back unchanged,
     * and n of 2^30 or more is capped at Integer.MAX_VALUE.
     */
    public static int capacityFor(int n) {
        if (n < 0) {
            return n;
        }
        if (n < 3) {
            return n + 1;
        }
        if (n < 1073741824) {
            return (int) ((n / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * An empty list gives the shared empty map and one pair gives an
     * immutable singleton map. More pairs give a LinkedHashMap in list order, where a later pair
     * overwrites an earlier one with the same key.
     */
    public static Map toMap(ArrayList arrayList) {
        Map linkedHashMap;
        Map activationMessageAction = MapsKt.emptyMap();
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                linkedHashMap = new LinkedHashMap(capacityFor(arrayList.size()));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair pairValue = (Pair) it.next();
                    // A duplicate key keeps the last value but stays where the key was first
                    // inserted.
                    linkedHashMap.put(pairValue.getFirst(), pairValue.getSecond());
                }
            } else {
                Pair pairValue = (Pair) arrayList.get(0);
                Intrinsics.checkNotNullParameter(pairValue, "pair");
                linkedHashMap = Collections.singletonMap(pairValue.getFirst(), pairValue.getSecond());
                Intrinsics.checkNotNullExpressionValue(linkedHashMap, "singletonMap(...)");
            }
            return linkedHashMap;
        }
        return activationMessageAction;
    }

    /**
     * Copies a map by size. An empty one gives the shared empty map, one entry gives an immutable
     * singleton of it, and more entries give a LinkedHashMap that keeps the source's iteration
     * order.
     */
    public static Map copyMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Intrinsics.checkNotNullParameter(map, "<this>");
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            Intrinsics.checkNotNullExpressionValue(singletonMap, "with(...)");
            return singletonMap;
        }
        return MapsKt.emptyMap();
    }
}
