/*
 * A single Runnable that does one of three jobs, picked by the constructor, which sets kind. Kind
 * 0 applies a decoded image or an error to an IMImageView. Kind 1 keeps a SwipeDismissBehavior
 * drag settling frame by frame and then reports the dismissal. Kind 2 hands itself, wrapped in a
 * TaskRunner, to a SequentialWorkerState. The target, holder and animate fields are reused with a
 * different meaning for each kind. For kind 0, the constructor takes a reference on a BitmapEntry
 * and run gives it back through release.
 */
package app.image2;

import app.dispatch.TaskRunner;
import com.google.android.material.behavior.SwipeDismissInternals;
import app.text.format.ActionHolder;
import androidx.customview.widget.ViewDragHelper;
import app.executor.SequentialWorkerState;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zenranor.im.ui.IMImageView;

import java.util.Random;

// 延迟执行的任务.
public final class DeferredAction implements Runnable {

	/** The kind. */
	public final int kind;

	/** The target. */
	public Object target;

	/** The holder. */
	public Object holder;

	/** The animate. */
	public boolean animate;

	/**
	 * Instantiates a new deferred action.
	 *
	 * @param view the view
	 * @param target the target
	 * @param animate the animate
	 */
	public DeferredAction(IMImageView view, Object target, boolean animate) {
		this.kind = 0;
		this.holder = view;
		this.target = target;
		this.animate = animate;
		if (target instanceof BitmapEntry) {
			BitmapEntry result = (BitmapEntry) target;
			// This extra reference is matched by the release() call at the end of kind 0 in run,
			// so the entry is counted for as long as this action holds it.
			result.refCount.incrementAndGet();
		}
	}

	/**
	 * Instantiates a new deferred action.
	 *
	 * @param tool the tool
	 * @param view the view
	 * @param result the result
	 */
	public DeferredAction(SwipeDismissBehavior tool, View view, boolean result) {
		this.kind = 1;
		this.target = tool;
		this.holder = view;
		this.animate = result;
	}

	/**
	 * Instantiates a new deferred action.
	 *
	 * @param task the task
	 * @param executor the executor
	 */
	public DeferredAction(ActionHolder task, SequentialWorkerState executor) {
		this.kind = 2;
		this.target = task;
		this.animate = false;
		this.holder = executor;
	}

	/**
	 * Release.
	 */
	public void release() {
		// Both fields are cleared before the entry is released, so a second call sees a null
		// target and does not release the same entry twice.
		Object holder = target;
		target = null;
		this.holder = null;
		if (holder instanceof BitmapEntry) {
			BitmapEntry resource = (BitmapEntry) holder;
			resource.release();
		}
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				IMImageView view = (IMImageView) holder;
				Object result = target;

				// A detached or cleared view gets nothing applied, but the release below still
				// runs, so the reference is not leaked.
				boolean skip = (view == null || !view.attached);
				if (!skip) {
					if (result instanceof Drawable) {

						// 设置图片.
						view.setImageDrawable((Drawable) result);

						if (animate) {

							/** 读取到了图片后会动一下. */
							Random random = new Random();
							// The value is 0 to 3. MorphState gives BounceInterpolator only to 3,
							// so about one load in four bounces.
							int type = random.nextInt(4);
							view.morphState = new MorphState(type);
							view.morphBounds = new RectF();
							view.morphInterpolator = new AccelerateInterpolator();
						}
					} else if (result instanceof Throwable) {

						/** 设置图片失败. */
						Log.e("IMImageView", "load failed: ", (Throwable) result);
					}
				}

				release();
				break;
			}
			case 1: {
				SwipeDismissBehavior tool = (SwipeDismissBehavior) target;
				ViewDragHelper helper = SwipeDismissInternals.viewDragHelper(tool);
				View view = (View) holder;
				// While continueSettling reports that the drag is still moving, this action
				// reposts itself for the next frame. Once it settles, the listener is called only
				// if the dismiss flag passed to the constructor was true.
				if (helper != null && helper.continueSettling(true)) {
					view.postOnAnimation(this);
				} else if (animate) {
					SwipeDismissBehavior.OnDismissListener listener = tool.getListener();
					if (listener != null) {
						listener.onDismiss(view);
					}
				}
				break;
			}
			default: {
				// Kind 2 does not run its task here; it queues a wrapper around itself on the
				// executor kept in holder.
				TaskRunner runnable = new TaskRunner(26, this);
				SequentialWorkerState executor = (SequentialWorkerState) holder;
				executor.execute(runnable);
				break;
			}
		}
	}
}
