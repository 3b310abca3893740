package unnamed;

import com.allevo.appframework.util.config.BasicConfigApple;

/**
 * The splash pictures' cached file paths, one per position or picture url, under the
 * "InitInfoSplashPicture" keys that InitPresenterLemon.getSplashPictureFile reads back.
 */
public final class SplashCacheStore {
    private SplashCacheStore() {
    }

    public static void putString(String position, String path) {
        SettingsPreferences.getInstance(BasicConfigApple.INSTANCE_Apple.getAppContextApple())
                .putString("InitInfoSplashPicture".concat(position), path);
    }
}
