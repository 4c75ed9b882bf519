package app.teen;

public abstract class Accounts {
    /**
     * Backed by the MMKV instance with id "account", opened in multi-process mode.
     */
    public static final UserStorage account = new UserStorage("account");

}
