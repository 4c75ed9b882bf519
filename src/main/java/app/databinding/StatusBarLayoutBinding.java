/*
 * Holds the views of a status-bar screen in fields that both of its layouts share. The first
 * constructor comes from a LinearLayout of one image and nine text views. It fills both the shared
 * fields and the about-screen fields with the same objects. The second constructor comes from a
 * ConstraintLayout arrangement and fills only the shared fields, so the about-screen fields stay
 * null. In neither constructor is the root layout argument kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

/**
 * StatusBarLayout视图绑定类
 * 用于简化状态栏相关视图的绑定
 */
public final class StatusBarLayoutBinding {
    /**
     * These fields are typed as View because they hold TextViews after the first constructor but
     * FrameLayouts, ConstraintLayouts or ImageViews after the second.
     */
    public final View actionArea;
    public final View container;
    public final View divider;
    public final View footer;
    public final ImageView icon;
    public final TextView inputField;

    public final KStatusBarView statusBar;

    public final TextView subtitle;
    public final TextView title;

    public final View background;

    public final View separator;

    // The about screen's names for what the first constructor stores.
    public KStatusBarView status_bar;
    /**
     * This field and the ten about-screen fields around it are set only by the first constructor.
     * They remain null on an instance built by the second, so callers must know which constructor
     * was used.
     */
    public View logo_image;
    public View website_item;
    public View privacy_item;
    public View filing_text;
    public View account_item;
    public View thanks_item;
    public View update_item;
    public View upload_log_item;
    public View service_item;
    public View version_text;

    /**
     * Each argument is stored twice, once under a shared name and once under an about-screen name.
     * For example, textView2 becomes both subtitle and privacy_item, and imageView becomes both
     * icon and logo_image.
     */
    public StatusBarLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2,
                                  TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                                  TextView textView7, TextView textView8, TextView textView9, KStatusBarView kStatusBarView) {
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.divider = textView3;
        this.background = textView4;
        this.container = textView5;
        this.inputField = textView6;
        this.separator = textView7;
        this.footer = textView8;
        this.actionArea = textView9;
        this.statusBar = kStatusBarView;
        // statusBar and status_bar refer to the same KStatusBarView object, so a change made
        // through either one is visible through the other.
        this.status_bar = kStatusBarView;
        this.logo_image = imageView;
        this.website_item = textView;
        this.privacy_item = textView2;
        this.filing_text = textView3;
        this.account_item = textView4;
        this.thanks_item = textView5;
        this.update_item = textView6;
        this.upload_log_item = textView7;
        this.service_item = textView8;
        this.version_text = textView9;
    }

    /**
     * The first ConstraintLayout is the only argument that is dropped. The two FrameLayouts go to
     * divider and background, and the second ImageView goes to actionArea.
     */
    public StatusBarLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2,
                                  TextView textView, TextView textView2, ConstraintLayout constraintLayout2, EditText editText,
                                  View view, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2,
                                  KStatusBarView kStatusBarView) {
        this.divider = frameLayout;
        this.background = frameLayout2;
        this.title = textView;
        this.subtitle = textView2;
        this.container = constraintLayout2;
        this.inputField = editText;
        this.separator = view;
        this.footer = constraintLayout3;
        this.icon = imageView;
        this.actionArea = imageView2;
        this.statusBar = kStatusBarView;
    }
}
