package unnamed;

/**
 * The base of the memberless page states that a UiState observer tells apart by type, such as the
 * weekly-salary page's failed load (DefaultTypeDescriptor).
 */
public abstract class TypeDescriptorBase extends UiState {
}
