/*
 * Adapts LinearSmoothScroller to a host chosen by the type field. With type 0 the host is read as
 * a CarouselLayoutManager that supplies the scroll vector and the x or y distance to a view. With
 * type 1 it is read as a SnapHelper whose snap distances drive a decelerating final scroll with
 * capped timing. Any override with no case for the current type falls back to
 * LinearSmoothScroller, and a host that does not match its type throws ClassCastException at the
 * cast.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Smooth scroller acting for a {@link CarouselLayoutManager} (type 0) or a {@link SnapHelper} (type 1).
 */
public final class CarouselScroller extends LinearSmoothScroller {

    public final Object host;
    /**
     * Chosen once at construction, this selects the branch in every override and decides what host
     * is cast to.
     */
    public final int type;

    public CarouselScroller(final Object host, final Context context, final int type) {
        super(context);

        this.type = type;
        this.host = host;
    }

    @Override
    public int calculateTimeForScrolling(final int dx) {
        switch (type) {
            case 1:
                // A call that would take 250 ms returns 100 here, and onTargetFound builds its
                // duration on this capped time.
                return Math.min(100, super.calculateTimeForScrolling(dx));

            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(final int target) {
        switch (type) {
            case 0:
                return ((CarouselLayoutManager)this.host).if__3(target);

            default:
                return super.computeScrollVectorForPosition(target);
        }
    }

    @Override
    public int calculateDxToMakeVisible(final View view, final int snapPreference) {
        switch (type) {
            case 0: {
                final CarouselLayoutManager layout = (CarouselLayoutManager)this.host;
                int dx = 0;
                // At most one of the two calculate methods gives a nonzero distance for a given
                // i0() result, and both return 0 while static__3 is null.
                if (layout.static__3 != null && layout.i0()) {
                    final int referenceItemPosition = layout.getPosition(view);
                    final float fullScrollDelta = layout.f0(referenceItemPosition, layout.e0(referenceItemPosition));
                    // The int cast truncates toward zero, so a difference of 12.7 gives 12 and
                    // -12.7 gives -12.
                    dx = (int)(layout.while__3 - fullScrollDelta);
                }
                return dx;
            }

            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(final View view, final int snapPreference) {
        switch (type) {
            case 0: {
                final CarouselLayoutManager layout = (CarouselLayoutManager)this.host;
                int dy = 0;
                if (layout.static__3 != null && !layout.i0()) {
                    final int referenceItemPosition = layout.getPosition(view);
                    final float fullScrollDelta = layout.f0(referenceItemPosition, layout.e0(referenceItemPosition));
                    dy = (int)(layout.while__3 - fullScrollDelta);
                }
                return dy;
            }

            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    protected void onTargetFound(final View targetView, final RecyclerView.State recyclerState, final RecyclerView.SmoothScroller.Action state) {
        switch (type) {
            case 1: {
                final SnapHelper snapper = (SnapHelper)this.host;
                final int[] snapDistances = snapper.calculateDistanceToFinalSnap(getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // Deceleration time derived from the linear scrolling time.
                final int time = (int)Math.ceil(this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // With both snap distances 0 the time is 0, so the action keeps its current
                // values.
                if (time > 0) {
                    state.setDx(dx);
                    state.setDy(dy);
                    state.setDuration(time);
                    state.setInterpolator(this.mDecelerateInterpolator);
                }

                break;
            }

            default: {
                super.onTargetFound(targetView, recyclerState, state);
                break;
            }
        }
    }

    @Override
    public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        switch (type) {
            case 1:
                // At 400 dpi this gives 0.25 ms per pixel, so 400 px take 100 ms, right at the cap
                // in calculateTimeForScrolling.
                return 100f / (float)displayMetrics.densityDpi;

            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
