package unnamed;

/**
 * The finger-guessing game's request helper held by its dialogs and by the room chat list. Its
 * holders build and send the /play/mora requests themselves; none calls a member of it.
 */
public final class RequestParams {
}
