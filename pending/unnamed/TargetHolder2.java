package unnamed;

/**
 * Holds one target, set at construction and never reassigned.
 */
public final class TargetHolder2 {
    public final TargetType target;

    public TargetHolder2(TargetType target2) {
        target = target2;
    }
}
