/*
 * Validator whose rule is the FieldPath passed at construction; host, callback adapter and
 * annotation go to TextInputValidator.
 */
package unnamed;

public final class ScopedBinding extends TextInputValidator {
    public final FieldPath scope;

    public ScopedBinding(FieldPath scope, ValidationHost host, CallbackAdapter callbackAdapter, AnnotationWrapper annotation) {
        super(host, callbackAdapter, annotation);
        this.scope = scope;
    }

    @Override
    public final FieldPath getRule() {
        return this.scope;
    }
}
