package unnamed;

/**
 * The mic seats' click listener of the room (MicroViewV3Banana): MicMenuClickListener hands each
 * seat click to the room fragment this listener holds.
 */
public interface ItemListener {


}
