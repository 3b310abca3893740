package unnamed;

import kotlin.Unit;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.ui.me.guild.model.SetAdminModel;

/**
 * holder selects the mode that invoke() runs. It is not a member index.
 */
public final class GuildTask implements ValueProvider3 {
    public final int holder;
    public final SetAdminDialogFragment owner;

    public GuildTask(SetAdminDialogFragment setAdminDialogFragment, int i) {
        this.holder = i;
        this.owner = setAdminDialogFragment;
    }

    // Mode 0 removes the selected member as manager, any other mode creates the fragment's model
    @Override
    public final Object invoke() {
        switch (this.holder) {
            case 0:
                SetAdminDialogFragment fragment = this.owner;
                UnionMemberItemBeanSeed unionMemberItemBeanSeed = fragment.member;
                // With no member selected, nothing is removed, yet Unit is still returned.
                if (unionMemberItemBeanSeed != null) {
                    // Both arguments are passed as strings, with guildId first and the member
                    // uid second.
                    fragment.getViewModel().delManager(String.valueOf(fragment.guildId), String.valueOf(unionMemberItemBeanSeed.getUid()));
                }
                return Unit.INSTANCE;
            default:
                SetAdminDialogFragment fragment2 = this.owner;
                // Obtains SetAdminModel from a ViewModelProvider built on the owning fragment.
                return (SetAdminModel) new androidx.lifecycle.ViewModelProvider(fragment2).get(SetAdminModel.class);
        }
    }
}
