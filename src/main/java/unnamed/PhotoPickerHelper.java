/*
 * Acts as one callback object for a CreateActivityActivityBlackberry, implementing several
 * listener interfaces whose behaviour partly depends on mode. perform2 opens the camera through
 * PictureSelector in mode 0 and an image picker in any other mode. onActivityResult sends a picked
 * image to UCrop for cropping. onDateClick stores the chosen start time in the view model and
 * shows it. customLayout wires the cancel and finish buttons of a custom layout. onDismiss
 * disables the activity's back-press callback. All work acts on the activity passed to the
 * constructor.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Date;

public final class PhotoPickerHelper implements ActionCallback, CustomLayoutListener, DateClickCallback, DismissListener, ActivityResultCallback<Uri> {
    /**
     * Selects the branch in perform2, where 0 means camera and anything else means picker, and in
     * customLayout, where 1 has its own ids.
     */
    public final int mode;
    public final CreateActivityActivityBlackberry activity;

    public PhotoPickerHelper(CreateActivityActivityBlackberry createActivityActivity, int i) {
        this.mode = i;
        this.activity = createActivityActivity;
    }

    @Override
    public final void perform2() {
        int i = this.mode;
        CreateActivityActivityBlackberry CreateActivityActivityBlackberry = this.activity;
        switch (i) {
            case 0:
                int i2 = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                String language = LocaleUtils2.getLanguage();
                // The selector's language follows the app locale: "en" and "ar" each get their own
                // code, and every other locale follows the system language.
                if (language.equals("en")) {
                    i = 2;
                } else {
                    i = language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
                }
                // The crop, compress and sandbox engines and the language are set on the builder
                // before forResult starts the capture. The result is delivered to a ServiceHolder
                // built around the activity.
                PictureSelector.create(CreateActivityActivityBlackberry)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageCropEngine(CreateActivityActivityBlackberry))
                        .setCompressEngine(new ViewTextHelper(12))
                        .setSandboxFileEngine(new MultiModeHelper(13))
                        .setLanguage(i)
                        .forResult(new ServiceHolder((Object) CreateActivityActivityBlackberry, 7));
                return;
            default:
                int i3 = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                // Below API 30 the activity's own picker is used. From API 30 on, the
                // PickVisualMedia launcher is asked for images only.
                if (Build.VERSION.SDK_INT < 30) {
                    CreateActivityActivityBlackberry.openImagePicker();
                    return;
                }
                try {
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    CreateActivityActivityBlackberry.imagePickerLauncher.launch(request);
                    return;
                } catch (Exception e) {
                    CreateActivityActivityBlackberry.openImagePicker();
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void customLayout(View view) {
        int i = this.mode;
        CreateActivityActivityBlackberry CreateActivityActivityBlackberry = this.activity;
        switch (i) {
            // Both branches hide the soft keyboard first. They differ only in the ids handed to
            // ActivityClickListener: 1 and 2 for mode 1, and 3 and 4 for any other mode.
            case 1:
                int i2 = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                KeyboardUtils.hideSoftInput(CreateActivityActivityBlackberry);
                ((ImageView) view.findViewById(R.id.iv_cancel))
                        .setOnClickListener(new ActivityClickListener(CreateActivityActivityBlackberry, 1));
                ((TextView) view.findViewById(R.id.tv_finish))
                        .setOnClickListener(new ActivityClickListener(CreateActivityActivityBlackberry, 2));
                return;
            default:
                int i3 = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                KeyboardUtils.hideSoftInput(CreateActivityActivityBlackberry);
                ((ImageView) view.findViewById(R.id.iv_cancel))
                        .setOnClickListener(new ActivityClickListener(CreateActivityActivityBlackberry, 3));
                ((TextView) view.findViewById(R.id.tv_finish))
                        .setOnClickListener(new ActivityClickListener(CreateActivityActivityBlackberry, 4));
                return;
        }
    }

    /**
     * Saves the date as epoch milliseconds in the view model's startTime and then refreshes the
     * submit state; the view argument is not used.
     */
    @Override
    public final void onDateClick(Date date, View view) {
        int i = CreateActivityActivityBlackberry.DEFAULT_FLAG;
        CreateActivityActivityBlackberry CreateActivityActivityBlackberry = this.activity;
        ActivityViewModelBase viewModel = CreateActivityActivityBlackberry.getViewModel();
        long time = date.getTime();
        viewModel.startTime = time;
        EventTagHolder binding = CreateActivityActivityBlackberry.binding;
        // When binding is null the time is still saved and only the text update is skipped.
        if (binding != null) {
            binding.dateText
                    .setText(DateFormatter.format(date.getTime(), "yyyy-MM-dd HH:mm"));
        }
        // Runs after startTime is set, so the submit state sees the new value.
        CreateActivityActivityBlackberry.updateSubmitState();
    }

    /**
     * A null Uri means nothing was picked, and only a log line is written.
     */
    @Override
    public final void onActivityResult(Uri imageUri) {
        int i = CreateActivityActivityBlackberry.DEFAULT_FLAG;
        if (imageUri != null) {
            Log.d("PhotoPicker", "Selected URI: " + imageUri);
            CreateActivityActivityBlackberry CreateActivityActivityBlackberry = this.activity;
            File cacheDir = CreateActivityActivityBlackberry.getCacheDir();
            // The crop output goes to a new cache file named with the current time in milliseconds
            // plus ".jpg".
            Uri destinationUri = Uri.fromFile(new File(cacheDir, System.currentTimeMillis() + ".jpg"));
            UCrop.of(imageUri, destinationUri)
                    .withAspectRatio(624.0f, 352.0f)
                    .start(CreateActivityActivityBlackberry);
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    /**
     * Both mode branches do the same thing, so the back-press callback is disabled whatever the
     * mode.
     */
    @Override
    public final void onDismiss() {
        int i = this.mode;
        CreateActivityActivityBlackberry CreateActivityActivityBlackberry = this.activity;
        switch (i) {
            case 2:
                CreateActivityActivityBlackberry.backPressCallback.setEnabled(false);
                break;
            default:
                CreateActivityActivityBlackberry.backPressCallback.setEnabled(false);
                break;
        }
    }
}
