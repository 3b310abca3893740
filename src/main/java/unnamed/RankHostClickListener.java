/*
 * Click handler for a rank fragment host. Action 0 finishes the hosting activity, and any other
 * action shows the rule dialog in the fragment's child fragment manager under the tag cpdialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class RankHostClickListener implements View.OnClickListener {
    public final int action;
    public final RankFragmentHost fragment;

    public RankHostClickListener(RankFragmentHost rankFragmentHost, int n) {
        this.action = n;
        this.fragment = rankFragmentHost;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Fragment host = this.fragment;
        switch(action) {
            case 0: {
                // getActivity returns null once the fragment is detached, so this path relies on
                // the fragment still being attached.
                host.getActivity().finish();
                return;
            }
            default: {
                CpRuleDialog cpRuleDialog = new CpRuleDialog();
                cpRuleDialog.show(host.getChildFragmentManager(), "cpdialog");
            }
        }
    }
}
