/*
 * Holder that carries a single error text, set at construction.
 */
package unnamed;

public final class GiftPackageError extends BaseHolder {
    public final String text;

    public GiftPackageError(String text) {
        this.text = text;
    }
}
