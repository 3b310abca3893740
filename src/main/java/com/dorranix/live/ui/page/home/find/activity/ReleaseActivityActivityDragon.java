/*
 * Lets the user fill in a new activity and choose a cover image for it. openGallery2 opens a
 * single-image gallery with cropping. The crop result comes back through onActivityResult, which
 * turns the output URI into a file and passes its path to compressImage. compressImage shows a
 * loading dialog and starts compression with size limits, and the ResultListener upload callbacks
 * dismiss that dialog. onCreate seeds the character counters and wires text watchers and
 * view-model observers, and updateSubmitButton switches the submit background once all five
 * required view-model fields are set.
 */
package com.dorranix.live.ui.page.home.find.activity;

import unnamed.DisplayUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.ReleaseActivityHolder;
import unnamed.BaseBindingActivity;
import unnamed.CallbackAdapter2;
import unnamed.CompressOptions;
import unnamed.CoreClientAnnotation;
import unnamed.EventSink;
import unnamed.FieldObserver;
import unnamed.ViewTextHelper;
import unnamed.ImageCompressor;
import unnamed.ImageCropEngine;
import unnamed.IntentResultContract;
import unnamed.LocaleUtils2;
import unnamed.BackgroundTaskHost;
import unnamed.MultiModeHelper;
import unnamed.OptionSelectView;
import unnamed.ReleaseActivityPhotoPicker;
import unnamed.DatePickerPanel;
import unnamed.ReleaseActivityBinding2;
import unnamed.ResultListener;
import unnamed.RoomViewModel2;
import unnamed.StateHolder2;
import unnamed.StateHolder8;
import unnamed.CacheKey6;

public class ReleaseActivityActivityDragon extends BaseBindingActivity {

    public static final int defaultMode = 0;
    public final ArrayList imagePaths = new ArrayList<>();
    /**
     * Created as a field initializer because activity-result launchers must be registered before
     * the activity is started; picked media goes to a ReleaseActivityPhotoPicker.
     */
    public final androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(), new ReleaseActivityPhotoPicker(this, 2));
    public DatePickerPanel releaseState;
    public final ArrayList titleList = new ArrayList<>();
    public final ReleaseActivityPhotoPicker coverChangeListener = new ReleaseActivityPhotoPicker(this, 3);
    public BackgroundTaskHost coverImageData;
    public final void openGallery2() {
        String languageTag = LocaleUtils2.getLanguage();
        // Picker language index: "en" maps to 2, "ar" to 10, and any other tag to the system
        // language.
        int language = languageTag.equals("en") ? 2 : languageTag.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
        // Only still images are offered, since GIF, WebP and mixed video/image selection are off.
        // They are picked one at a time and pass through the crop, compress and sandbox engines
        // before CallbackAdapter2 receives the result.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CacheKey6.typeTagOne)
                .setSelectionMode(1)
                .setCropEngine(new ImageCropEngine(this))
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(language)
                .isGif(false)
                .isWebp(false)
                .isWithSelectVideoImage(false)
                .forResult(new CallbackAdapter2(this, 2));
    }
    public ReleaseActivityBinding2 releaseBinding;
    public RoomViewModel2 viewModel;
    public OptionSelectView uploadHelper;

    @Override
    public final void initViews() {
        // getBindingConfig and onCreate both read viewModel, so it has to be set here before
        // either of them runs.
        viewModel = (RoomViewModel2) this.getViewModel(RoomViewModel2.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        // Binds the release layout to the view model and adds ReleaseActivityHolder under key 7
        // only if that key is still empty.
        StateHolder8 config = new StateHolder8(R.layout.activity_release_activity_dragon, this.viewModel);
        ReleaseActivityHolder callback = new ReleaseActivityHolder(this);
        config.putIfAbsent(7, callback);
        return config;
    }

    public final void updateSubmitButton() {
        // A field counts as set when its current value is non-null, so an empty string still
        // counts.
        boolean allSet = this.viewModel.title.getValue() != null && this.viewModel.startTime.getValue() != null && this.viewModel.activityType.getValue() != null && this.viewModel.remark.getValue() != null && this.viewModel.coverUrl.getValue() != null;
        if (allSet) {
            this.releaseBinding.submitLayout.setBackgroundResource(R.drawable.ui_kit_shape_7a5efe_conner_23dp);
        } else {
            this.releaseBinding.submitLayout.setBackgroundResource(R.drawable.ui_kit_shape_d1d1d1_conner_23dp);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result is handled; cancelled crops and other request codes end
        // after the super call.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                File file = null;
                try {
                    String path = resultUri.getPath();
                    if (path != null) {
                        file = new File(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the URI had no path, or building the file threw, file is still null and this
                // throws NullPointerException before compression starts.
                Objects.requireNonNull(file);

                compressImage(file.getAbsolutePath());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generic binding is read only after super.onCreate and is kept under its concrete
        // type for field access.
        this.releaseBinding = (ReleaseActivityBinding2) this.binding;
        this.viewModel.titleCount.setValue("0/50");
        this.viewModel.remarkCount.setValue("0/200");

        // descEdit feeds titleCount with a limit of 50 and nameEdit feeds remarkCount with a limit
        // of 200, matching the seeded 0/50 and 0/200 texts.
        this.releaseBinding.descEdit.addTextChangedListener(new unnamed.TextLimitWatcher(50L, this.viewModel.titleCount));
        this.releaseBinding.nameEdit.addTextChangedListener(new unnamed.TextLimitWatcher(200L, this.viewModel.remarkCount));

        viewModel.startTime.observe(this, new FieldObserver(this, 0));
        viewModel.activityType.observe(this, new FieldObserver(this, 1));

        // The cover is made square. Its height becomes the screen width minus the pixel value
        // DisplayUtils gives for 30dp; if that value is 90px on a 1080px-wide screen, the height
        // is 990px.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int targetWidth = screenWidth - DisplayUtils.dpToPx(this, 30.0F);
        int targetHeight = targetWidth;

        ViewGroup.LayoutParams setting = releaseBinding.coverImage.getLayoutParams();
        // Only the height is changed, in place on the existing params, during onCreate.
        setting.height = targetHeight;
    }

    @CoreClientAnnotation(coreClientClass = ResultListener.class)
    public void onUploadPear(String onUploadSuccess) {
        // Success only closes the loading dialog that compressImage opened; the parameter is not
        // used.
        getLoadingDialog().dismiss();
    }

    @CoreClientAnnotation(coreClientClass = ResultListener.class)
    public void onUploadPhotoFailPear(String params) {
        // On failure the user gets a toast first, then the dialog closes.
        showToast(getString(R.string.kiwi_login_add_user_uploading_img_fail));
        getLoadingDialog().dismiss();
    }

    public final void compressImage(String path) {

        // The dialog is shown before the null check, so the early return has to dismiss it itself.
        getLoadingDialog().show(getString(R.string.cherry_loading_toast_02));
        if (path == null) {

            showToast(getString(R.string.peach_photo_uri_error));
            getLoadingDialog().dismiss();
            return;
        }
        ImageCompressor compressor = ImageCompressor.with(this, new File(path));


        // The limits are written into the compressor's options before launch so they apply to this
        // run: maxSize 2048, at most 1080 wide and 1920 high, compress level 4.
        CompressOptions options = (CompressOptions) compressor.options;
        options.maxSize = 2048;
        options.maxHeight = 1920;
        options.maxWidth = 1080;
        options.compressLevel = 4;


        // StateHolder2 receives the compression result, and the loading dialog stays up until a
        // dismiss call such as the upload callbacks.
        compressor
                .launch(new StateHolder2(this, 27));
    }

    /** The pending create-activity request (FollowHolder kind 29 keeps it). */
    public io.reactivex.disposables.Disposable disposable;
}
