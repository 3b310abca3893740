// Stand-in for floatingx's FxAppHelper (com.petterp.floatingx.assist.helper), not served: the settings of an
// app-wide floating window, made with its Builder.
package com.petterp.floatingx.assist.helper;

import android.app.Application;
import android.content.Context;

import com.petterp.floatingx.assist.FxGravity;

/**
 * Holds the settings of an app-wide floating window, copied field by field from a Builder whose
 * build() rejects a null or empty tag. The tag is the key FloatingX.install uses, edge adsorb
 * defaults to true, and only enableAnimation stays writable after building, so a config control
 * can change it after install.
 */
public final class FxAppHelper {
    public final Application application;
    public final String tag;
    public final int layoutId;
    public final FxGravity gravity;
    public final float offsetX;
    public final float offsetY;
    /** Distances kept from the screen's edges: top, left, bottom, right. */
    public final float marginTop, marginLeft, marginBottom, marginRight;
    public boolean enableAnimation;
    public final boolean enableEdgeAdsorb;

    private FxAppHelper(Builder b) {
        application = b.application;
        tag = b.tag;
        layoutId = b.layoutId;
        gravity = b.gravity;
        offsetX = b.offsetX;
        offsetY = b.offsetY;
        marginTop = b.marginTop;
        marginLeft = b.marginLeft;
        marginBottom = b.marginBottom;
        marginRight = b.marginRight;
        enableAnimation = b.enableAnimation;
        enableEdgeAdsorb = b.enableEdgeAdsorb;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Application application;
        private String tag = "";
        private int layoutId;
        private FxGravity gravity = FxGravity.DEFAULT;
        private float offsetX, offsetY;
        private float marginTop, marginLeft, marginBottom, marginRight;
        private boolean enableAnimation;
        private boolean enableEdgeAdsorb = true;

        public Builder setContext(Context context) {
            application = (Application) context.getApplicationContext();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOffsetXY(float x, float y) {
            offsetX = x;
            offsetY = y;
            return this;
        }

        public Builder setBorderMargin(float top, float left, float bottom, float right) {
            marginTop = top;
            marginLeft = left;
            marginBottom = bottom;
            marginRight = right;
            return this;
        }

        public Builder setEnableAnimation(boolean enable) {
            enableAnimation = enable;
            return this;
        }

        public Builder setEnableEdgeAdsorb(boolean enable) {
            enableEdgeAdsorb = enable;
            return this;
        }

        public FxAppHelper build() {
            if (tag == null || tag.isEmpty()) {
                throw new IllegalArgumentException("floating window tag must not be empty");
            }
            return new FxAppHelper(this);
        }
    }
}
