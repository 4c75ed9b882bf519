/*
 * Holds one shared AppUpdateHelper whose lastCheckTime of 0 lets its first unforced check pass the
 * interval gate.
 */
package app.update;

public abstract class UpdateStateHolder {

    public static final AppUpdateHelper defaultState = new AppUpdateHelper();

    static {
        defaultState.lastCheckTime = 0;
        defaultState.isShowingUpdateDialog = false;
        defaultState.pendingVersion = null;
    }
}
