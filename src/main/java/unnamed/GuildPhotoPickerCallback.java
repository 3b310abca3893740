/*
 * Starts image selection for a guild home activity and receives the picked image. With mode 0,
 * perform2 opens the camera through PictureSelector with crop, compress and sandbox engines; any
 * other mode launches the platform photo picker or the activity's own picker. When registered as
 * the picker's result callback, onActivityResult sends the chosen image into a square UCrop
 * session whose output is a new file in the cache directory.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class GuildPhotoPickerCallback implements ActionCallback, ActivityResultCallback {
    public final NewMyGuildHomeActivityKiwi activity;
    public final int mode;

    public GuildPhotoPickerCallback(NewMyGuildHomeActivityKiwi newMyGuildHomeActivity, int i) {
        this.mode = i;
        this.activity = newMyGuildHomeActivity;
    }

    @Override
    public final void perform2() {
        int i = this.mode;
        NewMyGuildHomeActivityKiwi activity = this.activity;
        switch (i) {
            case 0:
                int i2 = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                String languageCode = LocaleUtils2.getLanguage();
                // PictureSelector language: 2 for English, 10 for Arabic, the system language
                // otherwise
                int language = languageCode.equals("en") ? 2 : languageCode.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
                // The capture result is delivered to a DrawableProvider built on the activity, not
                // to this callback.
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCropEngine(new ImageCropEngine(activity)).setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(language).forResult(new DrawableProvider(activity, 26));
                return;
            default:
                int i3 = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                // Below API 30 the activity's own openPhotoPicker is used; from API 30 on, the
                // platform picker restricted to images is launched, falling back to
                // openPhotoPicker if launching throws.
                if (Build.VERSION.SDK_INT < 30) {
                    activity.openPhotoPicker();
                    return;
                }
                try {
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    activity.pickImageLauncher.launch(request);
                    return;
                } catch (Exception e) {
                    activity.openPhotoPicker();
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int i = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
        NewMyGuildHomeActivityKiwi activity = this.activity;
        // A null Uri means the picker closed without a choice, so this only logs and returns.
        if (uri == null) {
            Log.d("PhotoPicker", "No media selected");
            return;
        }
        Log.d("PhotoPicker", "Selected URI: " + uri);
        File cacheDir = activity.getCacheDir();
        cacheDir.getClass();
        // The output file name comes from CommonHelper.addLongString with the current time in
        // milliseconds and ".jpg", so each crop writes a fresh file; the 1:1 aspect ratio forces a
        // square crop.
        UCrop withAspectRatio = UCrop.of(uri, Uri.fromFile(new File(cacheDir, CommonHelper.addLongString(System.currentTimeMillis(), ".jpg")))).withAspectRatio(1.0f, 1.0f);
        // The crop result comes back to the activity's onActivityResult.
        withAspectRatio.start(activity);
    }
}
