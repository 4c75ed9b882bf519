/*
 * A Runnable bound to one IMClient and one operation result, to be run later. run() walks the
 * client's listeners list. A null result fails on the first listener only; with an empty list, it
 * passes silently.
 */
package app.im;

import com.zenranor.im.core.Im;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three type branches behave alike. Each registered listener is only checked for null; the
 * result is never passed to listeners.
 */
public final class ListenerNotifier implements Runnable {
    public final int type;
    public final IMClient owner;
    public final Im.OpResult result;

    /**
     * The arguments are stored unchecked, so a null client fails only when run() executes.
     */
    public ListenerNotifier(IMClient client, Im.OpResult result, int type) {
        this.type = type;
        this.owner = client;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type codes 0 and 1 have their own case, and every other value takes the default branch.
        switch (this.type) {
            case 0:
                IMClient client = this.owner;
                // Throws a NullPointerException naming this$0 when owner is null.
                Intrinsics.checkNotNullParameter(client, "this$0");
                Iterator<ConversationListener> iterator = client.listeners.iterator();
                while (iterator.hasNext()) {
                    ConversationListener listener = iterator.next();
                    // The check sits inside the loop, so it is skipped when there are no
                    // listeners.
                    Intrinsics.checkNotNull(this.result);
                    listener.getClass();
                }
                return;
            case 1:
                IMClient client2 = this.owner;
                Intrinsics.checkNotNullParameter(client2, "this$0");
                Iterator<ConversationListener> iterator2 = client2.listeners.iterator();
                while (iterator2.hasNext()) {
                    ConversationListener listener2 = iterator2.next();
                    Intrinsics.checkNotNull(this.result);
                    listener2.getClass();
                }
                return;
            default:
                IMClient client3 = this.owner;
                Intrinsics.checkNotNullParameter(client3, "this$0");
                Iterator<ConversationListener> iterator3 = client3.listeners.iterator();
                while (iterator3.hasNext()) {
                    ConversationListener listener3 = iterator3.next();
                    Intrinsics.checkNotNull(this.result);
                    listener3.getClass();
                }
                return;
        }
    }
}
