package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * A request manager that the app's code can tie to its lifecycle: b is that lifecycle, which
 * Glide's RequestManager keeps package-private.
 */
public class const__2 extends RequestManager {
    public final LifecycleHandle b;

    public const__2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.b = new LifecycleHandle(lifecycle);
    }

    public static final class LifecycleHandle {
        public final Lifecycle lifecycle;

        public LifecycleHandle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void for__3(LifecycleListener listener) {
            lifecycle.addListener(listener);
        }
    }
}
