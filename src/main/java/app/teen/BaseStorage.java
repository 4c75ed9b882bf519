/*
 * Keeps one untyped store object and lets each method cast it to the type that method needs. The
 * put methods use MMKV, recycle uses a deque of Poolable items, build uses a FileLoader.FileOpener
 * and isAvailable uses a SoftReference. The camera control methods cast it to
 * CameraControlInternal and simply forward to it. A call whose expected type does not match what
 * the constructor stored throws ClassCastException, so each instance supports only the methods
 * matching its store.
 */
package app.teen;

import android.graphics.Rect;

import com.tencent.mmkv.MMKV;

import default_.FocusMeteringAction;

import registry.InteropConfig;
import registry.SessionConfigBuilder;
import registry.CameraControlInternal;

import i1.Poolable;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class BaseStorage implements CameraControlInternal, ModelLoaderFactory {

    public Object store;

    // Many callers read the MMKV store under this name.
    public MMKV mmkv;

    public BaseStorage(Object store) {
        this.store = store;
    }

    public BaseStorage(String mmkvId) {
        // Opens the MMKV instance for this ID in multi-process mode and also exposes it through
        // mmkv; the other constructors leave mmkv null.
        store = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        mmkv = (MMKV) store;
    }

    public BaseStorage() {
    }

    public abstract void addObserver(s0.StorageObserver observer);

    public void recycle(Poolable item) {
        ArrayDeque<Poolable> data = (ArrayDeque<Poolable>) store;
        // Caps the pool at 20 items: with 19 queued the item is added, with 20 it is dropped.
        if (data.size() < 20) {
            data.offer(item);
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory options) {
        return new FileLoader((FileLoader.FileOpener) store);
    }

    /**
     * Does nothing; the store is neither closed nor released here.
     */
    @Override
    public void teardown() {
    }


    public boolean isAvailable() {
        SoftReference<?> ref = (SoftReference<?>) store;
        // False both when no reference is stored and when its referent has been cleared.
        return ref != null && ref.get() != null;
    }

    @Override
    public void clearInteropConfig() {
        ((CameraControlInternal) store).clearInteropConfig();
    }


    public abstract void close();

    @Override
    public ListenableFuture setZoomRatio(float scale) {
        return ((CameraControlInternal) store).setZoomRatio(scale);
    }

    @Override
    public Rect getSensorRect() {
        return ((CameraControlInternal) store).getSensorRect();
    }

    @Override
    public void setFlashMode(int level) {
        ((CameraControlInternal) store).setFlashMode(level);
    }

    @Override
    public void addZslConfig(SessionConfigBuilder sink) {
        ((CameraControlInternal) store).addZslConfig(sink);
    }

    @Override
    public ListenableFuture startFocusAndMetering(FocusMeteringAction request) {
        return ((CameraControlInternal) store).startFocusAndMetering(request);
    }

    @Override
    public InteropConfig getInteropConfig() {
        return ((CameraControlInternal) store).getInteropConfig();
    }

    @Override
    public ListenableFuture enableTorch(boolean enabled) {
        return ((CameraControlInternal) store).enableTorch(enabled);
    }

    @Override
    public void addInteropConfig(InteropConfig value) {
        ((CameraControlInternal) store).addInteropConfig(value);
    }

    public void putString(String key, String value) {
        MMKV mmkv = (MMKV) store;
        mmkv.encode(key, value);
    }

    /**
     * Takes the value before the key, unlike putString and putBoolean.
     */
    public void putInt(int value, String key) {
        MMKV mmkv = (MMKV) store;
        mmkv.encode(key, value);
    }

    public void putBoolean(String key, boolean value) {
        MMKV mmkv = (MMKV) store;
        mmkv.encode(key, value);
    }

}
