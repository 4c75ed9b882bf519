package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A decoded picture, shown as a drawable and shared by the memory cache and the views. Whoever
 * holds it counts one reference: the decoder from the start, the cache and each pending display.
 */
public final class BitmapEntry extends BitmapDrawable {
    public final String mimeType;
    public final Bitmap bitmap;
    public final AtomicInteger refCount = new AtomicInteger(1);

    public BitmapEntry(String mimeType, Bitmap bitmap) {
        super((Resources) null, bitmap);
        this.mimeType = mimeType;
        this.bitmap = bitmap;
    }

    public static Bitmap decode(ParcelFileDescriptor descriptor, BitmapFactory.Options options, int sampleSize) {
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
    }

    /** Drops one reference; the pixels go with the last holder (the view may still draw them). */
    public void release() {
        refCount.decrementAndGet();
    }
}
