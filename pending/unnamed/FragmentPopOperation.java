/*
 * Bundles a FragmentManager with a tag, container id and flags, and hands the record lists to that
 * manager along with those values. When a fragment is held in the manager's mvNTQ field and the
 * request has no tag and a negative id, that fragment's child manager is tried first.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentPopOperation implements ListComparator {
    public final String tag;
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final int flags;

    public FragmentPopOperation(FragmentManager fragmentManager, String str, int containerId, int flags) {
        this.fragmentManager = fragmentManager;
        this.tag = str;
        this.containerId = containerId;
        this.flags = flags;
    }

    @Override
    public final boolean areEqual(ArrayList records, ArrayList isRecordPop) {
        Fragment fragment = this.fragmentManager.mvNTQ;
        // If the child manager's mNGTKTxG call with (-1, 0) returns true, this operation returns
        // false and the manager's own GHNQxmNGG call is skipped.
        if (fragment != null && this.containerId < 0 && this.tag == null) {
            if (fragment.getChildFragmentManager().mNGTKTxG(-1, 0)) {
                return false;
            }
        }
        return this.fragmentManager.GHNQxmNGG(records, isRecordPop, this.tag, this.containerId, this.flags);
    }
}
