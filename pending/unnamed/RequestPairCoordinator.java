/*
 * Coordinates two child requests under one lock. It keeps a state for each: state for firstRequest
 * and nextState for nextRequest. Children report through addChild on failure and insertChild on
 * success, and the coordinator then passes itself up to the parent, so the parent sees the pair as
 * one request. Status queries combine both states, and parent checks run first when a parent
 * exists. The constructor leaves both child fields unset, so they must be assigned before any
 * lifecycle or status call that uses them.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator$RequestState;

/**
 * Runs the first request and starts the next one when the first fails.
 */
public final class RequestPairCoordinator implements TreeNode, Task2 {
    public volatile Task2 firstRequest;
    /**
     * The lock is supplied by the caller; every method except dependsOn synchronizes on it.
     */
    public final Object lock;
    public RequestCoordinator$RequestState nextState;
    public volatile Task2 nextRequest;
    public final TreeNode parent;
    public RequestCoordinator$RequestState state;

    public RequestPairCoordinator(Object obj, TreeNode treeNode) {
        // Both states start CLEARED, which is the case where isStarted returns true.
        RequestCoordinator$RequestState RequestCoordinator$RequestState2 = RequestCoordinator$RequestState.CLEARED;
        this.state = RequestCoordinator$RequestState2;
        this.nextState = RequestCoordinator$RequestState2;
        this.lock = obj;
        this.parent = treeNode;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState RequestCoordinator$RequestState2 = RequestCoordinator$RequestState.RUNNING;
            if (this.state == RequestCoordinator$RequestState2) {
                this.state = RequestCoordinator$RequestState.PAUSED;
                // Only a child in RUNNING is paused and moved to PAUSED; children in any other
                // state are left alone.
                this.firstRequest.pause();
            }
            if (this.nextState == RequestCoordinator$RequestState2) {
                this.nextState = RequestCoordinator$RequestState.PAUSED;
                this.nextRequest.pause();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState RequestCoordinator$RequestState2 = RequestCoordinator$RequestState.CLEARED;
            this.state = RequestCoordinator$RequestState2;
            // firstRequest is cleared every time; nextRequest is cleared only if its state has
            // left CLEARED, which here happens through addChild or insertChild.
            this.firstRequest.clear();
            if (this.nextState != RequestCoordinator$RequestState2) {
                this.nextState = RequestCoordinator$RequestState2;
                this.nextRequest.clear();
            }
        }
    }

    @Override
    public final void resume() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState RequestCoordinator$RequestState2 = this.state;
            RequestCoordinator$RequestState RequestCoordinator$RequestState3 = RequestCoordinator$RequestState.RUNNING;
            // Only the first request is started here; nextRequest starts from addChild.
            if (RequestCoordinator$RequestState2 != RequestCoordinator$RequestState3) {
                this.state = RequestCoordinator$RequestState3;
                this.firstRequest.resume();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        boolean z2;
        synchronized (this.lock) {
            RequestCoordinator$RequestState RequestCoordinator$RequestState2 = this.state;
            RequestCoordinator$RequestState RequestCoordinator$RequestState3 = RequestCoordinator$RequestState.RUNNING;
            // True if either child runs; after the first fails and the next starts, FAILED and
            // RUNNING give true.
            z2 = RequestCoordinator$RequestState2 == RequestCoordinator$RequestState3 || this.nextState == RequestCoordinator$RequestState3;
        }
        return z2;
    }

    @Override
    public final boolean isStarted() {
        boolean z2;
        synchronized (this.lock) {
            RequestCoordinator$RequestState RequestCoordinator$RequestState2 = this.state;
            RequestCoordinator$RequestState RequestCoordinator$RequestState3 = RequestCoordinator$RequestState.CLEARED;
            // True only when both states are CLEARED, as after construction or clear().
            z2 = RequestCoordinator$RequestState2 == RequestCoordinator$RequestState3 && this.nextState == RequestCoordinator$RequestState3;
        }
        return z2;
    }

    @Override
    public final boolean isDescendantOf(Task2 request) {
        // The request argument is not consulted: with no parent the answer is true, otherwise it
        // is the parent's answer for this pair.
        synchronized (this.lock) {
            TreeNode treeNode = this.parent;
            if (treeNode != null) {
                if (!treeNode.isDescendantOf(this)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final boolean containsChild(Task2 request) {
        synchronized (this.lock) {
            TreeNode treeNode = this.parent;
            if (treeNode != null) {
                if (!treeNode.containsChild(this)) {
                    return false;
                }
            }
            boolean zEquals;
            // Before the first request fails only firstRequest qualifies; after that only
            // nextRequest does, and only once it has ended in SUCCESS or FAILED.
            if (this.state == RequestCoordinator$RequestState.FAILED) {
                if (!request.equals(this.nextRequest)) {
                    return false;
                }
                RequestCoordinator$RequestState RequestCoordinator$RequestState2 = this.nextState;
                zEquals = RequestCoordinator$RequestState2 == RequestCoordinator$RequestState.SUCCESS || RequestCoordinator$RequestState2 == RequestCoordinator$RequestState.FAILED;
            } else {
                zEquals = request.equals(this.firstRequest);
            }
            return zEquals;
        }
    }

    @Override
    public final boolean isFinished() {
        boolean z2;
        synchronized (this.lock) {
            RequestCoordinator$RequestState RequestCoordinator$RequestState2 = this.state;
            RequestCoordinator$RequestState RequestCoordinator$RequestState3 = RequestCoordinator$RequestState.SUCCESS;
            z2 = RequestCoordinator$RequestState2 == RequestCoordinator$RequestState3 || this.nextState == RequestCoordinator$RequestState3;
        }
        return z2;
    }

    @Override
    public final boolean isCancelled() {
        boolean z2;
        synchronized (this.lock) {
            // This asks the children themselves, not the stored states.
            z2 = this.firstRequest.isCancelled() || this.nextRequest.isCancelled();
        }
        return z2;
    }

    @Override
    public final boolean removeChild(Task2 request) {
        synchronized (this.lock) {
            TreeNode treeNode = this.parent;
            if (treeNode != null) {
                if (!treeNode.removeChild(this)) {
                    return false;
                }
            }
            // Only firstRequest qualifies here, in any state.
            return request.equals(this.firstRequest);
        }
    }

    @Override
    public final void addChild(Task2 request) {
        synchronized (this.lock) {
            // A failure of nextRequest ends the pair: nextState becomes FAILED and the parent is
            // told that this pair failed.
            if (request.equals(this.nextRequest)) {
                this.nextState = RequestCoordinator$RequestState.FAILED;
                TreeNode treeNode = this.parent;
                if (treeNode != null) {
                    treeNode.addChild(this);
                }
                return;
            }
            // A failure of the first request starts nextRequest unless it is already RUNNING, so a
            // repeated report does not start it twice.
            this.state = RequestCoordinator$RequestState.FAILED;
            if (this.nextState != RequestCoordinator$RequestState.RUNNING) {
                this.nextState = RequestCoordinator$RequestState.RUNNING;
                this.nextRequest.resume();
            }
        }
    }

    @Override
    public final TreeNode getRoot() {
        TreeNode treeNode;
        synchronized (this.lock) {
            TreeNode treeNode2 = this.parent;
            // Walks up through the parents; a coordinator with no parent is its own root.
            treeNode = treeNode2 != null ? treeNode2.getRoot() : this;
        }
        return treeNode;
    }

    @Override
    public final boolean dependsOn( Task2 other) {
        // Two pairs match only when both children match pairwise; this check does not take the
        // lock.
        if (!(other instanceof RequestPairCoordinator)) {
            return false;
        }
        RequestPairCoordinator requestPairCoordinator = (RequestPairCoordinator) other;
        return this.firstRequest.dependsOn(requestPairCoordinator.firstRequest) && this.nextRequest.dependsOn(requestPairCoordinator.nextRequest);
    }

    @Override
    public final void insertChild(Task2 child) {
        synchronized (this.lock) {
            RequestCoordinator$RequestState RequestCoordinator$RequestState2 = RequestCoordinator$RequestState.SUCCESS;
            // A child that is neither request changes no state, but the parent is still told.
            if (child.equals(this.firstRequest)) {
                this.state = RequestCoordinator$RequestState2;
            } else if (child.equals(this.nextRequest)) {
                this.nextState = RequestCoordinator$RequestState2;
            }
            TreeNode treeNode = this.parent;
            if (treeNode != null) {
                // The parent gets this pair, not the child. For example, when nextRequest succeeds
                // after a failure, nextState becomes SUCCESS and isFinished turns true.
                treeNode.insertChild(this);
            }
        }
    }
}
