/*
 * Holds a parsed shape's type, stroke style, path, transform and style map. It also has two
 * helpers that choose a color multiplier: 255 when red, green and blue are all at most 1,
 * otherwise 1.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import com.opensource.svgaplayer.entities.SVGAVideoShapeEntity$Type;
import com.opensource.svgaplayer.proto.ShapeEntity;

import java.util.HashMap;

import org.json.JSONArray;

public final class ShapeEntityParser {
    public SVGAVideoShapeEntity$Type type;
    public StrokeStyle strokeStyle;
    public Path path;
    public Matrix transform;
    public HashMap styles;

    // Colors given as fractions in [0, 1] are scaled by 255.
    public static float jsonColorScale(JSONArray array) {
        // optDouble yields NaN for a missing or non-numeric entry, and NaN <= 1.0 is false, so
        // such an array gets 1; [0.5, 1, 0.2] gives 255, [128, 0, 0] gives 1.
        boolean condition1 = array.optDouble(0) <= 1.0;
        boolean condition2 = condition1 && (array.optDouble(1) <= 1.0);
        return condition2 && (array.optDouble(2) <= 1.0) ? 255.0F : 1.0F;
    }

    public static float colorComponentScale(ShapeEntity.ShapeStyle.RGBAColor color) {
        Float r = color.r;
        float value;
        // A missing channel counts as 0, which passes the test, so an all-null color scales by
        // 255.
        if (r == null) {
            value = 0.0F;
        } else {
            value = r;
        }

        boolean condition0 = value <= 1.0F;
        Float g = color.g;
        if (g == null) {
            value = 0.0F;
        } else {
            value = g;
        }

        boolean condition1 = condition0 && value <= 1.0F;

        Float b = color.b;
        if (b == null) {
            value = 0.0F;
        } else {
            value = b;
        }

        boolean condition2 = condition1 && value <= 1.0F;
        // Alpha is never checked; r=0.2, g=null, b=1 gives 255, while r=200 gives 1.
        return condition2 ? 255.0F : 1.0F;
    }
}
