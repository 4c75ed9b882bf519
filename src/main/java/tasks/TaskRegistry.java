/*
 * Creates four shared task objects once, when the class is first loaded, each built from a
 * constructor taking an int code: 0, 13, 13 and 14.
 */
package tasks;

import app.login.AppHelper;

import app.profile2.TypedCallbacks;

public abstract class TaskRegistry {
    public static final TaskRunnable EMPTY_RUNNABLE;
    public static final AppHelper TASK_13;
    public static final TypedCallbacks TASK_13_ALT;
    public static final AppHelper TASK_14;

    static {
        EMPTY_RUNNABLE = new TaskRunnable(0);
        TASK_13 = new AppHelper(13);
        TASK_13_ALT = new TypedCallbacks(13);
        TASK_14 = new AppHelper(14);
    }
}
