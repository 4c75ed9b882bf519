/*
 * Returns a view model for a HomeFragment, with the scope chosen by kind. Kind 0 builds a provider
 * from the fragment's own view model store, default factory and creation extras, and returns its
 * ConversationViewModel. Any other kind does the same with the hosting activity's store, so the
 * SimpleViewModel it returns belongs to the activity rather than to the fragment. In both cases
 * the lookup key is the AndroidX default key prefix joined to the class's qualified name.
 */
package app.fragment.init;

import app.chat.ConversationViewModel;
import app.chat.SimpleViewModel;
import app.databinding.DelayedTaskQueue;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ixtalio.qzhuli.ui.fragment.HomeFragment;

public final class HomeViewModelProvider extends Lambda implements Function0 {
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
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                DelayedTaskQueue provider = new DelayedTaskQueue(store, factory, extras);
                KClass key = Reflection.getOrCreateKotlinClass(ConversationViewModel.class);
                String name = key.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no key can be built for
                // them and the lookup is refused with an exception.
                if (name == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The prefix matches the key form AndroidX uses for default lookups. For example,
                // the name app.chat.ConversationViewModel gives the prefix followed directly by
                // that name.
                return (ConversationViewModel) provider.get(key,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
            }
            default: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch may only run while the fragment has a host activity.
                FragmentActivity host = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(host, "requireActivity(...)");
                ViewModelStore store = host.getViewModelStore();
                ViewModelProvider.Factory factory = host.getDefaultViewModelProviderFactory();
                CreationExtras extras = host.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                DelayedTaskQueue provider = new DelayedTaskQueue(store, factory, extras);
                KClass key = Reflection.getOrCreateKotlinClass(SimpleViewModel.class);
                String name = key.getQualifiedName();
                if (name == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (SimpleViewModel) provider.get(key,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
            }
        }
    }
}
