/*
 * Shows a user title animation for a numeric title type. It looks up the title bean from a
 * BeanSeedProvider obtained through ServiceLocator and loads the first non-blank of the svga url,
 * gif url, or default image falling back to thumbnail. The load goes through the inherited load
 * method, always at index 0. titleId remembers the type last loaded successfully, so a repeat call
 * for the same type reuses what is already there. A failed or empty lookup resets the view.
 */
package com.dorranix.live.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorranix.live.data.bean.title.UserTitleBean;

import unnamed.BeanSeedProvider;
import unnamed.ProviderFactory2;
import unnamed.ServiceLocator;
import unnamed.StringUtils3;

public final class UserTitleView extends MultiAnimView {

    public Integer titleId;

    public UserTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true when content for titleType is loaded or already showing, and false after a
     * reset.
     */
    public final boolean showTitle(int titleType) {
        if (titleType > 0) {
            Integer id = this.titleId;
            // For the same type, an existing pendingRequest only restarts the svga view and marks
            // content. Otherwise an already showing view is kept, and anything else falls through
            // to a fresh load.
            if (id != null && titleType == id) {
                if (this.pendingRequest != null) {
                    if (this.svgaView != null) {
                        this.svgaView.startAnimation();
                    }

                    this.hasContent = true;
                    return true;
                }

                if (this.isShowing()) {
                    return true;
                }
            }
        }

        // Cleared before loading, so any failure below leaves no stale id.
        this.titleId = null;
        if (titleType <= 0) {
            this.reset(true);
            return false;
        } else {
            UserTitleBean bean = ((BeanSeedProvider)ServiceLocator.get(BeanSeedProvider.class)).getUserTitleBean(titleType);
            if (bean == null) {
                this.reset(true);
                return false;
            } else {
                String svgaUrl = bean.getSvgaUrl();
                if (StringUtils3.isBlank(svgaUrl)) {
                    svgaUrl = null;
                }
                String gifUrl = bean.getGifUrl();
                if (StringUtils3.isBlank(gifUrl)) {
                    gifUrl = null;
                }
                String defaultImageUrl = bean.getDefaultImageUrl();
                if (StringUtils3.isBlank(defaultImageUrl)) {
                    defaultImageUrl = null;
                }
                // The thumbnail is used only when the default image url is blank.
                if (defaultImageUrl == null) {
                    String thumbnailUrl = bean.getThumbnailUrl();
                    defaultImageUrl = StringUtils3.isBlank(thumbnailUrl) ? null : thumbnailUrl;
                }

                boolean success = false;
                // Priority is svga, then gif, then image. For example, a bean with a blank svga
                // url and a gif url loads as GIF, and a bean with every url blank leaves success
                // false and resets.
                if (svgaUrl != null) {
                    success = this.load(0, new ProviderFactory2(3), SourceType.SVGA, svgaUrl);
                } else if (gifUrl != null) {
                    success = this.load(0, new ProviderFactory2(1), SourceType.GIF, gifUrl);
                } else if (defaultImageUrl != null) {
                    success = this.load(0, new ProviderFactory2(2), SourceType.IMAGE, defaultImageUrl);
                }

                if (success) {
                    // The id is recorded only on a successful load.
                    this.titleId = titleType;
                    return success;
                } else {
                    this.reset(true);
                    return success;
                }
            }
        }
    }

    @Override
    public final void onReset() {
        // Clearing the id makes the next showTitle with the same type skip the reuse check and
        // load again.
        this.titleId = null;
    }
}
