/*
 * A PageLoadResult variant holding a single string fixed at construction.
 */
package unnamed;

public final class PageLoadError extends PageLoadResult {
    public final String value;

    public PageLoadError(String value) {
        this.value = value;
    }
}
