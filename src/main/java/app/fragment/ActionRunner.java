package app.fragment;

import androidx.fragment.app.FragmentManager;

/** The posted commit of a fragment manager: runs the transactions waiting on it (DispatchTask kind 23). */
public final class ActionRunner {
    public final FragmentManager manager;

    public ActionRunner(FragmentManager manager) {
        this.manager = manager;
    }

    public static void runPending(ActionRunner runner) {
        runner.manager.executePendingTransactions();
    }
}
