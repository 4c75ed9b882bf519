/*
 * Dispatches handler messages according to a mode fixed at construction. Mode 0 handles only what
 * 1, by calling show on the Holder in message.obj. Any other mode handles what 0 to show a bottom
 * bar and what 1 to hide one, using the BottomBarController carried in message.obj. Showing
 * attaches the layout to its target parent the first time, sets up swipe behavior inside a
 * CoordinatorLayout and animates in once the layout has been laid out; hiding fades or slides the
 * bar out, or hides it at once when animation is off or the view is not visible. Messages that are
 * not handled return false.
 */
package snackbar;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import bottombar.BarAnimationListener;
import bottombar.BarUpdateListener;
import bottombar.BottomBarController;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;
import com.google.android.material.snackbar.BaseTransientBottomBar$SnackbarBaseLayout;

import compat.ViewCompatHelper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import delegates.CallbackDelegate;

import loader.DragHelper;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarHandlerCallback implements Handler.Callback {
    public final int mode;

    public SnackbarHandlerCallback(int i) {
        this.mode = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = this.mode;
        boolean z = true;
        int i2 = 0;
        switch (i) {
            case 0:
                // In mode 0, any what other than 1 is reported as not handled.
                if (message.what != 1) {
                    z = false;
                    break;
                }
                ((Holder) message.obj).show();
                break;
            default:
                switch (message.what) {
                    case 0:
                        BottomBarController bar = (BottomBarController) message.obj;
                        BaseTransientBottomBar$SnackbarBaseLayout snackbarLayout = bar.snackbarLayout;
                        // Only a layout with no parent is attached and set up; on a repeat message
                        // this setup is skipped and only the animate-in step runs.
                        if (snackbarLayout.getParent() == null) {
                            ViewGroup.LayoutParams layoutParams = snackbarLayout.getLayoutParams();
                            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                CoordinatorLayout.LayoutParams behaviorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams;
                                // A new Behavior routes the drag helper to the bar's dismiss
                                // callback and gets a delegate that holds the bar.
                                BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                                DragHelper dragHelper = behavior.break__3;
                                dragHelper.listener = bar.dismissCallback;
                                behavior.for__3 = new CallbackDelegate(13, bar);
                                behaviorLayoutParams.setBehavior(behavior);
                                // Without an anchor view the bar is placed at the bottom; 80 is
                                // Gravity.BOTTOM.
                                if (bar.getAnchorView() == null) {
                                    behaviorLayoutParams.gravity = 80;
                                }
                            }
                            // The j flag is set only for the duration of addView and is cleared
                            // right after it.
                            snackbarLayout.j = true;
                            ViewGroup viewGroup = bar.targetParent;
                            viewGroup.addView(snackbarLayout);
                            snackbarLayout.j = false;
                            int i3;
                            // The offset is the distance from the anchor's top to the parent's
                            // bottom; for example, a parent top of 100 with a height of 800 and an
                            // anchor at 700 gives 200.
                            if (bar.getAnchorView() != null) {
                                int[] iArr = new int[2];
                                bar.getAnchorView().getLocationOnScreen(iArr);
                                i3 = iArr[1];
                                int[] iArr2 = new int[2];
                                viewGroup.getLocationOnScreen(iArr2);
                                i3 = (iArr2[1] + viewGroup.getHeight()) - i3;
                            } else {
                                i3 = 0;
                            }
                            bar.animationOffset = i3;
                            bar.updateTranslation();
                            // 4 is INVISIBLE, so the view takes part in layout but is not drawn.
                            snackbarLayout.setVisibility(4);
                        }
                        WeakHashMap weakHashMap = ViewCompatHelper.tags;
                        // If the layout has not been laid out yet, animateIn is not called here;
                        // pendingAnimateIn is set instead.
                        if (snackbarLayout.isLaidOut()) {
                            bar.animateIn();
                            return true;
                        }
                        bar.pendingAnimateIn = true;
                        return true;
                    case 1:
                        BottomBarController bar2 = (BottomBarController) message.obj;
                        int i4 = message.arg1;
                        AccessibilityManager accessibilityManager = bar2.accessibilityManager;
                        boolean animate = true;
                        if (accessibilityManager != null) {
                            // A null service list counts as no animation, while a missing
                            // accessibility manager leaves animation on.
                            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                            // Animate only when no spoken-feedback service is enabled
                            animate = enabledAccessibilityServiceList != null && enabledAccessibilityServiceList.isEmpty();
                        }
                        if (animate) {
                            BaseTransientBottomBar$SnackbarBaseLayout snackbarLayout2 = bar2.snackbarLayout;
                            // Only a VISIBLE view (value 0) is animated; any other view falls
                            // through to hideView below.
                            if (snackbarLayout2.getVisibility() == 0) {
                                // Animation mode 1 runs a value from 1 to 0 with the fade
                                // interpolator; every other mode slides.
                                if (snackbarLayout2.getAnimationMode() == 1) {
                                    ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                                    ofFloat.setInterpolator(bar2.fadeOutInterpolator);
                                    ofFloat.addUpdateListener(new BarUpdateListener(bar2, i2, (byte) 0));
                                    ofFloat.setDuration(bar2.fadeOutDuration);
                                    ofFloat.addListener(new BarAnimationListener(bar2, i4, i2));
                                    ofFloat.start();
                                    return true;
                                }
                                ValueAnimator slideAnimator = new ValueAnimator();
                                // The slide distance is the height plus the bottom margin; for
                                // example, a view 120 px tall with a 16 px margin animates from 0
                                // to 136.
                                int height = snackbarLayout2.getHeight();
                                ViewGroup.LayoutParams layoutParams2 = snackbarLayout2.getLayoutParams();
                                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                                    height += ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                                }
                                slideAnimator.setIntValues(new int[]{0, height});
                                slideAnimator.setInterpolator(bar2.slideOutInterpolator);
                                slideAnimator.setDuration(bar2.slideOutDuration);
                                // The animation listener also receives the event value from arg1,
                                // which it carries through to the end of the animation.
                                slideAnimator.addListener(new BarAnimationListener(bar2, i4, 2));
                                slideAnimator.addUpdateListener(new BarUpdateListener(bar2, 3, (byte) 0));
                                slideAnimator.start();
                                return true;
                            }
                        }
                        bar2.hideView();
                        break;
                    default:
                        z = false;
                        break;
                }
        }
        return z;
    }
}
