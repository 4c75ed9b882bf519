package compat;

import android.view.View;

/** A window insets controller working through a view (WindowInsetsControllerCompat's API 30 impl): the view it controls. */
public class ViewController {
    public final int kind;
    public View view;

    public ViewController(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
