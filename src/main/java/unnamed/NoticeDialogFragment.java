package unnamed;

import androidx.fragment.app.DialogFragment;

/** A notice dialog; its close button dismisses it, allowing state loss (ClickHandler2 kind 18), and nothing else of it is named. */
public class NoticeDialogFragment extends DialogFragment {
}
