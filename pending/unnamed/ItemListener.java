package unnamed;

/**
 * Receives an event of the given type for one chat item.
 */
public interface ItemListener {

	void onItemEvent(RefCountedLink chatItem, int eventType);

}
