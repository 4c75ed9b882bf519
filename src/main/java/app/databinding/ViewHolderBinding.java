/*
 * Holds eight view slots that four constructors fill with different objects for different layouts.
 * One constructor resolves styled attributes from a context into resources and a Paint. The
 * non-final fields and the getters are alternate names that cast back the same objects, so each
 * one holds only for the constructor that set them. bind() looks up the child views in a fixed
 * order and builds an instance only when all of them exist.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.attrs.AttrIds;
import app.context.ContextHolder;
import app.message.MessageUtils;
import app.util.ViewFinder;

import app.toast.ToastUtil;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleMapLineLayout;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The slots are typed Object, so every reader casts to what the constructor in use stored.
 */
public final class ViewHolderBinding {
    public final Object backButton;
    public final Object searchInput;
    public final Object menuButton;
    public final Object recyclerList;
    public final Object subtitleText;
    public final Object mapLineLayout;
    public final Object avatarImage;
    public final Object titleText;
    // The profile screen's names for what the first constructor stores.
    public Object agentTitleLine;
    /**
     * Set by the first and third constructors and left null by the other two.
     */
    public Object primaryView;
    // The chat row's extra panel names for what bind() stores (second constructor).
    public Object expandContainer;
    /**
     * These are set only by the second constructor and stay null otherwise.
     */
    public Object icon;
    public Object collapseText;
    public Object expandText;

    /**
     * After storing each view, menuButton is aliased as agentTitleLine and avatarImage as
     * primaryView, so both names reach the same objects.
     */
    public ViewHolderBinding(RelativeLayout rootView, TextView titleText, KStatusBarView searchInput,
            SimpleMapLineLayout menuButton, SimpleMapLineLayout recyclerList, SimpleMapLineLayout subtitleText,
            TextView backButton, SimpleMapLineLayout mapLineLayout, TextView avatarImage) {
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.menuButton = menuButton;
        this.recyclerList = recyclerList;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.mapLineLayout = mapLineLayout;
        this.avatarImage = avatarImage;
        this.agentTitleLine = menuButton;
        this.primaryView = avatarImage;
    }

    /**
     * The RelativeLayout root is kept as searchInput. mapLineLayout, menuButton, subtitleText and
     * recyclerList are aliased as expandContainer, icon, collapseText and expandText.
     */
    public ViewHolderBinding(RelativeLayout searchInput, AppCompatImageView menuButton,
            AppCompatTextView recyclerList, AppCompatTextView subtitleText, FrameLayout mapLineLayout,
            TextView titleText, TextView backButton, TextView avatarImage) {
        this.searchInput = searchInput;
        this.menuButton = menuButton;
        this.recyclerList = recyclerList;
        this.subtitleText = subtitleText;
        this.mapLineLayout = mapLineLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.expandContainer = mapLineLayout;
        this.icon = menuButton;
        this.collapseText = subtitleText;
        this.expandText = recyclerList;
    }

    /**
     * The getters below cast backButton, searchInput, menuButton and mapLineLayout back to these
     * parameter types, so they only succeed on an instance built here.
     */
    public ViewHolderBinding(LinearLayout rootView, FrameLayout backButton, ShapeableImageView avatarImage,
            EditText searchInput, AppCompatImageView menuButton, TextView titleText, RecyclerView recyclerList,
            AppCompatTextView subtitleText, ToolbarHolder mapLineLayout, TextView textView) {
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.searchInput = searchInput;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.subtitleText = subtitleText;
        this.mapLineLayout = mapLineLayout;
        // the chat screen's assistant avatar, under the name ConversationObserver reads it by
        this.primaryView = avatarImage;
    }

    /**
     * Resolves the calendar style from the theme and reads it with the attrsGroup17 attribute set.
     * Each resource id defaults to 0 when absent and is resolved through MessageUtils. The colour
     * list at index 7 supplies a Paint's default colour, which is kept in mapLineLayout. The array
     * is recycled only after every read.
     */
    public ViewHolderBinding(Context context) {
        TypedArray array = context.obtainStyledAttributes(com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()).data, AttrIds.attrsGroup17);
        this.titleText = MessageUtils.resolveResource(array.getResourceId(4, 0), context);
        this.subtitleText = MessageUtils.resolveResource(array.getResourceId(2, 0), context);
        this.backButton = MessageUtils.resolveResource(array.getResourceId(3, 0), context);
        this.avatarImage = MessageUtils.resolveResource(array.getResourceId(5, 0), context);
        ColorStateList colors = ContextHolder.getColorStateList(context, array, 7);
        this.searchInput = MessageUtils.resolveResource(array.getResourceId(9, 0), context);
        this.menuButton = MessageUtils.resolveResource(array.getResourceId(8, 0), context);
        this.recyclerList = MessageUtils.resolveResource(array.getResourceId(10, 0), context);
        Paint paint = new Paint();
        this.mapLineLayout = paint;
        paint.setColor(colors.getDefaultColor());
        array.recycle();
    }

    /**
     * id is reassigned before each lookup, so when one returns null the nesting falls through with
     * id still naming that view. For example, a missing extra_notes produces "Missing required
     * view with ID: " followed by its resource name. The root view must be a RelativeLayout for
     * the cast to succeed.
     */
    public static ViewHolderBinding bind(View view) {
        int id = R.id.extra_icon;
        AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
        if (imageView != null) {
            id = R.id.extra_save_qa;
            AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
            if (firstText != null) {
                id = R.id.extra_notes;
                AppCompatTextView secondText = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                if (secondText != null) {
                    id = R.id.extra_container;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, view);
                    if (frameLayout != null) {
                        id = R.id.extra_doc_title1;
                        TextView firstLabel = (TextView) ViewFinder.findChildViewById(id, view);
                        if (firstLabel != null) {
                            id = R.id.extra_doc_title2;
                            TextView secondLabel = (TextView) ViewFinder.findChildViewById(id, view);
                            if (secondLabel != null) {
                                id = R.id.extra_doc_title3;
                                TextView thirdLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                if (thirdLabel != null) {
                                    id = R.id.extra_doc_list;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                    if (linearLayout != null) {
                                        return new ViewHolderBinding((RelativeLayout) view, imageView, firstText,
                                                secondText, frameLayout, firstLabel, secondLabel, thirdLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The chat screen's names for what its constructor stored (rootView, svMessages, avatarImage,
    // etSendInput, ivSend, titleText, recyclerList, subtitleText, toolbarHolder, menuButton).
    public android.widget.FrameLayout getSvMessages() {
        return (android.widget.FrameLayout) backButton;
    }

    public android.widget.EditText getEtSendInput() {
        return (android.widget.EditText) searchInput;
    }

    public androidx.appcompat.widget.AppCompatImageView getIvSend() {
        return (androidx.appcompat.widget.AppCompatImageView) menuButton;
    }

    /**
     * On an instance built from a Context, mapLineLayout holds a Paint, so this cast throws
     * ClassCastException.
     */
    public ToolbarHolder getToolbarHolder() {
        return (ToolbarHolder) mapLineLayout;
    }
}
