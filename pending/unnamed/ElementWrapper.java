/*
 * Holds one CountdownObservable given at construction, with no further behaviour.
 */
package unnamed;

public final class ElementWrapper extends ElementBase {
	
	public final CountdownObservable delegate;
	
	public ElementWrapper(CountdownObservable delegate) {
		this.delegate = delegate;
	}
}
