package unnamed;

/** The daily sign-in dialog was closed; the main screen then loads its index popups. */
public final class SignDialogDismissedEvent {
}
