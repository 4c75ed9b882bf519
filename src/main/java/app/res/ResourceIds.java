package app.res;

/**
 * Each array lists attribute ids in ascending order; code reads values by position in the array,
 * so inserting or reordering entries shifts every later index.
 */
public abstract class ResourceIds {
    public static final int[] dialogAttrs = new int[]{
            16843173,
            16843551,
            16844359,
            2130968625,
            2130969235
    };
    public static final int[] buttonAttrs = new int[]{
            2130969112,
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969118,
            2130969119
    };
    public static final int[] layoutAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969110,
            2130969120,
            2130969121,
            2130969122,
            2130969910
    };
    public static final int[] sizeAttrs = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] iconAttrs = new int[]{
            16843173,
            16844052,
    };
}
