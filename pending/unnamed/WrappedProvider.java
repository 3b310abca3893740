/*
 * Lambda base that exposes the declaring-class reference given at construction as its source.
 */
package unnamed;

public final class WrappedProvider extends LambdaBase {
    public final DeclaringClassRef source;

    public WrappedProvider(DeclaringClassRef source) {
        this.source = source;
    }

    @Override
    public KClassRef getSource() {
        return this.source;
    }
}
