package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * An activity result made for one screen, chosen by kind. Kind 4: the group profile page's photo
 * picker (GroupProfileV2Fragment): the picked image goes to the cropper, into a new cache file named
 * from the current time; the crop's result comes back to the page's onActivityResult. Nothing
 * picked only logs.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Uri> {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        GroupProfileV2Fragment fragment = (GroupProfileV2Fragment) target;
        if (uri == null) {
            Log.d("PhotoPicker", "No media selected");
            return;
        }
        File output = new File(fragment.requireContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
        UCrop.of(uri, Uri.fromFile(output)).start(fragment.requireContext(), fragment);
    }
}
