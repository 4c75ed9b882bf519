/*
 * Routes clicks from many screens through one listener class. The mode given at construction
 * selects a branch of onClick, and target is cast to the type that branch needs, so a mismatched
 * pair fails with a ClassCastException only when clicked. Some branches forward a fixed result
 * code, finish an activity or call one method on the target. Others hold real logic: admin-login
 * field checks, the notification switch, the reasoning text expand/collapse, Material picker and
 * end-icon toggles, a guarded login request, and the default branch that builds and queues a
 * transient message bar.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AdminLoginJob;
import app.action.PushStatusUpdateCoroutine;
import app.camera.capture.ApiService;
import app.callback.ActionDispatcher;
import app.tordalin.StatusBarFragment;
import app.conversation.UpdateHelper;
import app.core4.MultiRoleHolder;
import app.coroutine.CoroutineLauncher;
import app.databinding.CameraRegistry;
import app.databinding.DelayedTaskQueue;
import app.engine.DecodeUtils;
import app.image.loader.CompatHelper;
import app.profile.PasswordDialogListener;
import app.profile2.TypedCallbacks;
import kotlinx.coroutines.CoroutineScope;
import app.cache4.TaskHolder;
import app.teen.Accounts;
import app.toast.ToastUtil;
import app.transientbar.ManagerCallback;
import app.transientbar.PendingRecord;
import app.transientbar.TransientBar;
import app.transientbar.TransientBarCallback;
import app.ui.listener.DispatchListener;
import app.util.ViewFinder;
import adapter.AssistantMessageHolder;
import adapter.ConversationAdapter;
import adapter.ReasoningScrollListener;
import compat.ChoiceCallback;
import compat.ViewCompatHelper;
import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.AdminLoginActivity;
import com.ixtalio.qzhuli.ui.activity.ContactsListActivity;
import com.ixtalio.qzhuli.ui.activity.ContentEditActivity;
import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity;
import com.ixtalio.qzhuli.ui.activity.NotificationActivity;
import com.ixtalio.qzhuli.ui.activity.ProfileInfoActivity;
import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;
import com.ixtalio.qzhuli.ui.activity.SearchClassActivity;
import com.ixtalio.qzhuli.ui.activity.SearchSchoolActivity;
import com.ixtalio.qzhuli.ui.activity.WebViewActivity;
import com.ixtalio.qzhuli.ui.fragment.ContactsFragment;
import com.ixtalio.qzhuli.ui.fragment.HomeFragment;
import com.ixtalio.qzhuli.ui.view.SubTextView;
import com.ixtalio.qzhuli.ui.view.ToggleSubTextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.solvono.login.LoginActivity;

import java.util.WeakHashMap;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 27 have their own cases, and any other value falls
     * to the default MainActivity branch.
     */
    public final int mode;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts to, e.g.
     * mode 6 needs an AdminLoginActivity and mode 16 a ConversationAdapter.
     */
    public final Object target;

    public ClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The clicked view is used only by the popup, sub-text and default branches; every other
     * branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        // Still null when case 6 reads it, so a missing binding turns the code input into the
        // four-character string "null".
        Editable editable = null;
        switch (mode) {
            // Modes 0 to 5 pass a fixed result code plus an empty string to a callback: 0 for
            // modes 0 and 5, and 1 for modes 1 to 4.
            case 0:
                ((ActionDispatcher) target).onTeenModePassword(0, "");
                break;
            case 1:
                ((TypedCallbacks) target).onActionClicked(1, "");
                break;
            case 2:
                ((ChoiceCallback) target).onAnswer(1, "");
                break;
            case 3:
                ((ChoiceCallback) target).onAnswer(1, "");
                break;
            case 4:
                ((DispatchListener) target).onPermissionResult(1, "");
                break;
            case 5:
                ((PasswordDialogListener) target).onPasswordResult(0, "");
                break;
            // Admin login: all three inputs are read before any check. Each falls back to the text
            // "null" when binding is null, so the first length check then fails with length 4.
            case 6: {
                int initialValue = AdminLoginActivity.initialValue;
                AdminLoginActivity activity = (AdminLoginActivity) target;

                CameraRegistry registry = activity.binding;
                String shiftString = String.valueOf(registry != null ? ((EditText) registry.accountInput).getText() : null);

                registry = activity.binding;
                String passwordString = String.valueOf(registry != null ? ((EditText) registry.passwordInput).getText() : null);

                registry = activity.binding;
                String accountString = String.valueOf(registry != null ? ((EditText) registry.codeInput).getText() : editable);

                // Checks run in order, and only the first failing field gets a toast. The account
                // input must be exactly 11 characters, then the password and the code input need
                // more than 5 each. Example: "12345678901", "abcdef" and "123456" pass all three
                // and launch the job.
                if (shiftString.length() != 11) {
                    ToastUtil.show(activity.getBaseContext(), "管理员号码不正确");
                } else {
                    if (passwordString.length() <= 5) {
                        ToastUtil.show(activity.getBaseContext(), "密码不正确");
                    } else {
                        if (accountString.length() <= 5) {
                            ToastUtil.show(activity.getBaseContext(), "用户号码不正确");
                        } else {
                            // The login job runs on the activity's lazyModel scope, and the click
                            // handler returns at once without waiting for it.
                            AdminLoginJob action = new AdminLoginJob(shiftString, passwordString, accountString, activity, null);
                            CoroutineLauncher.launch(activity.lazyModel, action);
                            return;
                        }
                    }
                }
                return;
            }
            // Modes 7, 9, 11, 13, 14 and 15 only finish their activity.
            case 7: {
                int initialIndex = ContactsListActivity.INITIAL_INDEX;

                Activity activity = (ContactsListActivity) target;
                activity.finish();
                break;
            }
            // Mode 8 asks the ContentEditActivity to save its content and leaves the screen open.
            case 8: {
                int initialIndex = ContentEditActivity.INITIAL_INDEX;

                ((ContentEditActivity) target).saveContent();
                break;
            }
            case 9: {
                int initialState = DeveloperSettingActivity.INITIAL_STATE;

                Activity activity = (DeveloperSettingActivity) target;
                activity.finish();
                break;
            }
            // The switch's checked state at click time picks the direction.
            // PushStatusUpdateCoroutine gets 1 to enable pushes or -1 to disable them, both
            // launched on the activity's own scope.
            case 10: {
                int initialState = NotificationActivity.INITIAL_STATE;

                NotificationActivity activity = (NotificationActivity) target;

                MultiRoleHolder binding = activity.binding;

                boolean boolRes = ((SwitchCompat) binding.secondary).isChecked();

                CoroutineScope scope = activity.scope;

                if (boolRes) {
                    CoroutineLauncher.launch(scope, new PushStatusUpdateCoroutine(1, null));
                    // When enabling, system notification permission is requested only if it is not
                    // already allowed, with request code 1000. The confirming toast shows whatever
                    // the permission outcome.
                    if (!ViewFinder.isNotificationAllowed(activity.getApplicationContext())) {
                        ViewFinder.requestNotificationPermission(activity, 1000);
                    }
                    ToastUtil.show(activity, "新消息通知已开启");
                } else {
                    CoroutineLauncher.launch(scope, new PushStatusUpdateCoroutine(-1, null));
                    ToastUtil.show(activity, "新消息通知已关闭");
                }
                break;
            }
            case 11: {
                int initialState = ProfileInfoActivity.STABILITY;

                Activity activity = (ProfileInfoActivity) target;
                activity.finish();
                break;
            }
            // The remark screen closes only when submitRemarkIfChanged returns true; otherwise it
            // stays open.
            case 12: {
                int initialFlag = RemarkSettingActivity.DEFAULT_VALUE;

                RemarkSettingActivity activity = (RemarkSettingActivity) target;
                if (activity.submitRemarkIfChanged()) {
                    activity.finish();
                }
                break;
            }
            case 13: {
                int defaultValue = SearchClassActivity.DEFAULT_VALUE;

                Activity activity = (SearchClassActivity) target;
                activity.finish();
                break;
            }
            case 14: {
                int defaultValue = SearchSchoolActivity.DEFAULT_VALUE;

                Activity activity = (SearchSchoolActivity) target;
                activity.finish();
                break;
            }
            case 15: {
                int defaultValue = WebViewActivity.DEFAULT_VALUE;

                ((WebViewActivity) target).finish();
                break;
            }
            // A user flagged as missing a uid goes to the register route instead of the
            // create-assistant route.
            case 16: {
                ConversationAdapter adapter = (ConversationAdapter) target;
                if (adapter.uidMissing) {
                    ARouter.getInstance().build("/login6/register").navigation();
                } else {
                    ARouter.getInstance().build("/main/create_assistant").navigation();
                }
                break;
            }
            case 17:
                break;
            // Toggles the reasoning text between collapsed (5 lines with an end ellipsis) and
            // fully expanded. The pre-toggle height and header position are kept so the scroll
            // listener can compare them after layout.
            case 18: {
                AssistantMessageHolder holder = (AssistantMessageHolder) target;
                // Height must be read before setMaxLines, because the new height is only known
                // after the next layout pass.
                int height = holder.getReasoningText().getHeight();
                Log.d("MsgAdapter",
                        "toggleReasoningTextExpansion: INITIAL reasoningText height=" + height + ", maxLines="
                        + holder.getReasoningText().getMaxLines());
                View itemView = holder.itemView;
                // find the enclosing RecyclerView, if any
                ViewParent parent = itemView.getParent();
                // Walks up the parents to the first RecyclerView. If the item is detached or sits
                // in no RecyclerView, null is passed on to the scroll listener.
                RecyclerView recyclerView;
                while (true) {
                    if (parent == null) {
                        recyclerView = null;
                        break;
                    }
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView) parent;
                        break;
                    }
                    parent = parent.getParent();
                }
                // location[1] is the header's y in window coordinates; only the vertical position
                // is kept.
                int[] location = new int[2];
                holder.getReasoningHeader().getLocationInWindow(location);
                int headerTop = location[1];
                // Exactly 5 max lines means collapsed, so the text expands; any other maxLines
                // value collapses it to 5.
                if (holder.getReasoningText().getMaxLines() == 5) {
                    holder.getReasoningText().setMaxLines(Integer.MAX_VALUE);
                    holder.getReasoningText().setEllipsize(null);
                    holder.getReasoningHeader().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_reasoning_expand, 0);
                } else {
                    holder.getReasoningText().setMaxLines(5);
                    holder.getReasoningText().setEllipsize(TextUtils.TruncateAt.END);
                    holder.getReasoningHeader().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_reasoning_collapse, 0);
                }
                Log.d("MsgAdapter",
                        "toggleReasoningTextExpansion: AFTER CHANGE maxLines=" + holder.getReasoningText().getMaxLines()
                        + ", current height=" + holder.getReasoningText().getHeight() + " (hasn't updated yet)");
                // Layout and redraw are requested on both the text and its container so the new
                // line limit gets measured.
                holder.getReasoningText().requestLayout();
                holder.getReasoningContainer().requestLayout();
                holder.getReasoningContainer().invalidate();
                // This listener runs on a later pre-draw, once the new height is laid out. It gets
                // the saved height, the header top and the possibly-null RecyclerView.
                holder.getReasoningContainer().getViewTreeObserver().addOnPreDrawListener(
                        new ReasoningScrollListener(holder, height, headerTop, recyclerView));
                return;
            }
            case 19: {
                // Both fragment branches show their popup with the clicked view passed as the
                // argument.
                StatusBarFragment fragment = (ContactsFragment) target;
                fragment.showPopup(view);
                break;
            }
            case 20: {
                StatusBarFragment fragment = (HomeFragment) target;
                fragment.showPopup(view);
                break;
            }
            // Modes 21 and 22 hand both the target and the clicked view to static helpers on those
            // view classes.
            case 21:
                SubTextView.invokeSuspend((SubTextView) target, view);
                return;
            case 22:
                ToggleSubTextView.handleArrowClick((ToggleSubTextView) target, view);
                return;
            // Date picker header toggle. The confirm button is enabled only when the current
            // selection is complete. Then the toggle button, its content description and the shown
            // picker fragment follow the new input mode.
            case 23: {
                com.google.android.material.datepicker.MaterialDatePickerState picker = (com.google.android.material.datepicker.MaterialDatePickerState) target;
                // inputMode flips between 0 and 1: 1 becomes 0, and any other value becomes 1.
                picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                picker.headerToggleButton.toggle();
                int inputMode = picker.inputMode;
                int newMode = 0;
                if (inputMode != 1) {
                    newMode = 1;
                }
                picker.inputMode = newMode;
                picker.updateToggleContentDescription(picker.headerToggleButton);
                picker.startPickerFragment();
                break;
            }
            // Clears the existing Editable rather than setting new text, then refreshes the end
            // icon state.
            case 24: {
                com.google.android.material.textfield.ClearTextEndIconState delegate = (com.google.android.material.textfield.ClearTextEndIconState) target;
                EditText editText = delegate.editText;
                // Nothing happens, not even refreshIconState, when editText is null.
                if (editText != null) {
                    editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    delegate.refreshIconState();
                }
                break;
            }
            // Delegates to the dropdown end icon, which opens or closes its dropdown.
            case 25:
                ((com.google.android.material.textfield.DropdownMenuEndIconState) target).showHideDropdown();
                break;
            // Password visibility toggle: a PasswordTransformationMethod means the text is masked,
            // so it is removed to reveal the text; otherwise masking is applied again.
            case 26: {
                com.google.android.material.textfield.PasswordToggleEndIconState delegate = (com.google.android.material.textfield.PasswordToggleEndIconState) target;
                TextView textView = delegate.editText;
                if (textView != null) {
                    // The caret is saved before the swap and restored after it. getSelectionEnd
                    // gives -1 when there is no selection, and then no position is set.
                    int cursorPos = textView.getSelectionEnd();
                    TextView current = delegate.editText;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPos >= 0) {
                        delegate.editText.setSelection(cursorPos);
                    }
                    delegate.refreshIconState();
                }
                break;
            }
            // enabled acts as a repeat-tap guard. The first tap sets it and sends the request with
            // the phone field's text; while it stays true, taps only show a toast. Nothing in this
            // branch sets it back to false.
            case 27: {
                LoginActivity context = (LoginActivity) target;

                if (context.enabled) {
                    ToastUtil.show(context, "不要点那么快嘛");
                } else {
                    context.enabled = true;
                    ApiService.sendRequest(context.phoneLayout.getText(), new TaskHolder(26, context));
                }
                return;
            }
            // Default branch: shows a transient bar whose text joinThree builds from the account
            // uid, " _ " and the activity's pendingDeepLink, anchored to the main floating action
            // button.
            default: {
                MainActivity mainActivity = (MainActivity) target;
                int modeDefault = MainActivity.MODE_DEFAULT;

                String content = DecodeUtils.joinThree(Accounts.account.getUid(), " _ ", mainActivity.pendingDeepLink);
                int[] attrs = TransientBar.styleAttrs;
                // walk up to a CoordinatorLayout or the content FrameLayout
                ViewGroup container = null;
                View currentView = view;
                // Stops at the first CoordinatorLayout or at the window's content FrameLayout. Any
                // other FrameLayout is kept as a fallback while the climb goes on, so the highest
                // one wins. The loop ends once a parent is not a View.
                while (true) {
                    if (currentView instanceof CoordinatorLayout) {
                        container = (ViewGroup) currentView;
                        break;
                    }
                    if (currentView instanceof FrameLayout) {
                        if (currentView.getId() == android.R.id.content) {
                            container = (ViewGroup) currentView;
                            break;
                        } else {
                            container = (ViewGroup) currentView;
                        }
                    }
                    if (currentView == null) {
                        break;
                    }
                    ViewParent parent = currentView.getParent();
                    if (parent instanceof View) {
                        currentView = (View) parent;
                    } else {
                        currentView = null;
                    }
                }
                // With neither kind of ancestor found, including a null clicked view, this throws
                // instead of showing the bar.
                if (container == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context mContext = container.getContext();

                LayoutInflater inflater = LayoutInflater.from(mContext);
                // delete_layout is used only when both theme attributes resolve; if either is
                // missing (-1), select_layout is used. The TypedArray is recycled right after
                // reading.
                TypedArray styled = mContext.obtainStyledAttributes(TransientBar.styleAttrs);
                int firstResId = styled.getResourceId(0, -1);
                int secondResId = styled.getResourceId(1, -1);
                styled.recycle();
                int resourceId = R.layout.delete_layout;
                if (firstResId == -1 || secondResId == -1) {
                    resourceId = R.layout.select_layout;
                }

                // Inflated with container supplying layout params but not attached to it;
                // TransientBar then takes it as its content.
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId, container, false);
                TransientBar snackbar = new TransientBar(mContext, container, contentLayout, contentLayout);
                SnackbarContentLayout cview = (SnackbarContentLayout) snackbar.container.getChildAt(0);
                TextView cmessage = cview.getMessageView();
                cmessage.setText(content);
                // The action slot is hidden and its listener cleared, so the bar shows only the
                // message.
                View actionView = cview.getActionView();
                TextUtils.isEmpty("Action");
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                // With accessible false, the flags passed on API 29 and up come to 3, and older
                // versions always get duration 0.
                snackbar.accessible = false;
                UpdateHelper mainBinding = mainActivity.binding;

                // Any callback already set on this bar is dismissed before the new one, tied to
                // the floating action button, takes its place.
                View anchor = (FloatingActionButton) mainBinding.second;
                TransientBarCallback barCallback = snackbar.callback;
                if (barCallback != null) {
                    barCallback.dismiss();
                }

                barCallback = new TransientBarCallback(snackbar, anchor);
                WeakHashMap viewMap = ViewCompatHelper.tagMap;
                // The layout listener is added only if the anchor is already attached. The
                // attach-state listener is always added, so later attach changes are seen.
                if (anchor.isAttachedToWindow()) {
                    anchor.getViewTreeObserver().addOnGlobalLayoutListener(barCallback);
                }

                anchor.addOnAttachStateChangeListener(barCallback);
                snackbar.callback = barCallback;
                DelayedTaskQueue queue = DelayedTaskQueue.getInstance();

                int sdkInt = Build.VERSION.SDK_INT;
                AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                int duration;
                // API 29 and up asks CompatHelper for a timeout through the accessibility manager.
                // Before that, -2 applies only to an accessible bar with touch exploration on, and
                // 0 otherwise.
                if (sdkInt >= 29) {
                    duration = CompatHelper.getRecommendedTimeout(accessibilityManager, (snackbar.accessible ? 4 : 0) | 3);
                } else if (snackbar.accessible && accessibilityManager.isTouchExplorationEnabled()) {
                    duration = -2;
                } else {
                    duration = 0;
                }
                ManagerCallback managerCallback = snackbar.managerCallback;
                Object lock = queue.lock;
                // The queue's current, next and handler are read and changed only while holding
                // queue.lock.
                synchronized (lock) {
                    // If this bar is already current, its record takes the new duration, the
                    // handler's pending messages for it are dropped, and it is dispatched again
                    // instead of being queued twice.
                    if (queue.isCurrent(managerCallback)) {
                        PendingRecord current = (PendingRecord) queue.current;
                        current.duration = duration;
                        ((Handler) queue.handler).removeCallbacksAndMessages(current);
                        queue.dispatch((PendingRecord) queue.current);
                    } else {
                        // Otherwise this bar becomes next. An existing next record for the same
                        // callback only gets its duration updated; else a new record replaces
                        // whatever was next.
                        int matchesNext = 0;
                        PendingRecord next = (PendingRecord) queue.next;
                        if (next != null && next.callbackRef.get() == managerCallback) {
                            matchesNext = 1;
                        }

                        if (matchesNext != 0) {
                            ((PendingRecord) queue.next).duration = duration;
                        } else {
                            queue.next = new PendingRecord(duration, managerCallback);
                        }

                        PendingRecord current = (PendingRecord) queue.current;
                        // The queue advances at once when nothing is current or when
                        // cancelIfActive with 4 returns false for the current record. Otherwise
                        // the new next record is not shown here.
                        if (current == null || !queue.cancelIfActive(current, 4)) {
                            queue.current = null;
                            queue.showNext();
                        }
                    }
                }
                return;
            }
        }
    }

}
