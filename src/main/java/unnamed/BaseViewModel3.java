package unnamed;

import androidx.lifecycle.ViewModel;

/** Base of the app's view models; they use only what ViewModel gives. */
public class BaseViewModel3 extends ViewModel {
}
