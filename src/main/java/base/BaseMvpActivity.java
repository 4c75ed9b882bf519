package base;

import android.os.Bundle;

import app.base.BaseActivity;
import app.login.BasePresenterImpl;
import app.teen.BaseStorage;

/**
 * A screen with a presenter: made by createPresenter when the screen is created, told about the
 * screen, and closed with it.
 */
public abstract class BaseMvpActivity extends BaseActivity implements BasePresenterImpl {
    public BaseStorage presenter;

    public abstract BaseStorage createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.addObserver(this);
    }

    @Override
    protected void onDestroy() {
        presenter.close();
        super.onDestroy();
    }
}
