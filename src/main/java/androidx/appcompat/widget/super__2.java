package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * An action menu presenter's state (ActionMenuPresenter keeps it protected / package-private), as
 * the app's merged popup callback (app.cache4.TaskHolder) reads it: b the menu, x the id of the
 * open submenu's item, d the presenter's callback.
 */
public class super__2 {
    public MenuBuilder b;
    public int x;
    public MenuPresenter.Callback d;
}
