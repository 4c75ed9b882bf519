/*
 * On a long press, selects all text in the conversation activity's input field.
 */
package app.action;

import android.view.View;
import android.widget.EditText;

import com.ixtalio.qzhuli.ui.activity.ConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationLongClickListener implements View.OnLongClickListener {
    public final ConversationActivity activity;

    public ConversationLongClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int reqCode = ConversationActivity.REQUEST_CODE;
        ConversationActivity conversationActivity = this.activity;
        // Fails fast if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        EditText editText = conversationActivity.mEditTextConv;
        // Returning false leaves the long click unconsumed, so the view treats the press as not
        // handled. If the field has not been set, the call throws
        // UninitializedPropertyAccessException instead.
        if (editText != null) {
            editText.selectAll();
            return false;
        }
        Intrinsics.throwUninitializedProperty("mEditTextConv");
        throw null;
    }
}
