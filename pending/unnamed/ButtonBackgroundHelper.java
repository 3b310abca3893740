/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable: a surface layer underneath and a stroke-coloured
 * layer on top. A white-tinted shape layer serves as the ripple mask. updateBackground builds the
 * whole stack from the public fields and installs it on the button. getRippleLayer reaches back
 * into that stack, and updateShapeAppearance and updateStrokeColor push later field changes into
 * the existing layers. Because of this, fields must be set before updateBackground runs or be
 * followed by one of the update calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.dorranix.live.R;

public final class ButtonBackgroundHelper {
    public boolean isSurfaceEnabled = false;
    public boolean isPaddingSet = false;
    public ColorStateList tintList;
    public android.graphics.PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public StrokeShape strokeShape;
    public BackgroundShape backgroundShape;
    public ShapeAppearance shapeAppearance;
    public int insetEnd;
    public int elevation;
    public boolean isShadowEnabled = true;
    public ShapeAppearanceBuilder shapeModel;
    public final MaterialButton button;
    public boolean useSurfaceColor;
    /**
     * Alpha applied to the stroke layer each time the background is rebuilt.
     */
    public int rippleAlpha;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;
    public boolean isTinted = false;
    /**
     * Null until updateBackground first runs, so getRippleLayer and both update methods do nothing
     * before then.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Ripple mask layer, replaced with a new instance on every rebuild.
     */
    public SheetOffsetListener foregroundShape;

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeAppearanceBuilder shapeAppearanceBuilder) {
        this.button = materialButton;
        this.shapeModel = shapeAppearanceBuilder;
    }

    /**
     * Creates three fresh SheetOffsetListener layers from shapeModel, applying backgroundShape and
     * shapeAppearance to each only when they are non-null, then wraps and installs them; earlier
     * layers are discarded rather than updated.
     */
    public final void updateBackground() {
        SheetOffsetListener backgroundLayer = new SheetOffsetListener(this.shapeModel);
        BackgroundShape shape = this.backgroundShape;
        if (shape != null) {
            backgroundLayer.setBackgroundShape(shape);
        }
        ShapeAppearance shapeAppearance = this.shapeAppearance;
        if (shapeAppearance != null) {
            backgroundLayer.setShapeAppearance(shapeAppearance);
        }
        StrokeShape borderShape = this.strokeShape;
        if (borderShape != null) {
            // Only the stroke layer receives strokeShape; the surface and mask layers never do.
            backgroundLayer.strokeShape = borderShape;
        }
        MaterialButton materialButton = this.button;
        backgroundLayer.initialize(materialButton.getContext());
        backgroundLayer.setTintList(this.tintList);
        android.graphics.PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundLayer.setTintMode(mode);
        }
        // The elevation field becomes the layer state's ringThickness, and invalidateSelf makes
        // the change redraw.
        float f = this.elevation;
        ColorStateList colorStateList = this.strokeColor;
        BorderDrawableState drawableState = backgroundLayer.state;
        drawableState.ringThickness = f;
        backgroundLayer.invalidateSelf();
        // The state's fillColor takes strokeColor; onStateChange runs only when the reference
        // changes, re-resolving the list for the layer's current state.
        if (drawableState.fillColor != colorStateList) {
            drawableState.fillColor = colorStateList;
            backgroundLayer.onStateChange(backgroundLayer.getState());
        }
        // Surface layer, tinted 0 (fully transparent) so its own tint adds no colour.
        SheetOffsetListener drawableLayer = new SheetOffsetListener(this.shapeModel);
        BackgroundShape shape2 = this.backgroundShape;
        if (shape2 != null) {
            drawableLayer.setBackgroundShape(shape2);
        }
        ShapeAppearance shapeAppearance2 = this.shapeAppearance;
        if (shapeAppearance2 != null) {
            drawableLayer.setShapeAppearance(shapeAppearance2);
        }
        drawableLayer.setTint(0);
        float f2 = this.elevation;
        // With isSurfaceEnabled true the fill is the theme's colorSurface resolved against the
        // button; otherwise it is 0, giving a transparent surface.
        int color = this.isSurfaceEnabled ? ViewModelScopeProvider.resolveColor(R.attr.colorSurface, materialButton) : 0;
        BorderDrawableState drawableState2 = drawableLayer.state;
        drawableState2.ringThickness = f2;
        drawableLayer.invalidateSelf();
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
        if (drawableState2.fillColor != colorStateListValueOf) {
            drawableState2.fillColor = colorStateListValueOf;
            drawableLayer.onStateChange(drawableLayer.getState());
        }
        this.foregroundShape = new SheetOffsetListener(this.shapeModel);
        BackgroundShape shape3 = this.backgroundShape;
        if (shape3 != null) {
            this.foregroundShape.setBackgroundShape(shape3);
        }
        ShapeAppearance shapeAppearance3 = this.shapeAppearance;
        if (shapeAppearance3 != null) {
            this.foregroundShape.setShapeAppearance(shapeAppearance3);
        }
        // Tint -1 is opaque white (0xFFFFFFFF), so the mask covers the whole shape wherever it
        // draws.
        this.foregroundShape.setTint(-1);
        ColorStateList colorStateListSanitize = RippleColorHelper.sanitize(this.rippleColor);
        // Surface at index 0 is drawn beneath the stroke layer at index 1; getRippleLayer depends
        // on exactly these indices.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawableLayer, backgroundLayer});
        int i = this.insetLeft;
        int inputTop = this.insetTop;
        int inputBottom = this.insetBottom;
        int inputRight = this.insetEnd;
        InsetDrawable drawable = new InsetDrawable(layerDrawable, i, inputTop, inputBottom, inputRight);
        SheetOffsetListener foregroundLayer = this.foregroundShape;
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateListSanitize, drawable, foregroundLayer);
        this.rippleDrawable = rippleDrawable;
        // The ripple becomes the button's background, so the stroke layer below is fetched back
        // through it.
        materialButton.setInternalBackground(rippleDrawable);
        foregroundLayer = getRippleLayer(false);
        if (foregroundLayer != null) {
            // The new stroke layer takes rippleAlpha and the button's current drawable state, so a
            // rebuild during a press or disabled state draws correctly at once.
            foregroundLayer.applyRippleAlpha(this.rippleAlpha);
            foregroundLayer.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Unwraps ripple layer 0, then the InsetDrawable, then the LayerDrawable. false returns index
     * 1 (stroke layer), true returns index 0 (surface layer), and null comes back before any
     * rebuild.
     */
    public final SheetOffsetListener getRippleLayer(boolean l) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (SheetOffsetListener) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!l ? 1 : 0);
        }
        return null;
    }

    /**
     * Reapplies shape settings to the stroke layer, the surface layer and the ripple's mask
     * without rebuilding the stack.
     */
    public final void updateShapeAppearance() {
        SheetOffsetListener rippleDrawableLayer = getRippleLayer(false);
        if (rippleDrawableLayer != null) {
            BackgroundShape shape = this.backgroundShape;
            if (shape != null) {
                rippleDrawableLayer.setBackgroundShape(shape);
            } else {
                rippleDrawableLayer.setShapeAppearanceModel(this.shapeModel);
            }
            ShapeAppearance shapeAppearance = this.shapeAppearance;
            if (shapeAppearance != null) {
                rippleDrawableLayer.setShapeAppearance(shapeAppearance);
            }
        }
        SheetOffsetListener rippleDrawableLayer2 = getRippleLayer(true);
        if (rippleDrawableLayer2 != null) {
            BackgroundShape shape2 = this.backgroundShape;
            if (shape2 != null) {
                rippleDrawableLayer2.setBackgroundShape(shape2);
            } else {
                rippleDrawableLayer2.setShapeAppearanceModel(this.shapeModel);
            }
            ShapeAppearance shapeAppearance2 = this.shapeAppearance;
            if (shapeAppearance2 != null) {
                rippleDrawableLayer2.setShapeAppearance(shapeAppearance2);
            }
        }
        ShapeAppearanceOwner backgroundShapeAppearanceObj = null;
        // A ripple built by updateBackground has two layers (content and mask), so index 1 is
        // chosen; index 2 is used only when a third layer exists.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                backgroundShapeAppearanceObj = (ShapeAppearanceOwner) this.rippleDrawable.getDrawable(2);
            } else {
                backgroundShapeAppearanceObj = (ShapeAppearanceOwner) this.rippleDrawable.getDrawable(1);
            }
        }
        if (backgroundShapeAppearanceObj != null) {
            // Every ShapeAppearanceOwner gets shapeModel; the extra shape fields apply only when
            // it is a SheetOffsetListener.
            backgroundShapeAppearanceObj.setShapeAppearanceModel(this.shapeModel);
            if (backgroundShapeAppearanceObj instanceof SheetOffsetListener) {
                SheetOffsetListener backgroundShapeAppearanceDrawable = (SheetOffsetListener) backgroundShapeAppearanceObj;
                BackgroundShape shape3 = this.backgroundShape;
                if (shape3 != null) {
                    backgroundShapeAppearanceDrawable.setBackgroundShape(shape3);
                }
                ShapeAppearance shapeAppearance4 = this.shapeAppearance;
                if (shapeAppearance4 != null) {
                    backgroundShapeAppearanceDrawable.setShapeAppearance(shapeAppearance4);
                }
            }
        }
    }

    /**
     * Repeats the colour and thickness steps of updateBackground on the existing layers, so
     * strokeColor, elevation or isSurfaceEnabled changes show without a rebuild.
     */
    public final void updateStrokeColor() {
        SheetOffsetListener rippleDrawableLayer = getRippleLayer(false);
        SheetOffsetListener rippleDrawableLayer2 = getRippleLayer(true);
        if (rippleDrawableLayer != null) {
            float f = this.elevation;
            ColorStateList colorStateList = this.strokeColor;
            BorderDrawableState drawableState = rippleDrawableLayer.state;
            drawableState.ringThickness = f;
            rippleDrawableLayer.invalidateSelf();
            if (drawableState.fillColor != colorStateList) {
                drawableState.fillColor = colorStateList;
                rippleDrawableLayer.onStateChange(rippleDrawableLayer.getState());
            }
            // The surface layer is refreshed only inside the stroke-layer branch; with no stroke
            // layer neither changes.
            if (rippleDrawableLayer2 != null) {
                float f2 = this.elevation;
                int color = this.isSurfaceEnabled ? ViewModelScopeProvider.resolveColor(R.attr.colorSurface, this.button) : 0;
                BorderDrawableState drawableState2 = rippleDrawableLayer2.state;
                drawableState2.ringThickness = f2;
                rippleDrawableLayer2.invalidateSelf();
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
                if (drawableState2.fillColor != colorStateListValueOf) {
                    drawableState2.fillColor = colorStateListValueOf;
                    rippleDrawableLayer2.onStateChange(rippleDrawableLayer2.getState());
                }
            }
        }
    }

    /**
     * i becomes insetTop and i2 insetEnd, and top and bottom padding shift by how much each inset
     * changed. Example: insetTop 6 to 10 with paddingTop 12 gives paddingTop 16.
     */
    public final void setPadding(int i, int i2) {
        View view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int i5 = this.insetTop;
        int i6 = this.insetEnd;
        this.insetEnd = i2;
        this.insetTop = i;
        // When isPaddingSet is true the insets are stored but the background is not rebuilt; the
        // padding still shifts.
        if (!this.isPaddingSet) {
            updateBackground();
        }
        view.setPaddingRelative(paddingStart, paddingTop + i - i5, paddingEnd, paddingBottom + i2 - i6);
    }
}
