/*
 * Turns download byte counts into a level on the view's progressDrawable. It acts only while the
 * view still shows the uri captured at construction, so a recycled view ignores progress from a
 * stale load.
 */
package app.image2;

import app.image.ProgressListener;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.zenranor.im.ui.IMImageView;

// 进度更新对象.
public final class ProgressUpdater implements ProgressListener {

	/** The cancelled. */
	public volatile boolean cancelled = false;

	/** The uri. */
	public final Uri uri;

	/** The view. */
	public IMImageView view;

	/** The last level. */
	public int lastLevel = 0;

	/**
	 * Instantiates a new progress updater.
	 *
	 * @param view the view
	 */
	public ProgressUpdater(IMImageView view) {
		this.view = view;
		this.uri = view.currentUri;
	}

	@Override
	public final void onProgress(long current, long total) {
		IMImageView view = this.view;
		if (view != null) {
			Uri uri = view.currentUri;
			boolean matches = IMImageView.isSameUri(this.uri, uri);
			if (matches) {
				Drawable drawable = view.progressDrawable;
				if (drawable != null && total > 0L) {
					// For example, 512 of 2048 bytes gives 2500. A total of 0 is excluded above,
					// so the division is never by zero.
					int level = (int) (current * 10000 / total);
					// Updates that leave the level unchanged skip setLevel and the redraw.
					if (lastLevel != level) {
						lastLevel = level;
						drawable.setLevel(level);
						view.postInvalidateOnAnimation();
					}
				}
			}
		}
	}

	@Override
	public final boolean isCancelled() {
		return cancelled;
	}
}
