/*
 * Holds one SharedProvider, created by RangeSpan.head() when the class is initialized.
 */
package unnamed;

public abstract class ProviderHolder {

    public static final SharedProvider instance = RangeSpan.head();
}
