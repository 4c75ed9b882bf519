package res.attrs;

/**
 * Constant attribute id arrays; entry positions are part of the data.
 */
public abstract class AttrIds {
    public static final int[] pairAttrIds = {2130969234, 2130969700};
    public static final int[] groupAttrIds = {16842931, 2130969248, 2130969249, 2130969250, 2130969299, 2130969309, 2130969310};
}
