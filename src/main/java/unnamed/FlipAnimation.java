/*
 * View animation that rotates its target about one axis, using a Camera to build the 3D matrix
 * centered on a pivot point. The angle comes from CommonHelper.scaleAndOffset of maxDegrees and
 * progress. The constructor fixes axis 1, reverse mode and 1080 degrees.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    public final Byte axis;
    public Camera camera;
    public final float maxDegrees;
    public final float pivotX;
    public final float pivotY;
    public final boolean reverse;

    public FlipAnimation(float f, float f2) {
        this.pivotX = f;
        this.pivotY = f2;
        this.axis = (byte) 1;
        this.reverse = true;
        this.maxDegrees = 1080.0f;
    }

    @Override // android.view.animation.Animation
    public final void initialize(int i, int i2, int i3, int i4) {
        super.initialize(i, i2, i3, i4);
        // applyTransformation uses this camera, so initialize must run before the first frame.
        this.camera = new Camera();
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        float scaleAndOffset = CommonHelper.scaleAndOffset(this.maxDegrees, 0.0f, f, 0.0f);
        Camera camera = this.camera;
        Matrix matrix = transformation.getMatrix();
        // save and restore bracket each frame's rotation so camera state does not build up across
        // frames.
        camera.save();
        if (this.reverse) {
            camera.translate(0.0f, 0.0f, 0.0f * f);
        } else {
            camera.translate(0.0f, 0.0f, 0.0f * (1.0f - f));
        }
        // Axis 0 rotates about X, 1 about Y, and any other value about Z.
        if (Byte.valueOf((byte) 0).equals(this.axis)) {
            camera.rotateX(scaleAndOffset);
        } else if (Byte.valueOf((byte) 1).equals(this.axis)) {
            camera.rotateY(scaleAndOffset);
        } else {
            camera.rotateZ(scaleAndOffset);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the pivot to the origin before the rotation and back afterwards makes the turn
        // happen about the pivot point.
        matrix.preTranslate(-this.pivotX, -this.pivotY);
        matrix.postTranslate(this.pivotX, this.pivotY);
    }
}
