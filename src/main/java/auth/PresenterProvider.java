package auth;

import app.mvp.BaseView;

/** A screen whose presenter comes from its createPresenter. */
public interface PresenterProvider extends BaseView {
}
