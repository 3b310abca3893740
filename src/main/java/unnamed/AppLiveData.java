package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A view model's untyped LiveData: its page state or its last result event. */
public class AppLiveData extends MutableLiveData<Object> {
}
