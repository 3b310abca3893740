/*
 * Shows a user avatar or room cover from a URL with Glide: it loads a static bitmap first, then
 * downloads the raw file to check whether the image is animated. Each entry method picks a
 * placeholder and passes a GifSource to bindImage. bindImage normalizes the URL and size, then
 * either reuses the known gifReady state or calls reload. reload bumps requestToken, cancels the
 * previous check and GIF, and then shows a resource or starts the static load plus the check;
 * isRequestCurrent lets anything holding a captured url, token and size tell whether the view
 * still wants it. Attach, detach and visibility callbacks resume, pause or cancel that work.
 */
package com.dorranix.live.ui.widget.avatar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.dorranix.live.R;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import unnamed.AvatarGifCheckTarget;
import unnamed.AvatarLoadListener;
import unnamed.CoinImageTarget;
import unnamed.GifInfo;
import unnamed.GifSource;
import unnamed.ObjectsUtil;
import unnamed.SdkBridge;
import unnamed.ShapedImageView;
import unnamed.StringGifSource;

/**
 * 用户头像控件。
 *
 * 设计：
 *  - 统一解析各入口传入的 gifUrl，先加载静态图，再检测是否为动图
 *  - gifReady=true 且 gifAllowed=true 时切到 [GifDrawable] 并无限循环播放
 *  - 仅 isAttachedToWindow 才触发网络；未 attach 时标记 pendingReload，attach 时再加载
 *  - onVisibilityAggregated(false) / onDetachedFromWindow 立即 stop GifDrawable
 */
public class AvatarImageView extends ShapedImageView {

    public AvatarImageView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * placeholderResId is shown while a load runs and fallbackResId on error or for an empty URL.
     * customPlaceholder is a one-shot override: setPlaceholder sets it and the next
     * resetPlaceholder uses it, then clears it.
     */
    public int placeholderResId = R.drawable.ic_default_avatar;
    public int fallbackResId = R.drawable.ic_default_avatar;
    public Integer customPlaceholder = null;

    /**
     * imageUrl holds the trimmed, normalized URL, or null, never an empty string. gifAllowed and
     * gifReady use null for unknown. A requested size of 0 means no Glide override.
     */
    public String imageUrl = null;
    public Boolean gifAllowed = null;
    public Boolean gifReady = null;
    public int requestWidth = 0;
    public int requestHeight = 0;
    public long requestToken = 0;
    /**
     * Keeps the in-flight GIF check target so that cancelPendingRequest can clear it with Glide.
     */
    public AvatarGifCheckTarget pendingRequest = null;
    public boolean pendingReload = false;

    /**
     * 判断回调对应的请求（token、url、尺寸）是否仍是当前请求。
     */
    public static final boolean isRequestCurrent(AvatarImageView view, String url, long token, int width, int height) {
        // All four values must match. For example, a check started with token 5 at 100x100 no
        // longer matches once reload has raised the token to 6, even if the URL is the same.
        return token == view.requestToken
                && ObjectsUtil.equals(url, view.imageUrl)
                && width == view.requestWidth
                && height == view.requestHeight;
    }

    /**
     * 设置用户头像。
     */
    public final void setAvatar(@Nullable String imageOrGifUrl, @Nullable Boolean avatarGifEnabled) {
        resetPlaceholder(R.drawable.ic_default_avatar_circle);
        bindImage(new GifInfo(imageOrGifUrl, avatarGifEnabled, 1), 0, 0);
    }

    /**
     * 使用圆形默认占位设置头像。
     */
    public final void setCircleAvatar(@Nullable GifSource source, int width, int height) {
        resetPlaceholder(R.drawable.ic_default_avatar_circle);
        bindImage(source, width, height);
    }

    /**
     * 设置房间封面。
     */
    public final void setRoomCover(@Nullable GifSource source, int width, int height) {
        resetPlaceholder(R.drawable.ic_room_cover_default);
        bindImage(source, width, height);
    }

    /**
     * 设置排行榜头像。
     */
    public final void setRankingAvatar(@Nullable String imageOrGifUrl, @Nullable Boolean avatarGifEnabled) {
        resetPlaceholder(R.drawable.orange_ic_ranking_avatar);
        bindImage(new GifInfo(imageOrGifUrl, avatarGifEnabled, 0), 0, 0);
    }

    /**
     * A pending custom placeholder wins over the given fallback. For example, after
     * setPlaceholder(X), a setRoomCover call sets both ids to X and clears the override, so the
     * next call uses the room cover default again. With a null fallback and no override, both ids
     * keep their old values.
     */
    public final void resetPlaceholder(@Nullable Integer fallback) {
        Integer placeholder = customPlaceholder != null ? customPlaceholder : fallback;
        if (placeholder != null) {
            placeholderResId = placeholder;
        }
        fallbackResId = placeholder != null ? placeholder : fallbackResId;
        customPlaceholder = null;
    }

    /**
     * Applies only to the next bind, because every entry method calls resetPlaceholder, which
     * consumes customPlaceholder. Call this before setAvatar or a similar method.
     */
    public final void setPlaceholder(int resId) {
        customPlaceholder = resId;
        placeholderResId = resId;
    }

    /**
     * The token is raised before the old requests are cancelled, so that late results from them no
     * longer match the view's current state.
     */
    public final void reload() {
        String url = imageUrl;
        pendingReload = false;
        requestToken += 1;
        gifReady = null;
        cancelPendingRequest();
        stopCurrentGif();
        // The Glide target is cleared first so that an earlier load cannot later replace the
        // fallback image.
        if (url == null || android.text.TextUtils.isEmpty(url)) {
            clearRequest();
            setImageResource(fallbackResId);
            return;
        }
        // Off-window views only show the placeholder; onAttachedToWindow sees pendingReload and
        // calls reload again.
        if (!isAttachedToWindow()) {
            // 未 attach 时不立即起 gif 检测 Glide；标记 pendingReload，attach 时再触发
            pendingReload = true;
            clearRequest();
            setImageResource(placeholderResId);
            return;
        }
        // The bitmap shows quickly while checkGif downloads the file under the token just issued.
        loadStaticImage(requestWidth, requestHeight, url);
        checkGif(url, requestToken, requestWidth, requestHeight);
    }

    public final void bindImage(@Nullable GifSource source, int width, int height) {
        // The size counts only when both sides are positive; for example, (120, 0) becomes (0, 0),
        // which means no override.
        int nextWidth = (width > 0 && height > 0 ? width : 0);
        int nextHeight = (width > 0 && height > 0 ? height : 0);
        boolean sizeChanged = (requestWidth != nextWidth) || (requestHeight != nextHeight);
        gifAllowed = source != null ? source.canUseGif() : null;
        requestWidth = nextWidth;
        requestHeight = nextHeight;
        String gifUrl = source != null ? source.getGifUrl() : null;
        // The GIF URL is trimmed and normalized, and empty becomes null; the result then goes
        // through the same steps a second time.
        String nextImageUrl = SdkBridge.normalizeUrl(gifUrl != null ? kotlin.text.StringsKt.trim((CharSequence) gifUrl).toString() : null);
        if (android.text.TextUtils.isEmpty(nextImageUrl)) nextImageUrl = null;
        String nextImageUrl2 = SdkBridge.normalizeUrl(nextImageUrl != null ? kotlin.text.StringsKt.trim((CharSequence) nextImageUrl).toString() : null);
        if (android.text.TextUtils.isEmpty(nextImageUrl2)) nextImageUrl2 = null;

        // With the same URL and size, the known gifReady state is reused instead of starting a new
        // check.
        boolean imageUrlChanged = !ObjectsUtil.equals(imageUrl, nextImageUrl2);
        if (!imageUrlChanged && !sizeChanged) {
            if (imageUrl != null && Boolean.TRUE.equals(gifReady)) {
                // 同 url/尺寸 + gifReady=true 但 gifAllowed 关闭：降级回静态图
                if (!Boolean.TRUE.equals(gifAllowed)) {
                    loadStaticImage(requestWidth, requestHeight, imageUrl);
                } else {
                    if (!startGifIfAllowed()) {
                        // The gif is ready but the drawable is not a GifDrawable, so the
                        // gif is requested again. Passing tryGif=true clears the current request
                        // first.
                        loadImage(requestToken, requestWidth, imageUrl, true, requestHeight);
                    }
                }
            } else if (imageUrl != null && Boolean.FALSE.equals(gifReady)) {
                // The image is known to be static, so only the bitmap is loaded again, using the
                // placeholder ids that may have changed.
                loadStaticImage(requestWidth, requestHeight, imageUrl);
            } else if (imageUrl != null) {
                // The check has no result yet, so a full reload starts it again.
                reload();
            }
            return;
        }
        // Must be set before reload, because reload reads imageUrl.
        imageUrl = nextImageUrl2;

        reload();
    }

    /**
     * A null fallback keeps the current placeholder ids unless setPlaceholder was called.
     */
    public final void loadUrl(String url) {
        resetPlaceholder(null);
        bindImage(new StringGifSource(url, 0), 0, 0);
    }

    /**
     * Returns true only when both flags are TRUE and the view already holds a GifDrawable; a loop
     * count of -1 makes it repeat forever.
     */
    public final boolean startGifIfAllowed() {
        if (Boolean.TRUE.equals(gifAllowed) && Boolean.TRUE.equals(gifReady)) {
            Drawable drawable = getDrawable();
            if (drawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.setLoopCount(-1);
                if (!gifDrawable.isRunning()) {
                    gifDrawable.start();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * asBitmap decodes even an animated file as a still image; RGB_565 uses 2 bytes per pixel
     * instead of 4. Glide.with throws IllegalArgumentException for a destroyed activity, and that
     * case is skipped here.
     */
    public final void loadStaticImage(int width, int height, @Nullable String url) {
        if (!isActivityAlive()) return;
        try {
            com.bumptech.glide.RequestBuilder dr = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(getContext())
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .dontAnimate()
                    .load(url))
                    .placeholder(placeholderResId)
                    .error(fallbackResId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (width > 0 && height > 0) {
                dr.override(width, height);
            }
            dr.into(this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The parameters are ordered token, width, url, tryGif, height. The listener gets the same
     * token, URL and size so that its result can be matched to this request.
     */
    public final void loadImage(long token, int width, @Nullable String url, boolean tryGif, int height) {
        if (!isActivityAlive()) return;
        try {
            if (tryGif) {
                clearRequest();
            }

            // asGif makes Glide deliver a GifDrawable, which startGifIfAllowed needs in order to
            // play the animation.
            com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(getContext())
                    .asGif()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url))
                    .placeholder(placeholderResId)
                    .error(fallbackResId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new AvatarLoadListener(this, url, token, width, height));
            if (width > 0 && height > 0) {
                request.override(width, height);
            }
            request.into(this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The raw file is fetched with DATA caching, so the source bytes are stored for the target to
     * inspect.
     */
    private void checkGif(String url, long token, int width, int height) {
        if (!isActivityAlive()) return;
        AvatarGifCheckTarget target = new AvatarGifCheckTarget(this, url, token, width, height);
        pendingRequest = target;
        try {
            com.bumptech.glide.RequestBuilder checkRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(getContext())
                    .asFile()
                    .load(url))
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            checkRequest.into(target);
        } catch (IllegalArgumentException ignored) {
            // The field is reset only if it still points to this target, so a newer check is left
            // in place.
            if (pendingRequest == target) {
                pendingRequest = null;
            }
        }
    }

    /**
     * Called before setting a placeholder or fallback resource, so that an earlier Glide load into
     * this view does not later overwrite it.
     */
    public final void clearRequest() {
        try {
            Glide.with(getContext()).clear(new CoinImageTarget(this));
        } catch (IllegalArgumentException ignored) {
        }
    }

    private void stopCurrentGif() {
        Drawable drawable = getDrawable();
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).stop();
        }
    }

    private void cancelPendingRequest() {
        AvatarGifCheckTarget target = pendingRequest;
        if (target != null) {
            try {
                Glide.with(getContext()).clear(target);
            } catch (IllegalArgumentException ignored) {
            }
        }
        pendingRequest = null;
    }

    /**
     * Walks the ContextWrapper chain to find the Activity; a context with no Activity counts as
     * alive.
     */
    public final boolean isActivityAlive() {
        Activity activity = null;
        Context ctx = getContext();
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                activity = (Activity) ctx;
                break;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        boolean alive = activity == null
                || !activity.isFinishing()
                && !activity.isDestroyed();
        return alive;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads when a load was deferred or nothing has been drawn yet; otherwise it only
        // resumes a ready GIF.
        if (imageUrl != null && !android.text.TextUtils.isEmpty(imageUrl) && (pendingReload || getDrawable() == null)) {
            pendingReload = false;
            reload();
        } else {
            startGifIfAllowed();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The view remembers to reload when it is attached again, and the raised token stops older
        // results from matching before everything is cancelled.
        pendingReload = !(imageUrl == null || android.text.TextUtils.isEmpty(imageUrl));
        requestToken += 1;
        cancelPendingRequest();
        stopCurrentGif();
        clearRequest();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // The GIF is paused while hidden and resumed when visible, and this happens only if it is
        // both allowed and ready.
        if (isVisible) {
            startGifIfAllowed();
        } else {
            stopCurrentGif();
        }
    }

}
