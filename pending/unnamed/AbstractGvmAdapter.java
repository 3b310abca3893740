/*
 * Abstract SourceObservable subtype; its constructor only passes the callback up.
 */
package unnamed;

public abstract class AbstractGvmAdapter extends SourceObservable {
    public AbstractGvmAdapter(MarkerContract callback) {
        super(callback);
    }
}
