/*
 * Runs a fade, then a bounds change, then a second fade one after another, because playTogether is
 * false.
 */
package unnamed;

public final class SequentialFadeTransition extends TransitionGroup {
    public SequentialFadeTransition() {
        this.playTogether = false;
        addTransition(new FadeTransition(2));
        addTransition(new BoundsTransition());
        addTransition(new FadeTransition(1));
    }
}
