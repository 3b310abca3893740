package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Events for the main screen, shared through its view model.
 */
public final class MainEventViewModel extends BaseViewModel3 {
    public final MutableLiveData<Object> eventBus = new MutableLiveData<>();
}
