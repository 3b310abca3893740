/*
 * Drives avatar selection on the user info screen: it starts the camera or gallery picker, handles
 * the picked image, and reacts to a dialog closing. perform2 uses the id to choose between camera
 * and gallery. onActivityResult takes the chosen Uri and uploads GIFs straight away, but sends
 * every other image to a square crop first. onDismiss turns off the activity's back callback. All
 * three share the activity passed in at construction.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultCallback;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class PhotoPickerCallback implements ActivityResultCallback, ActionCallback, DismissListener {
    /**
     * Only perform2 reads this: 1 opens the camera, and any other value opens the gallery.
     * onActivityResult and onDismiss behave the same for every id.
     */
    public final int id;
    public final UserInfoModifyActivityPapaya activity;

    public PhotoPickerCallback(UserInfoModifyActivityPapaya userInfoModifyActivity, int i) {
        this.id = i;
        this.activity = userInfoModifyActivity;
    }

    @Override // unnamed.ActionCallback
    public void perform2() {
        int id = this.id;
        UserInfoModifyActivityPapaya userInfoModifyActivity = this.activity;
        switch (id) {
            case 1:
                int requestCode = UserInfoModifyActivityPapaya.REQUEST_CODE_NONE;
                String language = LocaleUtils2.getLanguage();
                // The picker language is 2 for "en", 10 for "ar" and the system language for
                // anything else.
                PictureSelector.create(userInfoModifyActivity).openCamera(SelectMimeType.ofImage()).setCropEngine(new CropEngine(userInfoModifyActivity)).setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(language.equals("en") ? 2 : language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE).forResult(new AnimationOwner(userInfoModifyActivity, 11));
                break;
            default:
                // Below API 30 the activity's own gallery is used. From 30 on, the system photo
                // picker is launched, limited to images. If launching throws, the code falls back
                // to the same gallery.
                if (Build.VERSION.SDK_INT < 30) {
                    userInfoModifyActivity.openGallery();
                    break;
                } else {
                    try {
                        ActivityResultLauncher<PickVisualMediaRequest> sink = userInfoModifyActivity.pickImageLauncher;
                        PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                        sink.launch(request);
                    } catch (Exception e2) {
                        userInfoModifyActivity.openGallery();
                        e2.printStackTrace();
                    }
                    break;
                }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // A null Uri means nothing was chosen, and it only gets the log line at the end.
        Uri uri = (Uri) obj;
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            UserInfoModifyActivityPapaya userInfoModifyActivity = this.activity;
            // GIFs skip cropping. Their size limit is checked against the picked Uri, then checked
            // again against a Uri rebuilt from the resolved path, and only then is the path
            // uploaded.
            if (SupportUtils.isGifUri(userInfoModifyActivity, uri)) {
                if (!SupportUtils.checkGifSizeLimit(userInfoModifyActivity, uri, userInfoModifyActivity.userInfo)) {
                    return;
                }
                String strResolvePath = UriPathResolver.getPath(userInfoModifyActivity, uri);
                if (TextUtils.isEmpty(strResolvePath)) {
                    ToastHelper.show(R.string.peach_photo_uri_error);
                    return;
                } else {
                    if (!SupportUtils.checkGifSizeLimit(userInfoModifyActivity, TextUtils.isEmpty(strResolvePath) ? null : strResolvePath.startsWith("content://") ? Uri.parse(strResolvePath) : Uri.fromFile(new File(strResolvePath)), userInfoModifyActivity.userInfo)) {
                        return;
                    }
                    userInfoModifyActivity.uploadAvatar(strResolvePath);
                    return;
                }
            }
            // Other images are cropped to a 1:1 ratio into a new cache file named from the current
            // time in milliseconds with a .jpg suffix, and UCrop returns the result to the
            // activity.
            File cacheDir = userInfoModifyActivity.getCacheDir();
            String fileName = MiscUtils.concatLong(System.currentTimeMillis(), "", ".jpg");
            Uri uriFromFile = Uri.fromFile(new File(cacheDir, fileName));
            UCrop.of(uri, uriFromFile).withAspectRatio(1.0f, 1.0f).start(userInfoModifyActivity);
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    @Override // unnamed.DismissListener
    public void onDismiss() {
        // The callback is disabled on every dismiss, and nothing in this class turns it back on.
        this.activity.backCallback.setEnabled(false);
    }
}
