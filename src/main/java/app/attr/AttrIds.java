package app.attr;

public abstract class AttrIds {

    /**
     * Attribute ids in ascending order. The array is shared, so writing an element changes it for
     * every reader.
     */
    public static final int[] attrIds = new int[]{
            16842948,
            16842987,
            16842993,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969247,
            2130969602,
            2130969665,
            2130969680
    };
}
