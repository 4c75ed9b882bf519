/*
 * Sorts an ArrayList in place by natural order; lists under two elements are left untouched.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collections;

public abstract class ListSortKt extends AbstractReadOnlyCollection {
    public static void sortList(ArrayList copy) {
        if (copy.size() > 1) {
            Collections.sort(copy);
        }
    }
}
