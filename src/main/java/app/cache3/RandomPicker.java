/*
 * Returns a page from a list. The first call picks a random index, and later calls return that
 * same page while the index stays within the list.
 */
package app.cache3;

import app.common.Page;

import java.util.ArrayList;

public final class RandomPicker {

    public final ArrayList items;
    public int selected = -1;

    public RandomPicker(ArrayList list) {
        this.items = list;
    }

    public final Page pick() {
        int n = this.selected;
        ArrayList list = this.items;
        if (list == null || list.size() == 0) {
            return null;
        }
        // Keep the first random choice for later calls.
        if (n < 0 || n > list.size() - 1) {
            // A stored index that is out of range triggers a fresh pick; for example, an index of
            // 5 after the list shrinks to 3.
            n = (int) (Math.random() * (double) list.size());
        }
        this.selected = n;
        return (Page) list.get(n);
    }
}
