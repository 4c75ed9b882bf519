package com.zenranor.im.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.image2.MorphState;
import app.image2.ProgressUpdater;

/**
 * The chat's image view: it shows the picture of currentUri, draws the loading drawable while a
 * download runs (progress) and morphs a picture in when it arrives.
 */
public class IMImageView extends AppCompatImageView {

    /** The uri the view shows or waits for; late results for another uri are dropped. */
    public Uri currentUri;

    /** The running download of currentUri, null when none runs. */
    public ProgressUpdater progress;

    public boolean attached;

    public Drawable progressDrawable;

    public MorphState morphState;
    public RectF morphBounds;
    public Interpolator morphInterpolator;

    public IMImageView(Context context) {
        super(context);
    }

    public IMImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static boolean isSameUri(Uri uri, Uri other) {
        return uri == null ? other == null : uri.equals(other);
    }

    public void setLoadingDrawable(Drawable drawable) {
        if (progressDrawable != null) {
            progressDrawable.setCallback(null);
        }
        progressDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        invalidate();
    }

    public void showLoadError(Throwable error, boolean animate) {
        Log.w("IMImageView", "load failed: " + currentUri, error);
        progress = null;
        setImageResource(android.R.drawable.ic_menu_report_image);
    }

    /**
     * A load's answer from a worker thread (BitmapLoadTask): the picture (a drawable), or why it failed. It
     * is shown on the main thread if the view still waits for the uri it was loaded for.
     */
    public void postResult(Object result, boolean animate) {
        Uri uri = currentUri;
        post(() -> {
            if (!isSameUri(uri, currentUri)) {
                return;
            }
            if (result instanceof Throwable) {
                showLoadError((Throwable) result, animate);
            } else {
                progress = null;
                setImage((Drawable) result);
            }
        });
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == progressDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable loading = progressDrawable;
        if (progress != null && loading != null) {
            // A square in the middle, a third of the shorter side.
            int side = Math.min(getWidth(), getHeight()) / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            loading.setBounds(left, top, left + side, top + side);
            loading.draw(canvas);
            if (loading.getLevel() == 0) {
                // No progress reported yet: the drawable pulses, one step a frame.
                postInvalidateOnAnimation();
            }
        }
    }

    /** The picture the view shows. */
    public Drawable getImage() {
        return getDrawable();
    }

    public void setImage(Drawable image) {
        setImageDrawable(image);
    }

    /**
     * Reads the downloaded picture at uri (a file uri); with fit, a large picture is read at a smaller
     * sample size so it is no bigger than twice the view. Null when the file can't be read.
     */
    public Drawable decode(Uri uri, boolean fit) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (fit && getWidth() > 0 && getHeight() > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= getWidth() * 2 && options.outHeight / (sample * 2) >= getHeight() * 2) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
    }
}
