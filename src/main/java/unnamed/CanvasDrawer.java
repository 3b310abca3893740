package unnamed;

import android.graphics.Canvas;

// Callback for drawing onto a Canvas
public interface CanvasDrawer {

    // Performs drawing operations on the given Canvas
    void draw(Canvas canvas);

}
