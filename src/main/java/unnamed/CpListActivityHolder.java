/*
 * Keeps a final reference to the CpListActivityMango passed in at construction.
 */
package unnamed;

import com.dorranix.live.ui.page.me.cp.CpListActivityMango;

public final class CpListActivityHolder {

    public final CpListActivityMango activity;

    public CpListActivityHolder(CpListActivityMango cpListActivity) {
        this.activity = cpListActivity;
    }
}
