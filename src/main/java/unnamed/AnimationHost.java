package unnamed;

/**
 * A page that plays a view animation over its layout (binding, looked up through a DialogViewHolder)
 * and goes on to its next step once the animation ended (AnimationListenerImpl kind 0 posts
 * PostedAction(host, 4) to its root view, so the step runs after the animation callback returned).
 */
public abstract class AnimationHost {
    public DialogViewHolder binding;

    /** Runs the given step of the host's flow (4: the animation ended). */
    public abstract void onStep(int step);
}
