/*
 * Photo actions for the release-activity screen. perform opens the camera through PictureSelector
 * with crop, compress and sandbox engines and a language picked from the current locale. perform2
 * asks for camera permission in mode 0 and otherwise opens a gallery picker. onActivityResult
 * takes a picked image Uri and starts a UCrop crop into a file in the cache directory. The mode
 * field affects only perform2.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class ReleaseActivityPhotoPicker implements ActionCallback, ActivityResultCallback, Action3 {
    public final int mode;
    public final ReleaseActivityActivityDragon activity;

    public ReleaseActivityPhotoPicker(ReleaseActivityActivityDragon releaseActivityActivity, int mode) {
        super();
        this.mode= mode;
        this.activity = releaseActivityActivity;
    }

    @Override
    public void perform() {
        int defaultMode = ReleaseActivityActivityDragon.defaultMode;
        String languageCode = LocaleUtils2.getLanguage();
        // Picker language constant: "en" gives 2, "ar" gives 10, any other code the system
        // language.
        int language = languageCode.equals("en") ? 2 : languageCode.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;

        // Camera results are delivered to the CallbackDispatcher7 built with this activity and 29,
        // not to onActivityResult in this class.
        PictureSelector.create(this.activity).openCamera(SelectMimeType.ofImage())
        .setCropEngine(new ImageCropEngine(this.activity))
        .setCompressEngine(new ViewTextHelper(12))
        .setSandboxFileEngine(new MultiModeHelper(13))
        .setLanguage(language) 
        .forResult(new CallbackDispatcher7(this.activity, 29));
    }

    @Override
    public void perform2() {
    switch(mode) {
    case 0:
        ReleaseActivityActivityDragon releaseActivityActivity = this.activity;
        releaseActivityActivity.requestPermissions(releaseActivityActivity.coverChangeListener, R.string.pear_ask_camera, "android.permission.CAMERA");
        break;
    // togallery
    default:
        // Below API 30 the photo-picker launcher is skipped and the older gallery path opens. On
        // 30 and above, any exception thrown while launching falls back to that same path.
        if (Build.VERSION.SDK_INT < 30) {
            this.activity.openGallery2();
            break;
        }
        try {
            ReleaseActivityActivityDragon releaseActivityActivityDragon2 = this.activity;
            // Limits the system picker to images; the PickVisualMedia contract yields a single
            // Uri, or null when nothing is chosen.
            androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
            releaseActivityActivityDragon2.galleryLauncher.launch(request);
        } catch (Exception e) {
            this.activity.openGallery2();
            e.printStackTrace();
        }
    }
    }

    @Override
    public void onActivityResult(Object obj) {

        // A null Uri means nothing was picked, and then only a log line is written.
        Uri uri = (Uri) obj;
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            ReleaseActivityActivityDragon releaseActivityActivity = this.activity;
            File cacheDir = releaseActivityActivity.getCacheDir();
            // The file name comes from CommonHelper.addLongString with the current time in
            // milliseconds and the .jpg suffix, so each crop is given its own file in the cache
            // directory.
            Uri fromFile = Uri.fromFile(new File(cacheDir, CommonHelper.addLongString(System.currentTimeMillis(), ".jpg")));
            UCrop destinationUri = UCrop.of(uri, fromFile);
            // UCrop launches its crop screen for a result, and that result is delivered to the
            // activity's onActivityResult under UCrop.REQUEST_CROP.
            destinationUri.start(releaseActivityActivity);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }
}
