package app.resources;

public abstract class StyleableAttrs {

    /**
     * Attribute resource ids. A value's index is its position, so reordering changes lookups.
     */
    public static final int[] attrIds = new int[]{16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743,
            2130968744, 2130968745, 2130968912, 2130968913, 2130968915, 2130968916, 2130968918};
}
