package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * A frame of a face animation: either one picture file scaled to the view (path, width, height), or,
 * built field by field, a row of result pictures that overlap by overlapRatio of a piece's width.
 */
public class FaceFrameDrawable extends FaceGridDrawable {
    public float overlapRatio;

    public FaceFrameDrawable() {
    }

    public FaceFrameDrawable(String path, int width, int height) {
        this.width = width;
        this.height = height;
        FacePiece piece = new FacePiece();
        piece.bitmap = BitmapFactory.decodeFile(path);
        if (piece.bitmap != null) {
            piece.rect = new Rect(0, 0, width, height);
            pieces = new ArrayList<>();
            pieces.add(piece);
        }
        setBounds(0, 0, width, height);
    }
}
