package unnamed;

/** Piecewise-linear pieces of the room's staged animation curves (StagedInterpolator). */
public final class InterpolatorMath {
    private InterpolatorMath() {
    }

    /** The line through (start, offset) with the given slope, at input: (input - start) * slope + offset. */
    public static float scaleAndOffset(float input, float start, float slope, float offset) {
        return (input - start) * slope + offset;
    }
}
