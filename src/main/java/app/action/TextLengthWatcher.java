/*
 * One TextWatcher shared by several screens, where the index picks both the host activity type and
 * the behaviour. In afterTextChanged, index 3 enables a login button only at exactly 11
 * characters. In onTextChanged, index 0 shows a character counter, and indexes 1 and 2 reschedule
 * a search task on the main thread 100 ms after the latest keystroke. target is cast to the
 * activity that matches the index, so a watcher built with the wrong activity throws
 * ClassCastException when its branch first runs.
 */
package app.action;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixtalio.qzhuli.ui.activity.ContentEditActivity;
import com.ixtalio.qzhuli.ui.activity.SearchClassActivity;
import com.ixtalio.qzhuli.ui.activity.SearchSchoolActivity;
import com.solvono.login.LoginActivity;

import app.core2.SimpleTextWatcher;
import app.conversation.UpdateHelper;
import app.im.DispatchTask;
import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import threads.MainThread;

public final class TextLengthWatcher extends SimpleTextWatcher {
    public final int index;
    public final BaseActivity target;

    public TextLengthWatcher(BaseActivity baseActivity, int index) {
        this.index = index;
        this.target = baseActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 3:
                // Only a length of exactly 11 enables the button: typing the eleventh character
                // enables it, and a twelfth disables it again.
                if (editable.toString().length() == 11) {
                    ((LoginActivity) this.target).loginButton.setEnabled(true);
                    return;
                } else {
                    ((LoginActivity) this.target).loginButton.setEnabled(false);
                    return;
                }
            default:
                // Every index other than 3 falls back to the base watcher's afterTextChanged.
                super.afterTextChanged(editable);
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                String text = charSequence.toString();
                UpdateHelper updateHelper = ((ContentEditActivity) this.target).binding;
                if (updateHelper != null) {
                    ((TextView) updateHelper.third).setText(text.length() + "/100");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                String query = charSequence.toString();
                boolean isEmpty = TextUtils.isEmpty(query);
                DispatchTask dispatchTask = ((SearchClassActivity) this.target).eventObserver;
                // Clearing the query cancels any pending search without posting a new one.
                if (isEmpty) {
                    MainThread.remove(dispatchTask);
                    return;
                }
                dispatchTask.getClass();
                MainThread.remove(dispatchTask);
                // Removing before reposting restarts the 100 ms delay on each keystroke, so
                // quickly typing "abc" leads to a search timed from the "c".
                MainThread.postDelayed(dispatchTask, 100L);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                String content = charSequence.toString();
                boolean isEmpty2 = TextUtils.isEmpty(content);
                DispatchTask dispatchTask2 = ((SearchSchoolActivity) this.target).eventObserver;
                // Unlike index 1, an empty query still stores the empty keyword and reposts the
                // task, so both branches end the same way.
                if (isEmpty2) {
                    MainThread.remove(dispatchTask2);
                    dispatchTask2.getClass();
                    Intrinsics.checkNotNullParameter(content, "content");
                    ((SearchSchoolActivity) dispatchTask2.target).keyword = content;
                    MainThread.postDelayed(dispatchTask2, 100L);
                    return;
                }
                MainThread.remove(dispatchTask2);
                dispatchTask2.getClass();
                Intrinsics.checkNotNullParameter(content, "content");
                ((SearchSchoolActivity) dispatchTask2.target).keyword = content;
                MainThread.postDelayed(dispatchTask2, 100L);
                return;
            // Index 3 and any other index do nothing while the text changes.
            default:
                return;
        }
    }
}
