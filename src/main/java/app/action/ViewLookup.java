/*
 * Supplies values for a ProfileInfoActivity without arguments, with kind selecting what is
 * produced. Kinds 0 to 2 find the avatar image, header text and action text views by id. Any other
 * kind obtains the screen's FriendViewModel from the activity's own ViewModelStore. The view
 * lookups go through findViewById, so they return null until a layout holding those ids is set.
 */
package app.action;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.ProfileInfoActivity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.chat.FriendViewModel;
import app.databinding.DelayedTaskQueue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Arity 0 is passed to Lambda to match Function0.
 */
public final class ViewLookup extends Lambda implements Function0 {
    public final int kind;
    public final ProfileInfoActivity activity;

    public ViewLookup(ProfileInfoActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ImageView) this.activity.findViewById(R.id.avatarImage);
            case 1:
                return (TextView) this.activity.findViewById(R.id.headerText);
            case 2:
                return (TextView) this.activity.findViewById(R.id.actionText);
            default:
                ComponentActivity componentActivity = this.activity;
                // The store, default factory and creation extras all come from the same activity,
                // which scopes the view model to that screen.
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                DelayedTaskQueue delayedTaskQueue = new DelayedTaskQueue(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(FriendViewModel.class);
                String qualifiedName = orCreateKotlinClass.getQualifiedName();
                // The key is the ViewModelProvider default-key prefix followed by the class's
                // qualified name. A class without a qualified name cannot be keyed and is rejected
                // with IllegalArgumentException.
                if (qualifiedName != null) {
                    return (FriendViewModel) delayedTaskQueue.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
