/*
 * Packs several roles into one class. It can be a permission callback that opens the image picker,
 * a Transformer that encodes a bitmap, a ViewCommand that moves a bottom sheet, a builder that
 * collects alert-dialog settings and creates the dialog, or a cursor over a list. Each constructor
 * fills target and value for one role, and each role method casts target to the type it needs. An
 * instance built for one role and called through another throws ClassCastException.
 */
package app.action;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import com.ixtalio.qzhuli.ui.activity.ComplaintActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import accessibility.ViewCommand;
import bytes.ByteBlock;
import app.image2.TileCoord;
import frame.Frame;
import keys.KeyListener;
import app.navigation.NavigationMenuExtension;
import app.util2.PermissionCallback;
import snackbar.Holder;
import transform.Transformer;

public final class ComplaintImageHandler implements PermissionCallback, ViewCommand, Transformer, com.google.android.material.navigation.NavigationBarListener, NavigationMenuExtension {
    // What these hold depends on the constructor that built this instance.
    public Object target;
    /**
     * Holds the JPEG quality for transform, the request code for onGranted, the sheet state for
     * perform, the theme for createDialog, and the current index for hasRemaining.
     */
    public int value;

    /**
     * Leaves target null and value 0. hasRemaining, onGranted, createDialog and the setters throw
     * NullPointerException until target is assigned.
     */
    public ComplaintImageHandler() {
    }
    public ComplaintImageHandler(int unknownValue, TileCoord tileCoord) {
        this.value = unknownValue;
        this.target = new TileCoord[]{tileCoord};
    }
    /**
     * For any n the list becomes target and value ends at 0, either as the int default or by the
     * reset for n == 10.
     */
    public ComplaintImageHandler(ArrayList arrayList, int n) {
        switch (n) {
            default: {
                this.target = arrayList;
                return;
            }
            case 10:
        }
        this.value = 0;
        this.target = arrayList;
    }

    public ComplaintImageHandler(int n, Object target) {
        this.target = target;
        this.value = n;
    }

    public ComplaintImageHandler(int n, TileCoord ... tileCoordArray) {
        this.value = n;
        this.target = tileCoordArray;
    }

    /**
     * n == 10 builds a one-element list holding null, with value already 1, so hasRemaining is
     * false at once (1 < 1). Any other n prepares transform to write JPEG at quality 100.
     */
    public ComplaintImageHandler(int n) {
        switch (n) {
            default: {
                this.target = Bitmap.CompressFormat.JPEG;
                this.value = 100;
                break;
            }
            case 10: {
                this.value = 1;
                this.target = new ArrayList(Collections.singletonList(null));
                break;
            }
        }
    }
    /**
     * value keeps the result of the first resolveDialogTheme call. The themed wrapper uses the result
     * of passing that value back in.
     */
    public ComplaintImageHandler(Context context) {
        int n2 = androidx.appcompat.app.AlertDialogWithState.resolveDialogTheme(0, context);
        this.target = new androidx.appcompat.app.AlertParamsState(new ContextThemeWrapper(context, androidx.appcompat.app.AlertDialogWithState.resolveDialogTheme(n2, context)));
        this.value = n2;
    }

    /**
     * Compares value with the size of the list in target: for 3 elements, value 2 gives true and
     * value 3 gives false.
     */
    public boolean hasRemaining() {
        return this.value < ((ArrayList)this.target).size();
    }

    @Override
    public void onDenied(ArrayList arrayList) {
    }
    @Override
    public void onGranted(ArrayList arrayList, boolean bl) {
        int initialIndex = ComplaintActivity.INITIAL_INDEX;
        ComplaintActivity complaintActivity = (ComplaintActivity) target;
        // getClass throws NullPointerException when target is null, before any Intent is built.
        complaintActivity.getClass();

        // Opens the picker for images in external media storage. value is the request code, so the
        // activity's result callback receives the same number back.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        complaintActivity.startActivityForResult(intent, this.value);
    }

    @Override
    public Holder transform(Holder holder, Frame frame) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap)holder.get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.target;
        int n = this.value;
        bitmap.compress(compressFormat, n, byteArrayOutputStream);
        // The holder is recycled only after compress has written the bytes into the stream, so the
        // returned ByteBlock does not depend on the bitmap. Callers must not use the holder
        // afterwards.
        holder.recycle();
        ByteBlock byteBlock = new ByteBlock(byteArrayOutputStream.toByteArray());
        return byteBlock;
    }
    @Override
    public boolean perform(View v) {
        // Moves the sheet to the state stored in value. The result is true whatever the state.
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
        bottomSheetBehavior.setState(this.value);
        return true;
    }

    /**
     * Copies each non-null setting from the params in target onto the new dialog's controller, and
     * leaves the controller's defaults for anything unset. value is the theme.
     */
    public androidx.appcompat.app.AlertDialogWithState createDialog() {
        androidx.appcompat.app.AlertParamsState params = (androidx.appcompat.app.AlertParamsState)this.target;
        ContextThemeWrapper themedContext = params.context;
        int theme = this.value;
        androidx.appcompat.app.AlertDialogWithState dialog = new androidx.appcompat.app.AlertDialogWithState(themedContext, theme);
        View view = params.customTitleView;
        androidx.appcompat.app.AlertControllerState controller = dialog.state;
        // A custom title view replaces both title and icon, so when it is set, params.title and
        // params.icon are ignored.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                // The view may not exist yet, so the value is always stored on the controller and
                // written to a view only when one is present. The icon and the message follow the
                // same rule.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        String positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }
        String negativeText = params.negativeButtonText;
        if (negativeText != null) {
            controller.setButton(-2, negativeText, null);
        }
        // A list is built when raw items or a ready adapter were given. A given adapter wins;
        // otherwise the items are wrapped so that each one fills android.R.id.text1 of the chosen
        // row layout.
        if (params.items != null || params.adapter != null) {
            int listLayout = controller.listLayout;
            ListView alertController$RecycleListView = (ListView)params.inflater.inflate(listLayout, null);
            int n = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            Object listAdapter = params.adapter;
            if (listAdapter == null) {
                CharSequence[] items = params.items;
                ContextThemeWrapper itemContext = params.context;
                listAdapter = new androidx.appcompat.app.CheckedItemAdapterCopy(itemContext, n, android.R.id.text1, items);
            }
            controller.adapter = (ListAdapter) listAdapter;
            controller.checkedItem = params.checkedItem;
            // Item taps are forwarded only when a click listener was set.
            if (params.onClickListener != null) {
                alertController$RecycleListView.setOnItemClickListener(new androidx.appcompat.app.AlertListItemClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row stays checked.
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.listView = alertController$RecycleListView;
        }
        View customView = params.view;
        if (customView != null) {
            controller.view = customView;
            controller.viewSpacingSpecified = false;
        }
        dialog.setCancelable(params.cancelable);
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are set to null. Of the dialog-level listeners, only the
        // key listener comes from params.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        KeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    // AlertDialog.Builder's setters, as the dialog helpers call them on the builder role.
    public ComplaintImageHandler setTitle(CharSequence title) {
        ((androidx.appcompat.app.AlertParamsState) this.target).title = title;
        return this;
    }

    /**
     * createDialog makes this view the dialog's content. Like every setter here, it returns this
     * for chaining and needs target to hold the params.
     */
    public ComplaintImageHandler setView(View view) {
        ((androidx.appcompat.app.AlertParamsState) this.target).view = view;
        return this;
    }

    public ComplaintImageHandler setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        androidx.appcompat.app.AlertParamsState params = (androidx.appcompat.app.AlertParamsState) this.target;
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    /** The copy gives the negative button no listener: it only closes the dialog. */
    public ComplaintImageHandler setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        ((androidx.appcompat.app.AlertParamsState) this.target).negativeButtonText = text;
        return this;
    }

    /**
     * Marks the list as single-choice, so createDialog uses the single-choice row layout and
     * CHOICE_MODE_SINGLE. checkedItem is copied to the controller, and listener receives the taps.
     */
    public ComplaintImageHandler setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        androidx.appcompat.app.AlertParamsState params = (androidx.appcompat.app.AlertParamsState) this.target;
        params.items = items;
        params.onClickListener = listener;
        params.checkedItem = checkedItem;
        params.isSingleChoice = true;
        return this;
    }
}
