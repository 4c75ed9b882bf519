/*
 * Appends every item passed to test to the caller's list and always answers false, whatever the
 * item.
 */
package collect;

import app.worker.Condition;

import java.util.List;

/** Collects every item it is shown. */
public class ListCollector implements Condition {
    private final List list;

    public ListCollector(List list) {
        this.list = list;
    }

    @Override
    public boolean test(Object item) {
        list.add(item);
        return false;
    }
}
