package app.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * This class encapsulates scrolling. The duration of a scroll is passed
 * to startScroll(); a fling derives its duration and distance from the
 * initial velocity.
 */
public final class FlingScroller {

    /**
     * Exponent shared by the fling duration and distance formulas.
     */
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    public static final float[] X_SAMPLES = new float[101];
    public static final float[] Y_SAMPLES = new float[101];

    // Precompute both spline tables by bisection.
    static {
        // x_min and y_min carry over between samples. Because alpha only grows, the previous
        // solution is a valid lower bound and narrows each bisection.
        float x_min = 0.0f;
        float y_min = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;

            float x_max = 1.0f;
            float x, tx, coef;
            while (true) {
                // Bisection stops once the curve is within 1e-5 of alpha. Each table inverts one
                // curve and evaluates the other at the parameter found.
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * (float) 0.175 + x * (float) 0.35000002) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) x_max = x;
                else x_min = x;
            }
            X_SAMPLES[i] = coef * ((1.0f - x) * (float) 0.5 + x) + x * x * x;

            float y_max = 1.0f;
            float y, dy;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * (float) 0.5 + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) break;
                if (dy > alpha) y_max = y;
                else y_min = y;
            }
            Y_SAMPLES[i] = coef * ((1.0f - y) * (float) 0.175 + y * (float) 0.35000002) + y * y * y;
        }
        // The loop fills indices 0 to 99 only, so both end samples are pinned to 1.
        Y_SAMPLES[100] = X_SAMPLES[100] = 1.0f;
    }

    public final Interpolator interpolator;
    public float currentVelocity;
    public final float friction;
    public final float flingDeceleration;
    public boolean finished = true;
    public int mode;
    public int duration;
    public long startTime;
    public int distance;

    public int startX;
    public int startY;
    public int flingStartX;
    public int flingStartY;
    public int minX;
    public int maxX;
    public int maxY;

    public final boolean flywheel;

    public float velocity;
    public float startXFloat;
    public float startYFloat;

    public float durationReciprocal;
    public int stepCount;

    public final float decelerationFactor;

    public FlingScroller(Context context, DecelerateInterpolator interpolator, boolean flywheel) {
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Density times 160 gives dots per inch, so a density of 2 gives 320.
        float densityDPI = displayMetrics.density * 160.0f;
        this.flingDeceleration = densityDPI * 386.0878f * ViewConfiguration.getScrollFriction();

        this.flywheel = flywheel;
        this.friction = ViewConfiguration.getScrollFriction();
        this.decelerationFactor = densityDPI * 386.0878f * 0.84f;
    }

    /**
     * Start scrolling with the given duration.
     *
     * @param startX   the horizontal position stored for the scroll.
     * @param startY   the vertical position stored for the scroll.
     * @param duration duration of the scroll in milliseconds.
     */
    public void startScroll(int startX, int startY, int duration) {
        mode = 0;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.flingStartX = 0;
        this.flingStartY = 0;
        this.startX = startX;
        this.startY = startY;
        startXFloat = startX;
        startYFloat = startY;
        // A duration of 0 makes this reciprocal infinite.
        durationReciprocal = 1.0f / (float) this.duration;
    }

    /**
     * Start scrolling based on a fling gesture. The distance traveled will
     * depend on the initial velocity of the fling.
     *
     * @param startX    Starting point of the scroll (X).
     * @param startY    Starting point of the scroll (Y).
     * @param velocityX Initial velocity of the fling (X).
     * @param velocityY Initial velocity of the fling (Y).
     * @param maxX      Maximum X value. The scroller will not scroll past this
     *                  point.
     * @param maxY      Maximum Y value. The scroller will not scroll past this
     *                  point.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            // Flywheel carries over the speed still left from the current motion. In mode 1 this
            // is currentVelocity; otherwise it is the start speed reduced by the deceleration over
            // the elapsed milliseconds.
            float oldVel = mode == 1 ? currentVelocity : this.velocity - flingDeceleration * (int) (AnimationUtils.currentAnimationTimeMillis() - startTime) / 2000f;

            float dx = (float) (this.startX - flingStartX);
            float dy = (float) (this.startY - flingStartY);
            float hyp = (float) Math.hypot(dx, dy);

            // If start and end coincide, hyp is 0 and these become NaN. The sign checks below are
            // then false, so nothing is added.
            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            // Old speed is added only when both axes keep their direction.
            if (Math.signum(velocityX) == Math.signum(oldVelocityX)
                    && Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = 1;
        finished = false;
        // velocity is a magnitude, so distance below is never negative. A zero velocity gives a
        // duration and distance of 0.
        velocity = (float) Math.hypot(velocityX, velocityY);

        // When 0.35 * velocity equals friction * decelerationFactor, the log is 0 and the duration
        // is 1000 ms.
        duration = (int) (1000 * Math.exp(Math.log((0.35f * Math.abs(velocity)) / (this.friction * this.decelerationFactor)) / (DECELERATION_RATE - 1.0)));
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.flingStartX = startX;
        this.flingStartY = startY;

        // Falls back to 1 so a zero velocity does not divide by zero.
        float velocityXRatio = velocity == 0 ? 1 : velocityX / velocity;
        float velocityYRatio = velocity == 0 ? 1 : velocityY / velocity;

        // In the same case as above, totalD equals friction * decelerationFactor.
        double totalD = this.friction * this.decelerationFactor * Math.exp(
                (DECELERATION_RATE / (DECELERATION_RATE - 1.0))
                        * Math.log((0.35f * Math.abs(velocity)) / (this.friction * this.decelerationFactor)));

        distance = (int) (totalD * Math.signum(velocity));

        this.maxX = maxX;
        // startX and startY now hold the end of the fling, while flingStartX and flingStartY hold
        // its origin. The clamp applies min before max, so a negative maximum gives 0.
        this.startX = flingStartX + (int) Math.round(velocityXRatio * totalD);
        // Pin to 0 <= startX <= maxX
        this.startX = Math.min(this.startX, this.maxX);
        this.startX = Math.max(this.startX, 0);

        this.maxY = maxY;
        this.startY = flingStartY + (int) Math.round(velocityYRatio * totalD);
        // Pin to 0 <= startY <= maxY
        this.startY = Math.min(this.startY, this.maxY);
        this.startY = Math.max(this.startY, 0);
    }

}
