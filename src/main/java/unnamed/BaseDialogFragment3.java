package unnamed;

import androidx.fragment.app.DialogFragment;

/** Base of the app's plain dialog fragments; they use only what DialogFragment gives. */
public class BaseDialogFragment3 extends DialogFragment {
}
