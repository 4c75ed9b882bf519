/*
 * Keeps a text view in the conversation screen's binding enabled only while the watched input
 * holds text, checking after every applied edit.
 */
package app.action;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtalio.qzhuli.ui.activity.ConversationActivity;

import app.databinding.ViewHolderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationInputWatcher implements TextWatcher {
    public final ConversationActivity activity;

    public ConversationInputWatcher(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable counts as empty, so the view is disabled instead of the watcher failing.
        boolean isEmpty = editable == null || editable.length() == 0;
        ConversationActivity conversationActivity = this.activity;
        ViewHolderBinding viewHolderBinding = conversationActivity.binding;
        // If binding is not yet set, the watcher throws UninitializedPropertyAccessException, so
        // it must be attached only after the binding exists.
        if (viewHolderBinding != null) {
            ((AppCompatTextView) viewHolderBinding.subtitleText).setEnabled(!isEmpty);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The before-change and on-change callbacks stay empty because only the final text decides the
     * enabled state.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
