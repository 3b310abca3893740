package unnamed;

import com.allevo.appframework.util.config.BasicConfig;

/**
 * The splash pictures' cached file paths, one per position or picture url, under the
 * "InitInfoSplashPicture" keys that InitPresenter.getSplashPictureFile reads back.
 */
public final class SplashCacheStore {
    private SplashCacheStore() {
    }

    public static void putString(String position, String path) {
        SettingsPreferences.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple())
                .putString("InitInfoSplashPicture".concat(position), path);
    }
}
