package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * A request manager that the app's code can tie to its lifecycle: lifecycleHandle is that lifecycle, which
 * Glide's RequestManager keeps package-private.
 */
public class LifecycleRequestManager extends RequestManager {
    public final LifecycleHandle lifecycleHandle;

    public LifecycleRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.lifecycleHandle = new LifecycleHandle(lifecycle);
    }

    public static final class LifecycleHandle {
        public final Lifecycle lifecycle;

        public LifecycleHandle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void addListener(LifecycleListener listener) {
            lifecycle.addListener(listener);
        }
    }
}
