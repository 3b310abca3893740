package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the main screen's requests for the rooms of the user's country, so that they end with the
 * view model.
 */
public final class CountryRoomViewModel extends BaseViewModel3 {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
