package unnamed;

/**
 * Outcome of a picture or form step: the uploaded avatar's
 * address, a failed load, or the form's result ready to be sent.
 */
public interface Listener2 {
    void applyAvatar(String url);

    void showLoadFailure();

    void dispatchResult();
}
