package app.base;

import app.activity.ActivityStack;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import app.dialog3.LoadingDialog;
import app.toast.ToastUtil;

/**
 * Base of the app's screens: the back listener their title bars use, the toolbar and status bar
 * set-up, and the result toasts.
 */
public class BaseActivity extends AppCompatActivity {

    /** Presses back; the screens put it on their back arrows. */
    public final View.OnClickListener backListener = v -> onBackPressed();

    /** Screens with @Subscribe methods get the app's events while they exist. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens' top-activity lookups (permission requests, update download) read this stack.
        app.activity.ActivityStack.getInstance().addActivity(this);
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        app.activity.ActivityStack.getInstance().removeActivity(this);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Dark status bar icons on a light bar when true, light icons when false. */
    public void setLightStatusBar(boolean light) {
        Window window = getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    public void setStatusBarLight(boolean light) {
        setLightStatusBar(light);
    }

    public void setStatusBarMode(boolean light) {
        setLightStatusBar(light);
    }

    /** Dark navigation bar buttons on a light bar when true. */
    public void setNavigationBarMode(boolean light) {
        Window window = getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(light);
    }

    public void setupStatusBar(boolean light) {
        setLightStatusBar(light);
    }

    /** Lets the content draw under a transparent status bar when true. */
    public void setTransparentStatusBar(boolean transparent) {
        if (transparent) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !transparent);
    }

    public void setStatusBarTranslucent(boolean translucent) {
        setTransparentStatusBar(translucent);
    }

    /** Lets the content draw under a transparent navigation bar when true. */
    public void setNavigationBarTranslucent(boolean translucent) {
        if (translucent) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !translucent);
    }

    /** False lets the content draw under transparent system bars: the screen's own title views pad for them. */
    public void setBarsVisible(boolean visible) {
        setTransparentStatusBar(!visible);
    }

    public void setFullScreen(boolean fullScreen) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !fullScreen);
    }

    /** The hook a screen calls at the end of onCreate, once its views are bound: nothing by default. */
    public void initDefaults() {
    }

    /** A white status bar above content that keeps clear of it. */
    public void setupWindow() {
        getWindow().setStatusBarColor(Color.WHITE);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
    }

    /** The spinner of the screen's requests, made on first use. */
    public LoadingDialog loading;

    public void showLoading(String message) {
        if (loading == null) {
            loading = new LoadingDialog(this);
        }
        loading.showMessage(message);
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    /** Ends the request's wait; the screen itself stays. */
    public void finishPage() {
        hideLoading();
    }

    /** The outcome of a request, as a toast. */
    public void showResultMessage(String message, boolean success) {
        ToastUtil.show(this, message);
    }

    public void showMessage(String message, boolean success) {
        showResultMessage(message, success);
    }

    public void showToast(String message, boolean success) {
        showResultMessage(message, success);
    }
}
