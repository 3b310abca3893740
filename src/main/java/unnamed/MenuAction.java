package unnamed;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * The guild avatar's photo sheet on MyGuildHomeActivityPear. As an action, mode 0 takes a photo with
 * the camera and any other mode picks one from the gallery; as the picker's result callback, the
 * picked URI goes to a square crop, whose result the activity uploads.
 */
public final class MenuAction implements ActionCallback, ActivityResultCallback {
    public final MyGuildHomeActivityPear activity;
    public final int mode;

    public MenuAction(MyGuildHomeActivityPear activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void perform2() {
        switch (mode) {
            case 0: {
                String languageCode = LocaleUtils2.getLanguage();
                // PictureSelector language: 2 for English, 10 for Arabic, the system language
                // otherwise
                int language = languageCode.equals("en") ? 2 : languageCode.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCropEngine(new ImageCropEngine(activity))
                        .setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13))
                        .setLanguage(language).forResult(new ActionDispatcher(activity, 25));
                return;
            }
            default:
                // The system photo picker from API 30 on; the gallery screen below it or if the picker fails.
                if (Build.VERSION.SDK_INT < 30) {
                    activity.openImagePicker();
                    return;
                }
                try {
                    activity.imageLauncher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.openImagePicker();
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        if (uri == null) {
            Log.d("PhotoPicker", "No media selected");
            return;
        }
        File output = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
        UCrop.of(uri, Uri.fromFile(output)).withAspectRatio(1.0f, 1.0f).start(activity);
    }
}
