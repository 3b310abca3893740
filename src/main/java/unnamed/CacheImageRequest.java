package unnamed;

import com.allevo.appframework.util.config.BasicConfig;

/**
 * Remembers where a downloaded splash picture was saved: the path is stored under
 * "InitInfoSplashPicture" + key, where InitPresenter.getSplashPictureFile reads it.
 */
public final class CacheImageRequest {
    private CacheImageRequest() {
    }

    public static void savePath(String key, String path) {
        SettingsPreferences.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple())
                .putString("InitInfoSplashPicture".concat(key), path);
    }
}
