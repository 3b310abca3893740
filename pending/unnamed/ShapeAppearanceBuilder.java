/*
 * Holds a shape's twelve parts: a treatment and a size for each of the four corners, plus four
 * edge treatments. The two static factories read a theme style, optionally overlaid by a second
 * style, into a StateHolder, and fromAttributes first finds those two style ids in a view's
 * attributes. toBuilder copies the twelve fields into a StateHolder. isRoundRect tests whether the
 * shape reduces to an ordinary rounded rectangle with a single corner size.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceBuilder {
    public TextBinder topLeftCorner;
    public TextBinder topRightCorner;
    public TextBinder bottomRightCorner;
    public TextBinder bottomLeftCorner;
    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;
    public gGKxGQxQv topLeftEdge;
    public gGKxGQxQv topRightEdge;
    public gGKxGQxQv bottomRightEdge;
    public gGKxGQxQv bottomLeftEdge;

    /**
     * Every slot gets its own new object, so no two corners or edges share an instance.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new DefaultCornerTreatment();
        this.topRightCorner = new DefaultCornerTreatment();
        this.bottomRightCorner = new DefaultCornerTreatment();
        this.bottomLeftCorner = new DefaultCornerTreatment();
        this.topLeftCornerSize = new vvv(0.0F);
        this.topRightCornerSize = new vvv(0.0F);
        this.bottomRightCornerSize = new vvv(0.0F);
        this.bottomLeftCornerSize = new vvv(0.0F);
        this.topLeftEdge = new gGKxGQxQv(0);
        this.topRightEdge = new gGKxGQxQv(0);
        this.bottomRightEdge = new gGKxGQxQv(0);
        this.bottomLeftEdge = new gGKxGQxQv(0);
    }

    // type 5 is a dimension, type 6 a fraction; anything else keeps the fallback
    public static RectMeasurer readDimension(TypedArray typedArray, int i, RectMeasurer rectMeasurer) {
        TypedValue peekValue = typedArray.peekValue(i);
        // An absent attribute gives a null peek value and returns the fallback. A dimension
        // becomes a vvv holding the pixel size for the current display metrics. A fraction becomes
        // a MinSideRatio of the raw fraction, because base and parent base are both 1.
        return (peekValue == null || peekValue.type != 5) ? (peekValue == null || peekValue.type != 6) ? rectMeasurer : new MinSideRatio(peekValue.getFraction(1.0F, 1.0F)) : new vvv((float) TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
    }

    public static StateHolder fromStyle(Context context, int i, int i2, vvv defaultCornerSize) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        // Zero means no overlay. Otherwise the second style is applied over the first with force,
        // so its values replace the base style's.
        if (i2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(i2, true);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(ShapeStyleable.ATTRS_SHAPE);
        try {
            // Index 0 is the shared default for the four per-corner ints read next, so a corner
            // without its own value inherits it.
            int i3 = obtainStyledAttributes.getInt(0, 0);
            int i4 = obtainStyledAttributes.getInt(3, i3);
            int i5 = obtainStyledAttributes.getInt(4, i3);
            int i6 = obtainStyledAttributes.getInt(2, i3);
            int i7 = obtainStyledAttributes.getInt(1, i3);
            // Index 5 falls back to the caller's default size and then serves as the fallback for
            // the four per-corner sizes, so setting only index 5 to 8dp gives all four corners
            // 8dp.
            RectMeasurer readDimension = readDimension(obtainStyledAttributes, 5, defaultCornerSize);
            RectMeasurer readDimension2 = readDimension(obtainStyledAttributes, 8, readDimension);
            RectMeasurer readDimension3 = readDimension(obtainStyledAttributes, 9, readDimension);
            RectMeasurer readDimension4 = readDimension(obtainStyledAttributes, 7, readDimension);
            RectMeasurer readDimension5 = readDimension(obtainStyledAttributes, 6, readDimension);
            StateHolder stateHolder = new StateHolder();
            stateHolder.ratingMap = CoroutineLauncher.createCornerTreatment(i4);
            stateHolder.scaleX = readDimension2;
            stateHolder.giftMap = CoroutineLauncher.createCornerTreatment(i5);
            stateHolder.scaleY = readDimension3;
            stateHolder.countMap = CoroutineLauncher.createCornerTreatment(i6);
            stateHolder.alphaValue = readDimension4;
            stateHolder.userMap = CoroutineLauncher.createCornerTreatment(i7);
            stateHolder.rotation = readDimension5;
            return stateHolder;
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static StateHolder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        vvv defaultCornerSize = new vvv(0.0F);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ShapeStyleable.ATTRS_VIEW, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // Both ids are read before recycling, so the array is not used after it has been returned.
        obtainStyledAttributes.recycle();
        return fromStyle(context, resourceId, resourceId2, defaultCornerSize);
    }

    public final StateHolder toBuilder() {
        // The twelve fields are assigned by reference, so the builder and this object share the
        // same treatment, size and edge instances.
        StateHolder builder = new StateHolder(0);
        builder.ratingMap = this.topLeftCorner;
        builder.giftMap = this.topRightCorner;
        builder.countMap = this.bottomRightCorner;
        builder.userMap = this.bottomLeftCorner;
        builder.scaleX = this.topLeftCornerSize;
        builder.scaleY = this.topRightCornerSize;
        builder.alphaValue = this.bottomRightCornerSize;
        builder.rotation = this.bottomLeftCornerSize;
        builder.flagA = this.topLeftEdge;
        builder.flagB = this.topRightEdge;
        builder.flagC = this.bottomRightEdge;
        builder.flagD = this.bottomLeftEdge;
        return builder;
    }

    public final boolean isAllCornersRounded() {
        // instanceof also accepts subclasses of DefaultCornerTreatment.
        return this.topRightCorner instanceof DefaultCornerTreatment && this.topLeftCorner instanceof DefaultCornerTreatment && this.bottomRightCorner instanceof DefaultCornerTreatment && this.bottomLeftCorner instanceof DefaultCornerTreatment;
    }

    public final boolean isRoundRect(RectF rectF) {
        // Unlike the corner test, each edge must be exactly gGKxGQxQv, so a subclass makes this
        // false.
        boolean edgesDefault = this.bottomLeftEdge.getClass().equals(gGKxGQxQv.class) && this.topRightEdge.getClass().equals(gGKxGQxQv.class) && this.topLeftEdge.getClass().equals(gGKxGQxQv.class) && this.bottomRightEdge.getClass().equals(gGKxGQxQv.class);
        float measure = this.topLeftCornerSize.measure(rectF);
        // All four sizes are measured against the same rect and compared with exact float equality
        // to the top-left size. A fraction-based size therefore equals a fixed one only when the
        // two happen to measure the same for this rect.
        boolean sizesEqual = this.topRightCornerSize.measure(rectF) == measure && this.bottomLeftCornerSize.measure(rectF) == measure && this.bottomRightCornerSize.measure(rectF) == measure;
        if (!edgesDefault || !sizesEqual || !isAllCornersRounded()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Only the four corner sizes appear, in top-left, top-right, bottom-right, bottom-left
        // order.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }

    // Leaves every field unset.
    public ShapeAppearanceBuilder(int i) {}
}
