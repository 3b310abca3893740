package unnamed;

/**
 * Header and footer counts are reported separately from getSize.
 * Also a single-method callback; run takes no input and returns nothing.
 */
public interface ItemSource {
    int getSize();

    int getHeaderCount();

    int getFooterCount();

    Object getItem(int position);

    default void run() {
    }
}
