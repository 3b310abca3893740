/*
 * Acts as several callbacks for one RoomBgCustomFragmentView, with action steering only perform2.
 * perform opens the PictureSelector camera for images. perform2 either asks for the camera
 * permission or opens an image picker. onActivityResult turns a picked Uri into a file path for
 * the fragment, and onComplete3 hands the fragment's context to NumberFormatter.openSettings.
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
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;

import java.util.Arrays;

/** 房间背景图片选择回调：拍照、相册选图（Android 11 及以上使用系统照片选择器）及相机权限请求。 */
public final class RoomBgPhotoPicker implements Callback3, ActivityResultCallback, ActionCallback, Action3 {
    /**
     * A value of 2 makes perform2 request the camera permission; any other value makes it open an
     * image picker.
     */
    public final int action;

    @Override
    public final void perform() {
        int defaultValue = RoomBgCustomFragmentView.DEFAULT_VALUE;
        String qgxnmng = LocaleUtils2.getLanguage();
        int language = LanguageConfig.SYSTEM_LANGUAGE;
        // PictureSelector language: "en" gives 2, "ar" gives 10, and every other language follows
        // the system language.
        if (qgxnmng.equals("en")) {
            language = 2;
        } else if (qgxnmng.equals("ar")) {
            language = 10;
        }

        PictureSelector companion = PictureSelector.create(this.fragmentView.getActivity());
        // Image-only capture, with ViewTextHelper 12 for compression and MultiModeHelper 13 as the
        // sandbox engine. The result goes to DispatchCallback variant 4 on the fragment.
        companion.openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(language)
                .forResultActivity(new DispatchCallback(this.fragmentView, 4));
    }

    /**
     * Owning fragment; every path reads its activity, context, launcher or picker methods from it.
     */
    public final RoomBgCustomFragmentView fragmentView;

    @Override
    public void perform2() {
        int i = action;
        RoomBgCustomFragmentView roomBgCustomFragmentView = this.fragmentView;
        switch(i) {
            case 2:
                int defaultValue = RoomBgCustomFragmentView.DEFAULT_VALUE;
                String[] strArr = {"android.permission.CAMERA"};
                // A new instance with action 4 is the callback passed to requestPermissions, with
                // pear_ask_camera as the message string. Arrays.copyOf hands over a one-element
                // copy of the permission array.
                RoomBgPhotoPicker cameraCallback = new RoomBgPhotoPicker(roomBgCustomFragmentView, 4);
                BaseBindingActivity parent = (BaseBindingActivity) roomBgCustomFragmentView.getActivity();
                parent.requestPermissions(cameraCallback, R.string.pear_ask_camera, Arrays.copyOf(strArr, 1));
                return;
            default:
                int defaultValue2 = RoomBgCustomFragmentView.DEFAULT_VALUE;
                // Below API 30 the fragment's own openImagePicker runs. From 30 on, the system
                // photo picker launches image-only, and any exception while launching falls back
                // to openImagePicker after printing the stack trace.
                if (Build.VERSION.SDK_INT < 30) {
                    roomBgCustomFragmentView.openImagePicker();
                } else {
                    try {
                        androidx.activity.result.ActivityResultLauncher launcher = roomBgCustomFragmentView.getPickImageLauncher();
                        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder()
                                .setMediaType(mediaType).build();
                        launcher.launch(request);
                    } catch (Exception e) {
                        roomBgCustomFragmentView.openImagePicker();
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        Uri media = (Uri) result;
        int defaultValue = RoomBgCustomFragmentView.DEFAULT_VALUE;
        // A null Uri means nothing was picked and is only logged. A Uri that UriPathResolver
        // cannot map to a path ends silently, without calling onImagePicked.
        if (media != null) {
            Log.d("PhotoPicker", "Selected URI: " + media);
            RoomBgCustomFragmentView roomBgCustomFragmentView = this.fragmentView;
            String path = UriPathResolver.getPath(roomBgCustomFragmentView.requireContext(), media);
            if (path != null) {
                roomBgCustomFragmentView.onImagePicked(path);
                return;
            }
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    @Override
    public void onComplete3() {
        int defaultValue = RoomBgCustomFragmentView.DEFAULT_VALUE;
        NumberFormatter.openSettings(this.fragmentView.getContext());
    }

    public RoomBgPhotoPicker(RoomBgCustomFragmentView roomBgCustomFragmentView, int i) {
        this.action = i;
        this.fragmentView = roomBgCustomFragmentView;
    }
}
