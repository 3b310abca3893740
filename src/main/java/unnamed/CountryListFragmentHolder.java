/*
 * Keeps one CountryListFragmentLychee reference, set at construction and never changed.
 */
package unnamed;

import com.dorranix.live.ui.page.home.CountryListFragmentLychee;

public final class CountryListFragmentHolder {
    public final CountryListFragmentLychee fragment;

    public CountryListFragmentHolder(final CountryListFragmentLychee fragment) {
        this.fragment = fragment;
    }
}
