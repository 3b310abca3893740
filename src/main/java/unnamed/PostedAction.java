package unnamed;

/** A step of an AnimationHost's flow, posted to its root view to run after the current callback. */
public final class PostedAction implements Runnable {
    public final AnimationHost host;
    public final int step;

    public PostedAction(AnimationHost host, int step) {
        this.host = host;
        this.step = step;
    }

    @Override
    public void run() {
        host.onStep(step);
    }
}
