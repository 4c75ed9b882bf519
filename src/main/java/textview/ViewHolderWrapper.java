package textview;

import android.widget.TextView;

/** The text view a text helper works on. */
public class ViewHolderWrapper {
    public final TextView textView;

    public ViewHolderWrapper(TextView textView) {
        this.textView = textView;
    }
}
