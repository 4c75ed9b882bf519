package load;

import android.content.Context;

import java.security.MessageDigest;

import snackbar.Holder;

/** A transformation of decoded resources, part of the cache key of what it makes. */
public interface ResourceTransform {
    void updateDigest(MessageDigest messageDigest);

    Holder transform(Context context, Holder resource, int outWidth, int outHeight);
}
