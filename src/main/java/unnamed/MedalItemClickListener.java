/*
 * Opens a medal detail dialog for the tapped row in the medal list of the guild member dialog.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

public final class MedalItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final GuildMemberDialog fragment;

    public MedalItemClickListener(GuildMemberDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GuildMemberDialog fragment = this.fragment;
        MedalBeanSeed.AchievementMedalBean item = (MedalBeanSeed.AchievementMedalBean) fragment.medalAdapter.getItem(position);
        // No item at the position means no dialog opens.
        if (item != null) {
            MedalDetailDialog tab = new MedalDetailDialog();
            tab.medal = item;
            // The child fragment manager ties the dialog to the host fragment; it is shown with an
            // empty tag.
            tab.show(fragment.getChildFragmentManager(), "");
        }
    }
}
