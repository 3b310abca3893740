package unnamed;

import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;

public final class ViewModelFactory4 implements ValueProvider3 {
    public final int switchId;
    public final GuildAgencyFragment fragment;

    public ViewModelFactory4(GuildAgencyFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    /**
     * switchId 0 yields GuildViewModel and any other value yields SearchGuildModel. Both come from
     * an EngineBase built over the fragment.
     */
    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                return (GuildViewModel) new EngineBase(fragment).get(GuildViewModel.class);
            default:
                return (SearchGuildModel) new EngineBase(fragment).get(SearchGuildModel.class);
        }
    }
}
