/*
 * Confirmation callback for deleting an entry from the training list. On result 1 it removes the
 * row at the captured position from the adapter, then launches a coroutine that deletes the
 * attribute identified by the two ids on the activity's scope. Any other result does nothing.
 */
package app.action;

import adapter.MultiTypeListAdapter;
import app.auth.PasswordCallback;
import app.coroutine.CoroutineLauncher;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;

import java.util.ArrayList;

public final class TrainCommonListCallback implements PasswordCallback {
    public final TrainCommonListActivity activity;
    public final int position;
    public final Integer firstId;
    public final Integer secondId;

    public TrainCommonListCallback(TrainCommonListActivity trainCommonListActivity, int i, Integer num, Integer num2) {
        this.activity = trainCommonListActivity;
        this.position = i;
        this.firstId = num;
        this.secondId = num2;
    }

    @Override // app.confirm.PasswordCallback
    public final void onResult(int i, String str) {
        TrainCommonListActivity trainCommonListActivity = this.activity;
        // position must still point at the same row when the result arrives; ArrayList.remove
        // throws IndexOutOfBoundsException when it is out of range.
        if (i == 1) {
            MultiTypeListAdapter multiTypeListAdapter = trainCommonListActivity.adapter;
            // With no adapter the local removal is skipped, but the delete coroutine is still
            // launched.
            if (multiTypeListAdapter != null) {
                ArrayList items = multiTypeListAdapter.items;
                int position = this.position;
                items.remove(position);
                multiTypeListAdapter.notifyItemRemoved(position);
            }
            CoroutineLauncher.launch(trainCommonListActivity.scope, new DeleteAttributeCoroutine(this.firstId, this.secondId, trainCommonListActivity, null));
        }
    }
}
