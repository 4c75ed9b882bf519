package fetch;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.api.ContactsInfoApi;
import com.ixtalio.qzhuli.bean.ContactBaseInfo;
import com.ixtalio.qzhuli.bean.ContactsBaseBean;

import java.util.ArrayList;
import java.util.List;

import app.context.ContextHolder;
import app.core2.LogUtils;
import app.coroutine.base.LambdaImpl;
import app.log.PushUtils;
import app.teen.Stores;
import app.teen.UserStorage;
import event.MessageEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 1: once READ_CONTACTS is granted (ActionDispatcher 15), the phone's contacts are read and
 * uploaded to contact/batch_upload; on success the address book counts as activated.
 */
public final class FetchTask extends LambdaImpl {
    public final int kind;

    public FetchTask(int kind, Continuation continuation) {
        super(continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTask(kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<ContactBaseInfo> contacts = readContacts(ContextHolder.get().getContentResolver());
        ResultBean result = ContactsInfoApi.INSTANCE.uploadContacts(new ContactsBaseBean(contacts));
        if (result != null && result.getCode() == 200) {
            UserStorage storage = Stores.DEFAULT;
            storage.putBoolean("25_uploaded_contacts", true);
            storage.putBoolean("15_contacts_flag", true);
            // The main screen shows the contacts tab on this event.
            LogUtils.logObject(new MessageEvent(1));
        } else {
            PushUtils.logAndReport("FetchTask", "upload contacts failed: " + (result != null ? result.getMsg() : null));
        }
        return Unit.INSTANCE;
    }

    static List<ContactBaseInfo> readContacts(ContentResolver resolver) {
        List<ContactBaseInfo> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                if (phone != null) {
                    contacts.add(new ContactBaseInfo(name != null ? name : "", phone.replace(" ", "").replace("-", "")));
                }
            }
        }
        return contacts;
    }
}
