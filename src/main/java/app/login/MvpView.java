/*
 * Declares no members of its own and only extends BaseView.
 */
package app.login;

import app.mvp.BaseView;

public interface MvpView extends BaseView {
}
