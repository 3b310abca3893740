package unnamed;

/** Told when a PopupHelper's window is dismissed. */
public interface DismissCallback2 {
    void onDismiss();
}
