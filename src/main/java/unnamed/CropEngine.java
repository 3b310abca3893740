/*
 * Implements the picture selector's crop hook by opening a UCrop screen with a fixed aspect ratio,
 * a fixed crop frame and grey bars, and returns the result to the calling fragment. The two
 * constructors differ only in the ratio: 690 by 390, or square.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.dorranix.live.R;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

public final class CropEngine implements CropFileEngine {
    public final float aspectRatioX;
    public final float aspectRatioY;
    public final Context context;


    public CropEngine(Context context, int i) {
        this.context = context;
        // A ratio of 690:390 is about 1.77:1, width to height.
        this.aspectRatioX = 690.0f;
        this.aspectRatioY = 390.0f;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri uri, Uri destinationUri, ArrayList<String> arrayList, int i) {
        Fragment targetFragment = fragment;
        Uri destination = destinationUri;
        ArrayList<String> dataSource = arrayList;
        int requestCode = i;

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        // With free-style cropping off, the frame stays locked to the ratio set below.
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(aspectRatioX, aspectRatioY);
        options.isCropDragSmoothToCenter(false);
        // GIF and WebP inputs are excluded from cropping.
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100f);

        Context context = this.context;
        // Colors are resolved from the stored context on each call, not from the fragment.
        options.setStatusBarColor(androidx.core.content.ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(androidx.core.content.ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarWidgetColor(androidx.core.content.ContextCompat.getColor(context, R.color.ps_color_white));

        UCrop of = UCrop.of(uri, destination, dataSource);
        of.withOptions(options);
        of.setImageEngine(new ImageLoaderEngine());
        // requireActivity throws IllegalStateException if the fragment is not attached. The crop
        // result is routed to targetFragment under requestCode.
        of.start(fragment.requireActivity(), targetFragment, requestCode);

    }

    public CropEngine(Context context) {
        this.aspectRatioX = 1f;
        this.aspectRatioY = 1f;
        this.context = context;
    }
}
