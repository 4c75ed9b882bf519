/*
 * View holder that wraps a LinearLayout root and adds nothing to ImageBubbleViewHolder.
 */
package adapter;

import android.widget.LinearLayout;

public final class EmptyHolder extends ImageBubbleViewHolder {

    public EmptyHolder(LinearLayout linearLayout) {
        super(linearLayout);
    }
}
