package unnamed;

/** Told by a countdown ring (CircleProgressbarApple, through its timer) that the countdown ran out. */
public interface CountdownProgressListener {
    void onCountdownFinished();
}
