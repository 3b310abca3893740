/*
 * Builds a rectangle outline into a caller's Path from four shaped corners and four straight
 * edges, and can also record shadow operations for each part. buildOutline first places every
 * corner. The corner style draws the corner in a local frame, and a matrix rotates and translates
 * that frame onto the rectangle corner. A second matrix, anchored at the corner's end point,
 * places the following edge. A second pass then walks the corners in order, appending each corner
 * and then the edge to the next corner. Edges that cut into a neighbouring corner are collected in
 * a separate path and unioned in at the end. The scratch paths, points and matrices are fields
 * reused on every call, so one instance must not build two outlines at the same time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class CornerPathBuilder {
    /**
     * One builder per corner, refilled by the corner style on each buildOutline call and indexed
     * in the clockwise order used there.
     */
    public final PathBuilder[] corners;
    /**
     * Maps corner i's local frame onto its rectangle corner: a translation to that corner, applied
     * after a rotation of 90 times ((i + 1) mod 4) degrees.
     */
    public final Matrix[] cornerMatrices;
    /**
     * Maps edge i's local frame onto the end point of corner i with the same rotation, so an edge
     * drawn along local x begins where the corner ends.
     */
    public final Matrix[] cornerTransforms;
    public final PointF tempPoint;
    public final Path edgePath;
    public final Path clipPath;
    public final PathBuilder tempCorner;
    public final float[] tempPoints;
    public final float[] pointScratch;
    /**
     * Holds one edge at a time for the overlap test; overlapsCorner overwrites it with an
     * intersection, so it is reset before every edge.
     */
    public final Path cornerArcPath;
    public final Path cornerBoundsPath;
    /**
     * When true, each edge is tested against the corner before it and the corner after it before
     * it is added to the main contour.
     */
    public final boolean overlapCheck;

    public CornerPathBuilder() {
        super();
        this.corners = new PathBuilder[4];
        this.cornerMatrices = new Matrix[4];
        this.cornerTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.clipPath = new Path();
        this.tempCorner = new PathBuilder();
        this.tempPoints = new float[2];
        this.pointScratch = new float[2];
        this.cornerArcPath = new Path();
        this.cornerBoundsPath = new Path();
        this.overlapCheck = true;
        int i;
        // Each corner needs its own builder and matrices because the second pass of buildOutline
        // reads all four after the first pass has filled them.
        for (i = 0; i < 4; ++i) {
            this.corners[i] = new PathBuilder();
            this.cornerMatrices[i] = new Matrix();
            this.cornerTransforms[i] = new Matrix();
        }
    }

    /**
     * Replaces path with the outline of rectF. When array is non-null it overrides the four corner
     * sizes in clockwise order and must hold at least four values. n is passed unchanged to every
     * corner style. When callbackHolder is non-null, its target must be a SheetOffsetListener, and
     * it receives copies of the corner and edge shadow operations.
     */
    public final void buildOutline(final ShapeAppearanceBuilder shapeAppearance, final float[] array, final float n, final RectF rectF, final TaggedCallbackHolder callbackHolder, final Path path) {
        // Rewinding clears the paths but keeps their storage, so repeated calls reuse the memory
        // already allocated.
        path.rewind();
        this.edgePath.rewind();
        this.clipPath.rewind();
        this.clipPath.addRect(rectF, Path.Direction.CW);
        // Corners are indexed clockwise: 0 top right, 1 bottom right, 2 bottom left, 3 top left.
        for (int i = 0; i < 4; ++i) {
            RectMeasurer rectMeasurer3;
            if (array == null) {
                final RectMeasurer rectMeasurer2;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            rectMeasurer2 = shapeAppearance.topRightCornerSize;
                        }
                        else {
                            rectMeasurer2 = shapeAppearance.topLeftCornerSize;
                        }
                    }
                    else {
                        rectMeasurer2 = shapeAppearance.bottomLeftCornerSize;
                    }
                }
                else {
                    rectMeasurer2 = shapeAppearance.bottomRightCornerSize;
                }
                rectMeasurer3 = rectMeasurer2;
            }
            else {
                rectMeasurer3 = new FixedRectMeasurer(array[i]);
            }
            CornerStyle cornerStyle;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cornerStyle = shapeAppearance.topRightCorner;
                    }
                    else {
                        cornerStyle = shapeAppearance.topLeftCorner;
                    }
                }
                else {
                    cornerStyle = shapeAppearance.bottomLeftCorner;
                }
            }
            else {
                cornerStyle = shapeAppearance.bottomRightCorner;
            }
            cornerStyle.buildCornerPath(this.corners[i], n, rectMeasurer3.measure(rectF));
            // Rotation per corner: index 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 0
            // degrees.
            final float n2 = 90 * ((i + 1) % 4);
            this.cornerMatrices[i].reset();
            final PointF tempPoint = this.tempPoint;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        tempPoint.set(rectF.right, rectF.top);
                    }
                    else {
                        tempPoint.set(rectF.left, rectF.top);
                    }
                }
                else {
                    tempPoint.set(rectF.left, rectF.bottom);
                }
            }
            else {
                tempPoint.set(rectF.right, rectF.bottom);
            }
            this.cornerMatrices[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
            // preRotate applies the rotation before the translation, so the corner is shaped
            // around the origin of its own frame and then moved onto the rectangle corner.
            this.cornerMatrices[i].preRotate(n2);
            final PathBuilder pathBuilder = this.corners[i];
            final float[] tempPoints = this.tempPoints;
            tempPoints[0] = pathBuilder.endX;
            tempPoints[1] = pathBuilder.endY;
            // The corner's end point, mapped into view space, becomes the origin of the edge that
            // follows it.
            this.cornerMatrices[i].mapPoints(this.tempPoints);
            this.cornerTransforms[i].reset();
            this.cornerTransforms[i].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.cornerTransforms[i].preRotate(n2);
        }
        // This pass must run after the first loop has finished, because each edge ends at the next
        // corner's start, which needs that corner's matrix.
        for (int j = 0; j < 4; ++j) {
            final float[] tempPoints2 = this.tempPoints;
            tempPoints2[0] = 0.0f;
            tempPoints2[1] = this.corners[j].startY;
            this.cornerMatrices[j].mapPoints(this.tempPoints);
            // The first corner's start opens the contour; each later corner joins the end of the
            // previous edge with a straight line.
            if (j == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            }
            else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.corners[j].applyToPath(this.cornerMatrices[j], path);
            if (callbackHolder != null) {
                final PathBuilder pathBuilder3 = this.corners[j];
                final Matrix matrix = this.cornerMatrices[j];
                final SheetOffsetListener sheetOffsetListener = (SheetOffsetListener)callbackHolder.target;
                final BitSet shadowFlags = sheetOffsetListener.shadowFlags;
                // Bits 0 to 3 track corners and bits 4 to 7 track edges; the bit of each part
                // processed here is cleared.
                shadowFlags.set(j, false);
                final MatrixTransformer[] cornerOperations = sheetOffsetListener.cornerShadowOperations;
                pathBuilder3.addConnectingShadow(pathBuilder3.endShadowAngle);
                // The matrix and the list are copied because corners and cornerMatrices are
                // overwritten by the next buildOutline call.
                final Matrix matrix2 = new Matrix(matrix);
                ArrayList list = new ArrayList(pathBuilder3.shadowOperations);
                cornerOperations[j] = new TransformedOperations(list, matrix2);
            }
            final int n3 = (j + 1) % 4;
            final float[] tempPoints3 = this.tempPoints;
            final PathBuilder pathBuilder4 = this.corners[j];
            tempPoints3[0] = pathBuilder4.endX;
            tempPoints3[1] = pathBuilder4.endY;
            this.cornerMatrices[j].mapPoints(this.tempPoints);
            final float[] pointScratch = this.pointScratch;
            pointScratch[0] = 0.0f;
            pointScratch[1] = this.corners[n3].startY;
            this.cornerMatrices[n3].mapPoints(this.pointScratch);
            // Length of the straight edge between this corner's end and the next corner's start.
            final float max = Math.max((float)Math.hypot(this.tempPoints[0] - this.pointScratch[0], this.tempPoints[1] - this.pointScratch[1]) - 0.001f, 0.0f);
            final float[] tempPoints4 = this.tempPoints;
            final PathBuilder pathBuilder5 = this.corners[j];
            tempPoints4[0] = pathBuilder5.endX;
            tempPoints4[1] = pathBuilder5.endY;
            this.cornerMatrices[j].mapPoints(tempPoints4);
            if (j == 1 || j == 3) {
                Math.abs(rectF.centerX() - this.tempPoints[0]);
            }
            else {
                Math.abs(rectF.centerY() - this.tempPoints[1]);
            }
            final PathBuilder tempCorner = this.tempCorner;
            // The edge is a single straight line in its own frame, starting at the origin and
            // running along local x for the measured length.
            tempCorner.reset(0.0f, 270.0f, 0.0f);
            tempCorner.lineTo(max, 0.0f);
            this.cornerArcPath.reset();
            tempCorner.applyToPath(this.cornerTransforms[j], this.cornerArcPath);
            // An edge that crosses either neighbouring corner is drawn as its own contour in
            // edgePath instead of continuing the main contour.
            if (this.overlapCheck && (this.overlapsCorner(this.cornerArcPath, j) || this.overlapsCorner(this.cornerArcPath, n3))) {
                this.cornerArcPath.op(this.cornerArcPath, this.clipPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = 0.0f;
                this.tempPoints[1] = tempCorner.startY;
                this.cornerTransforms[j].mapPoints(this.tempPoints);
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                tempCorner.applyToPath(this.cornerTransforms[j], this.edgePath);
            }
            else {
                tempCorner.applyToPath(this.cornerTransforms[j], path);
            }
            if (callbackHolder != null) {
                final Matrix matrix3 = this.cornerTransforms[j];
                final SheetOffsetListener sheetOffsetListener2 = (SheetOffsetListener)callbackHolder.target;
                sheetOffsetListener2.shadowFlags.set(j + 4, false);
                final MatrixTransformer[] edgeOperations = sheetOffsetListener2.edgeShadowOperations;
                tempCorner.addConnectingShadow(tempCorner.endShadowAngle);
                final Matrix matrix4 = new Matrix(matrix3);
                ArrayList list2 = new ArrayList(tempCorner.shadowOperations);
                edgeOperations[j] = new TransformedOperations(list2, matrix4);
            }
        }
        // Overlapping edges are merged with a union so that path ends up as one fill region.
        path.close();
        this.edgePath.close();
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    // Intersects the given path with the outline of the corner at index n.
    public final boolean overlapsCorner(final Path path, final int n) {
        this.cornerBoundsPath.reset();
        this.corners[n].applyToPath(this.cornerMatrices[n], this.cornerBoundsPath);
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.cornerBoundsPath.computeBounds(rectF, true);
        // The op replaces the caller's path with the intersection, so the caller's earlier
        // contents are lost.
        path.op(this.cornerBoundsPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // An intersection with zero width or zero height, such as an edge that only touches the
        // corner, counts as empty and returns false.
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
