/*
 * Computes a name set for a deserialized scope. Mode 0 unions the index's function keys with the
 * scope's function names, and any other mode unions the variable keys with the variable names.
 */
package unnamed;

public final class KeySetSupplier implements ValueProvider3 {
    public final AbstractDeserializedScope provider;
    public final DeclarationIndex source;
    public final int mode;

    public KeySetSupplier(DeclarationIndex declarationIndex, AbstractDeserializedScope abstractDeserializedScope, int n) {
        this.mode = n;
        this.source = declarationIndex;
        this.provider = abstractDeserializedScope;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        final AbstractDeserializedScope scope = this.provider;
        final DeclarationIndex index = this.source;
        // Only 0 selects functions; 1, 2 or a negative mode all fall to the variables branch.
        switch(n) {
            case 0: {
                return SetOperations.plusAll(index.functions.keySet(), scope.getFunctionNames());
            }
            default: {
                return SetOperations.plusAll(index.variables.keySet(), scope.getVariableNames());
            }
        }
    }
}
