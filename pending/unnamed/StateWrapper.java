/*
 * Wraps an AnnotatedType together with an Options state; copyWithContext wraps new data but passes
 * the same state object, so copies share it.
 */
package unnamed;

public final class StateWrapper extends AnnotatedWrapper {
    public final Options state;

    public StateWrapper(AnnotatedType data, Options state) {
        super(data);
        this.state = state;
    }

    @Override // unnamed.AnnotatedWrapper
    public final Options getState() {
        return this.state;
    }

    @Override // unnamed.AnnotatedWrapper
    public final AnnotatedElement copyWithContext(AnnotatedType generatedDeclarationsTracking) {
        return new StateWrapper(generatedDeclarationsTracking, this.state);
    }
}
