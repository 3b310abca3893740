package com.dorranix.live.library.ui.widget.itemdecotion;

/**
 * Chooses whether a divider is drawn from a Drawable or with Paint.
 */
public enum FlexibleDividerDecoration$DividerType {
        /**
         * Draw a divider as a Drawable.
         */
        DRAWABLE,

        /**
         * Draw a default divider using Paint.
         */
        PAINT,

        /**
         * Draw a divider in a specified color using Paint.
         */
        COLOR
    }
