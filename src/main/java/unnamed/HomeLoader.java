package unnamed;

/**
 * The room create/edit form's request state (RoomCreateViewModel.formState): its three labels and
 * [liveData], the reply to the room update request (null when the request failed).
 */
public final class HomeLoader {
    public ObservableData subtitleLabel;
    public ObservableData hintLabel;
    public ObservableData titleLabel;
    public final ObservableData liveData = new ObservableData();
    /** The room edit page's cover reply and its room tag list (fetched room settings). */
    public final ObservableData coverResult = new ObservableData();
    public final ObservableData tagResult = new ObservableData();
    /** Told the reply to the create-room (/room/v2/open) request: null when it failed (CallbackAdapter kind 0). */
    public ServiceResultListener resultCallback;
}
