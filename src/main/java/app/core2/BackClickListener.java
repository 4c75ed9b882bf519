/*
 * Click listener that performs a back press on its activity, first hiding the soft keyboard when
 * it is open.
 */
package app.core2;

public final class BackClickListener implements android.view.View.OnClickListener {
    /**
     * Must be assigned before the first click, because onClick uses it without a null check.
     */
    public app.base.BaseActivity activity;

    @Override
    public void onClick(android.view.View v) {
        app.base.BaseActivity activity = this.activity;
        if (app.util.ViewUtils.isKeyboardOpen(activity)) {
            app.util.ViewUtils.hideKeyboard(activity, v);
            activity.onBackPressed();
        } else {
            activity.onBackPressed();
        }
    }
}
