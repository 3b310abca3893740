package unnamed;

/**
 * A binding that handles its own layout's clicks: sourceId names the view (or action) that the
 * generated listener was made for.
 */
public interface BindingCallback {
    void onClick(int sourceId);
}
