/*
 * Weak reference, registered with the given queue, that also keeps an id and can hold a strong
 * retainedObject; release passes that object to the releaser callback and then drops it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ReleasableReference extends WeakReference {

    public Object retainedObject;

    public final ReleaseCallback releaser;

    public final int id;


    public ReleasableReference(GvNgvgH referent, int id, ReleaseCallback releaser,
                        ReferenceQueue referenceQueue) {
        super(referent, referenceQueue);
        this.id = id;
        this.releaser = releaser;
    }

    public final boolean release() {
        // True only if an object was held. A repeat call finds null and returns false without
        // calling the releaser.
        boolean released = retainedObject != null;
        if (retainedObject != null) {
            releaser.onRelease(retainedObject);
        }
        retainedObject = null;
        return released;
    }
}
