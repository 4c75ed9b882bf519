package Z3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** A decoder's callbacks (NotificationHelper answers them with nothing to do): bounds read, bitmap decoded. */
public interface else_ {
    void const__3();

    void class__3(Bitmap bitmap, BitmapPool pool);
}
