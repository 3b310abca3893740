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
}
