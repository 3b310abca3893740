/*
 * Declares one factory method that builds a ReleasableReference from a ViewDataBinding, an int and
 * a ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ListenerFactory
{
    ReleasableReference createListener(final androidx.databinding.ViewDataBinding p0, final int p1, final ReferenceQueue p2);
}
