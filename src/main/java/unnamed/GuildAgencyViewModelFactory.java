package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;

public final class GuildAgencyViewModelFactory implements ValueProvider3 {
    public final int switchId;
    public final GuildAgencyFragment fragment;

    public GuildAgencyViewModelFactory(GuildAgencyFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    /**
     * switchId 0 yields GuildViewModel and any other value yields SearchGuildModel. Both come from
     * a ViewModelProvider built over the fragment.
     */
    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                return new ViewModelProvider(fragment).get(GuildViewModel.class);
            default:
                return new ViewModelProvider(fragment).get(SearchGuildModel.class);
        }
    }
}
