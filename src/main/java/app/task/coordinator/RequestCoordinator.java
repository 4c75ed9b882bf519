/*
 * Contract a parent coordinator offers its child Requests: permission checks, success and failure
 * reports, root lookup and resource state.
 */
package app.task.coordinator;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {
    RequestCoordinator getRoot();

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyRequest(Request request);

    boolean canSetImage(Request request);

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);

    boolean isAnyResourceSet();
}
