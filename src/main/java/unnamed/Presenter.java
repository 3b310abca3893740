package unnamed;

/**
 * The click handler of the pretty-number gift record (binding variable 7 of fragment_number_dialog_kiwi):
 * NumberGiveRecordBinding reaches the main screen through the dialog it holds.
 */
public final class Presenter {
    public final NumberGiveRecordDialog host;

    public Presenter(NumberGiveRecordDialog host) {
        this.host = host;
    }
}
