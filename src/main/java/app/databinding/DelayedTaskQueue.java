package app.databinding;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A merged class: each constructor makes one of its roles, and each role has its own fields (the
 * callers name some of them twice).
 * <ul>
 * <li>(ViewModelStore, Factory, CreationExtras): the ViewModelProvider of a screen; get.</li>
 * <li>(root, city line, title bar, school type line): the view binding of the school type and
 * region screen.</li>
 * <li>(root, remark field, relation label, relation row, title bar): the view binding of the
 * remark screen.</li>
 * <li>(int, boolean): a config entry of the upload client (its connection check, its delay),
 * filled in from the server's JSON.</li>
 * </ul>
 */
public final class DelayedTaskQueue {
    // the ViewModelProvider role
    public ViewModelProvider provider;

    // the view binding roles
    public View root;
    public View titleBar;
    public View cityName;
    public View areaView;
    public View schoolType;
    public View schoolItem;
    public View remarkInput;
    public View remarkEdit;
    public View view;
    public View typeText;
    public View relationLayout;

    // the config entry role
    public int kind;
    public Object enabled;
    public Object overrideDefault;
    public Object timeoutMs;
    public Object payload;
    public Object delay;
    public Object hasNames;
    public Object names;

    public DelayedTaskQueue(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public DelayedTaskQueue(View root, View cityLayout, View titleBar, View schoolTypeLayout) {
        this.root = root;
        this.cityName = cityLayout;
        this.areaView = cityLayout;
        this.titleBar = titleBar;
        this.schoolType = schoolTypeLayout;
        this.schoolItem = schoolTypeLayout;
    }

    public DelayedTaskQueue(View root, View remarkInput, View relationLabel, View relationRow, View titleBar) {
        this.root = root;
        this.remarkInput = remarkInput;
        this.remarkEdit = remarkInput;
        this.view = relationLabel;
        this.typeText = relationLabel;
        this.relationLayout = relationRow;
        this.titleBar = titleBar;
    }

    public DelayedTaskQueue(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    /** The view model of that class under key, made by the factory the first time. */
    public ViewModel get(KClass modelClass, String key) {
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }
}
