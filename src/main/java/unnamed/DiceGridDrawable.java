package unnamed;

/**
 * The frame that shows a dragon (dice) result: its dice laid out like a face grid.
 */
public class DiceGridDrawable extends FaceGridDrawable {
}
