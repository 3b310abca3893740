/*
 * Produces one of three results for a GuildLiveFragment, chosen by the kind fixed at construction:
 * kind 0 shows a toast from a string resource, kind 1 returns the fragment's GuildViewModel, and
 * any other kind returns its SalaryDistributionModel.
 */
package unnamed;

import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;

public final class FragmentSupplier implements ValueProvider3 {
    public final int kind;
    public final GuildLiveFragment fragment;

    public FragmentSupplier(GuildLiveFragment guildLiveFragment, int kind) {
        this.kind = kind;
        this.fragment = guildLiveFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        int kind = this.kind;
        Object result;
        switch (kind) {
            case 0:
                ToastHelper.show(fragment.getString(R.string.durian_application_submitted_successfully));
                // Returns Unit.INSTANCE so that every branch yields a non-null result.
                result = Unit.INSTANCE;
                break;
            case 1:
                // A ViewModelProvider scoped to the fragment returns the instance already stored
                // for that class if one exists, so repeated calls share one model.
                result = new ViewModelProvider(fragment).get(GuildViewModel.class);
                break;
            default:
                result = new ViewModelProvider(fragment).get(SalaryDistributionModel.class);
        }

        return result;
    }
}
