/*
 * Holds the shared settings of a shape drawable, such as its shape model, colors, tint, padding,
 * scales, alpha and stroke, so that several drawables can be built from one state. newDrawable
 * creates a SheetOffsetListener around this very object, not a copy, and sets both of its
 * path-dirty flags. The copy constructor lets a drawable fork its own state, and it shares every
 * object field with the original except padding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BorderDrawableState extends Drawable.ConstantState {
    public ShapeAppearanceBuilder shape;

    public Ring ring;

    public ElevationOverlayHelper gradient;

    public float ringThickness;

    public ColorStateList strokeColor = null;

    public ColorStateList fillColor = null;

    public ColorStateList tintList = null;

    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public Rect padding = null;

    public float widthScale = 1.0f;
    public float heightScale = 1.0f;

    public int alpha = 255;

    public float cornerRadius = 0;

    public float strokeWidth = 0;

    public int shapeType = 0;

    public int gradientType = 0;

    public Paint.Style paintStyle;

    /**
     * Starts with FILL_AND_STROKE and no gradient helper. ring stays null, and the other fields
     * keep their declared defaults, such as alpha 255 and scales of 1.
     */
    public BorderDrawableState(ShapeAppearanceBuilder shapeAppearanceModel) {
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeAppearanceModel;
        this.gradient = null;

    }

    // copies every setting; the padding rect is duplicated rather than shared
    public BorderDrawableState(BorderDrawableState orig) {
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = orig.shape;
        this.ring = orig.ring;
        this.gradient = orig.gradient;
        this.ringThickness = orig.ringThickness;

        this.strokeColor = orig.strokeColor;
        this.fillColor = orig.fillColor;

        this.tintMode = orig.tintMode;
        this.tintList = orig.tintList;
        this.alpha = orig.alpha;

        this.widthScale = orig.widthScale;
        this.gradientType = orig.gradientType;
        this.heightScale = orig.heightScale;

        this.cornerRadius = orig.cornerRadius;
        this.strokeWidth = orig.strokeWidth;

        this.shapeType = orig.shapeType;
        paintStyle = orig.paintStyle;

        // A null padding stays null in the copy.
        if (orig.padding != null) {
            this.padding = new Rect(orig.padding);
        }


    }

    @Override
    public Drawable newDrawable() {
        SheetOffsetListener materialShapeDrawable = new SheetOffsetListener(this);
        materialShapeDrawable.pathDirty = true;
        materialShapeDrawable.strokePathDirty = true;
        return materialShapeDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports no configuration changes that this state depends on.
        return 0;
    }
}
