/*
 * Gathers several callbacks for a RoomEditActivityWatermelon. perform opens the camera through
 * PictureSelector, and perform2 either asks for camera permission or opens an image picker,
 * depending on mode. onItemSelected records the chosen tab on the activity. onActivityResult
 * handles the picked Uri: a GIF goes straight to the cover path after access checks, and any other
 * image is sent to a square UCrop.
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
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class PhotoPickerCallback3 implements ActionHandler, ActivityResultCallback, Action3, ActionCallback {

    public final RoomEditActivityWatermelon activity;
    public final int mode;

    public PhotoPickerCallback3(
            RoomEditActivityWatermelon activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Opens the camera for one image with crop, compression and sandbox engines. The result goes
     * to CallbackAdapter2 (kind 4).
     */
    @Override
    public void perform() {
        // 拍照
        String lang = LocaleUtils2.getLanguage();
        // PictureSelector language codes: 2 for English, 10 for Arabic, the system language
        // otherwise
        int selectedLanguageConfigMode = LanguageConfig.SYSTEM_LANGUAGE;
        // Calling equals on lang requires LocaleUtils2.getLanguage to return a non-null string;
        // any code other than the two listed keeps the system setting.
        if (lang.equals("en")) {
            selectedLanguageConfigMode = 2;
        } else if (lang.equals("ar")) {
            selectedLanguageConfigMode = 10;
        }
        // The builder chain ends with forResult, which starts the capture; the engines and
        // language must be set before that call to take effect.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new CropEngine(activity)) // 设置剪切图片的样式
                .setCompressEngine(new ViewTextHelper(12)) // 设置照片压缩
                .setSandboxFileEngine(new MultiModeHelper(13)) // 单独沙盘存储
                .setLanguage(selectedLanguageConfigMode) // 设置语言
                .forResult(new CallbackAdapter2(activity, 4));
    }

    @Override
    public void perform2() {
        // Mode 3 requests the camera permission with the activity's editCallback and a rationale
        // string; any other mode opens an image picker.
        switch (this.mode) {
            case 3:
                activity.requestPermissions(activity.editCallback, R.string.pear_ask_camera, "android.permission.CAMERA");
                break;

            default:
                // The system photo picker is used from API level 30 on
                if (Build.VERSION.SDK_INT < 30) {
                    activity.openGalleryPicker();
                } else {
                    // Any exception while building or launching the image-only request falls back
                    // to the gallery picker, so the user still gets a way to choose.
                    try {
                        androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> launcher = activity.pickImageLauncher;
                        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                        launcher.launch(request);
                    } catch (Exception e) {
                        activity.openGalleryPicker();
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onItemSelected(int position, Object item) {
        TabInfo tabInfo = (TabInfo) item;
        // Tab selection is ignored for these user types
        if (activity.userType == 2 || activity.userType == 4 || activity.userType == 5) {
            return;
        }

        // Update selected tab in adapter
        if (activity.tabInfoAdapterWatermelon != null) {
            // The adapter must be initialized before tabs can be selected; otherwise an
            // uninitialized-property error is raised.
            activity.tabInfoAdapterWatermelon.selectTab(position);
        } else {
            ObjectsUtil.throwUninitializedProperty("tabInfoAdapterWatermelon");
            throw null;
        }

        // The tab id is stored as text, so an id of 7 becomes "7"; the localized name goes into
        // roomCoverPath.
        activity.roomEditable = String.valueOf(tabInfo.getId());
        activity.roomCoverPath = tabInfo.getLocalizedName();
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;

        // A null Uri means the picker closed without a choice, and it is only logged.
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);

            // GIFs bypass cropping. They must pass isUriAllowed twice: once as the picked Uri and
            // again as the file Uri rebuilt from the resolved path.
            if (SupportUtils.isGifUri(activity, uri)) {
                if (activity.isUriAllowed(uri)) {
                    String result = UriPathResolver.getPath(activity, uri);
                    // A null or empty resolved path shows an error toast and stops, so
                    // onCoverPathSelected never receives an empty path.
                    if (result == null || result.length() == 0) {
                        ToastHelper.showMessage(R.string.peach_photo_uri_error);
                        return;
                    }
                    Uri uri2 = RoomEditActivityWatermelon.toUri(result);
                    if (activity.isUriAllowed(uri2)) {
                        activity.onCoverPathSelected(result);
                    }
                }
            } else {
                // Create output file
                File cacheDir = activity.getCacheDir();
                // The cache-dir file name is built from the current time in milliseconds and
                // ".jpg", so picks made at different milliseconds get separate files.
                String fileName = CommonHelper.addLongString(System.currentTimeMillis(), ".jpg");
                Uri destinationUri = Uri.fromFile(new File(cacheDir, fileName));

                // Crop the picked image to a square
                Uri destinationUri2 = destinationUri;
                // UCrop writes the square result to destinationUri, and start launches it from the
                // activity, which receives its result.
                UCrop uCrop = UCrop.of(uri, destinationUri2)
                        .withAspectRatio(1, 1);
                uCrop.start(activity);
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }
}
