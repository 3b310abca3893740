package unnamed;

/** Posted on the EventBus when the game dialog's view is destroyed. */
public class GameDialogDismissEvent {
}
