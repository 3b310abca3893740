/*
 * Builds a hexagon Path whenever the size changes and clips each draw of the image to it, so
 * onDraw depends on onSizeChanged having run.
 */
package com.dorranix.live.ui.widget.grobas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image shown inside a regular hexagon that fills the view (the guild and avatar badges). */
public class PolygonImageView extends AppCompatImageView {
    private static final int VERTICES = 6;
    private final Path clip = new Path();

    public PolygonImageView(Context context) {
        super(context);
    }

    public PolygonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Half the shorter side keeps the hexagon inside the view; a 100 by 60 view gives radius
        // 30 around (50, 30).
        float radius = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        for (int i = 0; i < VERTICES; i++) {
            // Subtracting PI/2 puts the first vertex straight above the centre; each next vertex
            // is 60 degrees further clockwise, since screen y grows downward.
            double angle = Math.PI * 2 * i / VERTICES - Math.PI / 2;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                clip.moveTo(x, y);
            } else {
                clip.lineTo(x, y);
            }
        }
        clip.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Before the first size change the path is empty, and the image is then drawn unclipped.
        if (!clip.isEmpty()) {
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
