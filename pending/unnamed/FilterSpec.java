package unnamed;

public class FilterSpec extends AbstractFilterSpec {
    public static FilterSpec instance;
    public static FilterSpec emptyInstance;

    public static FilterSpec of(final ImageTransformer transformer) {
        return (FilterSpec) new FilterSpec().transform(transformer, true);
    }


    /**
     * Built on the first call from applyDefaults and then lock, and the same object is returned
     * after that.
     */
    public static FilterSpec getInstance() {
        if (instance == null) {
            instance = (FilterSpec) ((FilterSpec) new FilterSpec().applyDefaults()).lock();
        }

        return instance;
    }

    public static FilterSpec from(ImageOptions options) {
        return (FilterSpec) new FilterSpec().withOptions(options);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another FilterSpec can be equal, even when a different subclass of the base has the
        // same settings.
        return other instanceof FilterSpec && super.equals(other);
    }
}
