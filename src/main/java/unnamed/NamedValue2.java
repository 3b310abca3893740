package unnamed;

/**
 * Carries one string fixed at construction. Null is not rejected.
 */
public final class NamedValue2 extends UiState {
    public final String value;

    public NamedValue2(String value) {
        this.value = value;
    }
}
