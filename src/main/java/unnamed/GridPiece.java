package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * One scaled result picture of a room face, and where it sits inside its grid (MicroSeatRenderer).
 */
public class GridPiece {
    public Bitmap bitmap;
    public Rect rect;
}
