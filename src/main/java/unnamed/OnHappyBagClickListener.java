package unnamed;

/**
 * Set on a RoomSideBarHappyBagEnterView by the room screen; a click on the room side bar's happy bag entrance goes to it.
 */
public interface OnHappyBagClickListener {
}
