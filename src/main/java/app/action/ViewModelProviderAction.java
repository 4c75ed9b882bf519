/*
 * Zero-argument supplier whose mode picks one of nine results built from a single source object.
 * Modes 0 to 5 treat source as an activity or fragment and ask a DelayedTaskQueue, built from its
 * ViewModelStore, default factory and default creation extras, for a view model. The key is the
 * androidx ViewModelProvider default-key prefix followed by the class's qualified name. Mode 6
 * returns source as a List, mode 7 runs a wrapped Function0 and turns SSLPeerUnverifiedException
 * into an empty list, and every other mode turns an okhttp Handshake's peer certificates into
 * X509Certificate objects.
 */
package app.action;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixtalio.qzhuli.ui.activity.CreateClassActivity;
import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;
import com.ixtalio.qzhuli.ui.activity.TrainDigitalBrainActivity;
import com.ixtalio.qzhuli.ui.fragment.ContactsFragment;
import com.ixtalio.qzhuli.ui.fragment.MyFragment;

import app.chat.AssistantViewModel;
import app.chat.ClassViewModel;
import app.chat.ContactsViewModel;
import app.chat.DualStateViewModel;
import app.chat.GroupViewModel;
import app.chat.MainViewModel;
import app.databinding.DelayedTaskQueue;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.collections.CollectionsKt;

public final class ViewModelProviderAction extends Lambda implements Function0 {
    /**
     * Values 0 to 7 have their own cases; any other value is treated as the certificate case and
     * needs a Handshake as source.
     */
    public final int mode;
    /**
     * source must match mode: CreateClassActivity for 0, RemarkSettingActivity for 1,
     * TrainCommonListActivity for 2, TrainDigitalBrainActivity for 3, ContactsFragment for 4,
     * MyFragment for 5, a List for 6, a Kotlin Lambda for 7, otherwise an okhttp3 Handshake. A
     * mismatch throws ClassCastException when invoke runs.
     */
    public final Object source;

    @Override
    public final Object invoke() {
            switch (mode) {
                case 0:
                    // Mode 0 fetches MainViewModel from the CreateClassActivity's own store.
                    CreateClassActivity createClassActivity = (CreateClassActivity) source;
                    ViewModelStore viewModelStore = createClassActivity.getViewModelStore();
                    ViewModelProvider.Factory defaultViewModelProviderFactory = createClassActivity.getDefaultViewModelProviderFactory();
                    CreationExtras defaultViewModelCreationExtras = createClassActivity.getDefaultViewModelCreationExtras();
                    // Store and factory are null-checked here, and the creation extras are passed
                    // on without a check.
                    Intrinsics.checkNotNullParameter(viewModelStore, "store");
                    Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                    DelayedTaskQueue delayedTaskQueue = new DelayedTaskQueue(viewModelStore , defaultViewModelProviderFactory , defaultViewModelCreationExtras);
                    // The Kotlin class supplies both the type to create and the qualified name
                    // used in the key.
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    String qualifiedName = orCreateKotlinClass.getQualifiedName();
                    // getQualifiedName returns null for local and anonymous classes, which have no
                    // stable name to key on, so such classes are rejected.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // Example: for MainViewModel the key is
                    // androidx.lifecycle.ViewModelProvider.DefaultKey:app.chat.MainViewModel.
                    return delayedTaskQueue.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                case 1:
                    // Mode 1 fetches ClassViewModel from RemarkSettingActivity's store in the same
                    // way.
                    RemarkSettingActivity remarkSettingActivity = (RemarkSettingActivity) source;
                    ViewModelStore viewModelStore2 = remarkSettingActivity.getViewModelStore();
                    ViewModelProvider.Factory defaultViewModelProviderFactory2 = remarkSettingActivity.getDefaultViewModelProviderFactory();
                    CreationExtras defaultViewModelCreationExtras2 = remarkSettingActivity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore2, "store");
                    Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory2, "factory");
                    DelayedTaskQueue delayedTaskQueue2 = new DelayedTaskQueue(viewModelStore2 , defaultViewModelProviderFactory2 , defaultViewModelCreationExtras2);
                    // The key here ends in app.chat.ClassViewModel, so it cannot clash with the
                    // other view model types.
                    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(ClassViewModel.class);
                    String qualifiedName2 = orCreateKotlinClass2.getQualifiedName();
                    if (qualifiedName2 == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return delayedTaskQueue2.get(orCreateKotlinClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2));
                case 2:
                    // Mode 2 fetches GroupViewModel from TrainCommonListActivity's store.
                    TrainCommonListActivity trainCommonListActivity = (TrainCommonListActivity) source;
                    ViewModelStore viewModelStore3 = trainCommonListActivity.getViewModelStore();
                    ViewModelProvider.Factory defaultViewModelProviderFactory3 = trainCommonListActivity.getDefaultViewModelProviderFactory();
                    CreationExtras defaultViewModelCreationExtras3 = trainCommonListActivity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore3, "store");
                    Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory3, "factory");
                    DelayedTaskQueue delayedTaskQueue3 = new DelayedTaskQueue(viewModelStore3 , defaultViewModelProviderFactory3 , defaultViewModelCreationExtras3);
                    KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(GroupViewModel.class);
                    String qualifiedName3 = orCreateKotlinClass3.getQualifiedName();
                    if (qualifiedName3 == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return delayedTaskQueue3.get(orCreateKotlinClass3, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName3));
                case 3:
                    // Mode 3 fetches AssistantViewModel from TrainDigitalBrainActivity's store.
                    TrainDigitalBrainActivity trainDigitalBrainActivity = (TrainDigitalBrainActivity) source;
                    ViewModelStore viewModelStore4 = trainDigitalBrainActivity.getViewModelStore();
                    ViewModelProvider.Factory defaultViewModelProviderFactory4 = trainDigitalBrainActivity.getDefaultViewModelProviderFactory();
                    CreationExtras defaultViewModelCreationExtras4 = trainDigitalBrainActivity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore4, "store");
                    Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory4, "factory");
                    DelayedTaskQueue delayedTaskQueue4 = new DelayedTaskQueue(viewModelStore4 , defaultViewModelProviderFactory4 , defaultViewModelCreationExtras4);
                    KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(AssistantViewModel.class);
                    String qualifiedName4 = orCreateKotlinClass4.getQualifiedName();
                    if (qualifiedName4 == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return delayedTaskQueue4.get(orCreateKotlinClass4, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName4));
                case 4:
                    // Mode 4 fetches ContactsViewModel from the ContactsFragment's own store
                    // rather than its host activity's.
                    ContactsFragment contactsFragment = (ContactsFragment) source;
                    ViewModelStore viewModelStore5 = contactsFragment.getViewModelStore();
                    ViewModelProvider.Factory defaultViewModelProviderFactory5 = contactsFragment.getDefaultViewModelProviderFactory();
                    CreationExtras defaultViewModelCreationExtras5 = contactsFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore5, "store");
                    Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory5, "factory");
                    // In the fragment cases the creation extras are also null-checked, so a null
                    // value throws before the provider is built.
                    Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras5, "defaultCreationExtras");
                    DelayedTaskQueue delayedTaskQueue5 = new DelayedTaskQueue(viewModelStore5 , defaultViewModelProviderFactory5 , defaultViewModelCreationExtras5);
                    KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
                    String qualifiedName5 = orCreateKotlinClass5.getQualifiedName();
                    if (qualifiedName5 == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return delayedTaskQueue5.get(orCreateKotlinClass5, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName5));
                case 5:
                    // Mode 5 fetches DualStateViewModel from MyFragment's own store.
                    MyFragment myFragment = (MyFragment) source;
                    ViewModelStore viewModelStore6 = myFragment.getViewModelStore();
                    ViewModelProvider.Factory defaultViewModelProviderFactory6 = myFragment.getDefaultViewModelProviderFactory();
                    CreationExtras defaultViewModelCreationExtras6 = myFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore6, "store");
                    Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory6, "factory");
                    Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras6, "defaultCreationExtras");
                    DelayedTaskQueue delayedTaskQueue6 = new DelayedTaskQueue(viewModelStore6 , defaultViewModelProviderFactory6 , defaultViewModelCreationExtras6);
                    KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(DualStateViewModel.class);
                    String qualifiedName6 = orCreateKotlinClass6.getQualifiedName();
                    if (qualifiedName6 == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return delayedTaskQueue6.get(orCreateKotlinClass6, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName6));
                case 6:
                    // Mode 6 returns the stored object unchanged; a non-List source throws
                    // ClassCastException.
                    return (List) source;
                case 7:
                    // Mode 7's source is the supplier given to the one-argument constructor.
                    Lambda callback = (Lambda) source;
                    try {
                        // Lets the compiler accept the catch of this checked exception below
                        if (false) {
                            throw new SSLPeerUnverifiedException(null);
                        }
                        // The supplier's result must be a List or null; any other type throws a
                        // ClassCastException that is not caught here.
                        return (List) ((Function0) callback).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // An unverified SSL peer gives callers an empty list instead of the
                        // exception.
                        return EmptyList.INSTANCE;
                    }
                default:
                    // The handshake's peer certificates (okhttp's Handshake).
                    okhttp3.Handshake certificateSource = (okhttp3.Handshake) source;
                    // Throws if source is null, before the certificates are read.
                    Intrinsics.checkNotNull(certificateSource);
                    Iterable<Certificate> iterable = certificateSource.peerCertificates();
                    // The list is pre-sized to the iterable's size when it is a Collection,
                    // otherwise to 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Certificate certificate : iterable) {
                        // Each certificate is cast to X509Certificate, so a certificate of another
                        // type throws ClassCastException.
                        arrayList.add((X509Certificate) certificate);
                    }
                    // The list keeps the order in which peerCertificates iterates.
                    return arrayList;
                }
    }

    /**
     * General constructor taking any mode with its matching source; the arity of zero matches
     * Function0.
     */
    public ViewModelProviderAction(int mode, Object source) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    /**
     * Wraps a supplier for mode 7; the cast throws ClassCastException if the Function0 is not a
     * Kotlin Lambda subclass.
     */
    public ViewModelProviderAction(Function0 callback) {
        super(0);
        this.mode = 7;
        this.source = (Lambda) callback;
    }
}
