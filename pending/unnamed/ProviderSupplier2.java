/*
 * Produces a value from a FileFacadeClass on each invoke: kind 0 builds a new LoaderHolder around
 * it, and any other kind returns DensityUtil2.forClass applied to its jClass.
 */
package unnamed;

public final class ProviderSupplier2 implements ValueProvider3 {
    public final int kind;
    public final FileFacadeClass facadeClass;

    public ProviderSupplier2(FileFacadeClass fileFacadeClass, int i) {
        this.kind = i;
        this.facadeClass = fileFacadeClass;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LoaderHolder(this.facadeClass);
            default:
                return DensityUtil2.forClass(this.facadeClass.jClass);
        }
    }
}
