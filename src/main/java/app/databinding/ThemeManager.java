/*
 * Picks AppCompat tint colour lists for drawable resource IDs, builds a three-layer star progress
 * drawable, tints drawables, and keeps ordered listener sets under a lock. Its six Object fields
 * change role depending on the constructor. The int constructor, given any type other than 7,
 * fills them with drawable ID arrays that resolveColorForId searches. The SequentialWorkerState
 * constructor fills them with a lock object and three LinkedHashSets that the listener methods
 * cast and copy. The other constructors store views. Each instance method therefore needs an
 * instance built by the matching constructor, while the static helpers need no instance at all.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import app.graphics.ColorHelper;
import app.res.ResourceColors;
import app.text.format.ThemeCallback;
import app.text.format.ThemeListener;
import app.executor.SequentialWorkerState;

import org.jetbrains.annotations.Contract;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * @noinspection all
 */
public final class ThemeManager {
    // 字段依构造方式分别存放视图、监听器集合或资源ID数组
    public Object lock;
    
    /**
     * The field names do not describe their contents. For example, resolveColorForId reads lock,
     * removedListeners and callback as int arrays, while addListener stores listeners in
     * removedListeners.
     */
    public final Object callback;
    public Object labelView;
    public final Object listeners;
    public Object pendingListeners;
    public final Object removedListeners;

    /**
     * 根据基础颜色创建ColorStateList
     *
     * @param color   基础颜色
     * @param context 上下文
     * @return 包含四种状态的ColorStateList
     */
    public static ColorStateList createColorStateList(int color, Context context) {
        // 定义颜色状态数组
        int[][] states = new int[][] {
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[0]
        };

        // 从主题属性读取颜色值
        int colorControl = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        // This is the colour used for the disabled state, taken as the disabled variant of
        // colorButtonNormal whatever base colour is passed in.
        int textColorPrimary = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);

        // ColorStateList returns the colour of the first state spec that matches. Because the
        // disabled spec comes first, a disabled view that is also pressed gets the disabled
        // colour. The empty spec at the end matches every other case.
        int[] colors = new int[] {
                textColorPrimary,
                // 与主题颜色融合
                ColorHelper.blend(colorControl, color),
                ColorHelper.blend(colorControl, color),
                // 最后一个状态保持原始颜色
                color
        };

        // Pressed and focused share the blend of colorControlHighlight with the base colour. A
        // view in neither state shows the base colour unchanged.
        return new ColorStateList(states, colors);
    }

    /**
     * 根据Drawable资源ID返回对应的着色列表，无匹配时返回null
     */
    public ColorStateList resolveColorForId(@DrawableRes int colorToProcess, @NonNull Context context) {
        // The comparisons are checked top to bottom and the first match wins. An ID that matches
        // none of them falls through to null.
        if (colorToProcess == R.drawable.abc_edit_text_material) {
            return ResourceColors.getColor(R.color.abc_tint_edittext, context);
        } else if (colorToProcess == R.drawable.abc_switch_track_mtrl_alpha) {
            return ResourceColors.getColor(R.color.abc_tint_switch_track, context);
        } else if (colorToProcess == R.drawable.abc_switch_thumb_material) {
            // The switch thumb uses three states, with disabled checked before checked. A switch
            // that is both disabled and checked therefore shows the disabled colour.
            int[][] stateArrays = new int[][] {
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_checked},
                    new int[0]
            };

            ColorStateList colorAccent = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            @ColorInt
            int[] colors = new int[3];
            // If the theme's colorSwitchThumbNormal is itself a stateful list, its disabled and
            // default colours are reused. Otherwise both colours are derived from that attribute's
            // single colour.
            if (colorAccent != null && colorAccent.isStateful()) {
                // 优先使用主题属性自带的状态颜色
                colors[0] = colorAccent.getColorForState(new int[]{-android.R.attr.state_enabled}, 0);
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                colors[2] = colorAccent.getDefaultColor();
            } else {
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }

            return new ColorStateList(stateArrays, colors);
        } else if (colorToProcess == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(
                    ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal),
                    context
            );
        } else if (colorToProcess == R.drawable.abc_btn_borderless_material) {
            // The borderless button passes 0 as its base colour. Its default state is therefore
            // fully transparent, and pressed and focused get the blend of the highlight with 0.
            return createColorStateList( 0,
                    context
            );
        } else if (colorToProcess == R.drawable.abc_btn_colored_material) {
            return createColorStateList(
                    ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent),
                    context
            );
        } else if (colorToProcess == R.drawable.abc_spinner_mtrl_am_alpha || colorToProcess == R.drawable.abc_spinner_textfield_background_material) {
            return ResourceColors.getColor(R.color.abc_tint_spinner, context);
        } else if (containsValue(colorToProcess, (int[]) lock)) {
            // The three array lookups need an instance from the int constructor with a type other
            // than 7, because only that constructor stores int arrays in lock, removedListeners
            // and callback. For example, abc_ic_menu_copy_mtrl_am_alpha is in lock, so it resolves
            // to the theme's colorControlNormal list.
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        } else if (containsValue(colorToProcess, (int[]) removedListeners)) {
            return ResourceColors.getColor(R.color.abc_tint_default, context);
        } else if (containsValue(colorToProcess, (int[]) callback)) {
            return ResourceColors.getColor(R.color.abc_tint_btn_checkable, context);
        } else if (colorToProcess == R.drawable.abc_seekbar_thumb_material) {
            return ResourceColors.getColor(R.color.abc_tint_seek_thumb, context);
        }
        // The ID arrays held in labelView, listeners and pendingListeners are never consulted
        // here, so their IDs also return null unless they match one of the checks above.
        return null;
    }

    /**
     * Because the field holds a LinkedHashSet, adding the same listener twice keeps a single entry
     * in its original position. Callers must use an instance from the SequentialWorkerState
     * constructor, where lock is a plain object and the set exists.
     */
    public void addListener(@NonNull ThemeListener listener) {
        synchronized (lock) {
            ((LinkedHashSet<ThemeListener>) removedListeners).add(listener);
        }
    }

    /**
     * 获取监听器列表的快照
     */
    @Contract(" -> new")
    public @NonNull ArrayList<ThemeListener> getListenersCopy() {
        synchronized (lock) {
            // The copy is made while holding the lock, so a caller can iterate the snapshot while
            // other threads keep adding listeners.
            return new ArrayList<>((LinkedHashSet<ThemeListener>) removedListeners);
        }
    }
    @Contract(" -> new")
    public @NonNull ArrayList<ThemeListener> getAllListeners() {
        // Java monitors are reentrant, so the nested getters can take the same lock again. The
        // result lists the contents of listeners first, then those of removedListeners, and a
        // listener present in both sets appears twice.
        synchronized (lock) {
            ArrayList<ThemeListener> list = new ArrayList<>();
            list.addAll(getPendingListenersCopy());
            list.addAll(getListenersCopy());
            return list;
        }
    }

    @Contract(" -> new")
    public @NonNull ArrayList<ThemeListener> getPendingListenersCopy() {
        synchronized (lock) {
            // Nothing in this class adds to the listeners field, so the copy holds only what other
            // code has put into the shared set.
            return new ArrayList<>((LinkedHashSet<ThemeListener>) listeners);
        }
    }

    /**
     * 创建LayerDrawable
     * @param  context  上下文
     * @return 三层进度条
     */
    public static @NonNull LayerDrawable createProgressDrawable(
            @NonNull ResourceManagerInternal styleProcessor,@NonNull Context context, @DimenRes int dimenId) {

        // Both star images are sized to this pixel value. For example, if the dimension resolves
        // to 16 px, a star whose intrinsic size is not exactly 16×16 is redrawn into a new 16×16
        // bitmap.
        @Px final int sizePx = context.getResources().getDimensionPixelSize(dimenId);

        Drawable firstDrawable = styleProcessor.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable secondDrawable = styleProcessor.getDrawable(context, R.drawable.abc_star_half_black_48dp);

        // 进度背景与主进度共用同一张位图，主进度横向平铺
        BitmapDrawable progressBg;
        BitmapDrawable progressTiled;
        // The original drawable is reused only when it is a BitmapDrawable of exactly the target
        // size on both axes. Any other drawable type or size is redrawn.
        if (firstDrawable instanceof BitmapDrawable && firstDrawable.getIntrinsicWidth() == sizePx
                && firstDrawable.getIntrinsicHeight() == sizePx) {
            // 使用原始Bitmap
            progressBg = (BitmapDrawable) firstDrawable;
            // The tiled layer wraps the same bitmap in a separate BitmapDrawable. This lets it
            // repeat horizontally without changing the tile mode of the background layer.
            progressTiled = new BitmapDrawable(progressBg.getBitmap());
        } else {
            // 按目标尺寸重新绘制到新的Bitmap
            Bitmap rawBitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
            // The drawable's bounds are set to the full square before drawing so that it fills the
            // new bitmap. Both layers then wrap this one bitmap.
            Canvas canvas = new Canvas(rawBitmap);
            firstDrawable.setBounds(0, 0, sizePx, sizePx);
            firstDrawable.draw(canvas);
            progressBg = new BitmapDrawable(rawBitmap);
            progressTiled = new BitmapDrawable(rawBitmap);
        }
        // Only the top progress layer repeats along X, so a wide bar shows a row of stars. Its
        // tiles are not repeated vertically.
        progressTiled.setTileModeX(Shader.TileMode.REPEAT);

        // 第二进度(secondDrawable) - 不平铺
        Drawable secondProgress = applyNoTileMode(sizePx, secondDrawable);

        // Layers are drawn in array order, so the tiled progress layer is painted over the
        // half-star layer, which is painted over the background.
        LayerDrawable layerDrawable = new LayerDrawable(
                new Drawable[] { progressBg,secondProgress, progressTiled });

        // 设置图层ID（3层结构：背景层、次进度层、主进度层）
        layerDrawable.setId(0, android.R.id.background);
        // ProgressBar finds its layers by these IDs, which lets it clip the progress and secondary
        // progress layers to the current values.
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);

        return layerDrawable;
    }

    /**
     * This applies the same size rule as the first star but sets no tile mode, so the secondary
     * progress layer is not repeated.
     */
    private static Drawable applyNoTileMode(int sizePx, Drawable secondDrawable) {

        Drawable secondProgress;
        boolean secondIsBitmap = secondDrawable instanceof BitmapDrawable;
        boolean secondNeedsRescaling =
                !secondIsBitmap ||
                        secondDrawable.getIntrinsicWidth() != sizePx ||
                        secondDrawable.getIntrinsicHeight() != sizePx;

        if (secondNeedsRescaling) {
            // 按目标尺寸重新绘制到新的Bitmap
            Bitmap rawBitmap2 = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(rawBitmap2);
            secondDrawable.setBounds(0, 0, sizePx, sizePx);
            secondDrawable.draw(canvas2);
            secondProgress = new BitmapDrawable(rawBitmap2);
        } else {
            // 使用原始Drawable
            BitmapDrawable firstBitmapDrawable2 = (BitmapDrawable) secondDrawable;

            // When no rescaling is needed, the caller's drawable itself becomes the layer rather
            // than a copy.
            secondProgress = firstBitmapDrawable2;
        }
        return secondProgress;
    }

    /**
     * This is a linear scan that returns false for an empty array. A null array throws
     * NullPointerException when the loop starts.
     */
    public static boolean containsValue(int value,int[] values) {
        for (int i : values) {
            if (i == value) return true;
        }
        return false;
    }

    public @NonNull ArrayList<ThemeListener> getRemovedListenersCopy() {
        synchronized (lock) {
            // The copy comes from the set stored in pendingListeners, under the same lock as the
            // other snapshots.
            return new ArrayList<>((LinkedHashSet<ThemeListener>) pendingListeners);
        }
    }

    /**
     * This constructor creates the listener-set instance. Each LinkedHashSet keeps insertion
     * order, and lock is a private monitor object that all the listener methods synchronize on.
     */
    public ThemeManager(SequentialWorkerState initialState) {
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
        this.pendingListeners = new LinkedHashSet<>();
        this.removedListeners = new LinkedHashSet<>();
        this.callback = new ThemeCallback(this);
        this.labelView = initialState;
    }

    public static void applyTint(@NonNull Drawable drawable, @ColorInt int color,@Nullable PorterDuff.Mode mode) {
        // A null mode falls back to SRC_IN, which replaces the drawable's colour while keeping its
        // alpha.
        if (mode == null) mode = PorterDuff.Mode.SRC_IN;

        // mutate gives the drawable its own state, so the colour filter does not spread to other
        // drawables loaded from the same resource.
        Drawable mutate = drawable.mutate();
        mutate.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode));
    }

    /**
     * This constructor and the four that follow store views in the Object fields, so neither the
     * listener methods nor resolveColorForId can use the instances they build. Here all six
     * arguments are kept.
     */
    public ThemeManager(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                        LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView) {
        this.lock = linearLayout;
        this.listeners = linearLayout2;
        this.pendingListeners = linearLayout3;
        this.removedListeners = linearLayout4;
        this.callback = linearLayout5;
        this.labelView = textView;
    }

    /**
     * The ConstraintLayout root is not stored. The clickable lines fill callback, lock,
     * pendingListeners and removedListeners in that order.
     */
    public ThemeManager(ConstraintLayout constraintLayout, TextView textView, SimpleClickableLineLayout clickableLine,
                        SimpleClickableLineLayout clickableLine2, SimpleClickableLineLayout clickableLine3,
                        SimpleClickableLineLayout clickableLine4, KStatusBarView kStatusBarView) {
        this.labelView = textView;
        this.callback = clickableLine;
        this.lock = clickableLine2;
        this.pendingListeners = clickableLine3;
        this.removedListeners = clickableLine4;
        this.listeners = kStatusBarView;
    }

    /**
     * The LinearLayout root is not stored. Edit lines go to pendingListeners and removedListeners,
     * and the status bar goes to listeners.
     */
    public ThemeManager(LinearLayout linearLayout, TextView textView, TextView textView2, KStatusBarView kStatusBarView,
                        SimpleEditLineLayout editLine, SimpleClickableLineLayout clickableLine,
                        SimpleEditLineLayout editLine2) {
        this.labelView = textView;
        this.lock = textView2;
        this.listeners = kStatusBarView;
        this.pendingListeners = editLine;
        this.callback = clickableLine;
        this.removedListeners = editLine2;
    }

    public ThemeManager(ConstraintLayout constraintLayout, SimpleClickableLineLayout clickableLine, EditText editText,
                        SimpleClickableLineLayout clickableLine2, SimpleClickableLineLayout clickableLine3,
                        KStatusBarView kStatusBarView, SimpleEditLineLayout editLine) {
        this.callback = clickableLine;
        this.labelView = editText;
        this.lock = clickableLine2;
        this.removedListeners = clickableLine3;
        this.listeners = kStatusBarView;
        this.pendingListeners = editLine;
    }

    /**
     * Every argument is kept, including the included ViewHolderBinding, which is stored in
     * pendingListeners.
     */
    public ThemeManager(TextView textView, LinearLayout linearLayout, ViewHolderBinding includeBinding,
                        LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3) {
        this.labelView = textView;
        this.listeners = linearLayout;
        this.pendingListeners = includeBinding;
        this.removedListeners = linearLayout2;
        this.lock = textView2;
        this.callback = linearLayout3;
    }

    /**
     * Type 7 and every other value produce two different field layouts. Only the non-7 branch
     * supports resolveColorForId.
     */
    public ThemeManager(int type) {
        switch (type) {
            case 7:
                // With type 7 only the three final fields get ArrayLists, and lock, labelView and
                // pendingListeners stay null.
                listeners = new ArrayList<>();
                removedListeners = new ArrayList<>();
                callback = new ArrayList<>();
                return;
            default:
                // 按着色方式分组的Drawable资源ID
                labelView = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                // The seven IDs in lock resolve to the theme's colorControlNormal list.
                // removedListeners holds two IDs that map to abc_tint_default, and callback holds
                // four that map to abc_tint_btn_checkable.
                lock = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                listeners = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                pendingListeners = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                removedListeners = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                callback = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
        }
    }

}
