package app.image2;

import app.message.LruCache;

import android.graphics.Bitmap;

/** 图片的内存缓存.
 * @type app/image2/BitmapCache.java */
public final class BitmapCache extends LruCache {

	/** The bitmap cache. */
	public static BitmapCache instance;

	/**
	 * Gets the single instance of BitmapCache.
	 *
	 * @return single instance of BitmapCache
	 */
	public static synchronized BitmapCache getInstance() {
		if (instance == null) {
			// Capacity is in bytes as counted by sizeOf: 6 * 1024 * 1024 = 6291456.
			instance = new BitmapCache(6 * 1024 * 1024);
		}
		return instance;
	}

	/**
	 * Instantiates a new bitmap cache.
	 *
	 * @param capacity the capacity
	 */
	public BitmapCache(long capacity) {
		super(capacity);
	}

	/**
	 * Eviction drops the reference that putAndRetain took for the cache.
	 */
	@Override
	public final void entryRemoved(Object key, Object result) {
		((BitmapEntry) result).release();
	}

	/**
	 * Acquire.
	 *
	 * @param key the key
	 * @return the entry
	 */
	public final BitmapEntry acquire(String key) {
		BitmapEntry result = (BitmapEntry) super.get(key);
		if (result != null) {
			// The caller now holds a reference and must release it.
			result.refCount.incrementAndGet();
			return result;
		}
		return null;
	}

	public final BitmapEntry putAndRetain(String key, BitmapEntry result) {
		// This is the cache's own reference, returned through entryRemoved when the entry leaves.
		result.refCount.incrementAndGet();
		return (BitmapEntry) super.put(key, result);
	}

	@Override
	public final int sizeOf(Object key, Object result) {
		Bitmap bitmap = ((BitmapEntry) result).bitmap;
		if (bitmap != null) {
			int bytesPerRow = bitmap.getRowBytes();
			int height = bitmap.getHeight();
			// Bytes in use, e.g. 100 rows of 400 bytes counts as 40000.
			return height * bytesPerRow;
		}
		// Entries without a bitmap take no capacity.
		return 0;
	}

	// 不支持直接读写, 只能通过 acquire / putAndRetain.
	@Override
	public final Object put(Object key, Object result) {
		throw null;
	}

	@Override
	public final Object get(Object key) {
		throw null;
	}
}
