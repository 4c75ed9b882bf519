package app.teen;

public abstract class Accounts {
    /**
     * Backed by the MMKV instance with id "account", opened in multi-process mode.
     */
    public static final UserStorage account = new UserStorage("account");
    /** The same store under the names the api classes read (Java INSTANCE, Kotlin instance). */
    public static final UserStorage INSTANCE = account;
    public static final UserStorage instance = account;

}
