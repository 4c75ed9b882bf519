/*
 * Runs a primary Request and a fallback Request behind one Request, and acts as the
 * RequestCoordinator for both. begin starts only the primary. When the primary reports failure,
 * onRequestFailed starts the fallback, and only a fallback failure is passed up to the parent.
 * Each status field tracks one child: 3 after construction or clear, 1 after begin, 2 after pause,
 * 4 after success and 5 after failure. The status fields are read and written only while holding
 * lock, and permission checks ask the parent chain before applying the local test.
 */
package app.task.coordinator;

import com.bumptech.glide.request.Request;

/**
 * Coordinates a primary Request with a second Request that is started once the primary
 * Request fails.
 */
public final class ThumbnailCoordinator implements RequestCoordinator, Request {
    /**
     * Held as Object and cast on each use; null marks the top of the chain, where getRoot returns
     * this and every parent check passes.
     */
    public final Object parent;
    /**
     * Monitor supplied by the caller, so several coordinators can serialize on one shared object.
     */
    public final Object lock;
    /**
     * Assigned from outside this class; both must be non-null before begin, clear, pause or the
     * resource and equivalence queries run.
     */
    public volatile Request primary;
    public volatile Request thumbnail;
    public int primaryStatus;
    public int thumbnailStatus;

    public ThumbnailCoordinator(Object lock, RequestCoordinator parent) {
        // Both children start at 3, so a new coordinator reports isCleared true and isRunning
        // false.
        this.primaryStatus = 3;
        this.thumbnailStatus = 3;
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean canNotifyRequest(Request request) {
        // Only the primary may notify, and only if the parent, when present, allows it; a request
        // from the fallback always gets false.
        synchronized (this.lock) {
            return (this.parent == null || ((RequestCoordinator) this.parent).canNotifyRequest(this))
                    && request.equals(this.primary)
                    ;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Compares the primaries with each other and the fallbacks with each other, without taking
        // the lock; any other Request type is never equivalent.
        if (request instanceof ThumbnailCoordinator) {
            ThumbnailCoordinator other = (ThumbnailCoordinator) request;
            return this.primary.isEquivalentTo(other.primary) && this.thumbnail.isEquivalentTo(other.thumbnail);
        } else {
            return false;
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // A fallback failure means both children have failed, so it is reported upward with
            // this coordinator as the failed request.
            if (request.equals(this.thumbnail)) {
                this.thumbnailStatus = 5;
                if (this.parent != null) {
                    ((RequestCoordinator) this.parent).onRequestFailed(this);
                }
            } else {
                // Any request other than the fallback is treated as the primary. The guard keeps a
                // repeated primary failure from calling begin on an already running fallback.
                this.primaryStatus = 5;
                if (this.thumbnailStatus != 1) {
                    this.thumbnailStatus = 1;
                    this.thumbnail.begin();
                }
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            // Recurses through parents: with one parent that has no parent of its own, that parent
            // is returned.
            return this.parent != null ? ((RequestCoordinator) this.parent).getRoot() : this;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Repeated begin calls while the primary is running do nothing; a paused primary (2)
            // is restarted, but a paused fallback is not.
            if (this.primaryStatus != 1) {
                this.primaryStatus = 1;
                this.primary.begin();
            }
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            return this.primary.isAnyResourceSet() || this.thumbnail.isAnyResourceSet();
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // The parent hears of success from either child, and also of a request matching
            // neither child, which changes no status.
            if (request.equals(this.primary)) {
                this.primaryStatus = 4;
            } else if (request.equals(this.thumbnail)) {
                this.thumbnailStatus = 4;
            }
            if (this.parent != null) {
                ((RequestCoordinator) this.parent).onRequestSuccess(this);
            }
        }
    }

    /**
     * Example: with primary status 1, only the primary qualifies; with primary 5 and fallback 1,
     * neither qualifies until the fallback reaches 4 or 5.
     */
    private boolean isValidRequestStatus(Request request) {
        if (this.primaryStatus != 5) {
            return request.equals(this.primary);
        }
        // after the primary failed, only a finished second request counts
        int status = this.thumbnailStatus;
        return request.equals(this.thumbnail) && (status == 4 || status == 5);
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // The primary is always cleared, but the fallback only if it has left state 3, so a
            // fallback that never started is not touched.
            this.primaryStatus = 3;
            this.primary.clear();
            if (this.thumbnailStatus != 3) {
                this.thumbnailStatus = 3;
                this.thumbnail.clear();
            }
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (this.lock) {
            // Ignores which child asks: either one may set an image whenever the parent permits.
            return this.parent == null || ((RequestCoordinator) this.parent).canSetImage(this);
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            // The parent check runs first and short-circuits, so a refusing parent skips the local
            // status test.
            return (this.parent == null || ((RequestCoordinator) this.parent).canNotifyStatusChanged(this))
                    && this.isValidRequestStatus(request)
                    ;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            // Success of either child completes the coordinator; for example, primary 5 with
            // fallback 4 counts as complete.
            return this.primaryStatus == 4 || this.thumbnailStatus == 4;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only children in state 1 are paused; children in 3, 4 or 5 keep their state.
            if (this.primaryStatus == 1) {
                this.primaryStatus = 2;
                this.primary.pause();
            }
            if (this.thumbnailStatus == 1) {
                this.thumbnailStatus = 2;
                this.thumbnail.pause();
            }
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            // Needs both children at 3, which clear guarantees even when the fallback never
            // started.
            return this.primaryStatus == 3 && this.thumbnailStatus == 3;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.primaryStatus == 1 || this.thumbnailStatus == 1;
        }
    }
}
