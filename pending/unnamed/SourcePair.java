package unnamed;

public final class SourcePair {

    public final ResultCallback2 settings;

    public final ConfigSource source;

    /**
     * Arguments come source first, the reverse of the field order.
     */
    public SourcePair(ConfigSource source, ResultCallback2 settings) {
        this.settings = settings;
        this.source = source;
    }
}
