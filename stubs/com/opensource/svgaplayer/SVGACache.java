// Stand-in for SVGAPlayer's SVGACache (not served): where parsed movies are cached. The stand-in keeps the
// chosen type and names cache entries (the MD5 of their address).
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

    /** The cache key of a movie's address: its MD5 in hex. */
    public static String buildCacheKey(String str) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(str.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder();
            for (byte b : digest) {
                key.append(String.format("%02x", b & 0xff));
            }
            return key.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
