package unnamed;

/**
 * Callback that receives the index of the page to select.
 */
public interface PageSelectListener {
    void selectPage(int page);
}
