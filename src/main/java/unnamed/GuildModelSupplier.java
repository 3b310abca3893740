/*
 * Supplies one of two view models scoped to a GuildSalaryFragment, chosen by index. Index 0
 * returns the GuildViewModel and index 1 the SalaryDistributionModel, each from a
 * ViewModelProvider on the fragment, so repeated calls return the fragment's stored instance. Any
 * other index instead shows a toast with a submitted-successfully string and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;

public final class GuildModelSupplier implements ValueProvider3 {
    public final int index;
    public final GuildSalaryFragment fragment;

    public GuildModelSupplier(GuildSalaryFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                return new ViewModelProvider(fragment).get(GuildViewModel.class);
            case 1:
                return new ViewModelProvider(fragment).get(SalaryDistributionModel.class);
            default:
                ToastHelper.show(fragment.getString(R.string.durian_application_submitted_successfully));
                return Unit.INSTANCE;
        }
    }
}
