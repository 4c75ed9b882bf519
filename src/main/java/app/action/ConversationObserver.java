/*
 * Reacts to values observed by a ConversationActivity, with kind choosing one of three behaviors
 * for the single invoke method. Kind 0 takes a Boolean busy flag and shows or dismisses the
 * activity's loading dialog, picking the message from the view model's current activateState. Kind
 * 1 takes the assistant's base data and either hides backButton or loads the avatar into
 * primaryView with Glide. Any other kind takes the activateState Boolean and toggles backButton's
 * visibility. Each branch reads and writes the activity's binding and loadingDialog fields
 * directly and returns Unit.
 */
package app.action;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.ViewHolderBinding;
import app.dialog3.BaseDialog;
import app.dialog3.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function whose behavior is fixed at construction by kind; arity 1 is passed to
 * Lambda to match Function1.
 */
public final class ConversationObserver extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final ConversationActivity activity;

    public ConversationObserver(ConversationActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts as View.GONE (8); the default branch lowers it to View.VISIBLE (0) when the state
        // is false.
        int i = 8;
        Unit unitValue = Unit.INSTANCE;
        ConversationActivity conversationActivity = this.activity;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // The dialog is created on the first true value and kept on the activity, so
                    // later true values only change its message.
                    if (conversationActivity.loadingDialog == null) {
                        conversationActivity.loadingDialog = new LoadingDialog(conversationActivity);
                    }
                    String string;
                    // The message follows activateState, not the flag itself: TRUE gives the
                    // activating hint, while false or null gives the deactivating hint.
                    if (Intrinsics.areEqual(conversationActivity.getViewModel().activateState.getValue(), Boolean.TRUE)) {
                        string = conversationActivity.getString(R.string.activating_assistant_status_hint);
                    } else {
                        string = conversationActivity.getString(R.string.deactivating_assistant_status_hint);
                    }
                    Intrinsics.checkNotNull(string);
                    LoadingDialog dialog = conversationActivity.loadingDialog;
                    if (dialog != null) {
                        dialog.showMessage(string);
                    }
                } else {
                    // A false value that arrives before any true one finds no dialog, and the null
                    // check makes it a no-op.
                    BaseDialog baseDialog2 = conversationActivity.loadingDialog;
                    if (baseDialog2 != null) {
                        baseDialog2.dismiss();
                    }
                }
                return unitValue;
            case 1:
                AssistantBaseDataEntity assistantBaseDataEntity = (AssistantBaseDataEntity) obj;
                // Missing data hides the back button and leaves the avatar image as it was.
                if (assistantBaseDataEntity == null) {
                    ViewHolderBinding viewHolderBinding = conversationActivity.binding;
                    if (viewHolderBinding != null) {
                        ((FrameLayout) viewHolderBinding.backButton).setVisibility(View.GONE);
                    } else {
                        // Reading binding before it is assigned throws here, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    String avatar = assistantBaseDataEntity.getAvatar();
                    int i2 = ConversationActivity.DEFAULT_CODE;
                    // The placeholder is shown while loading and also on error, so a null or
                    // failing avatar URL still leaves an image. The request manager is taken from
                    // the activity, which ties the load to its lifecycle.
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.get(conversationActivity).getRequestManagerRetriever().get(conversationActivity).load(avatar).placeholder(R.drawable.placeholder_img)).error(R.drawable.placeholder_img);
                    ViewHolderBinding viewHolderBinding2 = conversationActivity.binding;
                    if (viewHolderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.into((ShapeableImageView) viewHolderBinding2.primaryView);
                }
                return unitValue;
            default:
                Boolean bool2 = (Boolean) obj;
                Log.d("ConversationActivity", "initViewModel: activateState on : " + bool2);
                ViewHolderBinding viewHolderBinding3 = conversationActivity.binding;
                if (viewHolderBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(bool2);
                // Example: true keeps i at 8 and hides backButton; false sets 0 and shows it. A
                // null value fails checkNotNull above instead.
                if (!bool2.booleanValue()) {
                    i = 0;
                }
                ((FrameLayout) viewHolderBinding3.backButton).setVisibility(i);
                return unitValue;
        }
    }
}
