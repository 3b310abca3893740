package com.dorranix.live.manager.effect;

/**
 * One effect for the room's effect window (EffectPlayer): where it comes from and how it is
 * encoded.
 */
public final class RoomEffectSource {
    public final String url;
    public final Format format;

    public RoomEffectSource(String url, Format format) {
        this.url = url;
        this.format = format;
    }

    /** SVGA animation, VAP alpha video, or an ordinary MP4. */
    public enum Format {
        SVGA, VAP, MP4
    }
}
