/*
 * Abstract base joining DelegateBase and PredicateBase; it hands null to the superclass
 * constructor.
 */
package unnamed;

public abstract class AbstractBaseCompat extends DelegateBase implements PredicateBase {
    protected AbstractBaseCompat() {
        super(null);
    }
}
