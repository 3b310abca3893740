/*
 * Radio button whose tinting is split across three helpers: one for the button drawable, one for
 * the background and one for the compound drawables. Emoji handling goes to a fourth helper that
 * is created lazily. The constructor builds the helpers and loads the radioButtonStyle attributes
 * into each, in a fixed order: button, background, compound drawables, then emoji. Each overridden
 * setter calls super first and then asks the matching helper to re-apply its tint. Most overrides
 * check their helper for null, because the superclass constructor can call them before these final
 * fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.dorranix.live.R;

/**
 * A {@link RadioButton} that supports tinting of its button, background and compound drawables.
 */
public class TintRadioButton extends RadioButton implements TintableButton {

    public final BackgroundTintHelper backgroundHelper;

    public final TextTintHelper compoundDrawableHelper;

    public final CompoundButtonTintHelper compoundButtonHelper;

    /**
     * Null until first needed; only getEmojiTextViewHelper creates it.
     */
    public EmojiTextHelper emojiHelper;

    public TintRadioButton(Context context, AttributeSet attrs) {
        super(prepareContext(context), attrs, R.attr.radioButtonStyle);

        ThemeColors.checkTheme(getContext(), this);

        // Each helper is created and loaded before the next one, so by the end of the constructor
        // every final helper field is set.
        this.compoundButtonHelper = new CompoundButtonTintHelper(this);
        this.compoundButtonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        this.compoundDrawableHelper = new TextTintHelper(this);
        this.compoundDrawableHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        // Going through the accessor creates the emoji helper here if no earlier call made it.
        getEmojiTextViewHelper().loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    // Runs the context check before the super constructor; the original context is passed on
    private static Context prepareContext(Context context) {
        AppSingleton.wrap(context);
        return context;
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the resource id to a Drawable and routes it through the Drawable overload, so
        // the button tint logic there runs for resource ids too.
        setButtonDrawable(TextBinder.getDrawable(getContext(), resId));
    }

    private EmojiTextHelper getEmojiTextViewHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextHelper(this);
        }
        return emojiHelper;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Tint colours can depend on view state. Re-applying here keeps background and compound
        // drawables in step with each state change. The null guards cover calls made during super
        // construction.
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tintList) {
        if (compoundButtonHelper != null) {
            // hasButtonTint records that a tint was set explicitly before the helper re-applies
            // it.
            compoundButtonHelper.buttonTintList = tintList;
            compoundButtonHelper.hasButtonTint = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        return compoundButtonHelper != null ? compoundButtonHelper.buttonTintList : null;
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (compoundButtonHelper != null) {
            // hasButtonTintMode is the matching explicit flag for the mode.
            compoundButtonHelper.buttonTintMode = tintMode;
            compoundButtonHelper.hasButtonTintMode = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return compoundButtonHelper != null ? compoundButtonHelper.buttonTintMode : null;
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        if (compoundButtonHelper != null) {
            // The flag alternates between calls. A call that finds it clear sets it and applies
            // the tint; the next call finds it set, clears it and returns without tinting.
            if (compoundButtonHelper.skipNextApply) {
                compoundButtonHelper.skipNextApply = false;
                return;
            }
            compoundButtonHelper.skipNextApply = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the background helper is absent, such as during super construction.
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    public void setSupportBackgroundTintList(ColorStateList tintList) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tintList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            // The helper is told of every new background drawable so it can re-apply the support
            // tint.
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            // The resource id is forwarded to the helper after the superclass has set the
            // background.
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        // No null guard: these compound-drawable accessors assume construction has finished.
        return compoundDrawableHelper.getCompoundDrawableTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundDrawableHelper.getCompoundDrawableTintMode();
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
        // The new value is stored first and then applied at once, so the change shows without
        // waiting for a state change.
        compoundDrawableHelper.setCompoundDrawableTintList(tintList);
        compoundDrawableHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        compoundDrawableHelper.setCompoundDrawableTintMode(tintMode);
        compoundDrawableHelper.applyCompoundDrawablesTints();
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        // Toggling emoji support creates the emoji helper if it does not exist yet.
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The emoji helper is told of the caps change after the TextView applies it.
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The filters are passed through the emoji helper's implementation, which must be an
        // EmojiHelperImpl or the cast throws, before reaching TextView.
        super.setFilters(((EmojiHelperImpl) getEmojiTextViewHelper().viewHelper.impl).getFilters(filters));
    }

    @Override
    public int getCompoundPaddingLeft() {
        final int compoundPaddingLeft = super.getCompoundPaddingLeft();
        return compoundPaddingLeft;
    }
}
