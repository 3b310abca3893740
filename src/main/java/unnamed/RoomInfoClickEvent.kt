package unnamed

/** Posted on the event bus when the room info page opens the family page or the medal editor from one of its rows. */
class RoomInfoClickEvent
