package unnamed;

/**
 * Made by MineFragment's instance initializer (kind 2) and not kept: it only records its kind.
 */
public final class FragmentInitializer {
    public final int kind;

    public FragmentInitializer(int kind) {
        this.kind = kind;
    }
}
