package unnamed;

/**
 * One result picture of a face shown as an overlapping row (FaceFrameDrawable).
 */
public class FacePiece extends GridPiece {
}
