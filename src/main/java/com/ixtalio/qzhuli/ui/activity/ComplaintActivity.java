/*
 * Collects a complaint made of text, a category and two optional images, then submits it. onCreate
 * inflates the layout, checks that every required view exists, builds the binding and routes the
 * taps to onClick. onClick either opens a dialog, calls pickImage with request code 100 or 101, or
 * validates the input and launches FeedbackSubmitCoroutine on an IO scope. pickImage asks for
 * storage permission and hands the code to ComplaintImageHandler. onActivityResult uses the same
 * code to show the picked image and store its path in imagePaths. Every method after onCreate
 * reads binding, so onCreate must have run first.
 */
package com.ixtalio.qzhuli.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ComplaintClickListener;
import app.action.ComplaintImageHandler;
import app.action.FeedbackSubmitCoroutine;
import app.activity.ActivityStack;
import app.base.BaseActivity;
import app.callback.ActionDispatcher;
import com.ixtalio.qzhuli.R;
import kotlin.collections.CollectionsKt;
import app.core2.AppContext;
import app.core2.AppUtils;
import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.databinding.DelayedTaskQueue;
import app.databinding.StatusBarLayoutBinding;
import app.dialog.ShareOptionDialog;
import app.log.PushUtils;
import app.permission.PermissionDialogConfig;
import kotlinx.coroutines.CoroutineScope;
import app.toast.ToastUtil;
import app.util.ViewFinder;
import app.util.ViewUtils;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.AppPackageInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/main/complain_activity")
public final class ComplaintActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Complaint category. This class only reads it after the constructor sets it, and submission
     * is refused while it still holds 4.
     */
    public int selectedCategory;

    /**
     * Complaint text, copied from the input field when submit is tapped. It starts as an empty
     * string, never null.
     */
    public String content = "";
    public static final int INITIAL_INDEX = 0;
    public KStatusBarView statusBar;

    /**
     * Two slots of picked image paths. Index 0 is filled by a result with request code 100 and
     * index 1 by any other code. Each slot starts as an empty string, and a new pick overwrites
     * the old path; only set is called, so the list always keeps two entries.
     */
    public final ArrayList imagePaths = CollectionsKt.arrayListOf("", "");


    // ViewBinding 实例
    public StatusBarLayoutBinding binding;

    public ComplaintActivity() {
        // 4 表示尚未选择投诉分类
        this.selectedCategory = 4;
    }

    /**
     * Starts an image pick behind the MANAGE_EXTERNAL_STORAGE permission. The queue is built on
     * the top activity from ActivityStack, which need not be this one, while the handler gets this
     * activity and the request code. Callers pass 100 for the first slot and 101 for the second,
     * matching the branches in onActivityResult.
     */
    public final void pickImage(final int requestCode) {
        Activity currentTopActivity = ActivityStack.getInstance().findTopActivity();
        DelayedTaskQueue taskManager = new DelayedTaskQueue(currentTopActivity);
        AppContext appContext = AppUtils.appContext;
        // A custom permission dialog config is attached only when the application's channel equals
        // "hw". Any other channel leaves the queue's dialogConfig untouched.
        if ("hw".equals(AppPackageInfo.getChannel(appContext.getApplication()))) {
            Object permisNote = PermissionDialogConfig.DEFAULT;
            String permisMessage = appContext.getContext().getString(R.string.scan_permission_title);
            String permisTitle = appContext.getContext().getString(R.string.scan_permission_message);
            PermissionDialogConfig tip = new PermissionDialogConfig();
            tip.title = permisTitle;
            tip.message = permisMessage;
            taskManager.dialogConfig = tip;
        }

        taskManager.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
        taskManager.execute(new ComplaintImageHandler(requestCode, this));
    }

    /**
     * Handles a finished pick. The result is used only when resultCode is -1 (Activity.RESULT_OK)
     * and data is non-null, so a cancelled pick changes nothing. The URI is resolved to a file
     * path through AppUtils and logged, then loaded into the slot's view, and the path is stored.
     * Example: a pick started with code 100 shows in binding.icon and sets index 0; code 101 shows
     * in binding.actionArea and sets index 1.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && data != null) {
            Uri selectedImageUri = data.getData();
            String imagePath = AppUtils.getFilePathFromUri(this.getBaseContext(), selectedImageUri);
            StringBuilder sb = new StringBuilder();
            sb.append("Image path: ");
            sb.append(imagePath);
            PushUtils.logInfo("ComplaintActivity", sb.toString());
            ArrayList images = imagePaths;
            // Only 100 selects the first slot. Every other code, 101 included, falls to the second
            // branch.
            if (requestCode == 100) {
                StatusBarLayoutBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    // Throws when onCreate has not built the binding yet. Nothing in this class
                    // sets binding back to null, so after onCreate these checks pass.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                RequestManager requestManager = Glide.with(currentBinding.icon.getContext());
                Uri imageUri = data.getData();
                RequestBuilder requestBuilder = requestManager
                        .asDrawable();
                RequestBuilder requestBuilder1 = requestBuilder.load((Object) imageUri);
                // A URI with the android.resource scheme also gets the current theme and a
                // signature obtained from this context, so Glide resolves themed drawables and
                // keys its cache with that signature.
                if (imageUri != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(imageUri.getScheme())) {
                    requestBuilder1 = (RequestBuilder) requestBuilder1.theme(getTheme()).signature(AndroidResourceSignature.obtain(this));
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                requestBuilder1.into(currentBinding.icon);

                // The view loads the URI, while the list keeps the file path that AppUtils
                // resolved from it.
                images.set(0, imagePath);
            } else {
                StatusBarLayoutBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                RequestManager requestManager = Glide.with(currentBinding.icon.getContext());
                Uri imageUri = data.getData();
                RequestBuilder requestBuilder = requestManager
                        .asDrawable();
                RequestBuilder requestBuilder1 = requestBuilder.load((Object) imageUri);
                if (imageUri != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(imageUri.getScheme())) {
                    requestBuilder1 = (RequestBuilder) requestBuilder1.theme(getTheme()).signature(AndroidResourceSignature.obtain(this));
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                requestBuilder1.into((ImageView) currentBinding.actionArea);
                images.set(1, imagePath);
            }
        }

    }

    /**
     * Compares the tapped view's id with the binding views in this order: container opens the
     * dialog, divider picks into slot 0, background picks into slot 1, and title submits. A view
     * that matches none of them does nothing.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        StatusBarLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        int id = v.getId();
        if (id == ((ConstraintLayout) currentBinding.container).getId()) {
            // The dialog's callback is an ActionDispatcher with code 9 bound to this activity. The
            // keyboard for the content field is hidden right after the dialog is shown.
            ShareOptionDialog dialog = new ShareOptionDialog(this);
            dialog.callback = new ActionDispatcher(9, this);
            dialog.show();
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            final EditText inputField = (EditText) currentBinding.inputField;
            ViewUtils.hideKeyboard(this, inputField);
        } else {
            // This test is negated. A tap on the divider goes to the else branch at the end and
            // requests code 100.
            if (id != ((FrameLayout) currentBinding.divider).getId()) {
                if (id == ((FrameLayout) currentBinding.background).getId()) {
                    this.pickImage(101);
                } else if (id == currentBinding.title.getId()) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // The text is copied into content before validation, so content holds the
                    // latest input even when submission is refused.
                    String inputText = ((EditText) currentBinding.inputField).getText().toString();
                    content = inputText;
                    // Only length 0 is rejected with a toast. Whitespace-only text has a length
                    // above 0 and passes.
                    if (inputText.length() == 0) {
                        ToastUtil.show(this, "必须输入内容");
                        return;
                    }

                    // 4 is the unselected marker set in the constructor. With text "abc" and a
                    // category of 1, both checks pass, the loading dialog appears and the
                    // coroutine is launched.
                    if (selectedCategory == 4) {
                        ToastUtil.show(this, "必须选择投诉分类");
                        return;
                    }

                    showLoading("处理中");
                    // Each submit creates a fresh scope on the IO dispatcher and passes this
                    // activity to FeedbackSubmitCoroutine, so the work runs off the main thread.
                    CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());
                    CoroutineLauncher.launch(scope, new FeedbackSubmitCoroutine(this, null));
                }
            } else {
                this.pickImage(100);
            }
        }

    }

    /**
     * Looks up each required view in a fixed chain. id is reassigned just before each lookup, so
     * when one returns null the code falls out of the nesting with id naming the missing view. The
     * arrow, the labels and the images layout are only checked for presence and are not kept.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_complaint, null, false);
        int id = R.id.complaint_image_frame1;
        FrameLayout firstFrame;
        FrameLayout secondFrame;
        TextView firstText;
        View line;
        if ((firstFrame = (FrameLayout) ViewFinder.find(id, view)) != null) {
            id = R.id.complaint_image_frame2;
            if ((secondFrame = (FrameLayout) ViewFinder.find(id, view)) != null) {
                id = R.id.btn_complaint_submit;
                if ((firstText = (TextView) ViewFinder.find(id, view)) != null) {
                    id = R.id.complaint_type_arrow;
                    if ((ImageView) ViewFinder.find(id, view) != null) {
                        id = R.id.complaint_type_label;
                        if ((TextView) ViewFinder.find(id, view) != null) {
                            id = R.id.complaint_type_text;
                            TextView secondText;
                            if ((secondText = (TextView) ViewFinder.find(id, view)) != null) {
                                id = R.id.complaint_type_layout;
                                ConstraintLayout categoryLayout;
                                if ((categoryLayout = (ConstraintLayout) ViewFinder.find(id, view)) != null) {
                                    id = R.id.complaint_content_label;
                                    if ((TextView) ViewFinder.find(id, view) != null) {
                                        id = R.id.complaint_content_edit;
                                        EditText editText;
                                        if ((editText = (EditText) ViewFinder.find(id, view)) != null) {
                                            id = R.id.divider_line1;
                                            if ((line = ViewFinder.find(id, view)) != null) {
                                                id = R.id.complaint_images_layout;
                                                if ((LinearLayout) ViewFinder.find(id, view) != null) {
                                                    id = R.id.complaint_images_label;
                                                    if ((TextView) ViewFinder.find(id, view) != null) {
                                                        // The inflated root is cast to ConstraintLayout and
                                                        // passed to the binding twice, as its first and
                                                        // ninth argument.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        id = R.id.complaint_image1;
                                                        ImageView firstImage;
                                                        if ((firstImage = (ImageView) ViewFinder.find(id, view)) != null) {
                                                            id = R.id.complaint_image2;
                                                            ImageView secondImage;
                                                            if ((secondImage = (ImageView) ViewFinder.find(id, view)) != null) {
                                                                id = R.id.view_status_bar;
                                                                KStatusBarView statusBarView;
                                                                if ((statusBarView = (KStatusBarView) ViewFinder.find(id, view)) != null) {
                                                                    // The binding is built only after every lookup
                                                                    // succeeded, so none of its views is null.
                                                                    // setContentView shows this same root, so the
                                                                    // listeners attached below act on the visible views.
                                                                    this.binding = new StatusBarLayoutBinding(rootLayout, firstFrame, secondFrame, firstText, secondText, categoryLayout, editText, line, rootLayout, firstImage, secondImage, statusBarView);
                                                                    this.setContentView(rootLayout);
                                                                    this.setStatusBarMode(false);
                                                                    StatusBarLayoutBinding currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    // The status bar gets the back icon and the title.
                                                                    // Its left button uses ComplaintClickListener with
                                                                    // code 0 and the footer uses code 1, while the
                                                                    // container, divider, background and title go to
                                                                    // onClick.
                                                                    statusBar = currentBinding.statusBar;
                                                                    statusBar.initMine(R.drawable.ic_title_back, "投诉", "");
                                                                    statusBar.setLeftClickListener(new ComplaintClickListener(this, 0));
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    ((ConstraintLayout) currentBinding.container).setOnClickListener(this);
                                                                    ((FrameLayout) currentBinding.divider).setOnClickListener(this);
                                                                    ((FrameLayout) currentBinding.background).setOnClickListener(this);
                                                                    ComplaintClickListener footerListener = new ComplaintClickListener(this, 1);
                                                                    ((ConstraintLayout) currentBinding.footer).setOnClickListener(footerListener);
                                                                    currentBinding.title.setOnClickListener(this);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. getResourceName turns the last assigned id into its
        // name for the exception, so a layout without R.id.complaint_image2 reports that id's full
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }


}
