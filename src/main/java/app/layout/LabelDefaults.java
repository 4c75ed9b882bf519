/*
 * Two static instances, a LabelCatalog and a FragmentBarAdapter, created once at class load and
 * shared by all code.
 */
package app.layout;

import app.util2.FragmentBarAdapter;

import labels.LabelCatalog;

/**
 * 持有公共的静态实例。
 */
public abstract class LabelDefaults {
    public static final LabelCatalog defaultLabels = new LabelCatalog();
    public static final FragmentBarAdapter textStore = new FragmentBarAdapter();
}
