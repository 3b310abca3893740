/*
 * Acts as a Kotlin one-argument callback that writes what it receives into a CountryViewModel.
 * Kind 0 stores the value as the country list, and any other kind stores it as the
 * HomeCountryLoadState. Each call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel;
import com.dorranix.live.library.ui.home.viewmodel.HomeCountryLoadState;

import java.util.List;

import kotlin.Unit;

/**
 * Forwards loaded countries or the country load state to the view model.
 */
public final class CountryStateObserver implements Function1 {

    public final int kind;
    public final CountryViewModel viewModel;

    public CountryStateObserver(CountryViewModel viewModel0,
                                int kind) {
        this.kind = kind;
        this.viewModel = viewModel0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The unchecked cast means a non-List argument throws ClassCastException before
                // the view model changes.
                List countries = (List) obj;
                this.viewModel.countries.setValue(countries);
                return Unit.INSTANCE;

            default:
                HomeCountryLoadState loadState = (HomeCountryLoadState) obj;
                this.viewModel.loadState.setValue(loadState);
                return Unit.INSTANCE;
        }
    }

}
