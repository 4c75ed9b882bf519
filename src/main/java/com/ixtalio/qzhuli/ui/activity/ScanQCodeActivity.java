/*
 * Runs a portrait camera screen that scans codes, and also decodes a code from an image returned
 * to the activity under request code 101. onCreate hands off to initViews, which builds a
 * CameraScanner around the preview view, configures it and calls startCamera. startCamera either
 * sizes and binds the shared camera provider, or asks for the camera permission under code 134;
 * onRequestPermissionsResult then retries or closes the screen. onActivityResult turns the
 * returned Uri into a file path, downsamples the image and runs a multi-format reader over it,
 * showing the text or a failure toast. onDestroy stops the scanner, unregisters its sensor
 * listener, closes its session and unbinds the camera.
 */
package com.ixtalio.qzhuli.ui.activity;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;
import app.action.ScanQCodeClickListener;
import barcode.DecodeResult;
import app.barcode.HybridBinarizerWrapper;
import app.barcode.MultiFormatReader;
import app.barcode.RgbLuminanceSource;
import app.cache4.CameraExecutorTask;
import app.camera.provider.CameraProvider;
import app.camera.ratio.AspectRatio;
import app.camera.size.ItemRef;
import app.common.CommonUtils2;
import androidx.activity.ComponentActivity;
import app.res.ResourceColors;
import app.futures.FutureUtils;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.ixtalio.qzhuli.R;
import executor.ModeExecutor;
import app.concurrent.resolver.ResolverTask;
import app.helper.ContextCallable;
import app.toast.ToastUtil;
import app.scan.CameraScanner;
import app.scan.hints.ScanHints;
import app.scan.options.ScanOptions;
import app.sensor.ScanCallbackHandler;
import app.sensor.ScanSession;
import app.text.format.ContextHolder;
import app.text.format.ScannerRunnable;
import app.util.ViewFinder;
import app.util.ViewUtils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.logx.LogX;
import com.king.view.viewfinderview.ViewfinderView;

import java.util.Arrays;
import java.util.EnumMap;

@Route(path = "/main/scan_QCode_activity")
public final class ScanQCodeActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the last path resolved in onActivityResult; it is overwritten with null when the Uri
     * cannot be resolved.
     */
    public String picturePath = "";

    public PreviewView previewView;

    public View clickableView;

    /**
     * Created in initViews; startCamera and onDestroy both check it for null before use.
     */
    public CameraScanner cameraScanner;

    @Override
    public final void onActivityResult(int i6, int i7, Intent intent) {
        super.onActivityResult(i6, i7, intent);
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored.
        if (i7 == -1) {
            if (i6 == 101 && intent != null && intent.getData() != null) {
                Uri data = intent.getData();
                String filePathFromUri = null;
                // Document Uris are resolved by provider authority; plain content Uris are queried
                // directly, and file Uris use their path.
                if (DocumentsContract.isDocumentUri(this, data)) {
                    if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                        // External storage ids have the form "volume:relative path", e.g.
                        // "primary:DCIM/a.jpg" becomes the external storage directory plus
                        // "/DCIM/a.jpg". Volumes other than primary leave the path null.
                        String[] split = DocumentsContract.getDocumentId(data).split(":");
                        String lowerCase = split[0];
                        if ("primary".equalsIgnoreCase(lowerCase)) {
                            filePathFromUri = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                        // The downloads document id must parse as a long, which is appended to the
                        // public downloads content URI.
                        // An id that does not parse leaves the path null.
                        try {
                            filePathFromUri = CommonUtils2.getFilePathFromUri(this, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(data))), null, null);
                        } catch (NumberFormatException e) {
                            LogX.w(e);
                        }
                    } else if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                        // Media ids have the form "type:number", e.g. "image:42". The type picks
                        // the MediaStore table and the number is matched against "_id"; an unknown
                        // type passes a null Uri.
                        String[] split2 = DocumentsContract.getDocumentId(data).split(":");
                        String str = split2[0];
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        if (!"image".equals(str)) {
                            if ("video".equals(str)) {
                                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(str)) {
                                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            } else {
                                uri = null;
                            }
                        }
                        filePathFromUri = CommonUtils2.getFilePathFromUri(this, uri, "_id=?", new String[]{split2[1]});
                    }
                } else if ("content".equalsIgnoreCase(data.getScheme())) {
                    filePathFromUri = CommonUtils2.getFilePathFromUri(this, data, null, null);
                } else if ("file".equalsIgnoreCase(data.getScheme())) {
                    filePathFromUri = data.getPath();
                }
                // A null or empty path ends handling here without any toast.
                this.picturePath = filePathFromUri;
                if (TextUtils.isEmpty(filePathFromUri)) {
                    return;
                }
                String path = this.picturePath;
                EnumMap hints = ScanHints.qrHints;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the image bounds, so the sample size can be chosen
                // before any pixels are allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                float f = options.outWidth;
                float f2 = options.outHeight;
                // The sample size is the larger of width/480 and height/640, truncated. For
                // example, 1920x2560 gives max(4, 4) = 4, about 480x640. 3000x1000 gives 6 from
                // the width alone. BitmapFactory applies powers of two, so it may scale by less
                // than the value set.
                int i8 = 1;
                if (f > 480.0f) {
                    i8 = (int) (f / 480.0f);
                }
                if (f2 > 640.0f) {
                    i8 = Math.max(i8, (int) (f2 / 640.0f));
                }
                if (i8 <= 0) {
                    i8 = 1;
                }
                options.inSampleSize = i8;
                options.inJustDecodeBounds = false;
                Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
                // A file that cannot be decoded shows the "解析失败" (parse failed) toast, the same
                // message used when no code is found.
                if (decodeFile == null) {
                    ToastUtil.show(getApplicationContext(), "解析失败");
                    return;
                }
                int width = decodeFile.getWidth();
                int height = decodeFile.getHeight();
                // Pixels are copied row by row with a stride equal to the width, which gives the
                // layout RgbLuminanceSource receives.
                int[] iArr = new int[width * height];
                decodeFile.getPixels(iArr, 0, decodeFile.getWidth(), 0, 0, decodeFile.getWidth(), decodeFile.getHeight());
                RgbLuminanceSource rgbLuminanceSource = new RgbLuminanceSource(width, height, iArr);
                MultiFormatReader multiFormatReader = new MultiFormatReader();
                DecodeResult decodeResult = null;
                try {
                    multiFormatReader.setHints(hints);
                    // A null first result triggers a second attempt with the same luminance source
                    // wrapped in HybridBinarizerWrapper.
                    decodeResult = ViewUtils.executeWithFallback(multiFormatReader, rgbLuminanceSource);
                    if (decodeResult == null) {
                        decodeResult = ViewUtils.executeWithFallback(multiFormatReader, new HybridBinarizerWrapper(rgbLuminanceSource));
                    }
                } catch (Exception e) {
                    LogX.w(e);
                } finally {
                    // The reader is reset in finally, so its state is cleared whether decoding
                    // succeeded, returned null or threw.
                    multiFormatReader.reset();
                }
                String text = null;
                if (decodeResult != null) {
                    text = decodeResult.text;
                }
                // An empty decoded text is treated as a failure, like a null result.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(getApplicationContext(), "解析失败");
                } else {
                    ToastUtil.show(getApplicationContext(), text);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is fixed before initViews, so the size calculation in startCamera reads
        // portrait display metrics.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initViews calls super.onCreate and setContentView itself, so onCreate must not call
        // super.onCreate again. The findViewById calls below depend on the layout it sets.
        initViews(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        findViewById(R.id.tv_album).setOnClickListener(new ScanQCodeClickListener(this, 0));
        findViewById(R.id.iv_close).setOnClickListener(new ScanQCodeClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Teardown order: stop scanning, release the overlay, unregister the sensor listener,
        // close the session, then unbind every camera use case.
        CameraScanner scanner = this.cameraScanner;
        if (scanner != null) {
            scanner.scanning = false;
            scanner.overlayView = null;
            ScanCallbackHandler sensorListener = scanner.sensorListener;
            if (sensorListener != null) {
                SensorManager sensorManager = sensorListener.sensorManager;
                // The listener is unregistered only when both a manager and a sensor were
                // obtained.
                if (sensorManager != null && sensorListener.sensor != null) {
                    sensorManager.unregisterListener(sensorListener);
                }
            }
            ScanSession session = scanner.session;
            if (session != null) {
                session.close();
            }
            ListenableFuture cameraFuture = scanner.cameraFuture;
            if (cameraFuture != null) {
                // Future.get blocks until the provider future completes. Any failure, including a
                // failed or cancelled future, is only logged so that super.onDestroy still runs.
                try {
                    ((CameraProvider) cameraFuture.get()).unbindAll();
                } catch (Exception e) {
                    LogX.e(e);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // 134 is the request code used in startCamera.
        if (i == 134) {
            for (int i2 = 0; i2 < permissions.length; i2++) {
                // A grant result of 0 is PERMISSION_GRANTED. The first granted camera entry
                // restarts the camera. A denial, or empty arrays when the request is interrupted,
                // closes the screen.
                if ("android.permission.CAMERA".equals(permissions[i2]) && grantResults[i2] == 0) {
                    startCamera();
                    return;
                }
            }
            finish();
        }
    }

    /**
     * Called only from onCreate. It performs the activity's super.onCreate, sets the layout and
     * ends by starting the camera.
     */
    public final void initViews(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scan_qcode);
        ViewfinderView viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        this.previewView = (PreviewView) findViewById(R.id.preview_view);
        View findViewById = findViewById(R.id.iv_flashlight);
        this.clickableView = findViewById;
        // The flashlight view is optional. The sensor listener is enabled only when this view
        // exists, since it becomes the scanner's overlay.
        if (findViewById != null) {
            findViewById.setOnClickListener(new ScanQCodeClickListener(this, 2));
        }
        CameraScanner scanner = new CameraScanner(this, this.previewView);
        this.cameraScanner = scanner;
        ScanOptions scanOptions = new ScanOptions();
        scanOptions.enabled = true;
        scanOptions.threshold = 0.8f;
        // Live scanning uses productHints, while the image path in onActivityResult uses qrHints.
        scanOptions.hints = ScanHints.productHints;
        scanOptions.reader = new MultiFormatReader();
        scanner.options = scanOptions;
        View view = this.clickableView;
        scanner.overlayView = view;
        ScanCallbackHandler sensorListener = scanner.sensorListener;
        if (sensorListener != null) {
            sensorListener.enabled = view != null;
        }
        scanner.activity = this;
        ScanSession session = scanner.session;
        if (session != null) {
            session.active = true;
        }
        // Started last so the options, overlay and session flags are already set on the scanner.
        startCamera();
    }

    public final void startCamera() {
        if (this.cameraScanner != null) {
            // 0 is PERMISSION_GRANTED.
            if (ResourceColors.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
                CameraScanner scanner = this.cameraScanner;
                // Sizes are computed once per scanner and reused on later calls, for example after
                // a permission grant.
                if (scanner.sizeConfig == null) {
                    Context context = scanner.context;
                    ItemRef sizeConfig = new ItemRef();
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int widthPixels = displayMetrics.widthPixels;
                    int heightPixels = displayMetrics.heightPixels;
                    LogX.d("displayMetrics: %dx%d", Integer.valueOf(widthPixels), Integer.valueOf(heightPixels));
                    AspectRatio ratio16By9 = AspectRatio.RATIO_16_9;
                    AspectRatio ratio4By3 = AspectRatio.RATIO_4_3;
                    // In portrait, the ratio is height/width and picks whichever of 4:3 or 16:9 is
                    // closer. For 1080x2400, f = 2.222 is 0.444 from 16:9 and 0.889 from 4:3, so
                    // 16:9 is chosen. The preview becomes 1080x2400. Width 1080 is not above 1080,
                    // so the analysis size uses min(1080, 720) = 720, giving 720x1600.
                    if (widthPixels < heightPixels) {
                        float f = (float) heightPixels / widthPixels;
                        sizeConfig.shortSide = Math.min(widthPixels, 1080);
                        if (Math.abs(f - 1.3333334f) < Math.abs(f - 1.7777778f)) {
                            sizeConfig.ratio = ratio4By3;
                        } else {
                            sizeConfig.ratio = ratio16By9;
                        }
                        sizeConfig.previewSize = new Size(sizeConfig.shortSide, Math.round(sizeConfig.shortSide * f));
                        if (widthPixels > 1080) {
                            sizeConfig.longSide = 1080;
                        } else {
                            sizeConfig.longSide = Math.min(widthPixels, 720);
                        }
                        sizeConfig.analysisSize = new Size(sizeConfig.longSide, Math.round(sizeConfig.longSide * f));
                    } else {
                        // The landscape branch mirrors the portrait one, with the height as the
                        // capped side and width/height as the ratio.
                        sizeConfig.shortSide = Math.min(heightPixels, 1080);
                        float f2 = (float) widthPixels / heightPixels;
                        if (Math.abs(f2 - 1.3333334f) < Math.abs(f2 - 1.7777778f)) {
                            sizeConfig.ratio = ratio4By3;
                        } else {
                            sizeConfig.ratio = ratio16By9;
                        }
                        sizeConfig.previewSize = new Size(Math.round(sizeConfig.shortSide * f2), sizeConfig.shortSide);
                        if (heightPixels > 1080) {
                            sizeConfig.longSide = 1080;
                        } else {
                            sizeConfig.longSide = Math.min(heightPixels, 720);
                        }
                        sizeConfig.analysisSize = new Size(Math.round(sizeConfig.longSide * f2), sizeConfig.longSide);
                    }
                    scanner.sizeConfig = sizeConfig;
                }
                ComponentActivity hostContext = scanner.context;
                CameraProvider provider = CameraProvider.INSTANCE;
                Object lock = provider.lock;
                com.google.common.util.concurrent.ListenableFuture initFuture;
                // The provider's initialisation future is created once and shared
                synchronized (lock) {
                    initFuture = provider.initFuture;
                    if (initFuture == null) {
                        ContextCallable callable = new ContextCallable(hostContext);
                        initFuture = CallbackToFutureAdapter.getFuture(new ResolverTask(provider, 11, callable));
                        provider.initFuture = initFuture;
                    }
                }
                ContextHolder contextHolder = new ContextHolder(4, hostContext);
                // The camera task runs on the direct executor once initialisation finishes. The
                // ScannerRunnable listener runs on the main thread. The future is kept on the
                // scanner so onDestroy can unbind through it.
                ModeExecutor executor = ViewFinder.directExecutor();
                (scanner.cameraFuture = FutureUtils.transform(initFuture, new CameraExecutorTask(4, contextHolder), executor))
                        .addListener(new ScannerRunnable(13, scanner), ResourceColors.getMainExecutor(scanner.context));
            } else {
                String[] permissions = {"android.permission.CAMERA"};
                LogX.d("requestPermissions: %s", Arrays.toString(permissions));
                // The result arrives in onRequestPermissionsResult under code 134.
                ResourceColors.requestPermissions(this, permissions, 134);
            }
        }
    }
}
