/*
 * Starts image selection for an activity and crops the image the user picks. perform2 picks a
 * source from requestCode: 0 opens the camera through PictureSelector with crop, compress and
 * sandbox engines, and any other value opens the gallery. onActivityResult takes the chosen Uri
 * and starts a square UCrop crop whose output goes to a new file in the activity's cache
 * directory. Both paths act on the activity given at construction, so it must still be alive when
 * they run.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class PhotoPickerAction implements ActionCallback, ActivityResultCallback {
    /**
     * Host activity; it supplies the cache directory, the media launcher and the legacy picker.
     */
    public final MyGuildHomeV2Activity activity;
    /**
     * 0 selects the camera; every other value selects the gallery.
     */
    public final int requestCode;

    public PhotoPickerAction(MyGuildHomeV2Activity myGuildHomeV2Activity, int i) {
        this.requestCode = i;
        this.activity = myGuildHomeV2Activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result must be a Uri or null; null means the user picked nothing and only a log line
        // is written.
        Uri uri = (Uri) obj;
        int flag = MyGuildHomeV2Activity.DEFAULT_FLAG;
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            MyGuildHomeV2Activity activity = this.activity;
            File cacheDir = activity.getCacheDir();
            // The name comes from the current time in milliseconds plus .jpg, so crops get
            // distinct files unless two start in the same millisecond.
            Uri fromFile = Uri.fromFile(new File(cacheDir, CommonHelper.addLongString(System.currentTimeMillis(), ".jpg")));
            // Crop the picked image to a square
            UCrop.of(uri, fromFile).withAspectRatio(1.0F, 1.0F).start(activity);
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    @Override
    public void perform2() {
        MyGuildHomeV2Activity activity = this.activity;
        switch (this.requestCode) {
            // Camera capture; the DrawableProvider built with the activity receives the picker's
            // result.
            case 0:
                int i = MyGuildHomeV2Activity.DEFAULT_FLAG;
                String language = LocaleUtils2.getLanguage();
                // Picker language is 2 for "en", 10 for "ar", and the system language otherwise.
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCropEngine(new CropEngine(activity)).setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(language.equals("en") ? 2 : language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE).forResult(new DrawableProvider(activity, 25));
                return;
            default:
                int i2 = MyGuildHomeV2Activity.DEFAULT_FLAG;
                // Below API 30 fall back to the legacy image picker
                if (Build.VERSION.SDK_INT < 30) {
                    activity.openImagePicker();
                    return;
                } else {
                    // API 30 and above use the system photo picker, limited to images.
                    try {
                        ActivityResultLauncher launcher = activity.pickMediaLauncher;
                        PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
                        request.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                        launcher.launch(request.build());
                        return;
                    } catch (Exception e) {
                        activity.openImagePicker();
                        e.printStackTrace();
                        return;
                    }
                }
        }
    }
}
