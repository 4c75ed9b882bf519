/*
 * Runs one of six fixed actions chosen by type; other values do nothing. Type 0 finishes every
 * activity in the ActivityStack, 1 hands the list from UpdateHelper.loadPending to
 * ConfigDefaults.updateHelper, 2 and 3 show the same toast, and 4 and 5 each call a static method.
 */
package app.update;

import java.util.ArrayList;

import com.ixtalio.qzhuli.App;
import com.meizu.cloud.pushsdk.f.a_2;

import app.toast.ToastUtil;

import app.activity.ActivityStack;
import app.context.ContextHolder;
import app.conversation.ConfigDefaults;
import app.conversation.UpdateHelper;

public final class ActionRunnable implements Runnable {

    public final int type;

    public ActionRunnable(int type) {
        this.type = type;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ActivityStack.getInstance().finishAll();
                return;
            case 1: {
                UpdateHelper helper = ConfigDefaults.updateHelper;
                try {
                    // An exception from loading or processing is printed and swallowed, so run
                    // does not throw for this type; an empty list skips process.
                    ArrayList list = UpdateHelper.loadPending();
                    if (!list.isEmpty()) {
                        helper.process(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Always clear the running flag
                    synchronized (helper.second) {
                        helper.first = Boolean.FALSE;
                    }
                }
                return;
            }
            case 2: {
                App app = App.instance;
                // Shows the toast through the base context of the holder's context; type 3 does
                // exactly the same.
                ToastUtil.show(ContextHolder.getContext().getBaseContext(), "链接已复制");
                return;
            }
            case 3: {
                App app = App.instance;
                ToastUtil.show(ContextHolder.getContext().getBaseContext(), "链接已复制");
                return;
            }
            case 4:
                a_2.for__3();
                return;
            case 5:
                a_2.if__3();
                return;
            default:
                return;
        }
    }
}
