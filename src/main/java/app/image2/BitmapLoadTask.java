package app.image2;

import app.message.MappedFileStore;
import app.message.MappedStoreHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.zenranor.im.ui.IMImageView;

/** 读取图片的线程.
 * @type app/image2/BitmapLoadTask.java */
public final class BitmapLoadTask implements Runnable {

	/** The view. */
	public final IMImageView view;

	/** The cache. */
	public final MappedStoreHolder cache;

	/** The source uri. */
	public final Uri sourceUri;

	/** The view uri. */
	public final Uri viewUri;

	/** The sample size. */
	public final int sampleSize;

	/** The target size. */
	public final int targetSize;

	/** The animate. */
	public final boolean animate;

	/**
	 * Instantiates a new bitmap load task.
	 *
	 * @param view the view
	 * @param cache the cache
	 * @param sourceUri the source uri
	 * @param sampleSize the sample size
	 * @param maxSide the max side
	 * @param targetSize the target size
	 * @param animate the animate
	 */
	public BitmapLoadTask(IMImageView view, MappedStoreHolder cache, Uri sourceUri,
						  int sampleSize, int maxSide, int targetSize, boolean animate) {
		this.view = view;
		this.cache = cache;
		this.sourceUri = sourceUri;
		this.sampleSize = sampleSize;
		this.targetSize = targetSize;
		this.animate = animate;
		// Captured now so run can tell whether the view moved to another uri meanwhile.
		this.viewUri = view.currentUri;
	}

	@Override
	public final void run() {
		Uri sourceUri = this.sourceUri;
		MappedStoreHolder cache = this.cache;

		// Ensure stream is opened
		if (((MappedFileStore) cache.store).buffer == null) {
			cache.open();
		}

		// 解码图片.
		IMImageView view = this.view;
		Context context = view.getContext().getApplicationContext();
		int sampleSize = this.sampleSize;
		BitmapEntry resource = null;
		ParcelFileDescriptor descriptor = null;
		try {
			// Read-only descriptor, closed in finally whatever the decode outcome.
			descriptor = context.getContentResolver().openFileDescriptor(sourceUri, "r");
			BitmapFactory.Options options = new BitmapFactory.Options();
			Bitmap bitmap = BitmapEntry.decode(descriptor, options, sampleSize);
			if (bitmap != null) {
				resource = new BitmapEntry(options.outMimeType, bitmap);
			}
		} catch (Throwable e) {
			// Any Throwable, out-of-memory included, leaves resource null and is reported below as
			// a load failure.
			Log.e("ImageDrawable", "decode failed: " + sourceUri, e);
		} finally {
			if (descriptor != null) {
				try {
					descriptor.close();
				} catch (Exception ignored) {
				}
			}
		}

		/** 是否有动画 */
		boolean animate = this.animate;
		Uri viewUri = this.viewUri;

		if (resource != null) {
			String key = viewUri.toString();
			// The key is the uri string, a colon, then the target size, so one uri decoded at
			// different sizes is cached separately.
			String cacheKey = key + ":" + targetSize;

			// 把此次读取的图片存入内存缓存.
			BitmapCache.getInstance().putAndRetain(cacheKey, resource);
			// The result is delivered only while the view still shows the same uri; otherwise it
			// stays in the cache only.
			boolean is = IMImageView.isSameUri(viewUri, view.currentUri);
			if (is) {
				view.postResult(resource, animate);
			}
			// Drops this task's reference; the cache keeps the one taken by putAndRetain.
			resource.release();
		} else {
			// Failures are reported only to a view still showing the same uri.
			if (IMImageView.isSameUri(viewUri, view.currentUri)) {
				view.postResult(new RuntimeException("load failed: " + sourceUri),
						animate);
			}
		}
	}
}
