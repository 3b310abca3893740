/*
 * Carries one of two actions for CreateAgencyActivity, chosen by the type given at construction.
 * As an ActionCallback it starts a camera capture or an image pick. As an ActivityResultCallback
 * it handles either a country-picker result, which updates the screen and the view model, or a
 * picked image Uri, which is sent to a square UCrop crop written into the activity's cache
 * directory.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.pick.CountrySeed;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class CreateAgencyCallback implements ActionCallback, ActivityResultCallback {
    /**
     * perform2 treats 0 as the camera and any other value as the gallery, while onActivityResult
     * treats 2 as a country result and any other value as a Uri. A type that does not match the
     * result delivered makes the cast throw ClassCastException.
     */
    public final int type;
    public final CreateAgencyActivity activity;

    public CreateAgencyCallback(CreateAgencyActivity createAgencyActivity, int i) {
        this.type = i;
        this.activity = createAgencyActivity;
    }

    @Override
    public void perform2() {
        switch (this.type) {
            case 0:
                CreateAgencyActivity createAgencyActivity = this.activity;
                String language = LocaleUtils2.getLanguage();
                // Picker language: "en" maps to 2, "ar" maps to 10, and anything else to the system
                // language.
                int languageCode = language.equals("en") ? 2 : language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
                // The capture goes through PictureSelector with its crop, compress and sandbox
                // engines, and the result goes to a TaggedDispatcher built on the activity.
                PictureSelector.create(createAgencyActivity).openCamera(SelectMimeType.ofImage()).setCropEngine(new CropEngine(createAgencyActivity)).setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(languageCode).forResult(new TaggedDispatcher(createAgencyActivity, 10));
                break;
            default:
                CreateAgencyActivity createAgencyActivity2 = this.activity;
                // Below API level 30 the activity's legacy picker is used. From 30 on, the system
                // photo picker is launched for images only, and if that launch throws, the legacy
                // picker is used as well.
                if (Build.VERSION.SDK_INT < 30) {
                    createAgencyActivity2.pickImageLegacy();
                    break;
                } else {
                    try {
                        createAgencyActivity2.pickerLauncher.launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                        break;
                    } catch (Exception e) {
                        createAgencyActivity2.pickImageLegacy();
                        break;
                    }
                }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 2:
                ActivityResult result = (ActivityResult) obj;
                CreateAgencyActivity activity = this.activity;
                // -1 is Activity.RESULT_OK. A cancelled picker, missing data or an unparseable
                // country string leaves the screen unchanged.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        CountrySeed countrySeed = CountrySeed.Companion.parseCountry(data.getStringExtra("country"));
                        if (countrySeed != null) {
                            // The numeric country code is shown and stored as a string, so a code
                            // of 44 becomes "44".
                            activity.showCountry(countrySeed.nameSeed, String.valueOf(countrySeed.codeSeed), countrySeed.iconSeed);
                            activity.getViewModel().setCountryLocale(countrySeed.localeSeed);
                            activity.getViewModel().setCountryCode(String.valueOf(countrySeed.codeSeed));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Uri uri = (Uri) obj;
                CreateAgencyActivity activity2 = this.activity;
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    File cacheDir = activity2.getCacheDir();
                    cacheDir.getClass();
                    // The crop output file is named from the current millisecond time plus .jpg,
                    // so each crop gets its own file.
                    Uri fromFile = Uri.fromFile(new File(cacheDir, System.currentTimeMillis() + ".jpg"));
                    fromFile.getClass();
                    // UCrop starts its crop screen for a result on activity2 with a fixed 1:1
                    // aspect ratio, and the cropped image returns through the activity's own
                    // result handling.
                    UCrop.of(uri, fromFile).withAspectRatio(1.0f, 1.0f).start(activity2);
                    return;
                }
                Log.d("PhotoPicker", "No media selected");
                return;
        }
    }
}
