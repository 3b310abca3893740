package unnamed;

/**
 * Adds an enum key, stored as mode, to the class source base.
 */
public final class EnumKeyedRequest extends ClassSourceBase {
    public final Enum mode;

    public EnumKeyedRequest(ClassLoaderHolder classLoader, Enum key) {
        super(classLoader);
        this.mode = key;
    }
}
