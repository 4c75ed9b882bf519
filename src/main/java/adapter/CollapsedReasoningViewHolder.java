/*
 * Assistant-message holder backed by a ThemeManager binding. Each view slot the base class asks
 * for (document block, its text, toggle label, bubble, attachment root and document row binding)
 * maps to a field of that binding, cast to the expected type and null-checked. The constructor
 * wires the document row's menu button to an ExpandClickListener and turns bubble tinting off.
 * Against ExpandedReasoningViewHolder, only the binding type, its field mapping and that flag
 * differ.
 */
package adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ThemeManager;
import app.databinding.ViewHolderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsedReasoningViewHolder extends AssistantMessageHolder {
    public final ThemeManager binding;

    public CollapsedReasoningViewHolder(MsgAdapter chatAssistantAdapter, ThemeManager binding) {
        super(chatAssistantAdapter, rootOf(binding));
        // binding must be assigned before getViewBinding is called on the next line, because
        // getViewBinding reads it.
        this.binding = binding;
        ((AppCompatImageView) getViewBinding().menuButton)
                .setOnClickListener(
                new ExpandClickListener(this, chatAssistantAdapter, 0)
                );
        // The expanded variant sets this flag to true.
        this.bubbleTintEnabled =
                false;
    }


    private static LinearLayout rootOf(ThemeManager binding2) {
        // The root is also what getAttachmentContainer returns, so the attachment container is the
        // whole row.
        LinearLayout linearLayout = (LinearLayout) binding2.callback;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        return linearLayout;
    }


    @Override
    public final LinearLayout getDocumentContainer() {
        // Each getter throws if its binding field is null, so a layout lacking the view fails the
        // first time it is asked for, not at construction.
        LinearLayout linearLayout = (LinearLayout) binding.removedListeners;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "reasoningBlock");
        return linearLayout;
    }

    @Override
    public final TextView getDocumentTextView() {
        TextView textView = (TextView) binding.lock;
        Intrinsics.checkNotNullExpressionValue(textView, "reasoningText");
        return textView;
    }

    @Override
    public final LinearLayout getAttachmentContainer() {
        LinearLayout linearLayout = (LinearLayout) binding.callback;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        return linearLayout;
    }

    @Override
    public final TextView getExpandTextView() {
        TextView textView = (TextView) binding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView, "btnReasoningTextToggle");
        return textView;
    }

    @Override
    public final LinearLayout getBubbleLayout() {
        LinearLayout linearLayout = (LinearLayout)  binding.listeners;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "chatBubble");
        return linearLayout;
    }

    @Override
    public final ViewHolderBinding getViewBinding() {
        // This row binding supplies the menuButton that the constructor wires to the expand
        // listener.
        ViewHolderBinding viewHolderBinding = (ViewHolderBinding) binding.pendingListeners;
        Intrinsics.checkNotNullExpressionValue(viewHolderBinding, "documentLl");
        return viewHolderBinding;
    }
}
