package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar standing in for the action bar (ToolbarActionBar, package-private here), as the app's
 * merged runnable (app.im.DispatchTask) rebuilds its menu: for__3 the window callback, g() the
 * toolbar's menu.
 */
public class protected__2 {
    public final Toolbar toolbar;
    public final Window.Callback for__3;

    public protected__2(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.for__3 = windowCallback;
    }

    public Menu g() {
        return toolbar.getMenu();
    }
}
