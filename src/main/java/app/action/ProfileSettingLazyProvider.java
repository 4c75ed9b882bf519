/*
 * Supplies, by index, either the profile logo image view or the screen's DualStateViewModel, as a
 * no-argument Kotlin function. The view model path follows the androidx ViewModelProvider lookup:
 * it gathers the activity's store, default factory and creation extras and wraps them in a
 * provider object. It then fetches the instance under the same default key androidx builds from
 * the class's qualified name.
 */
package app.action;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.ProfileSettingActivity;

import app.chat.DualStateViewModel;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.databinding.DelayedTaskQueue;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class ProfileSettingLazyProvider extends Lambda implements Function0 {
    public final int index;
    public final ProfileSettingActivity activity;

    public ProfileSettingLazyProvider(ProfileSettingActivity profileSettingActivity, int index) {
        super(0);
        this.index = index;
        this.activity = profileSettingActivity;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the logo view; every other index returns the view model.
        switch (this.index) {
            case 0:
                // Returns null if the content view is not yet set or lacks this id.
                return (ImageView) this.activity.findViewById(R.id.IMAGEPROFILELOGO);
            default:
                ComponentActivity componentActivity = this.activity;
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                // Store and factory must be non-null; the creation extras are passed on without a
                // check.
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                DelayedTaskQueue delayedTaskQueue = new DelayedTaskQueue(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DualStateViewModel.class);
                String qualifiedName = orCreateKotlinClass.getQualifiedName();
                if (qualifiedName != null) {
                    // The key is the androidx default prefix followed by the qualified name, so
                    // here it is that prefix plus ":app.chat.DualStateViewModel".
                    return (DualStateViewModel) delayedTaskQueue.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
                }
                // getQualifiedName returns null only for local or anonymous classes, which cannot
                // be keyed this way.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
