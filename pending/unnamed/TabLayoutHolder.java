/*
 * Pairs a TabLayout with a mutable dirty flag, exposed as a TabLayoutCallback.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder implements TabLayoutCallback {
    public final TabLayout tabLayout;
    public boolean dirty;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
