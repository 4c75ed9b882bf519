package collection;

import androidx.collection.ArrayMap;

/**
 * A small array-backed map (running animators, lookup tables, per-fragment states).
 */
public class AnimatorCollection extends ArrayMap {
    public AnimatorCollection(int capacity) {
        super(capacity);
    }
}
