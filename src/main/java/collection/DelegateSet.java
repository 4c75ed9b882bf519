package collection;

import java.util.LinkedHashSet;

import java.lang.ref.WeakReference;

/** The set of live appcompat delegates, each held weakly. */
public class DelegateSet extends LinkedHashSet<WeakReference<Object>> {
}
