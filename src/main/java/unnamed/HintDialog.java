package unnamed;

import androidx.fragment.app.DialogFragment;

/** A hint dialog; its close button dismisses it (ClickHandler2 kind 27), and nothing else of it is named. */
public class HintDialog extends DialogFragment {
}
