package app.teen;

import android.graphics.Rect;

import com.tencent.mmkv.MMKV;

import default_.throws__2;

import registry.finally__2;
import registry.n_2;
import registry.while__2;

import i1.Poolable;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Wraps one untyped store, and each method casts it to the type it needs. Calling a method that
 * does not match the store's real type throws ClassCastException.
 */
public abstract class BaseStorage implements while__2, ModelLoaderFactory {

    public Object store;

    // Many callers read the MMKV store under this name.
    public MMKV mmkv;

    public BaseStorage(Object store) {
        this.store = store;
    }

    public BaseStorage(String mmkvId) {
        // Multi-process mode lets other processes of the app open the same MMKV id.
        store = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        mmkv = (MMKV) store;
    }

    public BaseStorage() {
    }

    public abstract void addObserver(s0.StorageObserver observer);

    public void recycle(Poolable item) {
        ArrayDeque<Poolable> data = (ArrayDeque<Poolable>) store;
        // Keeps at most 20 pooled items; any offered beyond that are dropped.
        if (data.size() < 20) {
            data.offer(item);
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory options) {
        return new FileLoader((FileLoader.FileOpener) store);
    }

    @Override
    public void teardown() {
    }


    public boolean isAvailable() {
        SoftReference<?> ref = (SoftReference<?>) store;
        // True only while the reference exists and has not been cleared.
        return ref != null && ref.get() != null;
    }

    @Override
    public void break__3() {
        ((while__2) store).break__3();
    }


    public abstract void close();

    @Override
    public ListenableFuture catch__3(float scale) {
        return ((while__2) store).catch__3(scale);
    }

    @Override
    public Rect class__3() {
        return ((while__2) store).class__3();
    }

    @Override
    public void const__3(int level) {
        ((while__2) store).const__3(level);
    }

    @Override
    public void goto__3(n_2 sink) {
        ((while__2) store).goto__3(sink);
    }

    @Override
    public ListenableFuture if__3(throws__2 request) {
        return ((while__2) store).if__3(request);
    }

    @Override
    public finally__2 new__3() {
        return ((while__2) store).new__3();
    }

    @Override
    public ListenableFuture return__3(boolean enabled) {
        return ((while__2) store).return__3(enabled);
    }

    @Override
    public void super__3(finally__2 value) {
        ((while__2) store).super__3(value);
    }

    public void putString(String key, String value) {
        MMKV mmkv = (MMKV) store;
        mmkv.encode(key, value);
    }

    /**
     * The argument order is value then key, unlike putString and putBoolean.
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
