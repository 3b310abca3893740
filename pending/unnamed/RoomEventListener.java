package unnamed;

/**
 * Declares nothing of its own. It only combines BaseListener and ItemListener.
 */
public interface RoomEventListener extends BaseListener, ItemListener {

}
