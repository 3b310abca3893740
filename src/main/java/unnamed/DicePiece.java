package unnamed;

/**
 * One die of a dragon (dice) result in its grid (DiceGridDrawable).
 */
public class DicePiece extends GridPiece {
}
