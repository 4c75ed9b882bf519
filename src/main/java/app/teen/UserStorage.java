/*
 * Persists the account's UserInfo, VisitorInfo and assorted flags in the MMKV store opened by the
 * constructor. The string getters decode the stored parcel on every call and return an empty
 * string when the parcel or field is missing. saveUserInfo and logout also write to the shared
 * Stores.DEFAULT store. getSavedPhone reads Accounts.account whichever instance is used.
 */
package app.teen;

import android.text.TextUtils;

import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.common.bean.VisitorInfo;
import com.tencent.mmkv.MMKV;

import app.log.PushUtils;

public final class UserStorage extends BaseStorage {
    public UserStorage(String mmkvId) {
        super(mmkvId);
    }

    // Not supported by this storage.
    @Override
    public void addObserver(s0.StorageObserver observer) {
        throw new AbstractMethodError();
    }

    // Not supported by this storage.
    @Override
    public void close() {
        throw new AbstractMethodError();
    }

    public UserInfo getUserInfo() {
        MMKV mmkv = (MMKV) store;
        return mmkv.decodeParcelable("user_info", UserInfo.class);
    }

    /**
     * Example: with no user_info stored, or one whose uid is empty, this returns an empty string,
     * never null.
     */
    public String getUid() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
            return userInfo.getUid();
        }
        return "";
    }

    public String getId() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            return userInfo.getId();
        }
        return "";
    }

    public String getNickName() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            return userInfo.getNickName();
        }
        return "";
    }

    /** The signature line the profile settings screen shows (empty until one is saved under user_sign). */
    public String getUserSign() {
        return ((MMKV) store).decodeString("user_sign", "");
    }

    public static String getSavedPhone() {

        // Static, so it always reads the Accounts.account store; the record comes from the
        // last-login copy that saveUserInfo writes.
        UserInfo lastLogin = ((MMKV) Accounts.account.store).decodeParcelable("user_info_lase", UserInfo.class);
        if (lastLogin != null && !TextUtils.isEmpty(lastLogin.getPhoneNumber())) {
            return lastLogin.getPhoneNumber();
        }

        return "";
    }

    public String getToken() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            return userInfo.getToken();
        }
        return "";
    }

    public VisitorInfo getVisitorInfo() {
        MMKV mmkv = (MMKV) store;
        return mmkv.decodeParcelable("user_info_visitor", VisitorInfo.class);
    }

    public String getVisitorId() {
        com.ixtalio.common.bean.VisitorInfo visitorInfo = getVisitorInfo();
        if (visitorInfo != null && !TextUtils.isEmpty(visitorInfo.getVisitor_id())) {
            return visitorInfo.getVisitor_id();
        }
        return "";
    }

    public boolean isLoggedIn() {
        UserInfo userInfo = getUserInfo();
        // Both uid and token must be non-empty; a record with a uid but an empty token counts as
        // logged out.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUid()) && !TextUtils.isEmpty(userInfo.getToken());
    }

    public void saveUserInfo(UserInfo userInfo) {
        MMKV mmkv = (MMKV) store;
        mmkv.encode("user_info", userInfo);
        // The last-login copy and the history flag are written only for a non-empty uid, so
        // logout's empty record leaves the previous copy, and its phone number, in place.
        if (!TextUtils.isEmpty(userInfo.getUid())) {
            Stores.DEFAULT.putBoolean("18_has_login_history", true);
            mmkv.encode("user_info_lase", userInfo);
        }
    }



    public void logout() {
        PushUtils.logAndReport("ACCOUNT", "logout");
        // Overwrites with an empty UserInfo rather than removing the key, so isLoggedIn and the id
        // getters see empty fields afterwards.
        saveUserInfo(new UserInfo("", "", "", "", "", ""));
        VisitorInfo visitorInfo = new VisitorInfo("", "", "", "");
        MMKV mmkv = (MMKV) store;
        mmkv.encode("user_info_visitor", visitorInfo);
        putString("avatar_1", "");

        // These flags are cleared in the shared Stores.DEFAULT store, not in this instance's
        // store.
        Stores.DEFAULT.putBoolean("15_contacts_flag", false);
        putString("ADMIN_UID", "");
        Stores.DEFAULT.putBoolean("24_contact_cache11", false);
        Stores.DEFAULT.putString("28_request_extend_data", "");
    }

    public boolean isPrivacyGuideShown() {
        MMKV mmkv = (MMKV) store;
        // Returns true when the key has never been written.
        return mmkv.decodeBool("10_privacy_guide", true);
    }


    public boolean isContactsEnabled() {
        MMKV mmkv = (MMKV) store;
        return mmkv.decodeBool("15_contacts_flag", false);
    }



    public int getTeenMode() {
        MMKV mmkv = (MMKV) store;
        // Returns 0 when the key has never been written.
        return mmkv.decodeInt("20_teen_mode1", 0);
    }

    public boolean isDevEnv() {
        MMKV mmkv = (MMKV) store;
        return mmkv.decodeBool("12_dev_env", false);
    }


}
