/*
 * Pairs a HandlerThread with its Handler in two public, mutable fields that start null. The pair
 * has value semantics: equals, hashCode and toString all derive from the two current references.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerHolder {
    public HandlerThread handlerThread = null;
    public Handler handler = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HandlerHolder)) {
            return false;
        } else {
            HandlerHolder holder = (HandlerHolder) other;
            // Each field is compared through ObjectsUtil.equals, thread first, and the first
            // mismatch returns false.
            if (!ObjectsUtil.equals(this.handlerThread, holder.handlerThread)) {
                return false;
            } else if (!ObjectsUtil.equals(this.handler, holder.handler)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int handlerHash = 0;
        HandlerThread thread = this.handlerThread;
        int threadHash;
        if (thread == null) {
            threadHash = 0;
        } else {
            threadHash = thread.hashCode();
        }

        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            handlerHash = currentHandler.hashCode();
        }

        // A null field counts as 0, so a thread hash of 2 with no handler gives 2 * 31 + 0 = 62.
        // Reassigning either field changes the hash.
        return threadHash * 31 + handlerHash;
    }

    @Override
    public final String toString() {
        HandlerThread thread = this.handlerThread;
        Handler currentHandler = this.handler;
        return "HandlerHolder(thread=" + thread + ", handler=" + currentHandler + ")";
    }
}
