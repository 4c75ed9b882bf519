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

/**
 * Each constructor fills target and value for one of the implemented roles. Each method casts
 * target to the type that role expects, so calling a method on an instance built by another
 * constructor throws ClassCastException.
 */
public final class ComplaintImageHandler implements PermissionCallback, ViewCommand, Transformer, com.google.android.material.navigation.final__2, NavigationMenuExtension {
    // What these hold depends on the constructor that built this instance.
    public Object target;
    public int value;

    public ComplaintImageHandler() {
    }
    public ComplaintImageHandler(int unknownValue, TileCoord tileCoord) {
        this.value = unknownValue;
        // The single coordinate is wrapped in a one-element array, the same shape the varargs
        // constructor stores.
        this.target = new TileCoord[]{tileCoord};
    }
    /**
     * Both branches end with the list in target and value at 0, because an int field starts at 0.
     * So n has no visible effect here.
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
     * With n of 10, value is 1 and the list holds one null. hasRemaining is then false at once,
     * since 1 < 1 fails. Any other n sets up transform for JPEG at quality 100.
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
                this.target = Collections.singletonList(null);
                break;
            }
        }
    }
    /**
     * value keeps the result of the first else_.this__3 call. The themed wrapper uses the result
     * of passing that value back in.
     */
    public ComplaintImageHandler(Context context) {
        int n2 = androidx.appcompat.app.else_.this__3(0, context);
        this.target = new androidx.appcompat.app.new__2(new ContextThemeWrapper(context, androidx.appcompat.app.else_.this__3(n2, context)));
        this.value = n2;
    }

    /**
     * Only valid when target is an ArrayList. It is true while value is still below the list size.
     */
    public boolean hasRemaining() {
        return this.value < ((ArrayList)this.target).size();
    }

    /**
     * A denial is ignored, so no picker opens and no message is shown.
     */
    @Override
    public void onDenied(ArrayList arrayList) {
    }
    @Override
    public void onGranted(ArrayList arrayList, boolean bl) {
        int initialIndex = ComplaintActivity.INITIAL_INDEX;
        ComplaintActivity complaintActivity = (ComplaintActivity) target;
        complaintActivity.getClass();

        // Opens the gallery limited to image types. value is the request code the activity gets
        // back in onActivityResult.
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
        // The holder is recycled only after compress has read the bitmap into the stream.
        holder.recycle();
        ByteBlock byteBlock = new ByteBlock(byteArrayOutputStream.toByteArray());
        return byteBlock;
    }
    @Override
    public boolean perform(View v) {
        // target must be a BottomSheetBehavior. This always reports the command as handled.
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
        bottomSheetBehavior.setState(this.value);
        return true;
    }

    /**
     * Builds a dialog from the params held in target, using value as the theme. A custom title
     * view takes the place of the title text and icon.
     */
    public androidx.appcompat.app.else_ createDialog() {
        androidx.appcompat.app.new__2 params = (androidx.appcompat.app.new__2)this.target;
        ContextThemeWrapper themedContext = params.if__3;
        int theme = this.value;
        androidx.appcompat.app.else_ dialog = new androidx.appcompat.app.else_(themedContext, theme);
        View view = params.case__3;
        androidx.appcompat.app.case__2 controller = dialog.e;
        if (view != null) {
            controller.throws__3 = view;
        } else {
            CharSequence title = params.try__3;
            if (title != null) {
                controller.try__3 = title;
                TextView titleView = controller.static__3;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.new__3;
            if (icon != null) {
                controller.public__3 = icon;
                ImageView iconView = controller.return__3;
                if (iconView != null) {
                    // 0 is View.VISIBLE.
                    iconView.setVisibility(0);
                    controller.return__3.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.else__2;
        if (message != null) {
            controller.case__3 = message;
            TextView messageView = controller.switch__2;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        String positiveText = params.goto__3;
        if (positiveText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Only the positive
            // button gets a click listener.
            controller.new__3(-1, positiveText, params.this__3);
        }
        String negativeText = params.break__3;
        if (negativeText != null) {
            controller.new__3(-2, negativeText, null);
        }
        // A list is built when items or an adapter is given. If both are given, the adapter is
        // used and the items are ignored.
        if (params.const__3 != null || params.final__3 != null) {
            int listLayout = controller.package__3;
            ListView alertController$RecycleListView = (ListView)params.for__3.inflate(listLayout, null);
            int n = params.while__3 ? controller.private__3 : controller.abstract__3;
            Object listAdapter = params.final__3;
            if (listAdapter == null) {
                CharSequence[] items = params.const__3;
                ContextThemeWrapper itemContext = params.if__3;
                listAdapter = new androidx.appcompat.app.try__2(itemContext, n, 16908308, items);
            }
            controller.default__3 = (ListAdapter) listAdapter;
            controller.extends__3 = params.import__3;
            if (params.super__3 != null) {
                alertController$RecycleListView.setOnItemClickListener(new androidx.appcompat.app.for__2(params, controller));
            }
            if (params.while__3) {
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.else__2 = alertController$RecycleListView;
        }
        View customView = params.throw__3;
        if (customView != null) {
            controller.goto__3 = customView;
            controller.this__3 = false;
        }
        dialog.setCancelable(params.catch__3);
        // Cancelling by touching outside is turned on only when the dialog is cancelable.
        if (params.catch__3) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are always cleared. Only a key listener from the params
        // gets attached.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        KeyListener keyListener = params.class__3;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    // AlertDialog.Builder's setters, as the dialog helpers call them on the builder role.
    public ComplaintImageHandler setTitle(CharSequence title) {
        ((androidx.appcompat.app.new__2) this.target).try__3 = title;
        return this;
    }

    public ComplaintImageHandler setView(View view) {
        ((androidx.appcompat.app.new__2) this.target).throw__3 = view;
        return this;
    }

    public ComplaintImageHandler setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        androidx.appcompat.app.new__2 params = (androidx.appcompat.app.new__2) this.target;
        params.goto__3 = text;
        params.this__3 = listener;
        return this;
    }

    /** The copy gives the negative button no listener: it only closes the dialog. */
    public ComplaintImageHandler setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        ((androidx.appcompat.app.new__2) this.target).break__3 = text;
        return this;
    }

    public ComplaintImageHandler setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        androidx.appcompat.app.new__2 params = (androidx.appcompat.app.new__2) this.target;
        params.const__3 = items;
        params.super__3 = listener;
        params.import__3 = checkedItem;
        params.while__3 = true;
        return this;
    }
}
