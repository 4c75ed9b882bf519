/*
 * Creates or reuses plain placeholder views for the navigation bar and the status bar inside the
 * given parent. Each view is found by tag first, so repeated calls update the same view instead of
 * adding another. The mode decides how a new view is placed: FrameLayout gravity for mode 0,
 * RelativeLayout rules otherwise. In landscape, each bar gets a negative margin equal to its own
 * size, and in portrait that margin is reset to 0.
 */
package app.layout

import app.util.ViewUtils
import bars.BarViewCreator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * Creates or updates the placeholder views for the system bars.
 * Mode 0 expects a FrameLayout parent, any other mode a RelativeLayout.
 */
internal class EdgeBarFactory(
    private val parent: ViewGroup,
    handler: TextSource,
    right: Boolean,
    private val mode: Int
) : BarViewCreator() {
    /**
     * These go into members inherited from BarViewCreator, which both getters read back; handler
     * must be a TextSource or every call fails its cast.
     */
    init {
        this.handler = handler
        this.right = right
    }

    /**
     * For right = true with a navigation bar height of 48, a new view is 48 wide, matches the
     * parent's height and sits on the right; in landscape rightMargin becomes -48, and in portrait
     * it returns to 0.
     */
    override fun getSideBar(context: Context, landscape: Boolean): View = when (mode) {
        0 -> (handler as TextSource).let {
            val sideBarTag = it.getLabel()
            val parentView = parent as FrameLayout
            // The lookup tag and the tag set on a new view both come from getLabel, so the next
            // call finds this view.
            val sideBar = parentView.findViewWithTag<View?>(sideBarTag) ?:
            View(context).apply {
                this.layoutParams = FrameLayout.LayoutParams(
                    if (this@EdgeBarFactory.right) ViewUtils.getNavigationBarHeight() else FrameLayout.LayoutParams.MATCH_PARENT,
                    if (this@EdgeBarFactory.right) FrameLayout.LayoutParams.MATCH_PARENT else ViewUtils.getNavigationBarHeight()
                ).apply { gravity = if (this@EdgeBarFactory.right) Gravity.RIGHT else Gravity.BOTTOM }
                this.tag = it.getLabel()
                parentView.addView(this)
            }
            // The margin update runs for both a found view and a new one, so a rotation also
            // adjusts a bar created earlier.
            val params = sideBar.layoutParams as FrameLayout.LayoutParams
            // a negative margin moves the bar out of the visible area
            if (right) params.rightMargin = if (landscape) -ViewUtils.getNavigationBarHeight() else 0
            else params.bottomMargin = if (landscape) -ViewUtils.getNavigationBarHeight() else 0
            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            sideBar.layoutParams = params
            sideBar
        }
        else -> (handler as TextSource).let {
            val sideBarTag = it.getLabel()
            val parentView = parent as RelativeLayout
            // Same flow as mode 0, but placement uses an alignment rule instead of gravity.
            val sideBar = parentView.findViewWithTag<View?>(sideBarTag) ?:
            View(context).apply {
                this.layoutParams = RelativeLayout.LayoutParams(
                    if (this@EdgeBarFactory.right) ViewUtils.getNavigationBarHeight() else RelativeLayout.LayoutParams.MATCH_PARENT,
                    if (this@EdgeBarFactory.right) RelativeLayout.LayoutParams.MATCH_PARENT else ViewUtils.getNavigationBarHeight()
                ).apply { addRule(if (this@EdgeBarFactory.right) RelativeLayout.ALIGN_PARENT_RIGHT else RelativeLayout.ALIGN_PARENT_BOTTOM) }
                this.tag = it.getLabel()
                parentView.addView(this)
            }
            val params = sideBar.layoutParams as RelativeLayout.LayoutParams
            if (right) params.rightMargin = if (landscape) -ViewUtils.getNavigationBarHeight() else 0
            else params.bottomMargin = if (landscape) -ViewUtils.getNavigationBarHeight() else 0
            sideBar.layoutParams = params
            sideBar
        }
    }

    override fun getTopBar(context: Context, landscape: Boolean): View = when (mode) {
        0 -> (handler as TextSource).let {
            // The top bar is keyed by getShortLabel, so it is looked up separately from the side
            // bar when the two labels differ.
            val topBarTag = it.getShortLabel()
            val parentView = parent as FrameLayout
            val topBar = parentView.findViewWithTag<View?>(topBarTag) ?:
            View(context).apply {
                this.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewUtils.getStatusBarHeight()
                ).apply { gravity = Gravity.TOP }
                this.tag = it.getShortLabel()
                parentView.addView(this)
            }
            val params = topBar.layoutParams as FrameLayout.LayoutParams
            // With a status bar height of 24, landscape gives -24, which moves the whole strip
            // above the parent's top edge.
            params.topMargin = if (landscape) -ViewUtils.getStatusBarHeight() else 0
            topBar.layoutParams = params
            topBar
        }
        else -> (handler as TextSource).let {
            val topBarTag = it.getShortLabel()
            val parentView = parent as RelativeLayout
            val topBar = parentView.findViewWithTag<View?>(topBarTag) ?:
            View(context).apply {
                this.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ViewUtils.getStatusBarHeight()
                ).apply { addRule(RelativeLayout.ALIGN_PARENT_TOP) }
                this.tag = it.getShortLabel()
                parentView.addView(this)
            }
            val params = topBar.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = if (landscape) -ViewUtils.getStatusBarHeight() else 0
            topBar.layoutParams = params
            topBar
        }
    }
}
