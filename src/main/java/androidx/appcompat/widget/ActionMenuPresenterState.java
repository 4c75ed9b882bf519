package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * An action menu presenter's state (ActionMenuPresenter keeps it protected / package-private), as
 * the app's merged popup callback (app.cache4.TaskHolder) reads it: menu the menu, openSubMenuId
 * the id of the open submenu's item, callback the presenter's callback.
 */
public class ActionMenuPresenterState {
    public MenuBuilder menu;
    public int openSubMenuId;
    public MenuPresenter.Callback callback;
}
