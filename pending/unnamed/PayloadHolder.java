package unnamed;

public final class PayloadHolder extends ClassSourceBase {
    public final Object payload;

    /**
     * The payload is fixed at construction.
     */
    public PayloadHolder(ClassLoaderHolder classLoaderHolder, Object obj) {
        super(classLoaderHolder);
        this.payload = obj;
    }
}
