package unnamed;

/**
 * The top gift receivers on the mic seats changed.
 */
public class RefreshMicReceiveTopEvent {
}
