package unnamed;

/**
 * The charm values on the mic seats were cleared.
 */
public class ClearCharmMsgEvent {
}
