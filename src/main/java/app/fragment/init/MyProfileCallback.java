/*
 * Handles results for MyFragment, with the branch chosen by kind. Kind 0 inserts a non-null
 * assistant info bean through the fragment's DAO and then drains the fragment's layouts queue if
 * it exists. Any other kind treats the argument as a client profile. When the profile is non-null,
 * it updates the contacts flag, the saved account info and the push status in the default storage,
 * then drains the same queue. A null profile does nothing, not even the drain.
 */
package app.fragment.init;

import kotlin.Unit;
import app.core2.LogUtils;
import app.databinding.DelayedTaskQueue;
import event.MessageEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.teen.Accounts;
import app.teen.Stores;
import app.teen.UserStorage;

import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.qzhuli.bean.AssistantInfoSBean;
import com.ixtalio.qzhuli.bean.ClientProfile;
import com.ixtalio.qzhuli.ui.fragment.MyFragment;

public final class MyProfileCallback extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object entry) {
        switch (this.kind) {
            case 0: {
                AssistantInfoSBean info = (AssistantInfoSBean) entry;
                MyFragment owner = fragment;
                if (info != null) {
                    owner.assistantDao.insert(info);
                }
                // The drain runs even when info is null, so queued work proceeds after every
                // assistant result.
                DelayedTaskQueue layouts = owner.layouts;
                if (layouts != null) {
                    layouts.drain();
                }
                return Unit.INSTANCE;
            }
            default: {
                ClientProfile it = (ClientProfile) entry;
                if (it != null) {
                    MyFragment owner = fragment;
                    UserStorage storage = Stores.DEFAULT;
                    boolean contactsEnabled = storage.isContactsEnabled();
                    // For example, with contacts disabled and a contact count of 3, the flag is
                    // set and MessageEvent(1) is posted. A count of 0 leaves the flag untouched.
                    if (!contactsEnabled && it.getContactNum() > 0) {
                        storage.putBoolean("15_contacts_flag", true);
                        LogUtils.logObject(new MessageEvent(1));
                    }

                    // The account is saved only for a non-empty uid, using the stored token with
                    // an empty second field.
                    if (it.getUid().length() > 0) {
                        UserStorage accounts = Accounts.account;
                        String token = accounts.getToken();
                        Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                        accounts.saveUserInfo(new UserInfo(token, "", it.getNickname(), it.getUid(), it.getId(), it.getCid()));
                    }
                    storage.putBoolean("16_push_status", it.getPushStatus() == 1);

                    DelayedTaskQueue layouts = owner.layouts;
                    if (layouts != null) {
                        layouts.drain();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final MyFragment fragment;

    public final int kind;

    public MyProfileCallback(final MyFragment fragment, int v) {
        super(1);
        this.kind = v;
        this.fragment = fragment;
    }
}
