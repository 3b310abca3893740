package unnamed;

/**
 * Declares nothing itself; all its members come from Marker33.
 */
public interface RoomListener extends Marker33 {}
