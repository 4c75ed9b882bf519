/*
 * Holds the views of one list row. The first constructor fills the final fields and also copies
 * the same views into public mutable alias fields; the second constructor fills only the final
 * fields and leaves every alias null.
 */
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
     * Object-typed so it can hold a View from the first constructor or a ViewHolderBinding from
     * the second.
     */
    public final Object tag;
    public final View divider;
    public final View badge;
    public final ViewGroup actions;
    public final View arrow;

    // The chat menu popup's and the class editor's names for what the first constructor stores.
    public TextView text;
    public TextView label;
    public View adapter;
    public View number;
    public View hint;
    public View caption;
    public ViewGroup lastName;
    public ViewGroup name;
    public LinearLayout root;
    public View classNameInput;
    public View descInput;
    public View yearItem;
    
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
        // Aliases share the objects stored in the final fields, and icon, divider and actions each
        // get two aliases; reassigning an alias later changes only that field.
        this.text = title;
        this.label = subtitle;
        this.adapter = icon;
        this.number = tag;
        this.hint = divider;
        this.caption = badge;
        this.lastName = actions;
        this.name = arrow;
        this.root = container;
        this.classNameInput = icon;
        this.descInput = divider;
        this.yearItem = actions;
    }
    
    /**
     * Takes the views in a different order with narrower types; no alias field is set here, so all
     * of them stay null.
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
