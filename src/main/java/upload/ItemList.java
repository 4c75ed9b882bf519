package upload;

import app.worker.Condition;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The pieces of a resumable upload in order (the blocks' contexts, or the parts). The forEach
 * methods hand each piece to a visitor that tests it (an app.worker.Condition) and stop at the
 * first it accepts.
 */
public class ItemList extends AbstractCollection {
    private final ArrayList items = new ArrayList();

    @Override
    public synchronized boolean add(Object item) {
        return items.add(item);
    }

    @Override
    public synchronized Iterator iterator() {
        return new ArrayList(items).iterator();
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    public void forEachContext(Object visitor) {
        forEach(visitor);
    }

    public void forEachPart(Object visitor) {
        forEach(visitor);
    }

    private void forEach(Object visitor) {
        if (!(visitor instanceof Condition)) {
            return;
        }
        for (Object item : this) {
            if (((Condition) visitor).test(item)) {
                return;
            }
        }
    }
}
