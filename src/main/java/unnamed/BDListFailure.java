/*
 * UiState subclass carrying one immutable text value given at construction.
 */
package unnamed;

public final class BDListFailure extends UiState {
    public final String text;

    public BDListFailure(String str) {
        this.text = str;
    }
}
