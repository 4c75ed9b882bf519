/*
 * Shows the picture from the launching Intent's data URI in a crop frame and lets the user confirm
 * or cancel. On confirm it takes the area inside the clip rectangle from the image view's drawing
 * cache, scales it to 200x200, writes it as a JPEG under the app cache directory, and returns that
 * file's URI to the caller with RESULT_OK. Cancel closes the screen without setting a result. The
 * EventBus handler is declared for the main thread and has an empty body.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.base.BaseActivity;

import app.databinding.ActivityClipLayoutBinding;

import app.text.FragmentUtils;

import app.core2.AppUtils;

import app.engine.DecodeUtils;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.internal.Util;

import event.MessageEvent;

import app.util.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.clip.ClipViewLayout;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片裁剪页面
 */
@Route(path = "/main/clip_image_activity")
public final class ClipImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate once every required view is found, and holds the status bar, the clip layout
     * and the two buttons.
     */
    public ActivityClipLayoutBinding binding;

    /**
     * The same ClipViewLayout the binding holds; onClick reads its imageView and clipView to do
     * the crop.
     */
    public ClipViewLayout clipView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_clip_image, null, false);
        // The bottom bar is only checked for being there, and missingId names it if it is absent.
        int missingId = R.id.clip_bottom_bar;
        if ((RelativeLayout) ViewFinder.findChildViewById(R.id.clip_bottom_bar, root) != null) {
            missingId = R.id.confirm_btn_clip_layout;
            TextView confirmButton = (TextView) ViewFinder.findChildViewById(R.id.confirm_btn_clip_layout, root);
            if (confirmButton != null) {
                missingId = R.id.cancel_btn_clip_layout;
                TextView cancelButton = (TextView) ViewFinder.findChildViewById(R.id.cancel_btn_clip_layout, root);
                if (cancelButton != null) {
                    missingId = R.id.clip_view_layout;
                    ClipViewLayout clipLayout = (ClipViewLayout) ViewFinder.findChildViewById(R.id.clip_view_layout, root);
                    if (clipLayout != null) {
                        missingId = R.id.statusBarView;
                        KStatusBarView statusBarView = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, root);
                        if (statusBarView != null) {
                            LinearLayout rootLayout = (LinearLayout) root;
                            binding = new ActivityClipLayoutBinding(rootLayout, confirmButton, cancelButton, clipLayout, statusBarView);
                            setContentView(rootLayout);
                            // true here matches the blue header set just below.
                            setStatusBarLight(true);
                            ((KStatusBarView) binding.statusBar).initMine(R.drawable.ic_left_back, "选择你的头像", "");
                            ((KStatusBarView) binding.statusBar).setBackground(R.color.blue_primary);
                            // clipView is set before the URI is loaded, and onClick relies on it.
                            clipView = (ClipViewLayout) binding.clipLayout;
                            ((TextView) binding.mConfirmBtn).setOnClickListener(this);
                            ((TextView) binding.mCancelBtn).setOnClickListener(this);
                            Uri uri = getIntent().getData();
                            // The URI is logged at error level; a missing data URI would show here
                            // as null.
                            android.util.Log.e("ClipImageActivity", "uri = " + uri);
                            clipView.setVisibility(View.VISIBLE);
                            clipView.setImageSrc(uri);
                            // Reaching this return means every required view was found.
                            return;
                        }
                    }
                }
            }
        }
        // The message names the first required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * 点击监听事件
     *
     * @param v View
     */
    @Override
    public void onClick(@NonNull View v) {
        // The two ids differ, so at most one of these two blocks runs for a tap.
        if (v.getId() == R.id.cancel_btn_clip_layout) finish();
        if (v.getId() == R.id.confirm_btn_clip_layout) {
            // 按裁剪框截取图片，并缩放为200x200
            ClipViewLayout layout = clipView;
            // The drawing cache holds the image view as it is drawn on screen, including any pan
            // and zoom, so clipRect picks pixels in view coordinates.
            layout.imageView.setDrawingCacheEnabled(true);
            layout.imageView.buildDrawingCache();
            Rect clipRect = layout.clipView.getClipRect();
            Bitmap bitmap = null;
            Bitmap clipped = null;
            try {
                // createBitmap throws if the rectangle goes outside the cache bitmap; the catch
                // below then leaves both bitmaps null, and nothing is saved.
                clipped = Bitmap.createBitmap(layout.imageView.getDrawingCache(), clipRect.left, clipRect.top,
                        clipRect.width(), clipRect.height());
                int width = clipped.getWidth();
                int height = clipped.getHeight();
                Matrix matrix = new Matrix();
                float size = 200;
                // x and y are scaled separately, so the result is 200x200 whatever the crop's
                // shape. A 400x300 crop gets factors 0.5 and about 0.667.
                matrix.postScale(size / width, size / height);
                bitmap = Bitmap.createBitmap(clipped, 0, 0, width, height, matrix, false);
            } catch (Exception e) {
                // After a failure the activity stays open with no result set, so the user can try
                // again.
                e.printStackTrace();
            }
            if (clipped != null) {
                // Only the intermediate crop is recycled; bitmap, the scaled copy, is still needed
                // for the write below.
                clipped.recycle();
            }
            // The drawing cache is released whether or not the crop worked.
            layout.imageView.destroyDrawingCache();
            if (bitmap != null) {
                // This builds cache/cropped_file/<current date>/, and mkdirs creates any missing
                // levels; the file name on the next line reuses the same folder.
                File file = new File(getCacheDir(), FragmentUtils.concatThree("cropped_file/", AppUtils.getCurrentDateString(), "/"));
                file.mkdirs();
                // A random id plus ".jpg" under the dated folder keeps each crop in its own file.
                Uri uri = Uri.fromFile(new File(getCacheDir(), DecodeUtils.concat3(FragmentUtils.concatThree("cropped_file/", AppUtils.getCurrentDateString(), "/"), com.bumptech.glide.Observable.randomId(), ".jpg").toString()));
                if (uri != null) {
                    try {
                        // The content resolver accepts this file-scheme URI, so the file is
                        // created on open.
                        OutputStream outputStream = getContentResolver().openOutputStream(uri);
                        if (outputStream != null) {
                            // 将裁剪后的图片保存到文件中
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        }
                        // closeQuietly is called even when the stream is null.
                        Util.closeQuietly(outputStream);
                    } catch (IOException e) {
                        // A failure to open is only logged, and the code then goes on to return
                        // the URI to the caller anyway.
                        android.util.Log.e("android", "Cannot open file: " + uri, e);
                    }
                    // 将保存后的图片路径返回
                    Intent intent = new Intent();
                    // The caller gets the file URI as the result Intent's data.
                    intent.setData(uri);
                    setResult(Activity.RESULT_OK, intent);
                    // finish runs only after setResult, so the caller receives RESULT_OK with the
                    // URI.
                    finish();
                }
            }
        }
    }

    /**
     * 接收订阅的消息事件
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@NonNull MessageEvent messageEvent) {
    }

}
