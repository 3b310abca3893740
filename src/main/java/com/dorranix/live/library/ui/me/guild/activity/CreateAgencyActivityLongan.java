/*
 * Form state is kept in two places. The avatar URL and the country code live on CreateAgencyModel,
 * while the name, the WhatsApp number and the dialling code (the area-code view's tag) live in the
 * views. validateForm reads both to enable the button. The avatar can come from the system photo
 * picker, from the gallery with cropping, or from a UCrop result in onActivityResult. A file path
 * is compressed in compressImage, and onAvatarUploaded stores the uploaded URL. Submitting shows a
 * loading dialog and calls applyCreateUnion, and statusState closes that dialog.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.model.CreateAgencyModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import unnamed.AgencyActivityCallback;
import unnamed.AgencyClickListener;
import unnamed.AgencyViewBinding;
import unnamed.BackgroundTaskHost;
import unnamed.BaseActivity2;
import unnamed.CallbackDispatcher7;
import unnamed.CompressOptions;
import unnamed.FormTextWatcher;
import unnamed.ImageCompressor;
import unnamed.ImageCropEngine;
import unnamed.TaskDispatcher;
import unnamed.ToastHelper;

/**
 * A user applies to create an agency (opened from the web page's "createAgency"): its avatar, name,
 * country and WhatsApp contact, sent to /union/applyCreateUnion (CreateAgencyModel); once the
 * application is taken, the progress page (CreateAgencyProgressActivityLongan) follows. The
 * callbacks (AgencyClickListener, AgencyActivityCallback, FormTextWatcher, TaskDispatcher kind 10)
 * drive the form.
 */
public final class CreateAgencyActivityLongan extends BaseActivity2 {
    public AgencyViewBinding binding;
    public BackgroundTaskHost uploader;
    public CreateAgencyModel viewModel;

    /**
     * Result launchers must be registered before the activity starts. Field initializers run
     * during construction, which meets that rule, and each launcher gets its own
     * AgencyActivityCallback kind.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new AgencyActivityCallback(this, 2));
    /** The country of the agency (AgencyActivityCallback kind 3). */
    public final ActivityResultLauncher<Intent> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AgencyActivityCallback(this, 3));
    /** The WhatsApp dialling code (AgencyActivityCallback's area-code branch). */
    public final ActivityResultLauncher<Intent> pickWithCodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AgencyActivityCallback(this, 4));

    /**
     * The model is created on first use from a ViewModelProvider scoped to this activity, so it
     * survives configuration changes.
     */
    public final CreateAgencyModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CreateAgencyModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_create_agency_longan, null);
        // The binding's fields are filled by hand from the inflated layout before setContentView.
        AgencyViewBinding b = new AgencyViewBinding(root);
        b.avatarView = root.findViewById(R.id.avatar_view);
        b.nameInput = root.findViewById(R.id.name_input);
        b.countView = root.findViewById(R.id.name_count_view);
        b.countryHintLayout = root.findViewById(R.id.country_hint_layout);
        b.countryLayout = root.findViewById(R.id.country_layout);
        b.countryFlagView = root.findViewById(R.id.country_flag_view);
        b.countryNameView = root.findViewById(R.id.country_name_view);
        b.areaFlagView = root.findViewById(R.id.area_flag_view);
        b.areaCodeView = root.findViewById(R.id.area_code_view);
        b.contentInput = root.findViewById(R.id.content_input);
        b.createButton = root.findViewById(R.id.submit_button);
        // submitButton and createButton refer to the same view.
        b.submitButton = b.createButton;
        binding = b;
        setContentView(root);

        root.findViewById(R.id.back_view).setOnClickListener(new AgencyClickListener(this, 3));
        root.findViewById(R.id.rules_view).setOnClickListener(new AgencyClickListener(this, 5));
        ((View) b.avatarView).setOnClickListener(new AgencyClickListener(this, 4));
        ((View) b.countryHintLayout).setOnClickListener(new AgencyClickListener(this, 1));
        ((View) b.countryLayout).setOnClickListener(new AgencyClickListener(this, 1));
        root.findViewById(R.id.area_code_layout).setOnClickListener(new AgencyClickListener(this, 2));
        ((EditText) b.nameInput).addTextChangedListener(new FormTextWatcher(this, 1));
        ((EditText) b.contentInput).addTextChangedListener(new FormTextWatcher(this, 1));
        ((View) b.createButton).setOnClickListener(v -> submit());
        // The loading dialog from submit closes on any value, and only true moves on.
        getViewModel().statusState.observe(this, taken -> {
            getLoadingDialog().dismiss();
            if (Boolean.TRUE.equals(taken)) {
                startActivity(new Intent(this, CreateAgencyProgressActivityLongan.class));
                // Finishing removes the form from the back stack, so going back from the progress
                // page does not return here.
                finish();
            }
        });
        // This runs once at start, so the button stays disabled until the form is complete.
        validateForm();
    }

    private String text(Object input) {
        return ((TextView) input).getText().toString().trim();
    }

    /** The name's length is counted, and the button follows the form. */
    public final void onFormChanged() {
        ((TextView) binding.countView).setText(text(binding.nameInput).length() + "/20");
        validateForm();
    }

    /** Avatar, name, country, dialling code and WhatsApp number are all needed to apply. */
    public final void validateForm() {
        CreateAgencyModel model = getViewModel();
        // A dialling code counts as chosen once the area-code view's tag is set. The name and the
        // number count only if they are non-empty after trimming.
        boolean complete = !TextUtils.isEmpty(model.imageUrl) && !text(binding.nameInput).isEmpty()
                && !TextUtils.isEmpty(model.countryCode) && ((TextView) binding.areaCodeView).getTag() != null
                && !text(binding.contentInput).isEmpty();
        ((View) binding.createButton).setEnabled(complete);
    }

    public final void submit() {
        CreateAgencyModel model = getViewModel();
        // The trimmed name is stored on the model before the request goes out.
        model.unionName = text(binding.nameInput);
        getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
        // The tag is sent as text through String.valueOf.
        model.applyCreateUnion(model.imageUrl, model.unionName, model.countryCode, text(binding.contentInput),
                String.valueOf(((TextView) binding.areaCodeView).getTag()));
    }

    public final void pickImageLegacy() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .setCropEngine(new ImageCropEngine(this)).forResult(new CallbackDispatcher7(this, 10));
    }

    /** The picked avatar is compressed, then uploaded as the guild avatar (TaskDispatcher kind 10). */
    public final void compressImage(String path) {
        // An empty or null path stops here with a toast, and no loading dialog is shown.
        if (TextUtils.isEmpty(path)) {
            ToastHelper.show(getString(R.string.peach_photo_uri_error));
            return;
        }
        getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
        ImageCompressor compressor = ImageCompressor.with(this, new File(path));
        CompressOptions options = compressor.options;
        options.maxWidth = 2048;
        options.maxHeight = 1920;
        options.maxSize = 1080;
        options.compressLevel = 4;
        compressor.launch(new TaskDispatcher(this, 10));
    }

    /** The uploaded avatar's URL: kept for the application and shown. */
    public final void onAvatarUploaded(String url) {
        // This closes the loading dialog opened in compressImage.
        getLoadingDialog().dismiss();
        getViewModel().imageUrl = url;
        Glide.with(this).load(url).into((ImageView) binding.avatarView);
        // The form is checked again, since the avatar URL is one of its required parts.
        validateForm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result that carries an output Uri is handled, and its path is
        // then compressed like any other pick.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null && UCrop.getOutput(data) != null) {
            compressImage(UCrop.getOutput(data).getPath());
        }
    }
}
