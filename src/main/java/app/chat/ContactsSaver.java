/*
 * Coroutine that delivers one captured contacts bean to ContactsViewModel.contactsList. Unlike the
 * other savers in this package it uses postValue, so it may run on any thread and the value
 * reaches the main thread later.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.ContactsInfoBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactsSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured at construction and copied by create; null is posted as-is.
     */
    public final ContactsInfoBean $contactsBean;
    public final ContactsViewModel this$0;

    public ContactsSaver(ContactsViewModel contactsViewModel, ContactsInfoBean contactsInfoBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactsViewModel;
        this.$contactsBean = contactsInfoBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactsSaver(this.this$0, this.$contactsBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ContactsSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<ContactsInfoBean> mutableLiveData = this.this$0.contactsList;
        ContactsInfoBean contactsInfoBean = this.$contactsBean;
        // postValue only schedules the update. If several posts arrive before the main thread
        // runs, observers see just the last one, and getValue may still return the old value right
        // after this call.
        mutableLiveData.postValue(contactsInfoBean);
        return Unit.INSTANCE;
    }
}
