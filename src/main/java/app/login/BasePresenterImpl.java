package app.login;

import app.mvp.BaseView;

/** A screen that creates and owns a presenter (BaseMvpActivity). */
public interface BasePresenterImpl extends BaseView {
}
