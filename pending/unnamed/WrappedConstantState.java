/*
 * A drawable constant state whose behaviour is picked by kind. For kind 0, wrapped is treated as
 * another Drawable.ConstantState: theming and changing configurations are forwarded to it, and
 * each new drawable is a WrappedDrawable around a fresh drawable created from it. Other kinds
 * report no changing configurations and hand this state to a new AnimatedCoinDrawable for kind 1
 * or a DefaultDrawableState otherwise. For those kinds, canApplyTheme and the theme-aware
 * newDrawable use the platform defaults.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final int kind;
    /**
     * For kind 0 this must be a Drawable.ConstantState, or the casts below throw
     * ClassCastException; this class reads it only for kind 0.
     */
    public final Object wrapped;

    public WrappedConstantState(Object wrapped, int kind) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public boolean canApplyTheme() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState) wrapped).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState) wrapped).getChangingConfigurations();
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (kind) {
            case 0:
                final WrappedDrawable drawable = new WrappedDrawable(null);
                drawable.target = ((Drawable.ConstantState) wrapped).newDrawable();
                // Sets the wrapper's callback field as the callback of the freshly created inner
                // drawable.
                drawable.target.setCallback(drawable.callback);
                return drawable;
            case 1:
                return new AnimatedCoinDrawable(this);
            default:
                return new DefaultDrawableState(this);
        }
    }

    @Override
    public final Drawable newDrawable(final Resources res) {
        switch (kind) {
            case 0:
                WrappedDrawable drawable = new WrappedDrawable(null);
                drawable.target = ((Drawable.ConstantState) wrapped).newDrawable(res);
                drawable.target.setCallback(drawable.callback);
                return drawable;
            case 1:
                return new AnimatedCoinDrawable(this);
            default:
                return new DefaultDrawableState(this);
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (kind) {
            case 0:
                WrappedDrawable drawable = new WrappedDrawable(null);
                drawable.target = ((Drawable.ConstantState) wrapped).newDrawable(res, theme);
                drawable.target.setCallback(drawable.callback);
                return drawable;
            default:
                return super.newDrawable(res, theme);
        }
    }
}
