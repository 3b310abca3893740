/*
 * A FrameLayout card that inflates its layout, resolves each required child view, and renders a
 * pair's profile: avatars, nicknames, total days, level labels, level-based background and top
 * images, and an experience progress bar. bindCpInfo stores the info in cpInfo and fills the
 * static views. It then hides and clears all five SVGA views and, unless the lifecycle owner is
 * destroyed, queues two cache loads, one for the center heart and one for the corners. Their
 * callbacks come back through updateSvgaView, which drops any result whose info is no longer the
 * bound one. Attach and detach restart or stop the animations that are already loaded.
 */
package com.dorranix.live.library.ui.cp.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.opensource.svgaplayer.SVGAVideoEntity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dorranix.live.R;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Iterator;
import java.util.List;

import unnamed.AgencyViewBinding;
import unnamed.CacheLoadAction;
import kotlin.jvm.functions.Function1;
import unnamed.CardClickListener;
import unnamed.CardSvgaCallback;
import unnamed.CollectionsKt;
import unnamed.CommonUtils;
import unnamed.CpRoomClickListener;
import unnamed.CrashReportContinuation;
import unnamed.DensityUtils;
import unnamed.LifecycleObserverTask;
import androidx.lifecycle.LifecycleOwner;
import unnamed.NumberFormatter;
import unnamed.SvgaCardCache;
import unnamed.UserCpInfo;
import unnamed.ViewFinder;

/**
 * The card owns its inflated child and five animation views; bindCpInfo may be called again on the
 * same instance, and each call resets the animations first.
 */
public final class UserCpCardView extends FrameLayout {

    /**
     * Holds the resolved child views; bindCpInfo reads and writes every visible part of the card
     * through it.
     */
    public final AgencyViewBinding bindings;
    public CpRoomClickListener onCpRoomClickListener;
    /**
     * All five animation views, heart first and then the four corners; used for the reset in
     * bindCpInfo and for the attach and detach handling.
     */
    public final List<SVGAImageView> svgaViews;
    /**
     * Only the four corner views, in top-left, top-right, bottom-left, bottom-right order, without
     * the heart.
     */
    public final List<SVGAImageView> cornerSvgas;
    public Function1 onUserClickListener;
    /**
     * The info most recently passed to bindCpInfo; updateSvgaView compares against it by
     * reference, not by content.
     */
    public UserCpInfo cpInfo;

    /**
     * Chains to the three-argument constructor with no attributes and default style 0.
     */
    public UserCpCardView(Context context) {
        this(context, null);
    }

    public UserCpCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the view tree once: inflate, look up every required id, wrap them in the binding,
     * then attach the click handlers.
     */
    public UserCpCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot false returns the layout's own root rather than this card,
        // so it is added explicitly and can be searched and cast below.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_user_cp_card, this, false);
        addView(root);
        int i = R.id.clDays;
        // Every lookup follows one pattern: a missing id ends construction with a message naming
        // the resource, and the trailing throw null makes sure that branch never falls through.
        ConstraintLayout clDays = ViewFinder.findView(i, root);
        if (clDays == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.clProgressInfo;
        ConstraintLayout clProgressInfo = ViewFinder.findView(i, root);
        if (clProgressInfo == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }

        i = R.id.cpProgressView;
        ShapeView cpProgressView = ViewFinder.findView(i, root);
        if (cpProgressView == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }

        i = R.id.ivCpCardBg;
        ImageView ivCpCardBg = ViewFinder.findView(i, root);
        if (ivCpCardBg == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.ivLeftAvatar;
        AvatarImageView ivLeftAvatar = ViewFinder.findView(i, root);
        if (ivLeftAvatar == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.ivLeftCpAvatarBorder;
        ImageView ivLeftCpAvatarBorder = ViewFinder.findView(i, root);
        if (ivLeftCpAvatarBorder == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.ivRightAvatar;
        AvatarImageView ivRightAvatar = ViewFinder.findView(i, root);
        if (ivRightAvatar == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.ivRightCpAvatarBorder;
        ImageView ivRightCpAvatarBorder = ViewFinder.findView(i, root);
        if (ivRightCpAvatarBorder == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.ivTopCenter;
        ImageView ivTopCenter = ViewFinder.findView(i, root);
        if (ivTopCenter == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }

        i = R.id.llProgressBar;
        ShapeLinearLayout llProgressBar = ViewFinder.findView(i, root);
        if (llProgressBar == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.svgaBottomLeft;
        SVGAImageView svgaBL = ViewFinder.findView(i, root);
        if (svgaBL == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.svgaBottomRight;
        SVGAImageView svgaBR = ViewFinder.findView(i, root);
        if (svgaBR == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.svgaHeart;
        SVGAImageView svgaH = ViewFinder.findView(i, root);
        if (svgaH == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }

        i = R.id.svgaTopLeft;
        SVGAImageView svgaTL = ViewFinder.findView(i, root);
        if (svgaTL == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.svgaTopRight;
        SVGAImageView svgaTR = ViewFinder.findView(i, root);
        if (svgaTR == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvCurrentLevel;
        TextView tvCurrent = ViewFinder.findView(i, root);
        if (tvCurrent == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }

        i = R.id.tvCurrentProgressValue;
        TextView tvCurrentProgress = ViewFinder.findView(i, root);
        if (tvCurrentProgress == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvLeftNickname;
        ColorNameTextViewKiwi tvLeftName = ViewFinder.findView(i, root);
        if (tvLeftName == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvMaxLevel;
        TextView tvMax = ViewFinder.findView(i, root);
        if (tvMax == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvNextLevel;
        TextView tvNext = ViewFinder.findView(i, root);
        if (tvNext == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvRightNickname;
        ColorNameTextViewKiwi tvRightName = ViewFinder.findView(i, root);
        if (tvRightName == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvTargetProgressValue;
        TextView tvTarget = ViewFinder.findView(i, root);
        if (tvTarget == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvTotalDays;
        TextView tvTotalDays = ViewFinder.findView(i, root);
        if (tvTotalDays == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }
        i = R.id.tvTotalDaysTip;
        TextView tvDayTip = ViewFinder.findView(i, root);
        if (tvDayTip == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            throw null;
        }

        // The inflated root is cast to ConstraintLayout, so the layout's top element must be a
        // ConstraintLayout or construction fails with a ClassCastException.
        bindings = new AgencyViewBinding((ConstraintLayout) root, clProgressInfo, cpProgressView, ivCpCardBg, ivLeftAvatar, ivLeftCpAvatarBorder, ivRightAvatar, ivRightCpAvatarBorder, ivTopCenter, svgaBL, svgaBR, svgaH, svgaTL, svgaTR, tvCurrent, tvCurrentProgress, tvLeftName, tvMax, tvNext, tvRightName, tvTarget, tvTotalDays);
        // Heart first, then the four corners in the same order as cornerSvgas.
        svgaViews = kotlin.collections.CollectionsKt.listOf(new SVGAImageView[]{svgaH, svgaTL, svgaTR, svgaBL, svgaBR});
        cornerSvgas = kotlin.collections.CollectionsKt.listOf(new SVGAImageView[]{svgaTL, svgaTR, svgaBL, svgaBR});
        // The index passed to CardClickListener tells which view was tapped: 0 for the whole card,
        // 1 for the left avatar, 2 for the right avatar.
        root.setOnClickListener(new CardClickListener(this, 0));
        ivLeftAvatar.setOnClickListener(new CardClickListener(this, 1));
        ivRightAvatar.setOnClickListener(new CardClickListener(this, 2));
    }

    /**
     * The owner's lifecycle is cast to LifecycleRegistry, so callers must pass an owner whose
     * lifecycle is that class. A destroyed owner still gets all static content bound, but no
     * animations are loaded.
     */
    public final void bindCpInfo(UserCpInfo info, LifecycleOwner owner) {
        int level = info.currentLevel;
        boolean hasNext = info.hasNextLevel;
        cpInfo = info;
        // Nulling the owner here skips both the observer task below and the two SVGA loads at the
        // end, so no work is queued against a finished lifecycle.
        if (((LifecycleRegistry) owner.getLifecycle()).getCurrentState() == Lifecycle.State.DESTROYED) {
            owner = null;
        }
        if (owner != null) {
            LifecycleObserverTask observer = new LifecycleObserverTask(owner, 0);
            SvgaCardCache.runOnMainThread(observer);
        }

        AvatarImageView leftAvatarView = (AvatarImageView) bindings.leftAvatar;
        Boolean leftHasGifRight = info.leftHasGifRight;
        leftAvatarView.setAvatar(info.leftAvatar, leftHasGifRight);
        ((AvatarImageView) bindings.rightAvatar).setAvatar(info.rightAvatar, info.rightHasGifRight);
        ColorNameTextViewKiwi leftNicknameView = (ColorNameTextViewKiwi) bindings.leftNickname;
        int leftMemberLevel = info.leftMemberLevel;
        leftNicknameView.showName(info.leftNickname, leftMemberLevel, info.leftColorName, R.color.white);
        ((ColorNameTextViewKiwi) bindings.rightNickname).showName(info.rightNickname, info.rightMemberLevel, info.rightColorName, R.color.white);
        ((TextView) bindings.tvTotalDays).setText(String.valueOf(info.totalDays));
        ((ConstraintLayout) bindings.clProgressInfo).setVisibility(hasNext ? VISIBLE : INVISIBLE);
        ((TextView) bindings.tvMaxLevel).setVisibility(hasNext ? GONE : VISIBLE);
        // Level labels are only rewritten when a next level exists, for example "Lv3" and "Lv4";
        // otherwise the old text stays but its container is hidden.
        if (hasNext) {
            ((TextView) bindings.tvCurrentLevel).setText("Lv" + level);
            ((TextView) bindings.tvNextLevel).setText("Lv" + info.nextLevel);
        }

        int borderVisibility;
        // Both avatar borders are hidden only at level 1 and shown at every other level, including
        // values outside 1 to 5.
        if (level == 1) {
            borderVisibility = GONE;
        } else {
            borderVisibility = VISIBLE;
        }
        ((ImageView) bindings.leftCpAvatarBorder).setVisibility(borderVisibility);
        ((ImageView) bindings.rightCpAvatarBorder).setVisibility(borderVisibility);
        // Levels outside 1 to 5 keep the level-1 background; for example, level 0 or 6 both fall
        // through the default branch.
        int icon2 = R.drawable.ic_user_cp_bg_lv1;
        switch(level) {
            case 1: {
                icon2 = R.drawable.ic_user_cp_bg_lv1;
                break;
            }
            case 2: {
                icon2 = R.drawable.ic_user_cp_bg_lv2;
                break;
            }
            case 3: {
                icon2 = R.drawable.ic_user_cp_bg_lv3;
                break;
            }
            case 4: {
                icon2 = R.drawable.ic_user_cp_bg_lv4;
                break;
            }
            case 5: {
                icon2 = R.drawable.ic_user_cp_bg_lv5;
                break;
            }
            default: {
                break;
            }
        }

        ((ImageView) bindings.cpCardBg).setImageResource(icon2);
        // The top image defaults to the level-2 drawable, so levels 1 and 2 and any value outside
        // 3 to 5 share it.
        int topIcon = R.drawable.ic_cp_card_top_center_lv2;
        switch(level) {
            case 3: {
                topIcon = R.drawable.ic_cp_card_top_center_lv3;
                break;
            }
            case 4: {
                topIcon = R.drawable.ic_cp_card_top_center_lv4;
                break;
            }
            case 5: {
                topIcon = R.drawable.ic_cp_card_top_center_lv5;
                break;
            }
            default: {
                break;
            }
        }
        ((ImageView) bindings.topCenter).setImageResource(topIcon);
        // Despite the variable names, total is the target for the next level and leftCp is the
        // current experience.
        long total = info.targetExperience;
        long leftCp = info.currentExperience;
        if (hasNext) {
            String currentText = NumberFormatter.format(leftCp);
            String targetText = NumberFormatter.format(total);
            // A layout direction of 1 is right-to-left. There the slash goes after the target
            // ("x/") instead of before it ("/x"), so it still reads as a separator next to the
            // current value.
            boolean isRtl = getResources().getConfiguration().getLayoutDirection() == 1;
            ((TextView) bindings.tvCurrentProgressValue).setText(currentText);
            if (isRtl) {
                targetText = targetText.concat("/");
            } else {
                targetText = "/".concat(targetText);
            }
            ((TextView) bindings.tvTargetProgressValue).setText(targetText);
            // A target of zero or below leaves the ratio at 0 instead of dividing by zero.
            float ratio = 0f;
            if (total > 0L) {
                ratio = (float)leftCp / ((float)total);
            }

            // Clamping keeps the bar within its 62dp track. With current 1500 and target 1000 the
            // ratio 1.5 becomes 1, a full bar; with current 250 and target 1000 it is 0.25, so at
            // 3 pixels per dp the width is (int)(186 × 0.25) = 46px.
            float progress = CommonUtils.clampFloat(ratio, 0f, 1f);
            ShapeView progressView = (ShapeView) bindings.cpProgressView;
            ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
            layoutParams.width = (int)(DensityUtils.dpToPx(62.0F) * progress); // 62dp
            progressView.setLayoutParams(layoutParams);
        }

        // Each view is detached from its old callback, stopped, cleared and hidden, so a reused
        // card never shows the previous pair's animation while the new ones load.
        Iterator iterator = svgaViews.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            SVGAImageView item = (SVGAImageView) next;
            item.setCallback(null);
            item.stopAnimation(false);
            item.setMDrawable(null);
            item.setImageDrawable(null);
            item.clearAnimation();
            item.setVisibility(INVISIBLE);
        }

        // With no live owner the card stays with every animation hidden.
        if (owner == null) {
            return;
        }

        Context context = getContext();
        CardSvgaCallback callback = new CardSvgaCallback(this, info, 0);
        // The heart asset is looked up by level in centerHeartSvgaByLevel. Callback variant 0 and
        // the listeners map go with it, and the owner is passed along with the level and context.
        SvgaCardCache.runOnMainThread(new CacheLoadAction((String) SvgaCardCache.centerHeartSvgaByLevel.get(level), callback, SvgaCardCache.listeners, Integer.valueOf(level), context, owner));
        context = getContext();
        callback = new CardSvgaCallback(this, info, 1);
        // The corner asset comes from cornerSvgaByLevel with callback variant 1 and the cache map;
        // the heart and corner loads are queued independently, in that order.
        SvgaCardCache.runOnMainThread(new CacheLoadAction((String) SvgaCardCache.cornerSvgaByLevel.get(level), callback, SvgaCardCache.cache, Integer.valueOf(level), context, owner));
    }

    /**
     * Stores the callback for user taps; it is only kept here and is read outside the code shown.
     */
    public final void setOnUserClickListener(Function1 listener) {
        onUserClickListener = listener;
    }

    /**
     * Stores the room-tap callback, replacing any earlier one.
     */
    public final void setOnCpRoomClickListener(CpRoomClickListener listener) {
        onCpRoomClickListener = listener;
    }

    /**
     * On reattach, only views that are visible and hold a drawable are restarted, which means
     * views filled by updateSvgaView. Views that were reset or never loaded stay idle.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Iterator iterator = svgaViews.iterator();
        while (iterator.hasNext()) {
            SVGAImageView item = (SVGAImageView) iterator.next();
            if (!(item.getVisibility() == VISIBLE && item.getMDrawable() != null)) {
                continue;
            }
            item.startAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Every animation is stopped before the framework detach, so none keeps running while the
        // card is off screen; onAttachedToWindow restarts them.
        Iterator iterator = svgaViews.iterator();
        while (iterator.hasNext()) {
            ((SVGAImageView) iterator.next()).stopAnimation(false);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Applies one loaded animation to one of the five views. It clears the view the same way
     * bindCpInfo does, so applying a result twice leaves a single animation.
     */
    public final void updateSvgaView(UserCpInfo info, SVGAImageView view, SVGAVideoEntity movie) {
        // Ignore results that arrive for an info that is no longer bound
        if (cpInfo != info) {
            return;
        }

        view.setCallback(null);
        view.stopAnimation(false);
        view.setMDrawable(null);
        view.setImageDrawable(null);
        view.clearAnimation();
        view.setVisibility(INVISIBLE);
        // A null movie leaves the view cleared and invisible, which is how a failed or absent load
        // shows.
        if (movie != null) {
            // Zero loops makes the SVGA player repeat the animation without end.
            view.setLoops(0);
            view.setVideoItem(movie);
            view.setVisibility(VISIBLE);
            // If the card is not attached yet, the animation is not started here;
            // onAttachedToWindow starts it later because the view is now visible with a drawable.
            if (view.isAttachedToWindow()) {
                view.startAnimation();
            }
        }
    }

    /**
     * Bits of the mask choose defaults: bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0; for example, mask 6 gives (context, null, 0).
     */
    public UserCpCardView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
