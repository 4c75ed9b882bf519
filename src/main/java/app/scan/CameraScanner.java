package app.scan;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.camera.view.PreviewView;

import app.barcode.HybridBinarizerWrapper;
import app.camera.size.ItemRef;
import app.imaging.core.LuminanceSource;
import app.scan.options.ScanOptions;
import app.sensor.ScanCallbackHandler;
import app.sensor.ScanSession;
import app.toast.ToastUtil;
import app.util.ViewUtils;

import barcode.DecodeResult;

import camera.ScannerState;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.PlanarYUVLuminanceSource;

import listener.OrientationListener;

/**
 * The camera side of the QR screen, as ZXingLite's camera scan: the screen's decode options, the
 * beep, and the light sensor that shows the torch button in the dark. The camera analysis hands
 * it each frame; the first text decoded beeps, shows as the picture's text does (or 解析失败), and
 * finishes the screen. The camera is a device: here frames come only from whoever hands them in.
 */
public final class CameraScanner implements OrientationListener {
    public final ComponentActivity context;
    public final PreviewView previewView;
    public final ScanCallbackHandler sensorListener = new ScanCallbackHandler();
    public final ScanSession session;
    public ScanOptions options;
    /** the torch button, shown while it is dark */
    public View overlayView;
    /** the screen the result is handed to */
    public Activity activity;
    public ItemRef sizeConfig;
    /** the bound camera, once there is one */
    public ScannerState state;
    public ListenableFuture<?> cameraFuture;
    public volatile boolean scanning = true;

    public CameraScanner(ComponentActivity context, PreviewView previewView) {
        this.context = context;
        this.previewView = previewView;
        this.session = new ScanSession(context);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorListener.sensorManager = sensorManager;
        sensorListener.listener = this;
        if (sensorManager != null) {
            sensorListener.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (sensorListener.sensor != null) {
                sensorManager.registerListener(sensorListener, sensorListener.sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public boolean isTorchOn() {
        return state != null && state.camera.control.torchOn;
    }

    @Override
    public void onDarkChanged(boolean dark) {
        View torch = overlayView;
        if (torch != null && (dark || !isTorchOn())) {
            torch.setVisibility(dark ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Decodes one camera frame, its luminance (Y) plane of width x height, over the central square
     * the options give, as the picture decoder does; null while nothing is found.
     */
    public DecodeResult analyze(byte[] luminance, int width, int height) {
        ScanOptions options = this.options;
        if (!scanning || options == null || options.reader == null) {
            return null;
        }
        int side = Math.max(1, (int) (Math.min(width, height) * options.threshold));
        LuminanceSource source = new LuminanceSource(new PlanarYUVLuminanceSource(luminance, width, height,
                (width - side) / 2, (height - side) / 2, side, side, false));
        if (options.reader.readers == null) {
            options.reader.setHints(options.hints);
        }
        DecodeResult result;
        try {
            result = ViewUtils.executeWithFallback(options.reader, source);
            if (result == null && options.enabled) {
                result = ViewUtils.executeWithFallback(options.reader, new HybridBinarizerWrapper(source));
            }
        } finally {
            options.reader.reset();
        }
        if (result == null || result.text == null || !scanning) {
            return null;
        }
        scanning = false;
        session.start();
        Activity screen = activity;
        if (screen != null) {
            String text = result.text;
            screen.runOnUiThread(() -> {
                ToastUtil.show(screen.getApplicationContext(), TextUtils.isEmpty(text) ? "解析失败" : text);
                screen.finish();
            });
        }
        return result;
    }
}
