package unnamed;

/**
 * A navigator that MagicIndicatorApple hosts: it hears the pager's callbacks and is told when it is
 * attached.
 */
public interface NavigatorView {
    void onPageScrolled(float positionOffset, int position, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
