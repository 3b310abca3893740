/*
 * Keeps a final reference to one PkGiftListFragmentLychee passed in at construction, and has no
 * other behavior.
 */
package unnamed;

import com.dorranix.live.ui.page.room.pk.PkGiftListFragmentLychee;

public final class PkGiftListHolder {
    public final PkGiftListFragmentLychee fragment;

    public PkGiftListHolder(PkGiftListFragmentLychee fragment) {
        this.fragment = fragment;
    }
}
