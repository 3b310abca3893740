/*
 * Base for nodes that attach to a job and detach themselves when disposed. The job field must be
 * assigned before getJob, dispose, getParent or toString run, or getJob throws. dispose reads the
 * job's state atomically. If that state is this node, it is swapped for ListUtils.EMPTY. If the
 * state is some other holder with a non-null controller, this node is unlinked from its list by
 * marking its next pointer with a RemovedNode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractCoroutineJob extends kotlinx.coroutines.internal.GvNgvgH implements Disposable2, ControllerProvider {
    public kotlinx.coroutines.JobSupport job;

    @Override
    public final NonCancellableJob getController() {
        // Always null for these nodes.
        return null;
    }

    /**
     * Throws the Kotlin uninitialized-property exception when job is null; the throw null after it
     * is never reached and only lets the method end without a return.
     */
    public final kotlinx.coroutines.JobSupport getJob() {
        kotlinx.coroutines.JobSupport k = this.job;
        if (k == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return k;
    }

    @Override
    public final void dispose() {
        kotlinx.coroutines.JobSupport job = getJob();
        AtomicReferenceFieldUpdater stateUpdater;
        Object state;
        // Retries only while the state is still this node and the compare-and-set loses a race;
        // any other node as state ends the loop with nothing changed.
        do {
            stateUpdater = kotlinx.coroutines.JobSupport.TmHQgTN;
            state = stateUpdater.get(job);
            if (!(state instanceof AbstractCoroutineJob)) {
                // Still in the job's node list: unlink this node
                if (state instanceof ControllerProvider && ((ControllerProvider) state).getController() != null) {
                    AtomicReferenceFieldUpdater nextUpdater;
                    Object next;
                    kotlinx.coroutines.internal.GvNgvgH nextNode;
                    RemovedNode removedNode;
                    do {
                        nextUpdater = kotlinx.coroutines.internal.GvNgvgH.TmHQgTN;
                        next = nextUpdater.get(this);
                        // A RemovedNode already in next means the node is marked, and a self-link
                        // means it sits in no list; both end dispose early.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        nextNode = (kotlinx.coroutines.internal.GvNgvgH) next;
                        // The successor's RemovedNode is created once and stored on it, so retries
                        // of this loop reuse the same marker.
                        AtomicReferenceFieldUpdater removedRefUpdater = kotlinx.coroutines.internal.GvNgvgH.gNmgNGxHv;
                        removedNode = (RemovedNode) removedRefUpdater.get(nextNode);
                        if (removedNode == null) {
                            removedNode = new RemovedNode(nextNode);
                            removedRefUpdater.set(nextNode, removedNode);
                        }
                    } while (!CommonUtils2.compareAndSetLoop(nextUpdater, this, next, removedNode));
                    nextNode.HgGgK();
                }
                return;
            }
        } while (state == this && !CommonUtils2.compareAndSetLoop(stateUpdater, job, state, ListUtils.EMPTY));
    }

    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public final boolean isActive() {
        // Always true, whatever the job's state.
        return true;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + AppHelper.identityHashHex(this) + "[job@" + AppHelper.identityHashHex(getJob()) + "]";
    }

    public abstract void onCancelled(Throwable cause);

    public abstract boolean isCancelled();
}
