/*
 * Reads a seek bar's thumb, tick-mark drawable and tick tint settings from its styled attributes,
 * keeps the tick drawable attached to the bar, and draws one tick per step across the bar's
 * content width. initAttributes fills tickMark and the tint flags, and drawTickMarks draws nothing
 * until a tick drawable has been set. applyTickTint works only on a mutated copy of the drawable
 * and is run again whenever the drawable or the tint settings change, so tint set earlier is not
 * lost.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.dorranix.live.R;

public final class SeekBarTickDrawer extends ContentContainer {
    /**
     * Tint colours for the tick; meaningful only while hasTickTintList is true.
     */
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * Current tick drawable; on each initAttributes the previous one is detached before this is
     * replaced.
     */
    public Drawable tickMark;
    public final ThemedSeekBar seekBar;
    /**
     * Set only when the attributes supply a tint list (or mode, below), so applyTickTint leaves
     * the drawable's own tint alone otherwise.
     */
    public boolean hasTickTintList = false;
    public boolean hasTickTintMode = false;

    public SeekBarTickDrawer(ThemedSeekBar nobleSeekBar) {
        super(nobleSeekBar, 0);
        this.seekBar = nobleSeekBar;
    }

    @Override
    public final void initAttributes(AttributeSet attributeSet, int i) {
        // The passed style attribute is not used; both the base class and this reading fall back
        // to seekBarStyle.
        super.initAttributes(attributeSet, R.attr.seekBarStyle);
        ThemedSeekBar nobleSeekBar = this.seekBar;
        
        TintAttributes attributes = TintAttributes.obtain(
            nobleSeekBar.getContext(),
            attributeSet,
            Styleables.ATTRS_ANDROID_CHECKED,
            R.attr.seekBarStyle
        );
        
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        AccessibilityAnnouncer.saveAttributeData(
            nobleSeekBar,
            nobleSeekBar.getContext(),
            Styleables.ATTRS_ANDROID_CHECKED,
            attributeSet,
            (TypedArray) attributes.typedArray,
            R.attr.seekBarStyle
        );

        Drawable thumb = attributes.getDrawableIfKnown(0);
        if (thumb != null) {
            nobleSeekBar.setThumb(thumb);
        }

        Drawable tickMarkDrawable = attributes.getDrawable(1);
        Drawable drawable = this.tickMark;
        
        // Clearing the old drawable's callback stops it from invalidating the bar after it has
        // been replaced.
        if (drawable != null) {
            drawable.setCallback(null);
        }
        
        this.tickMark = tickMarkDrawable;
        
        if (tickMarkDrawable != null) {
            // The new tick is tied to the bar so it can request redraws, and takes the bar's
            // layout direction and current drawable state.
            tickMarkDrawable.setCallback(nobleSeekBar);
            tickMarkDrawable.setLayoutDirection(nobleSeekBar.getLayoutDirection());
            
            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(nobleSeekBar.getDrawableState());
            }
            applyTickTint();
        }
        
        nobleSeekBar.invalidate();

        if (typedArray.hasValue(3)) {
            PorterDuff.Mode mode = this.tickTintMode;
            // Index 3 holds the tint mode as an int, read with -1 when unset and passed to
            // parseTintMode together with the current mode.
            this.tickTintMode = DrawableStates.parseTintMode(typedArray.getInt(3, -1), mode);
            this.hasTickTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickTintList = attributes.getColorStateList(2);
            this.hasTickTintList = true;
        }
        
        attributes.recycle();
        // Applied again because the earlier call ran before the tint attributes were read, with
        // the previous tint settings.
        applyTickTint();
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            ThemedSeekBar nobleSeekBar = this.seekBar;
            int i = nobleSeekBar.getMax();
            // A max of 0 or 1 draws no ticks at all.
            if (i > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                
                // A negative intrinsic size falls back to a half-size of 1; the bounds centre the
                // mark on the origin, e.g. a 10x6 mark gets bounds -5,-3,5,3.
                int t2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int t1 = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                
                this.tickMark.setBounds(-t2, -t1, t2, t1);
                
                // Spacing per step, e.g. width 300 with padding 10 on each side and max 4 gives
                // 280 / 4 = 70 px, and 5 ticks are drawn at 0, 70, 140, 210 and 280.
                float width = (float) ((nobleSeekBar.getWidth() - nobleSeekBar.getPaddingLeft()) - nobleSeekBar.getPaddingRight()) / i;
                
                int saveCount = canvas.save();
                // Moves the origin to the left padding edge at the vertical centre, so each tick
                // is drawn centred on the track line.
                canvas.translate(nobleSeekBar.getPaddingLeft(), nobleSeekBar.getHeight() / 2);

                // One tick for each step from 0 to max
                for (int j = 0; j <= i; j++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Undoes every translation so later drawing on this canvas starts from its earlier
                // state.
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public final void applyTickTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTickTintList || this.hasTickTintMode)) {
            // mutate() gives this drawable its own state so tinting it does not change other
            // drawables sharing that state; the returned drawable replaces the stored one.
            Drawable mutate = drawable.mutate();
            this.tickMark = mutate;
            if (this.hasTickTintList) {
                mutate.setTintList(this.tickTintList);
            }
            if (this.hasTickTintMode) {
                this.tickMark.setTintMode(this.tickTintMode);
            }
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }
}
