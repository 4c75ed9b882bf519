package util;

/** keys.ClassTripleKey under the name snackbar.ResourceRegistry uses; the two compare equal. */
public final class ClassTripleKey extends keys.ClassTripleKey {
}
