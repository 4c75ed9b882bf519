package compat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Applies window insets to a view (OnApplyWindowInsetsListener, under the name the app's merged class implements). */
public interface StateListener {
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets);
}
