/*
 * Click handler for SearchSchoolAndCityActivity whose mode, fixed at construction, picks the
 * action. Mode 0 only checks that the activity is non-null and does nothing else, while any other
 * mode finishes the activity.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.ixtalio.qzhuli.ui.activity.SearchSchoolAndCityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSchoolAndCityClickListener implements View.OnClickListener {

    public final int mode;

    public final SearchSchoolAndCityActivity activity;

    public SearchSchoolAndCityClickListener(SearchSchoolAndCityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultCode = SearchSchoolAndCityActivity.DEFAULT_CODE;
                // The null check is the only effect of mode 0; a null activity makes it throw.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return;
            default:
                int defaultCode2 = SearchSchoolAndCityActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any mode other than 0, including negative values, closes the screen.
                activity.finish();
        }
    }
}
