package unnamed;

import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel;

/**
 * True while the view model's selection is still the country and session a loader was made for.
 */
public final class CountrySelectionCheck implements ValueProvider3 {
    public final CountryViewModel viewModel;
    public final long countryId;
    public final long sessionId;

    public CountrySelectionCheck(CountryViewModel viewModel, long countryId, long sessionId) {
        this.viewModel = viewModel;
        this.countryId = countryId;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke() {
        HomeUserSelection selection = (HomeUserSelection) viewModel.countryKeyState.getValue();
        return selection != null && selection.uid == countryId && selection.sessionId == sessionId;
    }
}
