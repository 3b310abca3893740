// Stand-in for SVGAPlayer's SVGACache (not served): where parsed movies are cached. The stand-in keeps only
// the chosen type.
package com.opensource.svgaplayer;

import android.content.Context;

public final class SVGACache {

    public enum Type {
        DEFAULT, FILE
    }

    private static Type type = Type.DEFAULT;

    private SVGACache() {
    }

    public static void onCreate(Context context, Type cacheType) {
        type = cacheType;
    }

    public static Type getType() {
        return type;
    }
}
