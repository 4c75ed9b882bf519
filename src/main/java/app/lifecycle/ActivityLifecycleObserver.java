/*
 * Reacts to background and foreground events by switching the state of the process stats on the
 * shared DevicePerformance. A background event sets that state to 0, and a foreground event sets
 * it back to the stats object's renderMode. Both handlers read DeviceInfoHolder.instance on every
 * call instead of keeping a copy, so they act on whichever instance is current. Both do nothing
 * while procStats is null.
 */
package app.lifecycle;

import app.sysinfo.DeviceInfoHolder;
import app.sysinfo.DevicePerformance;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.ha.protocol.lifecycle.LifecycleObserver;

/**
 * Each per-activity callback passes this observer and its arguments unchanged to its own static
 * method on LifecycleObserverDefaults. Only onBackground and onForeground do work here.
 */
public final class ActivityLifecycleObserver implements LifecycleObserver {

	/**
	 * On a background event the state is set to the constant 0. The null check skips the call when
	 * no stats object is attached to the instance.
	 */
	@Override
	public final void onBackground(Activity activity) {
		DevicePerformance ctx = DeviceInfoHolder.instance;
		if (ctx.procStats != null) {
			ctx.procStats.setState(0L);
		}
	}

	/**
	 * Restores the state from renderMode rather than from a constant, so the mode held by the
	 * stats object is put back after a background event set the state to 0. For example, if
	 * renderMode holds 2, the state goes from 0 back to 2.
	 */
	@Override
	public final void onForeground(Activity activity) {
		DevicePerformance ctx = DeviceInfoHolder.instance;
		if (ctx.procStats != null) {
			ctx.procStats.setState(ctx.procStats.renderMode);
		}
	}

	/**
	 * There are 21 activity callbacks: Pre, Post and plain forms for create, destroy, pause,
	 * resume, save state, start and stop. None of them reads or writes procStats here.
	 */
	@Override
	public final void onActivityPreCreated(Activity paramActivity, Bundle paramBundle) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPreCreated(this, paramActivity, paramBundle);
	}

	@Override
	public final void onActivityPostCreated(Activity paramActivity, Bundle paramBundle) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPostCreated(this, paramActivity, paramBundle);
	}

	@Override
	public final void onActivityPreDestroyed(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPreDestroyed(this, paramActivity);
	}

	@Override
	public final void onActivityPostDestroyed(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPostDestroyed(this, paramActivity);
	}

	@Override
	public final void onActivityPrePaused(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPrePaused(this, paramActivity);
	}

	@Override
	public final void onActivityPostPaused(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPostPaused(this, paramActivity);
	}

	@Override
	public final void onActivityPreResumed(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPreResumed(this, paramActivity);
	}

	@Override
	public final void onActivityPostResumed(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPostResumed(this, paramActivity);
	}

	/**
	 * The save-state callbacks pass the Bundle along, as the create callbacks do. The other
	 * activity callbacks take and pass only the Activity.
	 */
	@Override
	public final void onActivityPreSaveInstanceState(Activity paramActivity, Bundle paramBundle) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPreSaveInstanceState(this, paramActivity, paramBundle);
	}

	@Override
	public final void onActivityPostSaveInstanceState(Activity paramActivity, Bundle paramBundle) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPostSaveInstanceState(this, paramActivity, paramBundle);
	}

	@Override
	public final void onActivityPreStarted(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPreStarted(this, paramActivity);
	}

	@Override
	public final void onActivityPostStarted(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPostStarted(this, paramActivity);
	}

	@Override
	public final void onActivityPreStopped(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPreStopped(this, paramActivity);
	}

	@Override
	public final void onActivityPostStopped(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPostStopped(this, paramActivity);
	}

	@Override
	public final void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityCreated(this, paramActivity, paramBundle);
	}

	@Override
	public final void onActivityDestroyed(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityDestroyed(this, paramActivity);
	}

	@Override
	public final void onActivityPaused(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityPaused(this, paramActivity);
	}

	@Override
	public final void onActivityResumed(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityResumed(this, paramActivity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivitySaveInstanceState(this, paramActivity, paramBundle);
	}

	@Override
	public final void onActivityStarted(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityStarted(this, paramActivity);
	}

	@Override
	public final void onActivityStopped(Activity paramActivity) {
		com.alibaba.ha.protocol.lifecycle.LifecycleObserverDefaults.onActivityStopped(this, paramActivity);
	}
}
