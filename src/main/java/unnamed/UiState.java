package unnamed;

/**
 * The base of the page states that view models post and observers tell apart by type.
 */
public abstract class UiState {
}
