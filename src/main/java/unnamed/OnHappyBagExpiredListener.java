package unnamed;

/**
 * Set on a RoomSideBarHappyBagEnterView by the room screen; told when the entrance's happy bag expires.
 */
public interface OnHappyBagExpiredListener {
}
