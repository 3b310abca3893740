/*
 * Keeps one process-wide SoundPool and an insertion-ordered sound-id map as static state, with a
 * default volume of 1.0.
 */
package unnamed;

import android.media.SoundPool;

import java.util.LinkedHashMap;

/**
 * 作用：声音池相关帮助类
 */
public abstract class SoundPoolHolder {
    public static SoundPool soundPool;
    public static final LinkedHashMap soundIds = new LinkedHashMap<>();
    //声音池是否已创建
    public static boolean isLoaded() {
        return soundPool != null;
    }
    public static final float defaultVolume = 1.0f;
}
