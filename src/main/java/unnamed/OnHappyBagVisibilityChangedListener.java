package unnamed;

/**
 * Set on a RoomSideBarHappyBagEnterView by the room screen; told when the entrance is shown or hidden.
 */
public interface OnHappyBagVisibilityChangedListener {
}
