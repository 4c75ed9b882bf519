/*
 * A no-op Transformation: transform returns the same resource whatever size is requested, and
 * updateDigest writes nothing, so one shared instance suffices.
 */
package image.decode;

import android.content.Context;

import transform.Transformation;

import snackbar.Holder;

import java.security.MessageDigest;

public final class IdentityTransform implements Transformation {
    public static final IdentityTransform instance = new IdentityTransform();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final Holder transform(Context context, Holder resource, int outWidth, int outHeight) {
        return resource;
    }
}
