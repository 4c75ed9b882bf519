/*
 * Holds one shared UserStorage opened on the MMKV ID _common.
 */
package app.teen;

public abstract class Stores {
    public static final UserStorage DEFAULT = new UserStorage("_common");
}
