/*
 * Holds one PkMainFragmentOlive reference, set in the constructor and never changed.
 */
package unnamed;

import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;

public final class PkFragmentHolder
{
    public final PkMainFragmentOlive fragment;
    
    public PkFragmentHolder(final PkMainFragmentOlive fragment) {
        super();
        this.fragment = fragment;
    }
}
