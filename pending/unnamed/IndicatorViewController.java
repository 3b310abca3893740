/*
 * Manages the two caption views shown under a TextInputLayout, an error view and a helper-text
 * view, and switches between them. addIndicator builds a horizontal row on first use. It puts
 * indices 0 and 1 into a weighted FrameLayout and other indices straight into the row, and it
 * counts what it added so removeIndicator can hide the row when it empties. A caption state is
 * none (0), error (1) or helper text (2). hideError chooses the next state, and
 * updateCaptionViewsVisibility moves from the displayed state to it, either with an AnimatorSet of
 * fades and a slide or at once. Durations and interpolators are fixed in the constructor from
 * SleepUtils lookups.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.dorranix.live.R;

import java.util.ArrayList;

public final class IndicatorViewController {
  private static final int CAPTION_STATE_NONE = 0;
  private static final int CAPTION_STATE_ERROR = 1;
  private static final int CAPTION_STATE_HELPER_TEXT = 2;

  public final Context context;
  public final TextInputLayout textInputLayout;

  /**
   * The first addIndicator call creates this, and it is null until then; removeIndicator and
   * updateIndicatorPadding return early while it is null.
   */
  public LinearLayout indicatorArea;
  public int indicatorsAdded;
  public FrameLayout indicatorContainer;
  public int indicatorContainerIndex;
  public AnimatorSet currentAnimator;
  public final float captionTranslationYPx;
  /**
   * By use, fadeInDuration times the incoming slide and translateInDuration times the incoming
   * fade. fadeOutDuration both times the outgoing fade and delays the incoming animators.
   */
  public final int fadeInDuration;
  public final int translateInDuration;
  public final int fadeOutDuration;
  public final TimeInterpolator fadeInInterpolator;
  public final TimeInterpolator translateInterpolator;
  public final TimeInterpolator fadeOutInterpolator;

  public CharSequence errorText;
  public boolean errorEnabled;
  public AppCompatTextView errorView;
  public int errorTextAppearance;
  public ColorStateList errorViewTextColor;

  public CharSequence helperText;
  public boolean helperTextEnabled;
  public AppCompatTextView helperTextView;
  public int helperTextTextAppearance;
  public ColorStateList helperTextViewTextColor;

  public Typeface typeface;

  public CharSequence pendingErrorText;

  // Caption type to show next
  public int currentCaptionType;
  // Caption type currently displayed
  public int previousCaptionType;

  public IndicatorViewController(TextInputLayout textInputLayout) {
    context = textInputLayout.getContext();
    this.textInputLayout = textInputLayout;

    captionTranslationYPx =
            context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);

    fadeInDuration =
            SleepUtils.resolveDuration(
                    context, R.attr.motionDurationShort4, 217);
    translateInDuration =
            SleepUtils.resolveDuration(
                    context, R.attr.motionDurationMedium4, 167);
    fadeOutDuration =
            SleepUtils.resolveDuration(
                    context, R.attr.motionDurationShort4, 167);
    translateInterpolator =
            SleepUtils.resolveInterpolator(
                    context,
                    R.attr.motionEasingEmphasizedDecelerateInterpolator,
                    InterpolatorUtils.fallbackInterpolator
                    );
    fadeInInterpolator =
            SleepUtils.resolveInterpolator(
                    context,
                    R.attr.motionEasingEmphasizedDecelerateInterpolator,
                    InterpolatorUtils.linearInterpolator
                    );
    fadeOutInterpolator =
            SleepUtils.resolveInterpolator(
                    context,
                    R.attr.motionEasingLinearInterpolator,
                    InterpolatorUtils.linearInterpolator);
  }

  public final void addIndicator(AppCompatTextView indicator, int index) {
    // Both fields are null only before the first call, so the row and its frame are built together
    // exactly once.
    if (indicatorArea == null && indicatorContainer == null) {
      indicatorArea = new LinearLayout(context);
      indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
      textInputLayout.addView(
              indicatorArea,
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);

      // Add a flexible spacer in the middle so that the left/right views stay pinned to the end
      indicatorContainer = new FrameLayout(context);
      // A width of 0 with weight 1 makes the frame take all the space left after the WRAP_CONTENT
      // indicators, which pushes those indicators to the row's end.
      LinearLayout.LayoutParams flexibleSpaceLayoutParams =
              new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
      indicatorArea.addView(indicatorContainer, flexibleSpaceLayoutParams);
      // If there is no edit text yet, the padding stays unset until updateIndicatorPadding is
      // called later.
      if (textInputLayout.getEditText() != null) {
        updateIndicatorPadding();
      }
    }
    // Indices 0 and 1 go into the flexible container
    if (index == 0 || index == 1) {
      indicatorContainer.setVisibility(View.VISIBLE);
      indicatorContainer.addView(indicator);
    } else {
      LinearLayout.LayoutParams lp =
              new LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.WRAP_CONTENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT);
      indicatorArea.addView(indicator, lp);
    }
    // Each add shows the row again, undoing the GONE that removeIndicator sets when the count
    // reaches 0.
    indicatorArea.setVisibility(View.VISIBLE);
    indicatorsAdded++;
  }

  /**
   * Uses the same index rule as addIndicator, so the index given at add time must be passed here
   * to find the right parent. Returns before changing the count if no row exists.
   */
  public final void removeIndicator(AppCompatTextView indicator, int index) {
    if (indicatorArea == null) {
      return;
    }
    if ((index == 0 || index == 1) && indicatorContainer != null) {
      indicatorContainer.removeView(indicator);
    } else {
      indicatorArea.removeView(indicator);
    }
    indicatorsAdded--;
    if (indicatorsAdded == 0) {
      indicatorArea.setVisibility(View.GONE);
    }
  }

  /**
   * Copies the edit text's start and end padding onto the row so the captions share its insets,
   * unless the font scale rule below applies; top padding comes from a dimension and bottom is
   * always 0. Example: at fontScale 1.15, start and end follow the edit text, while at 1.3 both
   * use the font_1_3 horizontal dimension.
   */
  public final void updateIndicatorPadding() {
    if (indicatorArea == null) {
      return;
    }

    if (textInputLayout.getEditText() == null) {
      return;
    }
    final View editText = textInputLayout.getEditText();

    Context context = this.context;
    // The flag is true when the font scale is at least 1.3. When it is true, fixed dimensions
    // replace the edit text's start and end padding.
    boolean isFontScaleAtLeast1_3 = context.getResources().getConfiguration().fontScale >= 1.3f;
    int indicatorStart =
            isFontScaleAtLeast1_3
                    ?
                    context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : editText.getPaddingStart();
    int indicatorTop =
            isFontScaleAtLeast1_3
                    ?
                    context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                    : context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
    int indicatorEnd =
            isFontScaleAtLeast1_3
                    ?
                    context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : editText.getPaddingEnd();
    indicatorArea.setPaddingRelative(indicatorStart, indicatorTop, indicatorEnd, 0);
  }

  /**
   * Appends this caption view's animators to the list for a switch from lastState to currentState.
   * Nothing is added when the view is null, when its feature is disabled, or when the view belongs
   * to neither state.
   */
  public final void addIndicatorVisibilityAnimations(
          ArrayList<Animator> animatorSet, boolean enabled, AppCompatTextView indicator, int indicatorState,
          int lastState, int currentState) {
    if (indicator == null || !enabled) {
      return;
    }

    if (currentState != indicatorState && lastState != indicatorState) {
      return;
    }

    // True when this view is the incoming caption, which fades to alpha 1; an outgoing view fades
    // to 0.
    boolean inStart = currentState == indicatorState;

    float endAlpha = inStart ? 1f : 0f;
    ObjectAnimator alpha = ObjectAnimator.ofFloat(indicator, View.ALPHA, endAlpha);
    alpha.setDuration(inStart ? translateInDuration : fadeOutDuration);
    alpha.setInterpolator(inStart ? fadeInInterpolator : fadeOutInterpolator);
    // An incoming view that replaces another caption waits fadeOutDuration so the old caption
    // fades out first; when coming from none, it starts at once.
    if (currentState == indicatorState && lastState != CAPTION_STATE_NONE) {
      alpha.setStartDelay(fadeOutDuration);
    }
    animatorSet.add(alpha);
    // Example: a switch from error (1) to helper text (2) gives the error view an undelayed fade
    // to 0. The helper view gets a delayed fade to 1 plus a slide from -captionTranslationYPx to
    // 0. Coming from none (0), the helper view only fades in.
    if (currentState == indicatorState && lastState != CAPTION_STATE_NONE) {
      ObjectAnimator translate =
              ObjectAnimator.ofFloat(
                      indicator, View.TRANSLATION_Y, -captionTranslationYPx, 0f);
      translate.setDuration(fadeInDuration);
      translate.setInterpolator(translateInterpolator);
      translate.setStartDelay(fadeOutDuration);
      animatorSet.add(translate);
    }
  }

  /**
   * Clears any pending error text and cancels a running caption animation first. The next state
   * only changes while error is displayed: it becomes helper text when that is enabled and
   * non-empty, and none otherwise.
   */
  public final void hideError() {
    pendingErrorText = null;
    cancelCurrentAnimator();
    if (previousCaptionType == CAPTION_STATE_ERROR) {
      if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
        currentCaptionType = CAPTION_STATE_HELPER_TEXT;
      } else {
        currentCaptionType = CAPTION_STATE_NONE;
      }
    }
    // The empty string means an error view already showing empty text counts as unchanged when the
    // types also match.
    updateCaptionViewsVisibility(
            previousCaptionType, currentCaptionType, shouldAnimateCaptionView(errorView, ""));
  }

  public final void cancelCurrentAnimator() {
    if (currentAnimator != null) {
      currentAnimator.cancel();
    }
  }

  /**
   * Unknown states map to null, the same as none, so callers null-check the result.
   */
  public final TextView getTextViewForState(int captionTextState) {
    switch (captionTextState) {
      case CAPTION_STATE_ERROR:
        return errorView;
      case CAPTION_STATE_HELPER_TEXT:
        return helperTextView;
      case CAPTION_STATE_NONE:
      default:
        return null;
    }
  }

  /**
   * Returns false when the caption type is not changing and the view already shows captionText; a
   * null view always counts as a change.
   */
  public final boolean shouldAnimateCaptionView(AppCompatTextView view, CharSequence captionText) {
    // Only animate when the input layout is laid out and enabled
    boolean isInputViewLaidOut = textInputLayout.isLaidOut() && textInputLayout.isEnabled();
    boolean visibilityHasNotChanged =
            (currentCaptionType == previousCaptionType
                    && view != null
                    && TextUtils.equals(view.getText(), captionText));
    return isInputViewLaidOut && !visibilityHasNotChanged;
  }

  // Switches the displayed caption from previousType to newType, animated or at once.
  public final void updateCaptionViewsVisibility(
          final int previousType,
          final int newType,
          boolean animate) {
    // Equal types return here, before the refresh calls at the end, so the host layout is not
    // updated.
    if (previousType == newType) {
      return;
    }
    if (animate) {
      AnimatorSet captionAnimator = new AnimatorSet();
      // Stored before start so that cancelCurrentAnimator can stop this set if another switch
      // begins.
      currentAnimator = captionAnimator;
      ArrayList<Animator> animators = new ArrayList<>();
      addIndicatorVisibilityAnimations(
              animators, helperTextEnabled, helperTextView, CAPTION_STATE_HELPER_TEXT,
              previousType,
              newType);
      addIndicatorVisibilityAnimations(
              animators, errorEnabled, errorView, CAPTION_STATE_ERROR, previousType,
              newType);

      // An empty animator spanning the longest animation, so the set lasts as long as all of them
      long totalDuration = 0L;
      // Example: a 150 ms undelayed fade-out and a 200 ms fade-in delayed by 150 ms give a spacer
      // of 350 ms.
      int size = animators.size();
      for (int index = 0; index < size; index++) {
        Animator animator = animators.get(index);
        long startDelay = animator.getStartDelay();
        totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
      }
      Animator spacer = ValueAnimator.ofInt(0, 0);
      spacer.setDuration(totalDuration);
      animators.add(0, spacer);
      captionAnimator.playTogether(animators);

      // This path leaves previousCaptionType as it is; both views and both types go to
      // CaptionTransitionListener instead.
      TextView previousView = getTextViewForState(previousType);
      TextView newView = getTextViewForState(newType);
      captionAnimator.addListener(
              new CaptionTransitionListener(this, newType, previousView, previousType, newView));
      captionAnimator.start();
    } else if (previousType != newType) {
      // Without animation the switch is immediate. The new view is shown at full alpha, the old
      // one becomes INVISIBLE and so keeps its space, and an outgoing error view also loses its
      // text.
      if (newType != CAPTION_STATE_NONE) {
        TextView newView = getTextViewForState(newType);
        if (newView != null) {
          newView.setVisibility(View.VISIBLE);
          newView.setAlpha(1f);
        }
      }
      if (previousType != CAPTION_STATE_NONE) {
        TextView previousView = getTextViewForState(previousType);
        if (previousView != null) {
          previousView.setVisibility(View.INVISIBLE);
          if (previousType == CAPTION_STATE_ERROR) {
            previousView.setText(null);
          }
        }
      }
      previousCaptionType = newType;
    }

    // Reached on both paths once the types differ; vvv receives the animate flag.
    textInputLayout.NNgmKQmKN();
    textInputLayout.vvv(animate, false);
    textInputLayout.QmvQg();
  }
}
