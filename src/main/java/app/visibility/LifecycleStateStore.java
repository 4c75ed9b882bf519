package app.visibility;

import app.coroutine.result.LazyValue;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import bar.BarConfig;
import bar.BarBackground;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Every map here is keyed by the owner's hashCode as a string. Two live owners with equal hashes
 * share entries, and an entry stays until the owner's ON_DESTROY removes it.
 */
public final class LifecycleStateStore {

    public Context context;

    public final LazyValue fragmentStates;

    public final LazyValue visibilityStates;

    public final LazyValue requestStates;

    public final LazyValue rotationStates;

    public final LazyValue dialogStates;

    public final LazyValue navigationStates;

    public final LazyValue pendingStates;

    public final LazyValue requestMap;

    public LifecycleStateStore() {
        // Field names do not follow the suppliers. fragmentStates gets VENDOR_INFO and
        // visibilityStates gets FRAGMENT_VIEW_FIELD. The other six get AnimatorCollection
        // suppliers.
        ResourceSupplier vendorInfo = ResourceSupplier.VENDOR_INFO;

        // 直接使用 ResourceSupplier 实例构造 LazyValue
        this.fragmentStates = new LazyValue(vendorInfo);

        ResourceSupplier fragmentViewField = ResourceSupplier.FRAGMENT_VIEW_FIELD;
        this.visibilityStates = new LazyValue(fragmentViewField);

        ResourceSupplier requestStatesSupplier = ResourceSupplier.REQUEST_STATES;
        this.requestStates = new LazyValue(requestStatesSupplier);

        ResourceSupplier rotationStatesSupplier = ResourceSupplier.ROTATION_STATES;
        this.rotationStates = new LazyValue(rotationStatesSupplier);

        ResourceSupplier defaultSupplier = ResourceSupplier.DEFAULT;
        this.dialogStates = new LazyValue(defaultSupplier);

        ResourceSupplier navigationStatesSupplier = ResourceSupplier.NAVIGATION_STATES;
        this.navigationStates = new LazyValue(navigationStatesSupplier);

        ResourceSupplier pendingStatesSupplier = ResourceSupplier.PENDING_STATES;
        this.pendingStates = new LazyValue(pendingStatesSupplier);

        ResourceSupplier requestMapSupplier = ResourceSupplier.REQUEST_MAP;
        this.requestMap = new LazyValue(requestMapSupplier);
    }

    /**
     * Writes pendingStates, the same map getOrCreateVisibilityState reads, so these two form a
     * pair.
     */
    public final void putVisibilityState(LifecycleOwner owner, BarConfig value) {
        String key = String.valueOf(owner.hashCode());
        ((Map)this.pendingStates.getValue()).put(key, value);
    }

    // A missing entry yields a fresh default that is not stored
    public final BarConfig getOrCreateRequestState(LifecycleOwner owner) {
        String key = String.valueOf(owner.hashCode());
        Map map = (Map)this.requestMap.getValue();
        BarConfig state = (BarConfig)map.get(key);
        if (state == null) {
            // Edits to this default are lost unless the caller stores it back with
            // putRequestState.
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

    /**
     * The context field must be assigned before this is called. Otherwise throwUninitialized runs,
     * and if it returns, throw null raises a NullPointerException.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    // A missing entry yields a fresh default that is not stored
    public final BarConfig getOrCreateVisibilityState(LifecycleOwner owner) {
        String key = String.valueOf(owner.hashCode());
        Map map = (Map)this.pendingStates.getValue();
        BarConfig state = (BarConfig)map.get(key);
        if (state == null) {
            // Edits to this default are lost unless the caller stores it back with
            // putVisibilityState.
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

    /**
     * Writes requestMap, the same map getOrCreateRequestState reads.
     */
    public final void putRequestState(LifecycleOwner owner, BarConfig value) {
        String key = String.valueOf(owner.hashCode());
        ((Map)this.requestMap.getValue()).put(key, value);
    }
}
