package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar standing in for the action bar (ToolbarActionBar, package-private here), as the app's
 * merged runnable (app.im.DispatchTask) rebuilds its menu: windowCallback the window callback,
 * getMenu() the toolbar's menu.
 */
public class ToolbarActionBarState {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarActionBarState(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
