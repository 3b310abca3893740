package unnamed;

/**
 * Reports the element type it stands for.
 */
public interface TypedObject {
    ElementType getType();
}
