/*
 * Draws a progress indicator centered in its bounds, driven by the Drawable level from 0 to 10000.
 * At level 0 it draws a circle that grows and fades, one step per draw call. Above 0 it draws a
 * filled pie wedge that starts at the top and grows clockwise. Alpha and color-filter requests are
 * ignored.
 */
package app.image2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

// 进度条的绘制器.
public final class ProgressDrawable extends Drawable {

	public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public final float radius;

	public int frame;

	public boolean started = false;

	/**
	 * Instantiates a new progress drawable.
	 *
	 * @param color the color
	 * @param radius the radius
	 */
	public ProgressDrawable(int color, float radius) {
		this.radius = radius;
		arcPaint.setStyle(Paint.Style.FILL);
		arcPaint.setColor(color);
		circlePaint.setStyle(Paint.Style.FILL);
		circlePaint.setColor(color);
	}

	@Override
	public final void draw(Canvas canvas) {
		int level = getLevel();
		Rect bounds = getBounds();
		float centerX = bounds.exactCenterX();
		float centerY = bounds.exactCenterY();
		float radius = this.radius;

		// 没有进度时画一个不断扩散的圆.
		if (level == 0) {
			// When the level drops back to 0 after showing progress, started is false, so the
			// pulse starts again from frame 0.
			if (!started) {
				started = true;
				frame = 0;
			}
			// For example, frame 14 gives a fraction of 15/30 = 0.5, so the radius is halved and
			// alpha is 127. Frame 29 gives 0: a fully opaque circle of zero size. The cycle
			// repeats every 30 draws.
			float fraction = (frame + 1) % 30 / 30f;
			Paint paint = circlePaint;
			paint.setAlpha((int) ((1 - fraction) * 255));
			canvas.drawCircle(centerX, centerY, fraction * radius, paint);
			frame++;
		} else {
			started = false;
			float startAngle = 270;
			// Level 2500 gives 90 degrees. A start angle of 270 is the top, because Android
			// measures angles clockwise from three o'clock.
			float sweepAngle = level / 10000f * 360f;
			RectF rect = new RectF(centerX - radius, centerY - radius,
					centerX + radius, centerY + radius);
			canvas.drawArc(rect, startAngle, sweepAngle, true, arcPaint);
		}
	}

	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public final int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final boolean onLevelChange(int level) {
		if (isVisible()) {
			invalidateSelf();
		}
		// Returning true tells Drawable that the change in level altered how it looks.
		return true;
	}
}
