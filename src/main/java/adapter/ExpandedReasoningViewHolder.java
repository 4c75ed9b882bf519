/*
 * Assistant-message holder backed by a RowViews binding. Each view slot the base class asks for
 * maps to a field of that binding, null-checked on access. The constructor wires the document
 * row's menu button to an ExpandClickListener and enables bubble tinting, unlike
 * CollapsedReasoningViewHolder.
 */
package adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.RowViews;
import app.databinding.ViewHolderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandedReasoningViewHolder extends AssistantMessageHolder {
    public final RowViews binding;

    public ExpandedReasoningViewHolder(MsgAdapter chatAssistantAdapter, RowViews binding) {
        super(chatAssistantAdapter, rootOf(binding));
        // binding must be set before getViewBinding on the next line, since that getter reads it.
        this.binding = binding;
        ((AppCompatImageView) getViewBinding().menuButton)
                .setOnClickListener(
                        new ExpandClickListener(this, chatAssistantAdapter, 0)
                );
        this.bubbleTintEnabled =
                true;
    }


    private static LinearLayout rootOf(RowViews binding2) {
        // The actions field is the row root and is also returned as the attachment container.
        LinearLayout linearLayout = (LinearLayout) binding2.actions;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        return linearLayout;
    }


    @Override
    public final LinearLayout getDocumentContainer() {
        LinearLayout linearLayout = (LinearLayout) binding.divider;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "reasoningBlock");
        return linearLayout;
    }

    @Override
    public final TextView getDocumentTextView() {
        TextView textView = (TextView) binding.badge;
        Intrinsics.checkNotNullExpressionValue(textView, "reasoningText");
        return textView;
    }

    @Override
    public final LinearLayout getAttachmentContainer() {
        LinearLayout linearLayout = (LinearLayout) binding.actions;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        return linearLayout;
    }

    @Override
    public final TextView getExpandTextView() {
        // subtitle and container need no cast, so RowViews already types them as TextView and
        // LinearLayout.
        TextView textView =  binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "btnReasoningTextToggle");
        return textView;
    }

    @Override
    public final LinearLayout getBubbleLayout() {
        LinearLayout linearLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "chatBubble");
        return linearLayout;
    }

    @Override
    public final ViewHolderBinding getViewBinding() {
        // tag is cast to ViewHolderBinding; a different object there throws ClassCastException.
        ViewHolderBinding viewHolderBinding = (ViewHolderBinding) binding.tag;
        Intrinsics.checkNotNullExpressionValue(viewHolderBinding, "documentLl");
        return viewHolderBinding;
    }
}
