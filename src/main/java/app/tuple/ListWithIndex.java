/*
 * Pairs a copy of a list with an int index. equals, hashCode and toString use only the list, so
 * two instances with equal lists but indexes 1 and 2 compare equal and share a hash.
 */
package app.tuple;

import java.util.ArrayList;

public final class ListWithIndex {
    public final ArrayList list;
    public final int index;

    public ListWithIndex(ArrayList list, int index) {
        // Copying the list means later changes to the caller's list do not change this object's
        // equality or hash.
        this.list = new ArrayList(list);
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ListWithIndex)) {
            return false;
        }
        ListWithIndex o = (ListWithIndex) other;
        return this.list.equals(o.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.list + " }";
    }
}
