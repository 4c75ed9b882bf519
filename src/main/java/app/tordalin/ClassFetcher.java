package app.tordalin;

import app.conversation.ProfileNameFormatter;
import app.im.IMClient;
import app.teen.Accounts;

/**
 * A merged class; its one role called here is what follows a logout on the server (kind 2): the
 * user is forgotten on this device, the IM connection closed, and the app goes home as a guest.
 */
public final class ClassFetcher {
    public static void runRequest(int kind) {
        Accounts.account.logout();
        IMClient.holder.getClient().disconnect();
        ProfileNameFormatter.afterLogout();
    }
}
