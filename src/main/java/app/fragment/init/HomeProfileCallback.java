/*
 * Handles one result from the home screen, with the branch chosen by the kind given at
 * construction. Kind 0 takes a conversation bean and only checks it for null, and only when the
 * fragment's view model exists. Kind 1 copies a client profile's contact, teen mode, message
 * limit, friend and push fields into the default user storage, and saves account info when the
 * profile has a uid. Any other kind logs and then asks the fragment to request network data. Every
 * branch returns Unit.INSTANCE.
 */
package app.fragment.init;

import kotlin.Unit;
import app.core2.LogUtils;
import event.MessageEvent;
import kotlin.jvm.functions.Function1;
import app.log.PushUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.teen.Accounts;
import app.teen.Stores;
import app.teen.UserStorage;

import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.qzhuli.bean.ClientProfile;
import com.ixtalio.qzhuli.bean.ConversationDataBean;
import com.ixtalio.qzhuli.ui.fragment.HomeFragment;

public final class HomeProfileCallback extends Lambda implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeProfileCallback(final HomeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConversationDataBean it = (ConversationDataBean) obj;
                if (this.fragment.homeViewModel != null) {
                    Intrinsics.checkNotNull(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ClientProfile profile = (ClientProfile) obj;
                final HomeFragment f = this.fragment;

                // Nothing is stored unless both the fragment's view model and the profile are
                // non-null, so a null profile leaves every stored value as it was.
                if (f.homeViewModel != null && profile != null) {
                    UserStorage userStorage = Stores.DEFAULT;
                    // Only a server value of exactly 1 stores true; for example 0 or 2 both store
                    // false.
                    userStorage.putBoolean("25_uploaded_contacts", profile.getHasUploadedContact() == 1);

                    // The flag is set and the event sent when contacts are not enabled and the
                    // profile has any contacts, as in MyProfileCallback.
                    if (!userStorage.isContactsEnabled() && profile.getContactNum() > 0) {
                        userStorage.putBoolean("15_contacts_flag", true);
                        LogUtils.logObject(new MessageEvent(1));
                    }
                    userStorage.putInt(profile.getTeenModel(), "20_teen_mode1");
                    userStorage.putInt(profile.getLimitMessageNum(), "33_limit_message_num");
                    userStorage.putInt(profile.getContactNum(), "22_contacts_count");
                    userStorage.putInt(profile.getFriendNumber(), "23_friends_count");
                    // An empty uid skips the account save. Otherwise the saved record pairs the
                    // account's current token with an empty second field and the profile's
                    // nickname, uid, id and cid.
                    if (profile.getUid().length() > 0) {
                        UserStorage accounts = Accounts.account;
                        String token = accounts.getToken();
                        // getToken must return non-null here, or this check throws before anything
                        // is saved.
                        Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                        accounts.saveUserInfo(new UserInfo(token, "", profile.getNickname(), profile.getUid(), profile.getId(), profile.getCid()));
                    }
                    // Both push flags store true only for a value of exactly 1.
                    userStorage.putBoolean("16_push_status", profile.getPushStatus() == 1);
                    userStorage.putBoolean("21_push_status", profile.getRecommendStatus() == 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                String it2 = (String) obj;
                PushUtils.logInfo("BaseFragment", "init");
                // This branch ignores the string argument and only triggers the fragment's network
                // request.
                this.fragment.requestNetworkData();
                return Unit.INSTANCE;
            }
        }
    }
}
