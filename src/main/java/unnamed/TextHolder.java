/*
 * UiState carrying one text value set at construction.
 */
package unnamed;

public final class TextHolder extends UiState {
    public final String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
