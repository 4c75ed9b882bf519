package androidx.core.widget;

/**
 * What a differential motion fling drives (NestedScrollView's fling target, internal there), as the
 * app's copy of the fling controller keeps it; the copy calls nothing on it.
 */
public interface DifferentialMotionFlingTarget {
}
