package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;

/**
 * Lazy view models of the guild home (NewMyGuildHomeActivityKiwi), scoped to the activity: kind 0 the
 * guild's GuildViewModel, any other kind (the home passes 2) the salary's SalaryDistributionModel.
 */
public final class ModelFactory implements ValueProvider3 {
    public final NewMyGuildHomeActivityKiwi activity;
    public final int kind;

    public ModelFactory(NewMyGuildHomeActivityKiwi activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ViewModelProvider(activity).get(GuildViewModel.class);
            default:
                return new ViewModelProvider(activity).get(SalaryDistributionModel.class);
        }
    }
}
