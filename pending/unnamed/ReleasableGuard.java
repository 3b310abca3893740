/*
 * Guards use after release: ensureNotReleased hands "Already released" to PreconditionChecks once
 * the volatile flag is true.
 */
package unnamed;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (!this.released) {
            return;
        }
        PreconditionChecks.throwIllegalState("Already released");
    }
}
