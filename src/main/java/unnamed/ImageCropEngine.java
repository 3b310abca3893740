package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picture picker's crop step for the app's avatar and cover pickers. The crop screen (uCrop)
 * is not served, so this stands in for it: the chosen picture is kept whole, copied to the
 * destination the picker names, and handed back as the crop result.
 */
public final class ImageCropEngine implements CropFileEngine {
    public final Activity activity;

    public ImageCropEngine(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        try (InputStream in = activity.getContentResolver().openInputStream(srcUri);
             OutputStream out = activity.getContentResolver().openOutputStream(destinationUri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            fragment.onActivityResult(requestCode, 96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
            return;
        }
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri));
    }
}
