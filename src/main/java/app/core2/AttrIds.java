package app.core2;

/**
 * Attribute resource id arrays; each attribute's index is its position here.
 */
public abstract class AttrIds {
    public static final int[] themeAttrs = new int[]{2130968738, 2130969158, 2130969757, 2130969763, 2130969859, 2130969911};
    public static final int[] styleAttrs = new int[]{2130968920, 2130969317, 2130969603};
}
