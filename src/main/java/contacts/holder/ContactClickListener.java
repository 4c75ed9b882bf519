/*
 * Handles a tap on a contact or class row, the behaviour chosen by the type given at construction.
 * Type 0 launches a coroutine on the main dispatcher that runs
 * CreateConversationForContactCoroutine for the stored entity. Any other type navigates through
 * ARouter, picking the screen from the entity's class type.
 */
package contacts.holder;

import android.view.View;

import com.ixtalio.qzhuli.dao.ContactsDao;
import com.ixtalio.qzhuli.entity.ContactsEntity;
import com.alibaba.android.arouter.launcher.ARouter;

import app.conversation.CreateConversationForContactCoroutine;
import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.Continuation;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactsEntity entity;
    public final int type;

    public ContactClickListener(ContactsEntity contactsEntity, int i) {
        this.type = i;
        this.entity = contactsEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactsEntity contactsEntity = this.entity;
        // type 0 starts a conversation with the contact, any other type opens the class screens
        switch (this.type) {
            case 0:
                CoroutineDispatcher dispatcherHolder = Dispatchers.getMain();
                MainCoroutineDispatcher scopeProvider = MainDispatcherLoader.dispatcher;
                // Job(null) makes a Job with no parent, so each click's coroutine gets its own
                // scope, not one tied to a shared lifetime.
                Job args = JobKt.Job(null);
                // The lambda ignores its scope argument and hands the continuation straight to the
                // conversation coroutine.
                CoroutineLauncher.launch(CoroutineLauncher.createScope(scopeProvider.plus(args)), (scope, cont) -> new CreateConversationForContactCoroutine(contactsEntity).invoke((Continuation) cont));
                return;
            default:
                // ALONE_TYPE entries open the school and city search screen with no extras; other
                // classes open the classmates list with the entity's class id under the key
                // class_id.
                if (contactsEntity.getClassType() == ContactsDao.Companion.getALONE_TYPE()) {
                    ARouter.getInstance().build("/main/SearchSchoolAndCityActivity").navigation();
                    return;
                } else {
                    ARouter.getInstance().build("/main/ClassmatesListActivity").withInt("class_id", contactsEntity.getClassId()).navigation();
                    return;
                }
        }
    }
}
