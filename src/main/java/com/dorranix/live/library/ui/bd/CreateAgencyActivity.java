/*
 * Collects the agency form from three watched text inputs, an avatar upload and a country picker,
 * and keeps it in RankViewModel, whose observers in AgencyInviteCallback react to each new form
 * value. onCreate has to run first: it builds the binding that later methods read and seeds an
 * empty AgencyForm that the upload listener copies. Images reach uploadImage from onImagePicked
 * and from UCrop crop results in onActivityResult. The uploaded URL is written into the form and
 * shown in the avatar view. The submit button passes the binding to ClickDispatcher3.
 */
package com.dorranix.live.library.ui.bd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.pick.PickActivityOrange;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.AchievementDialogBinding;
import unnamed.AgencyForm;
import unnamed.AgencyInviteCallback;
import unnamed.AgencyViewBinding;
import unnamed.BackgroundTaskHost;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher3;
import unnamed.CreateAgencyCallback;
import unnamed.CropEngine;
import unnamed.InputVisibilityCallback;
import unnamed.InsetsPaddingListener;
import unnamed.LazyActivityFactory;
import unnamed.RankViewModel;
import unnamed.ToastHelper;

/**
 * A BD invites a user (by pretty id) to start an agency: name, avatar, country and WhatsApp contact
 * are filled in, then submitted to /userserv/bd/preCreateUnion (ClickDispatcher3 kind 13). The form
 * lives in RankViewModel.stateLiveData as an AgencyForm.
 */
public final class CreateAgencyActivity extends BaseActivity2 {
    // Constants the callbacks read; none changes the flow.
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int staticFlag = 0;
    public static final int stableFlag = 0;

    /**
     * Built in onCreate from findViewById lookups; showCountry and the upload listener read it, so
     * neither may run before onCreate.
     */
    public AgencyViewBinding binding;
    /**
     * Created on the first getViewModel call, so read it only through that method.
     */
    public RankViewModel viewModel;
    /**
     * Created on the first upload and then reused; each uploadImage call replaces its listener, so
     * only the latest upload's handler is set.
     */
    public BackgroundTaskHost imageUploader;
    /**
     * Registered in a field initializer, that is during construction, which meets the AndroidX
     * rule that launchers are registered before the activity starts.
     */
    public final ActivityResultLauncher pickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new CreateAgencyCallback(this, 1));
    /**
     * Launched from the country row; its result is handled by CreateAgencyCallback with code 2.
     */
    public final ActivityResultLauncher countryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreateAgencyCallback(this, 2));

    public final RankViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (RankViewModel) new LazyActivityFactory(this, 0).invoke();
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_create_agency, null);
        AgencyViewBinding b = new AgencyViewBinding(root);
        b.avatarView = root.findViewById(R.id.avatar_view);
        b.nameInput = root.findViewById(R.id.name_input);
        b.nameClear = root.findViewById(R.id.name_clear);
        b.uidInput = root.findViewById(R.id.uid_input);
        b.uidClear = root.findViewById(R.id.uid_clear);
        b.contentInput = root.findViewById(R.id.content_input);
        b.remarkClear = root.findViewById(R.id.remark_clear);
        b.countryLayout = root.findViewById(R.id.country_layout);
        b.countryFlagView = root.findViewById(R.id.country_flag_view);
        b.countryNameView = root.findViewById(R.id.country_name_view);
        b.areaCodeView = root.findViewById(R.id.area_code_view);
        b.regionView = root.findViewById(R.id.region_view);
        b.submitButton = root.findViewById(R.id.submit_button);
        // One button both shows the submit state and sends the request.
        b.createButton = b.submitButton;
        binding = b;
        setContentView(root);

        // Each input sends its full text to InputVisibilityCallback, with codes 0, 1 and 2 for the
        // name, uid and remark inputs.
        watch((EditText) b.nameInput, (View) b.nameClear, new InputVisibilityCallback(b, this, 0));
        watch((EditText) b.uidInput, (View) b.uidClear, new InputVisibilityCallback(b, this, 1));
        watch((EditText) b.contentInput, (View) b.remarkClear, new InputVisibilityCallback(b, this, 2));
        ((View) b.avatarView).setOnClickListener(v -> getLoadingDialog().showActionSheet(getString(R.string.me_cancel),
                (List) new LazyActivityFactory(this, 1).invoke()));
        ((View) b.countryLayout).setOnClickListener(v -> countryLauncher.launch(new Intent(this, PickActivityOrange.class)));
        ((View) b.submitButton).setOnClickListener(new ClickDispatcher3(13, b, this));
        // The bottom padding before any insets are applied is captured here and passed to the
        // listener as its base value.
        View bottomBar = (View) b.regionView;
        ViewCompat.setOnApplyWindowInsetsListener(bottomBar, new InsetsPaddingListener(bottomBar, bottomBar.getPaddingBottom(), 2));

        // Both observers are attached before the seed value below is set, and LiveData hands the
        // latest value to an observer once the activity is started, so the form callback receives
        // the empty form.
        RankViewModel model = getViewModel();
        AgencyInviteCallback formCallback = new AgencyInviteCallback(this, 0);
        model.stateLiveData.observe(this, formCallback::invoke);
        AgencyInviteCallback resultCallback = new AgencyInviteCallback(this, 1);
        model.resultLiveData.observe(this, resultCallback::invoke);
        // The seed means the upload listener normally finds an existing form to copy rather than
        // building a new one.
        model.stateLiveData.setValue(new AgencyForm(0L, "", "", "", "", ""));
    }

    /** Feeds each text change of the input to the callback; the clear icon empties the input. */
    private static void watch(EditText input, View clear, Function1 callback) {
        // setText("") also fires the watcher below, so clearing sends "" to the callback just as
        // typing would.
        clear.setOnClickListener(v -> input.setText(""));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The callback gets the whole text after each edit, not just the changed part.
                callback.invoke(s.toString());
            }
        });
    }

    /** Shows the country picked in PickActivityOrange: its name, dialling code and flag. */
    public final void showCountry(String name, String code, String icon) {
        ((TextView) binding.countryNameView).setText(name);
        ((TextView) binding.areaCodeView).setText("+" + code);
        // Glide.with(this) ties the load to this activity's lifecycle. A code of "44" is shown
        // above as "+44".
        Glide.with(this).load(icon).into((ImageView) binding.countryFlagView);
    }

    /**
     * Opens the gallery for one image with the crop engine attached, and delivers the selection to
     * AchievementDialogBinding with code 10.
     */
    public final void pickImageLegacy() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .setCropEngine(new CropEngine(this)).forResult(new AchievementDialogBinding(this, 10));
    }

    /** A photo taken with the camera (already cropped). */
    public final void onImagePicked(String path) {
        uploadImage(path);
    }

    /** Uploads the agency avatar and stores its URL in the form as unionImage. */
    public final void uploadImage(String path) {
        // A null or empty path shows a toast and returns before the loading dialog appears, so no
        // dialog is left open.
        if (TextUtils.isEmpty(path)) {
            ToastHelper.show(getString(R.string.peach_photo_uri_error));
            return;
        }
        // This dialog is dismissed only in the upload listener below.
        getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
        if (imageUploader == null) {
            imageUploader = new BackgroundTaskHost();
        }
        // Runs when the upload returns its URL. It closes the dialog and writes the URL into the
        // current form through copy, or into a new form if none is set. It then loads the avatar
        // from that URL rather than from the local file.
        imageUploader.listener = url -> {
            getLoadingDialog().dismissLoading();
            AgencyForm form = (AgencyForm) getViewModel().stateLiveData.getValue();
            getViewModel().stateLiveData.setValue(form != null ? AgencyForm.copy(form, 0L, null, url, null, null, null, 59)
                    : new AgencyForm(0L, null, url, null, null, null, 59));
            Glide.with(this).load(url).into((ImageView) binding.avatarView);
        };
        // Uploads under the "guildAvatar" key; the result arrives through the listener set just
        // above.
        imageUploader.uploadWithFlag(new File(path), false, "guildAvatar");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the activity's own result dispatch still happens.
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery and photo-picker images come back cropped through UCrop.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null && UCrop.getOutput(data) != null) {
            // Only a successful crop with a non-null output Uri gets this far; uploadImage reads
            // that Uri's file path.
            uploadImage(UCrop.getOutput(data).getPath());
        }
    }
}
