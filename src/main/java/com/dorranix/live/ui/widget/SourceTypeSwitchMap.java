/*
 * Builds a table from each SourceType ordinal to a fixed case number, GIF 1 through NONE 5, so a
 * switch on SourceType can use these numbers. If a constant is absent at run time, the
 * NoSuchFieldError is caught and its slot stays 0.
 */
package com.dorranix.live.ui.widget;

public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$com$dorranix$live$ui$widget$MultiAnimView$SourceType;

    static {
        int[] x = new int[SourceType.values().length];
        try {
            x[SourceType.GIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            x[SourceType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            x[SourceType.SVGA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            x[SourceType.VAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            x[SourceType.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorranix$live$ui$widget$MultiAnimView$SourceType = x;
    }
}
