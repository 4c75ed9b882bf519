package androidx.lifecycle;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.reflect.KClass;

/**
 * A view model factory as the app's merged class (NotificationHelper) answers it, under the names
 * R8 gave ViewModelProvider.Factory's create variants: by class with extras, by Kotlin class with
 * extras, by class.
 */
public interface j_2 {
    ViewModel case__3(Class modelClass, MutableCreationExtras extras);

    ViewModel throw__3(KClass modelClass, MutableCreationExtras extras);

    ViewModel for__3(Class modelClass);
}
