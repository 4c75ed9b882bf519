package app.fragment.init;

import app.chat.ConversationViewModel;
import app.chat.SimpleViewModel;
import app.databinding.DelayedTaskQueue;
import app.extras.CreationExtras;
import app.functions.Provider;
import app.host.ClassActionDetails;
import app.runtime.Intrinsics;
import app.runtime.LambdaBase;
import app.runtime.TypeKey;
import app.runtime.TypeKeys;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ixtalio.qzhuli.ui.fragment.HomeFragment;

/**
 * kind 0 gives a ConversationViewModel scoped to the fragment; any other value gives a
 * SimpleViewModel scoped to its activity, shared by every fragment of that activity.
 */
public final class HomeViewModelProvider extends LambdaBase implements Provider {
    public final int kind;

    public final HomeFragment fragment;

    public HomeViewModelProvider(final HomeFragment fragment, int v) {
        super(0);
        this.kind = v;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HomeFragment owner = this.fragment;
                ViewModelStore store = owner.getViewModelStore();
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkParam(store, "store");
                Intrinsics.checkParam(factory, "factory");
                Intrinsics.checkParam(extras, "defaultCreationExtras");
                DelayedTaskQueue provider = new DelayedTaskQueue(store, factory, extras);
                TypeKey key = TypeKeys.of(ConversationViewModel.class);
                String name = key.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no key can be built for
                // them.
                if (name == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // This key matches the one ViewModelProvider uses for a lookup by class, so it
                // returns the same instance as a get by class on the same store.
                return (ConversationViewModel) provider.get(key,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
            }
            default: {
                // requireActivity throws when the fragment is not attached.
                ClassActionDetails host = this.fragment.requireActivity();
                Intrinsics.checkExpression(host, "requireActivity(...)");
                ViewModelStore store = host.getViewModelStore();
                ViewModelProvider.Factory factory = host.getDefaultViewModelProviderFactory();
                CreationExtras extras = host.getDefaultViewModelCreationExtras();
                Intrinsics.checkParam(store, "store");
                Intrinsics.checkParam(factory, "factory");
                DelayedTaskQueue provider = new DelayedTaskQueue(store, factory, extras);
                TypeKey key = TypeKeys.of(SimpleViewModel.class);
                String name = key.getQualifiedName();
                if (name == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Same key scheme as the fragment branch, but on the activity's store.
                return (SimpleViewModel) provider.get(key,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
            }
        }
    }
}
