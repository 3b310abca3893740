/*
 * Records straight-line steps that applyToPath replays onto an android Path through a Matrix. It
 * also keeps a second list of shadow entries: one LineShadow per line, plus an ArcShadow for the
 * angle change between consecutive lines. startAngle carries the angle from one call to the next,
 * so reset must come first and lines must be added in drawing order.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList segments;
    public final ArrayList arcs;
    public float currentAngle;
    public float lastX;
    public float lastY;
    public float startAngle;
    public float sweep;

    public PathBuilder() {
        this.segments = new ArrayList();
        this.arcs = new ArrayList();
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void arcTo(float targetAngle) {
        float startAngle = this.startAngle;
        if (startAngle != targetAngle) {
            // The change is wrapped into 0 to 360, and only changes of at most 180 add an arc.
            // From 270 to 0 the sweep is 90, so an ArcShadow is added. From 0 to 270 the sweep is
            // 270, so nothing is added and startAngle is left as it was.
            float sweepAngle = (targetAngle - startAngle + 360.0f) % 360.0f;
            if (!(sweepAngle > 180.0f)) {
                ArcSegment entry = new ArcSegment(this.lastX, this.lastY, this.lastX, this.lastY);
                entry.startAngle = this.startAngle;
                entry.sweepAngle = sweepAngle;
                this.arcs.add(new ArcShadow(entry));
                this.startAngle = targetAngle;
            }
        }
    }

    public final void lineTo(float x, float y) {
        LineSegment segment = new LineSegment();
        segment.x = x;
        segment.y = y;
        this.segments.add(segment);

        LineShadow previous = new LineShadow(segment, this.lastX, this.lastY);
        // The arc toward the line's angle is queued before the line's own shadow, and startAngle
        // is then set to that angle even when arcTo skipped the arc.
        float arcAngle = previous.computeAngle() + 270.0f;
        float nextAngle = previous.computeAngle() + 270.0f;
        arcTo(arcAngle);
        this.arcs.add(previous);
        this.startAngle = nextAngle;
        this.lastX = x;
        this.lastY = y;
    }

    public final void applyToPath(Matrix matrix, Path path) {
        int size = this.segments.size();
        for (int i = 0; i < size; i++) {
            ((PathStep) this.segments.get(i)).applyToPath(matrix, path);
        }
    }

    public final void reset(float initial, float angle, float extra) {
        this.currentAngle = initial;
        this.lastX = 0.0f;
        this.lastY = initial;
        this.startAngle = angle;
        // The constructor's reset(0, 270, 0) starts with lastX and lastY at 0, startAngle at 270
        // and sweep at 270.
        this.sweep = (angle + extra) % 360.0f;
        this.segments.clear();
        this.arcs.clear();
    }
}
