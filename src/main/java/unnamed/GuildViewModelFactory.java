package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;

/**
 * Lazy provider of a guild view model scoped to the given activity. Kind 0 yields GuildViewModel
 * and any other kind yields SearchGuildModel. Each is obtained through a ViewModelProvider on the
 * activity's view model store, so repeated calls for the same kind return the instance already
 * held by that store for the activity.
 */
public final class GuildViewModelFactory implements ValueProvider3 {
    public final int kind;
    public final GuildAgencyActivityMango activity;

    public GuildViewModelFactory(GuildAgencyActivityMango activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.ValueProvider3
    public final Object invoke() {
        switch(kind){
            case 0:
                int mode = GuildAgencyActivityMango.DEFAULT_MODE;
                // The provider uses the activity as its ViewModelStoreOwner, so the model lives as
                // long as that owner and survives configuration changes.
                return (GuildViewModel) new ViewModelProvider((ViewModelStoreOwner) activity).get(GuildViewModel.class);
            default:
                int tag = GuildAgencyActivityMango.DEFAULT_MODE;
                GuildAgencyActivityMango host = this.activity;
                return (SearchGuildModel) new ViewModelProvider((ViewModelStoreOwner) host).get(SearchGuildModel.class);
        }
    }

}
