/*
 * Bundles two Class references with a DataFetcherFactory handler in public final fields that are
 * set once by the constructor.
 */
package unnamed;

public final class ClassBinding {
    public final Class firstClass;
    public final Class secondClass;
    public final DataFetcherFactory handler;

    public ClassBinding(Class firstClass, Class secondClass, DataFetcherFactory handler) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.handler = handler;
    }
}
