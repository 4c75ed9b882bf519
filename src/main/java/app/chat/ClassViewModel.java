/*
 * A ViewModel that holds a single untyped LiveData of classes for observers.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ClassViewModel extends ViewModel {
    public final MutableLiveData classes = new MutableLiveData();
}
