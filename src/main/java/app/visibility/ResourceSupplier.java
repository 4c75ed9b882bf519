/*
 * A single Function0 whose invoke builds a different object depending on its variant number; the
 * store's Lazy fields use these constants as initializers. Variants 0, 2, 3, 4, 6 and anything
 * else create a fresh AnimatorCollection(0). Variant 1 returns Fragment's mView field made
 * accessible, and variant 5 reads system properties to choose a RomType. Any throwable from invoke
 * is rethrown as it is, without wrapping.
 */
package app.visibility;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import collection.AnimatorCollection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import platform.ResultKt;

import v4.RomType;

import java.lang.reflect.AccessibleObject;

public final class ResourceSupplier extends Lambda implements Function0 {
    public static final ResourceSupplier DEFAULT = new ResourceSupplier(0, 0);
    public static final ResourceSupplier FRAGMENT_VIEW_FIELD = new ResourceSupplier(0, 1);
    public static final ResourceSupplier NAVIGATION_STATES = new ResourceSupplier(0, 2);
    public static final ResourceSupplier REQUEST_MAP = new ResourceSupplier(0, 3);
    public static final ResourceSupplier ROTATION_STATES = new ResourceSupplier(0, 4);
    public static final ResourceSupplier VENDOR_INFO = new ResourceSupplier(0, 5);
    public static final ResourceSupplier PENDING_STATES = new ResourceSupplier(0, 6);
    public static final ResourceSupplier REQUEST_STATES = new ResourceSupplier(0, 7);
    /**
     * Picks the invoke branch; values outside 0 to 7 fall to the default branch.
     */
    public final int variant;

    /**
     * Every constant passes arity 0, which fits Function0's invoke taking no arguments.
     */
    public ResourceSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        try {
            switch (variant) {
                case 0:
                    return new AnimatorCollection(0);
                case 1:
                    // If the field is absent, NoSuchFieldException reaches the caller unwrapped
                    // through rethrow.
                    AccessibleObject field = Fragment.class.getDeclaredField("mView");
                    field.setAccessible(true);
                    return field;
                case 2:
                    return new AnimatorCollection(0);
                case 3:
                    return new AnimatorCollection(0);
                case 4:
                    return new AnimatorCollection(0);
                case 5:
                    // The properties are checked in order and the first non-empty one wins. For
                    // example, if the first two are both set, the result is RomType(2). If all
                    // three are empty or missing, the result is RomType(3).
                    if (!TextUtils.isEmpty(ResultKt.getSystemProperty("ro.miui.ui.version.name"))) {
                        return new RomType(2);
                    } else if (!TextUtils.isEmpty(ResultKt.getSystemProperty("ro.build.version.emui"))) {
                        return new RomType(0);
                    } else if (!TextUtils.isEmpty(ResultKt.getSystemProperty("ro.vivo.os.version"))) {
                        return new RomType(1);
                    } else {
                        return new RomType(3);
                    }
                case 6:
                    return new AnimatorCollection(0);
                default:
                    return new AnimatorCollection(0);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Because the type parameter is erased, the cast does nothing at run time, so even a checked
     * exception is thrown as it is. The RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
