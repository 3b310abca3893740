package unnamed;

/** Posted on the event bus after a room activity's details were opened from the activity square. */
public final class ActivityItemClickEvent {
}
