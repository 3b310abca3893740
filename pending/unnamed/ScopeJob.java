/*
 * Coroutine job that decides once, in its constructor, whether any ancestor job in its parent
 * chain reports true from QmvQg. It stores that result in completed and returns it from its own
 * QmvQg, while KHxmg always returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ScopeJob extends kotlinx.coroutines.HgGgK implements ObserverBinding {
    public final boolean completed;

    public ScopeJob() {
        super(true);
        boolean z = false;
        gNxTgQmGx(null);
        AtomicReferenceFieldUpdater updater = kotlinx.coroutines.HgGgK.TxgmvN;
        // The parent handle is read through the shared field updater, and the walk continues only
        // while each handle is a ChildHandleNode, so a null or other handle ends the search with
        // false.
        ErrorParentHandler parent = (ErrorParentHandler) updater.get(this);
        JobNode componentParent = null;
        if (parent instanceof ChildHandleNode) {
            componentParent = (ChildHandleNode) parent;
        }
        // 沿父级链向上查找，任一父 Job 满足即为 true
        while (componentParent != null) {
            kotlinx.coroutines.HgGgK job = componentParent.getJob();
            if (job.QmvQg()) {
                z = true;
                break;
            }
            ErrorParentHandler jobParent = (ErrorParentHandler) updater.get(job);
            componentParent = null;
            if (jobParent instanceof ChildHandleNode) {
                componentParent = (ChildHandleNode) jobParent;
            }
        }
        // The value is fixed here, so later changes in ancestors are not reflected.
        this.completed = z;
    }

    @Override
    public final boolean KHxmg() {
        return true;
    }

    @Override
    public final boolean QmvQg() {
        return this.completed;
    }
}
