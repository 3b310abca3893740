package unnamed;

/**
 * Abstract fluent builder: each setter returns a ValueBuilder so calls chain, and self narrows the
 * inherited return type to this class.
 */
public abstract class ValueBuilder extends KQHTxNgmG {
    public abstract ValueBuilder setCallback(Callback4 callback);

    public abstract ValueBuilder setEnabled(boolean enabled);

    public abstract ValueBuilder setPolicy(Options options);

    @Override
    public final ValueBuilder self() {
        return this;
    }
}
