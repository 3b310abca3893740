package unnamed;

/** A change of what a ContentDialogFragment shows, kept until its content exists. */
public interface DialogState {
    void apply(ContentDialogFragment fragment);
}
