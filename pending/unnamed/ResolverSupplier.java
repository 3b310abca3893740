/*
 * Lazily produces one of two values from a ParametersDescriptor, chosen by the selector passed at
 * construction. Nothing is cached, so each invoke repeats the work.
 */
package unnamed;

/**
 * Selector 0 resolves the descriptor's kind; any other selector computes a value from the
 * descriptor and its type parameters.
 */
public final class ResolverSupplier implements ValueProvider3 {

    public final int selector;

    public final ParametersDescriptor descriptor;

    public ResolverSupplier(final ParametersDescriptor descriptor, final int selector) {
        this.selector = selector;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        switch (selector) {
            case 0:
                // Only selector 0 reaches this branch; any other value, negative ones included,
                // takes the hash branch.
                invoke = invoke(descriptor);
                break;
                default:
                invoke = invoke2(descriptor);
                break;
        }
        return invoke;
    }

    private final Object invoke(ParametersDescriptor descriptors) {
        return descriptors.kind.resolve();
    }

    private final Object invoke2(ParametersDescriptor descriptor) {
        // The value behind typeParameters must be a TypeDescriptor2 array, or the cast throws
        // ClassCastException before computeHash runs.
        return AppUtils2.computeHash(descriptor, (TypeDescriptor2[]) descriptor.typeParameters.getValue());
    }

}
