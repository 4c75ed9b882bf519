/*
 * Keeps per-owner bar state in maps keyed by String.valueOf(owner.hashCode()), plus a context that
 * must be assigned from outside. Each Lazy runs its ResourceSupplier variant only on the first
 * getValue, so nothing is allocated until first use. The methods work in pairs: putVisibilityState
 * and getOrCreateVisibilityState share pendingStates, and putRequestState and
 * getOrCreateRequestState share requestMap.
 */
package app.visibility;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import bar.BarConfig;
import bar.BarBackground;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LifecycleStateStore {

    /**
     * Must be assigned before getContext is called; while it is null, getContext throws
     * UninitializedPropertyAccessException.
     */
    public Context context;

    /**
     * Backed by the VENDOR_INFO variant, so its value is a RomType, not a map.
     */
    public final Lazy fragmentStates;

    /**
     * Its value is Fragment's reflected mView field, already made accessible.
     */
    public final Lazy visibilityStates;

    public final Lazy requestStates;

    public final Lazy rotationStates;

    public final Lazy dialogStates;

    public final Lazy navigationStates;

    /**
     * Despite its name, this map backs the visibility-state pair of methods.
     */
    public final Lazy pendingStates;

    public final Lazy requestMap;

    /**
     * Kotlin's lazy(initializer) uses synchronized mode, so each supplier runs at most once even
     * when several threads read the value.
     */
    public LifecycleStateStore() {
        ResourceSupplier vendorInfo = ResourceSupplier.VENDOR_INFO;

        // 直接使用 ResourceSupplier 实例构造 Lazy
        this.fragmentStates = LazyKt.lazy(vendorInfo);

        ResourceSupplier fragmentViewField = ResourceSupplier.FRAGMENT_VIEW_FIELD;
        this.visibilityStates = LazyKt.lazy(fragmentViewField);

        ResourceSupplier requestStatesSupplier = ResourceSupplier.REQUEST_STATES;
        this.requestStates = LazyKt.lazy(requestStatesSupplier);

        ResourceSupplier rotationStatesSupplier = ResourceSupplier.ROTATION_STATES;
        this.rotationStates = LazyKt.lazy(rotationStatesSupplier);

        // dialogStates uses the DEFAULT variant, which builds the same empty collection type as
        // the other maps.
        ResourceSupplier defaultSupplier = ResourceSupplier.DEFAULT;
        this.dialogStates = LazyKt.lazy(defaultSupplier);

        ResourceSupplier navigationStatesSupplier = ResourceSupplier.NAVIGATION_STATES;
        this.navigationStates = LazyKt.lazy(navigationStatesSupplier);

        ResourceSupplier pendingStatesSupplier = ResourceSupplier.PENDING_STATES;
        this.pendingStates = LazyKt.lazy(pendingStatesSupplier);

        ResourceSupplier requestMapSupplier = ResourceSupplier.REQUEST_MAP;
        this.requestMap = LazyKt.lazy(requestMapSupplier);
    }

    public final void putVisibilityState(LifecycleOwner owner, BarConfig value) {
        // Any earlier entry for the same key is overwritten.
        String key = String.valueOf(owner.hashCode());
        ((Map)this.pendingStates.getValue()).put(key, value);
    }

    // A missing entry yields a fresh default that is not stored
    public final BarConfig getOrCreateRequestState(LifecycleOwner owner) {
        String key = String.valueOf(owner.hashCode());
        Map map = (Map)this.requestMap.getValue();
        BarConfig state = (BarConfig)map.get(key);
        // The default has both backgrounds transparent, fitWindow true and light false. Changes to
        // it are lost unless they are put back with putRequestState.
        if (state == null) {
            state = new BarConfig();
            state.background = BarBackground.newInstance();
            state.secondaryBackground = BarBackground.newInstance();
            state.background.transparent();
            state.secondaryBackground.transparent();
            state.fitWindow = true;
            state.light = false;
        }
        return state;
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // This call always throws, so the throw below only ends the method and is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    // A missing entry yields a fresh default that is not stored
    public final BarConfig getOrCreateVisibilityState(LifecycleOwner owner) {
        String key = String.valueOf(owner.hashCode());
        Map map = (Map)this.pendingStates.getValue();
        BarConfig state = (BarConfig)map.get(key);
        // Same default as getOrCreateRequestState, but this one is not kept unless it is stored
        // with putVisibilityState.
        if (state == null) {
            state = new BarConfig();
            state.background = BarBackground.newInstance();
            state.secondaryBackground = BarBackground.newInstance();
            state.background.transparent();
            state.secondaryBackground.transparent();
            state.fitWindow = true;
            state.light = false;
        }
        return state;
    }

    public final void putRequestState(LifecycleOwner owner, BarConfig value) {
        String key = String.valueOf(owner.hashCode());
        ((Map)this.requestMap.getValue()).put(key, value);
    }
}
