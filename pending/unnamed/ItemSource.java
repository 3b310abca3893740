package unnamed;

/**
 * Header and footer counts are reported separately from getSize.
 */
public interface ItemSource {
    int getSize();

    int getHeaderCount();

    int getFooterCount();

    Object getItem(int position);
}
