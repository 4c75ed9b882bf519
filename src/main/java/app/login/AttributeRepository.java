package app.login;

import events.LoginEvent;

import org.greenrobot.eventbus.EventBus;

/** What follows a login: the screens that wait for it are told (they close and open home). */
public final class AttributeRepository {
    private static final AttributeRepository INSTANCE = new AttributeRepository();

    public static AttributeRepository getInstance() {
        return INSTANCE;
    }

    public static void refresh() {
        EventBus.getDefault().post(new LoginEvent());
    }
}
