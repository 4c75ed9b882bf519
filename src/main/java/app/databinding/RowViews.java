package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixtalio.qzhuli.ui.view.SubTextView;

public final class RowViews {
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final View icon;
    /**
     * Typed Object because the second constructor stores an IncludedViews here while the first
     * stores a View; check the type before casting.
     */
    public final Object tag;
    public final View divider;
    public final View badge;
    public final ViewGroup actions;
    public final View arrow;
    
    public RowViews(LinearLayout container, TextView title, TextView subtitle,
                    View icon, View tag, View divider,
                    View badge, ViewGroup actions, ViewGroup arrow) {
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tag = tag;
        this.divider = divider;
        this.badge = badge;
        this.actions = actions;
        this.arrow = arrow;
    }
    
    /**
     * Parameter order differs from the first constructor: title and subtitle come before
     * container, so positional calls cannot be swapped between them.
     */
    public RowViews(TextView title, TextView subtitle, LinearLayout container,
                    SubTextView icon, ViewHolderBinding tag, LinearLayout divider,
                    TextView badge, LinearLayout actions, AppCompatImageView arrow) {
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.icon = icon;
        this.tag = tag;
        this.divider = divider;
        this.badge = badge;
        this.actions = actions;
        this.arrow = arrow;
    }
}
