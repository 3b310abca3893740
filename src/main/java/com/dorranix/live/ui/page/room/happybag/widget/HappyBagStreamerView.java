/*
 * Inflates a happy-bag streamer layout, checks for five required child views, and keeps four of
 * them in a SharedStateHolder. The holder's slots are the SVGA view (first), blessing text
 * (second), coin value (third) and nickname (fourth). The SVGA view is mirrored horizontally in
 * right-to-left locales at construction, on attach and on direction change. The avatar is loaded
 * through Glide into a SizedImageTarget, and any earlier target is cleared on each new URL and on
 * detach. An "avatar" flag in the AvatarSaver records whether no avatar is set.
 */
package com.dorranix.live.ui.page.room.happybag.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;
import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.AvatarSaver;
import unnamed.CommonUtils3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ErrorHelper;
import unnamed.LocaleUtils2;
import unnamed.SharedStateHolder;
import unnamed.SizedImageTarget;
import unnamed.StringUtils3;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.DrawableProvider;
import unnamed.ViewFinder;

public final class HappyBagStreamerView extends FrameLayout {

    public final SharedStateHolder bindings;
    public final AvatarSaver viewState;

    /**
     * Holds the target of the avatar request in flight or loaded; it is null when no avatar is set
     * or after detach.
     */
    @Nullable
    public SizedImageTarget avatarTarget;

    public HappyBagStreamerView(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    public HappyBagStreamerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HappyBagStreamerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_happy_bag_streamer, this);
        // missingId is advanced just before each lookup, so when the chain falls through it names
        // the first absent view. For example, with tvBlessing absent it still holds
        // R.id.tvBlessing.
        int missingId = R.id.llStreamerCoin;
        // llStreamerCoin is only required to exist; it is not kept in the bindings.
        if ((LinearLayout) ViewFinder.findChildViewById(R.id.llStreamerCoin, this) != null) {
            missingId = R.id.svgaHappyBagStreamer;
            SVGAImageView svgaView = (SVGAImageView) ViewFinder.findChildViewById(R.id.svgaHappyBagStreamer, this);
            if (svgaView != null) {
                missingId = R.id.tvBlessing;
                ShapeTextView blessingView = (ShapeTextView) ViewFinder.findChildViewById(R.id.tvBlessing, this);
                if (blessingView != null) {
                    missingId = R.id.tvCoinValue;
                    ShapeTextView coinValueView = (ShapeTextView) ViewFinder.findChildViewById(R.id.tvCoinValue, this);
                    if (coinValueView != null) {
                        missingId = R.id.tvNickname;
                        AppCompatTextView nicknameView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvNickname, this);
                        if (nicknameView != null) {
                            this.bindings = new SharedStateHolder(23, svgaView, blessingView, coinValueView, nicknameView);
                            this.viewState = new AvatarSaver();
                            setMinimumWidth(DensityUtils.dpToPx(270.0f));
                            setMinimumHeight(DensityUtils.dpToPx(80.0f));
                            // The mirror is set before attach as well, so the first frame already
                            // faces the right way.
                            updateMirror();
                            // The decoded asset is handed to a DrawableProvider bound to this view
                            // rather than set here.
                            new SVGAParser(getContext().getApplicationContext()).decodeFromAssets("happy_bag_streamer.svga", new DrawableProvider(this, 18));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the constructor never completes normally in
        // that case.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyle with 0. The one-argument
     * constructor passes 6, so both are defaulted; the two-argument one passes 4, so only defStyle
     * becomes 0.
     */
    public HappyBagStreamerView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final void updateMirror() {
        // A scale of -1 flips the SVGA animation left-to-right; 1 restores it.
        getSvgaHappyBagStreamer().setScaleX(LocaleUtils2.isRtl() ? -1.0f : 1.0f);
    }

    public final SVGAImageView getSvgaHappyBagStreamer() {
        return (SVGAImageView) this.bindings.first;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateMirror();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the Glide target cancels any pending load and releases its resource before the
        // view leaves the window.
        SizedImageTarget sizedImageTarget = this.avatarTarget;
        if (sizedImageTarget != null) {
            Glide.with(getContext().getApplicationContext()).clear(sizedImageTarget);
        }
        this.avatarTarget = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // When not attached, the mirror is skipped here because onAttachedToWindow applies it
        // anyway.
        if (isAttachedToWindow()) {
            updateMirror();
        }
    }

    public final void setAvatarUrl(@Nullable String avatarUrl) {
        // The previous request is cleared first, so a slow earlier load cannot land after a newer
        // URL was set.
        SizedImageTarget sizedImageTarget = this.avatarTarget;
        if (sizedImageTarget != null) {
            Glide.with(getContext().getApplicationContext()).clear(sizedImageTarget);
        }
        this.avatarTarget = null;
        // A null, empty or blank URL counts as no avatar, and the flag is then stored as true.
        boolean hasAvatar = avatarUrl != null && !StringUtils3.isBlank(avatarUrl);
        this.viewState.flags.put("avatar", !hasAvatar);
        if (hasAvatar) {
            SizedImageTarget sizedImageTarget2 = new SizedImageTarget(this);
            this.avatarTarget = sizedImageTarget2;
            // The image is decoded at 48 by 48 and circle-cropped before it reaches the target.
            com.bumptech.glide.RequestBuilder request = Glide.with(getContext().getApplicationContext()).asDrawable().load(avatarUrl).override(48, 48).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop());
            request.into(sizedImageTarget2);
        }
        // The SVGA view is invalidated so it redraws with the updated flag, even when no new image
        // is coming.
        getSvgaHappyBagStreamer().invalidate();
    }

    public final void setBlessing(@Nullable CharSequence blessing) {
        // Null or empty text falls back to the built-in try-your-luck string resource.
        if (TextUtils.isEmpty(blessing)) {
            ((ShapeTextView) this.bindings.second).setText(R.string.happy_bag_blessing_try_luck);
        } else {
            ((ShapeTextView) this.bindings.second).setText(blessing);
        }
    }

    public final void setCoinValue(@Nullable CharSequence coinValue) {
        ((ShapeTextView) this.bindings.third).setText(coinValue);
    }

    public final void setNickname(@Nullable CharSequence nickname) {
        ((AppCompatTextView) this.bindings.fourth).setText(nickname);
    }
}
