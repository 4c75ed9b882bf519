/*
 * A Fragment base that offers a drop-down scan menu and status bar styling. showPopup inflates the
 * menu layout and looks up four required children in a fixed order. It stores them in the popup's
 * binding, registers the popup as their click listener and shows it under the anchor view; a
 * missing child throws with its resource name. setLightStatusBar makes both bar backgrounds
 * transparent, applies navigation bar insets, and then commits a light status bar whose color
 * depends on the flag.
 */
package app.tordalin;

import app.conversation.UpdateHelper;

import app.log.PushUtils;

import bar.BarConfig;
import bar.BarBackground;

import activitybar.ActivityStatusBar;
import systembar.StatusBar;

import app.util.ViewFinder;
import app.util.ViewUtils;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

import kotlin.jvm.internal.Intrinsics;

public class StatusBarFragment extends Fragment {

    /**
     * Toolbar view read through getToolBar, which throws if it was never assigned.
     */
    public KStatusBarView mToolBar;

    public final void showPopup(View view) {
        FragmentActivity activity = getActivity();
        new ScanMenuPopup(activity);
        FragmentActivity popupActivity = getActivity();
        ScanMenuPopup popup = new ScanMenuPopup(popupActivity);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its content. Being
        // focusable and outside-touchable lets a tap outside close it, and the transparent
        // ColorDrawable gives it a background with no visible color.
        popup.setHeight(-2);
        popup.setWidth(-2);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // The layout is inflated without a parent, so root is its top view; it must be a
        // LinearLayout for the cast below.
        View root = LayoutInflater.from(popup.context).inflate(R.layout.popup_scan_menu, null, false);
        // id of the child that is looked up next, reported if it is missing
        int missingId = R.id.btn_dongxue;
        // Each successful lookup moves missingId on to the next id, so on failure it names the
        // first absent view. For example, if btn_tongxue is absent, the message names btn_tongxue.
        TextView searchFriendsView = (TextView) ViewFinder.findChildView(R.id.btn_dongxue, root);
        if (searchFriendsView != null) {
            missingId = R.id.btn_tongxue;
            LinearLayout classmatesLayout = (LinearLayout) ViewFinder.findChildView(R.id.btn_tongxue, root);
            if (classmatesLayout != null) {
                missingId = R.id.btn_contact;
                TextView contactView = (TextView) ViewFinder.findChildView(R.id.btn_contact, root);
                if (contactView != null) {
                    missingId = R.id.btn_add_friends;
                    View scanView = ViewFinder.findChildView(R.id.btn_add_friends, root);
                    if (scanView != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        // The binding takes the root plus the btn_dongxue, btn_tongxue and
                        // btn_contact views; scanView is not passed in and gets its listener
                        // directly below.
                        popup.binding = new UpdateHelper(rootLayout, searchFriendsView, classmatesLayout, contactView, 5);
                        popup.setContentView(rootLayout);
                        UpdateHelper binding = popup.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding.thirdView).setOnClickListener(popup);
                        UpdateHelper binding1 = popup.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding1.firstView).setOnClickListener(popup);
                        UpdateHelper binding2 = popup.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) binding2.secondView).setOnClickListener(popup);
                        scanView.setOnClickListener(popup);
                        // The popup is shown below the anchor only after all four listeners are
                        // set.
                        popup.showAsDropDown(view);
                        return;
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final KStatusBarView getToolBar() {
        KStatusBarView toolBar = this.mToolBar;
        if (toolBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolBar");
            throw null;
        }
        return toolBar;
    }

    /**
     * recordPolicy picks the status bar color: title_bar_bg when true and status_bar_gray when
     * false. Both branches set fitWindow and light the same way.
     */
    public final void setLightStatusBar(boolean recordPolicy) {
        int sdkVersion = Build.VERSION.SDK_INT;

        // On API 34 and above the SDK level is logged; nothing else depends on the version.
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PushUtils.logInfo("BaseFragment", sdkVersion + "");
        }

        // This config is used only for the navigation bar insets call: both backgrounds
        // transparent, light off and fitWindow on.
        BarConfig options = new BarConfig();
        BarBackground primaryRequest = options.background = BarBackground.newInstance();
        BarBackground secondaryRequest = options.secondaryBackground = BarBackground.newInstance();
        primaryRequest.transparent();
        secondaryRequest.transparent();
        options.light = false;
        options.fitWindow = true;
        ViewUtils.applyNavigationBarInsets((Fragment) this, options);

        if(recordPolicy){
            // Each call builds its own ActivityStatusBar, and its settings take effect only when
            // commit runs.
            StatusBar task = new ActivityStatusBar(this);
            ((BarConfig) task.options).fitWindow = true;
            task.setColor(R.color.title_bar_bg);
            ((BarConfig) task.options).light = true;
            task.commit();
        }else {
            StatusBar task = new ActivityStatusBar(this);
            ((BarConfig) task.options).fitWindow = true;
            task.setColor(R.color.status_bar_gray);
            ((BarConfig) task.options).light = true;
            task.commit();
        }
    }
    
}
