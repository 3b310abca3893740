package unnamed;

/**
 * A small holder made for one caller, chosen by kind. Kind 11: the view binding marker of
 * RcMsgContainerFragment, set once the layout's required views are found.
 */
public final class FeatureFlags3 {
    public final int kind;

    public FeatureFlags3(int kind) {
        this.kind = kind;
    }
}
