/*
 * Drives a clear-text end icon that is visible only while an EditText is attached, that field or
 * the icon holds focus, and the text is non-empty. onStart must run before any visibility change,
 * because it builds the show set (scale 0.8 to 1 and fade 0 to 1 played together) and the hide
 * fade (1 to 0) that animateEndIconVisibility starts and cancels. setUp acts only when the host
 * has no suffix text and setIconChecked only when it has one, and both feed the same animation
 * path. One focus listener serves both the edit text and the icon.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.dorranix.live.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

	public EditText editText;
	public final ClickDispatcher5 endIconClickListener;
	public final EditTextFocusListener focusChangeListener;
	public final int fadeDuration;
	public final TimeInterpolator fadeInterpolator;
	public ValueAnimator hideAnimator;
	public final int scaleDuration;
	public final TimeInterpolator scaleInterpolator;
	public AnimatorSet showAnimator;

	public ClearTextEndIconDelegate(EndIconLayout checkableIconId) {
		super(checkableIconId);
		this.endIconClickListener = new ClickDispatcher5(this, 26);
		this.focusChangeListener = new EditTextFocusListener(this, 0);
		// Fade and scale read the same theme attribute; only their fallbacks differ, 100 ms for
		// the fade and 150 ms for the scale.
		this.fadeDuration = ListUtils.resolveThemeDuration(checkableIconId.getContext(), R.attr.motionDurationShort3, 100);
		this.scaleDuration = ListUtils.resolveThemeDuration(checkableIconId.getContext(), R.attr.motionDurationShort3, 150);
		this.fadeInterpolator = ListUtils.resolveThemeInterpolator(checkableIconId.getContext(), R.attr.motionEasingLinearInterpolator, MotionInterpolators.linearInterpolator);
		this.scaleInterpolator = ListUtils.resolveThemeInterpolator(checkableIconId.getContext(), R.attr.motionEasingEmphasizedInterpolator, MotionInterpolators.fallbackInterpolator);
	}

	@Override
	public final int getDefaultIconSize() {
		// Returns the string resource used as the icon's content description.
		return R.string.clear_text_end_icon_content_description;
	}

	@Override
	public final void setUp() {
		if (this.endIconHost.suffixText != null) {
			return;
		}
		animateEndIconVisibility(shouldShowEndIcon());
	}

	@Override
	public final View.OnClickListener getIconClickListener() {
		return this.endIconClickListener;
	}

	@Override
	public final void setEditText(EditText editText) {
		this.editText = editText;
		this.textInputLayout.setEndIconVisible(shouldShowEndIcon());
	}

	@Override
	public final int getIconTint() {
		// Returns the cancel drawable's resource id.
		return R.drawable.mtrl_ic_cancel;
	}

	@Override
	public final View.OnFocusChangeListener getEditTextFocusListener() {
		return this.focusChangeListener;
	}

	public final boolean shouldShowEndIcon() {
		// Example: a focused field holding "a" gives true, while empty text or focus on neither
		// view gives false; a null editText gives false before any other check runs.
		return this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
	}

	@Override
	public final void onDetach() {
		if (this.editText != null) {
			// Posting queues the work on the edit text's message loop, so nothing is queued when
			// no edit text is attached.
			this.editText.post(new DispatchRunnable4(this, 13));
		}
	}

	@Override
	public final void setIconChecked(boolean isCheckable) {
		if (this.endIconHost.suffixText == null) {
			return;
		}
		animateEndIconVisibility(isCheckable);
	}

	@Override
	public final View.OnFocusChangeListener getIconFocusListener() {
		return this.focusChangeListener;
	}

	@Override
	public final void onStart() {
		ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
		scaleAnimator.setInterpolator(this.scaleInterpolator);
		scaleAnimator.setDuration(this.scaleDuration);
		scaleAnimator.addUpdateListener(new ValueUpdateListener(this, 1));

		ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
		fadeAnimator.setInterpolator(this.fadeInterpolator);
		fadeAnimator.setDuration(this.fadeDuration);
		fadeAnimator.addUpdateListener(new ValueUpdateListener(this, 0));

		this.showAnimator = new AnimatorSet();
		this.showAnimator.playTogether(scaleAnimator, fadeAnimator);
		this.showAnimator.addListener(new ToggleAnimatorListener(this, 0));

		ValueAnimator hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
		hideAnimator.setInterpolator(this.fadeInterpolator);
		hideAnimator.setDuration(this.fadeDuration);
		// The hide fade reuses the same update-listener kind as the show set's fade.
		hideAnimator.addUpdateListener(new ValueUpdateListener(this, 0));
		this.hideAnimator = hideAnimator;
		this.hideAnimator.addListener(new ToggleAnimatorListener(this, 1));
	}

	public final void animateEndIconVisibility(boolean isVisible) {
		// When the icon is already in the requested state, jump straight to the end.
		boolean skipAnimation = this.endIconHost.isEndIconVisible() == isVisible;
		// A show request is ignored while the show set is already running, but a hide request
		// always cancels the show and restarts the fade-out.
		if (isVisible && !this.showAnimator.isRunning()) {
			this.hideAnimator.cancel();
			this.showAnimator.start();
			// Calling end right after start jumps to the final values and fires the end listeners
			// without a visible animation.
			if (skipAnimation) {
				this.showAnimator.end();
			}
		} else if (!isVisible) {
			this.showAnimator.cancel();
			this.hideAnimator.start();
			if (skipAnimation) {
				this.hideAnimator.end();
			}
		}
	}
}
