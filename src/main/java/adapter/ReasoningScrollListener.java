/*
 * One-shot pre-draw callback that keeps the reasoning toggle button at the same screen position
 * after the reasoning text is expanded or collapsed. It receives the text height and the button's
 * window Y measured before the change. On the next pre-draw it unregisters itself, measures both
 * again and scrolls the RecyclerView by the button's Y shift, so the button goes back to where it
 * was.
 */
package adapter;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class ReasoningScrollListener implements ViewTreeObserver.OnPreDrawListener {
    public final AssistantMessageHolder holder;
    public final int previousHeight;
    public final int previousButtonY;
    public final RecyclerView recyclerView;

    public ReasoningScrollListener(AssistantMessageHolder holder, int previousHeight, int previousButtonY, RecyclerView recyclerView) {
        this.holder = holder;
        this.previousHeight = previousHeight;
        this.previousButtonY = previousButtonY;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onPreDraw() {
        AssistantMessageHolder h = holder;

        // Remove self to avoid repeated calls
        ViewTreeObserver observer = h.getAttachmentContainer().getViewTreeObserver();
        // Removal goes through the attachment container's observer, so the listener must be
        // registered through that same view.
        observer.removeOnPreDrawListener(this);

        // Get the new height and position
        int newHeight = h.getDocumentTextView().getHeight();
        int[] newButtonPosition = new int[2];
        h.getExpandTextView().getLocationInWindow(newButtonPosition);
        // getLocationInWindow fills x then y, so index 1 is the button's window Y, the same frame
        // as previousButtonY.
        int newButtonY = newButtonPosition[1];

        // Calculate how much the height and the button position changed
        int heightDifference = newHeight - previousHeight;
        int buttonYDifference = newButtonY - previousButtonY;

        // Log the height change
        Log.d("MsgAdapter", "toggleReasoningTextExpansion onPreDraw: " +
                "NEW reasoningText height=" + newHeight +
                ", height difference=" + heightDifference +
                ", button Y difference=" + buttonYDifference);

        // Diagnostic only: a button shift of 120 against a height change of 115 gives |120 - 115|
        // = 5 < 10, so true. The result never changes the scroll.
        boolean offsetMatchesHeightChange = Math.abs(Math.abs(buttonYDifference) - Math.abs(heightDifference)) < 10;
        Log.d("MsgAdapter", "toggleReasoningTextExpansion onPreDraw: " +
                "Offset matches height change? " + offsetMatchesHeightChange);

        // Scroll to maintain position
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // If the button moved down by 120 px, scrolling by +120 moves the content up by the
            // same amount and puts the button back. A null RecyclerView skips the correction.
            recyclerView.scrollBy(0, buttonYDifference);
        }

        Log.d("MsgAdapter", "toggleReasoningTextExpansion onPreDraw: " +
                "Applied scroll correction of " + buttonYDifference);

        // Returning true lets the current frame draw instead of cancelling it.
        return true;
    }
}
