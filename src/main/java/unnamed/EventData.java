package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The PK view model's event channel: a LiveData the PK page observes with the fragment itself as
 * owner, so it keeps receiving while the page's view is gone.
 */
public class EventData<T> extends MutableLiveData<T> {
}
