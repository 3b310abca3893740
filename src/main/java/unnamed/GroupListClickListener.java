/*
 * Handles clicks for a group list fragment using the action code given at construction. Code 0
 * finishes the fragment's activity. Any other value starts the group search screen, built from the
 * fragment's context.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.group.grouplist.GroupListFragment;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchActivity;

public final class GroupListClickListener implements View.OnClickListener {
    public final int actionType;
    public final GroupListFragment fragment;

    public GroupListClickListener(GroupListFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                fragment.finishActivity();
                break;
            default:
                fragment.startActivity(GroupSearchActivity.newIntent(fragment.getContext()));
                break;
        }
    }
}
