package unnamed;

/**
 * Single-method interface exposing a count, usable as a lambda target.
 */
public interface ItemCountProvider {
    int getItemCount();
}
