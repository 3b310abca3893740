/*
 * Drives photo picking for the create-room screen. For action 1, perform2 opens the camera through
 * PictureSelector with crop, compress and sandbox engines and a language setting; for any other
 * action it dispatches a permission request on API 30 and up, and otherwise shows the activity's
 * error fragment. onActivityResult takes a picked Uri: GIFs are checked and passed on by file
 * path, and other images are cropped square with UCrop into a new cache file.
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
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class CreateRoomPhotoPicker implements ActivityResultCallback, ActionCallback {
    public final int action;
    public final CreateMyRoomActivityBanana activity;

    public CreateRoomPhotoPicker(CreateMyRoomActivityBanana createMyRoomActivity, int i) {
        this.action = i;
        this.activity = createMyRoomActivity;
    }

    @Override
    public final void perform2() {
        int i = this.action;
        CreateMyRoomActivityBanana createMyRoomActivity = this.activity;
        switch (i) {
            case 1:
                int i3 = CreateMyRoomActivityBanana.REQUEST_CODE;
                String language = LocaleUtils2.getLanguage();
                // Maps the app language to the picker language setting: "en" gives 2, "ar" gives
                // 10, and anything else the system language.
                int i4 = language.equals("en") ? 2 : language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
                // Camera results go to an ActionDispatcher bound to the same activity.
                PictureSelector.create(createMyRoomActivity).openCamera(SelectMimeType.ofImage()).setCropEngine(new CropEngine(createMyRoomActivity)).setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(i4).forResult(new ActionDispatcher(createMyRoomActivity, 11));
                return;
            default:
                int i2 = CreateMyRoomActivityBanana.REQUEST_CODE;
                // Below API 30 no request is made, and only the error fragment is shown.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        PermissionRequest permissionRequest = new PermissionRequest();
                        permissionRequest.type = NoOpCallback.INSTANCE;
                        createMyRoomActivity.eventSink.dispatch(permissionRequest);
                        return;
                    } catch (Exception e) {
                        createMyRoomActivity.showErrorFragment();
                        e.printStackTrace();
                        return;
                    }
                }
                createMyRoomActivity.showErrorFragment();
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int i = CreateMyRoomActivityBanana.REQUEST_CODE;
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            CreateMyRoomActivityBanana createMyRoomActivity = this.activity;
            // GIFs are not cropped; they go to handlePath by their resolved file path.
            if (SupportUtils.isGifUri(createMyRoomActivity, uri)) {
                // Both the picked Uri and the Uri rebuilt from the resolved path must pass
                // checkUri; if either fails, the pick is dropped without a message.
                if (createMyRoomActivity.checkUri(uri)) {
                    String path = UriPathResolver.getPath(createMyRoomActivity, uri);
                    // A null or empty path shows the error toast.
                    if (path == null || path.length() == 0) {
                        ToastHelper.show(R.string.peach_photo_uri_error);
                        return;
                    }
                    if (createMyRoomActivity.checkUri(CreateMyRoomActivityBanana.pathToUri(path))) {
                        createMyRoomActivity.handlePath(path);
                        return;
                    }
                }
                return;
            }
            File cacheDir = createMyRoomActivity.getCacheDir();
            cacheDir.getClass();
            // The crop output is named by the current millisecond time with a .jpg suffix, inside
            // the app cache directory.
            String fileName = CommonHelper.addLongString(System.currentTimeMillis(), ".jpg");
            Uri uri2 = Uri.fromFile(new File(cacheDir, fileName));
            uri2.getClass();
            // A 1:1 aspect ratio forces a square crop, and UCrop delivers its result back to the
            // activity.
            UCrop.of(uri, uri2).withAspectRatio(1.0f, 1.0f).start(createMyRoomActivity);
            return;
        }
        // A null Uri only logs that nothing was selected.
        Log.d("PhotoPicker", "No media selected");
    }
}
