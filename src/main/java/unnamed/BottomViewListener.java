package unnamed;

/**
 * What the room's bottom bar (BottomViewOrange) is attached to: the room page, through
 * LemonFragmentHolder, whose fragment its buttons act on.
 */
public interface BottomViewListener {
}
