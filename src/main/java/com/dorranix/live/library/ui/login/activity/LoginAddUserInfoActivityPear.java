/*
 * Collects a new account's nickname, gender, birth date, country and optional avatar, then submits
 * them to the user service and closes once the profile is saved. Gallery, GIF and crop results
 * pass through handleSelectedMedia, startCrop or compressAvatar, which either hold the chosen file
 * in avatarFile or hand it to the compressor. On the OK tap a held avatarFile is uploaded first,
 * and onUploadPear stores the returned URL and calls submitUserInfo. Without an avatar,
 * submitUserInfo runs at once. The country code is kept as the tag of countryNameTextView, set in
 * onCreate or from the country picker, and submission is refused while that tag is null.
 */
package com.dorranix.live.library.ui.login.activity;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.gyf.immersionbar.ImmersionBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.linked.LinkedInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ActionSheetItem;
import unnamed.BaseActivity2;
import unnamed.CallbackDispatcher;
import unnamed.CompressOptions;
import unnamed.TaggedDispatcher;
import unnamed.TimePickerBuilder;
import unnamed.ResultListener;
import unnamed.CropEngine;
import unnamed.ActivityAddUserBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.CoreClientAnnotation;
import unnamed.UserSession;
import unnamed.ServiceLocator;
import unnamed.DataBindingUtils;
import unnamed.PickerViewConfig;
import unnamed.ImageLoader;
import io.reactivex.disposables.Disposable;
import unnamed.ViewTextHelper;
import unnamed.AchievementDialogBinding;
import unnamed.DatePickerPanel;
import unnamed.DateClickCallback;
import android.widget.TextView;
import unnamed.LinkedSeedProvider;
import unnamed.ParamMapFactory;
import unnamed.LocaleUtils2;
import unnamed.CountryRepository;
import unnamed.CallbackDispatcher7;
import unnamed.ToastHelper;
import unnamed.RewardApiClient;
import unnamed.BindingAdapters;
import unnamed.ImageCompressor;
import unnamed.MultiModeHelper;
import unnamed.ClickDispatcher7;
import unnamed.TaskDispatcher;
import unnamed.SupportUtils;
import unnamed.CoreClient2;
import unnamed.ComponentManager;
import unnamed.FileWriteCore;
import unnamed.GifLimitCallback;
import unnamed.UserService;
import unnamed.SdkBridge;
import unnamed.CacheKey6;

public class LoginAddUserInfoActivityPear extends BaseActivity2 implements View.OnClickListener {
    public static final int TYPE_DEFAULT = 0;
    /** Read by the camera callback as a marker of this class; no result is requested under it. */
    public static final int REQUEST_CODE = 0;
    public ActivityAddUserBinding binding;
    public String avatarUrl;
    /**
     * 1 stands for the boy choice and 2 for the girl choice; the default 1 matches the boy view
     * that onCreate preselects.
     */
    public int gender = 1;
    /**
     * Overwritten from the birthday text each time submitUserInfo runs, so it only holds the last
     * submitted value.
     */
    public String birthDate;
    /**
     * Built lazily on the first birthday tap and reused for later taps.
     */
    public DatePickerPanel birthPicker;
    /**
     * Set only by startCrop; when non-null, the OK button uploads this file before submitting.
     */
    public File avatarFile;
    public final Boolean isEdit = Boolean.FALSE;

    /**
     * Passed to the GIF size check in handleSelectedMedia, which gets it when a GIF is over the
     * limit.
     */
    public final GifLimitCallback storageCallback = new GifLimitCallback(this, 2);
    /**
     * Registered in a field initializer because activity result launchers have to be registered
     * before the activity is started.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new CallbackDispatcher(this, 26));

    /**
     * Date.getYear counts from 1900 and getMonth from 0, hence the offsets; month and day are
     * zero-padded, so a date with year 95, month 2 and day 5 becomes "1995-03-05".
     */
    public static String formatDate(Date date) {
        return "" + (date.getYear() + 1900) + "-" + (date.getMonth() + 1 < 10 ? "0" + (date.getMonth() + 1) : "" + (date.getMonth() + 1)) + "-" + (date.getDate() < 10 ? "0" + date.getDate() : "" + date.getDate());
    }

    /**
     * Static entry for a picked media item. It picks the first non-empty path among sandbox, real,
     * original and plain path, then turns it into a Uri for the GIF test.
     */
    public static void handleSelectedMedia(LoginAddUserInfoActivityPear activity, LocalMedia result) {
        // 1) 选中图片存储路径
        String sourcePath = null;
        String sandboxPath = result.getSandboxPath();
        if (!TextUtils.isEmpty(sandboxPath)) {
            sourcePath = sandboxPath;
        }
        if (TextUtils.isEmpty(sourcePath)) {
            String realPath = result.getRealPath();
            if (!TextUtils.isEmpty(realPath)) {
                sourcePath = realPath;
            }
        }
        if (TextUtils.isEmpty(sourcePath)) {
            String originalPath = result.getOriginalPath();
            if (!TextUtils.isEmpty(originalPath)) {
                sourcePath = originalPath;
            }
        }
        if (TextUtils.isEmpty(sourcePath)) {
            String fallbackPath = result.getPath();
            if (!TextUtils.isEmpty(fallbackPath)) {
                sourcePath = fallbackPath;
            }
        }
        if (TextUtils.isEmpty(sourcePath) || sourcePath.startsWith("content://")) {
            // Fall back to the available path for missing paths and content URIs.
            sourcePath = result.getAvailablePath();
        }
        Uri sourceUri = null;
        if (!TextUtils.isEmpty(sourcePath)) {
            if (sourcePath.startsWith("content://")) {
                sourceUri = Uri.parse(sourcePath);
            } else {
                sourceUri = Uri.fromFile(new File(sourcePath));
            }
        }
        /*是否为gif格式*/
        if (SupportUtils.isGifUri(activity, sourceUri)) {
            // A GIF over the size limit stops here, and the outcome is left to storageCallback.
            if (!SupportUtils.checkGifSizeLimit(activity, sourceUri, activity.storageCallback)) return;
            if (TextUtils.isEmpty(sourcePath)) {
                ToastHelper.showRes(R.string.peach_photo_uri_error);
                return;
            }
            // GIFs are shown as they are: startCrop only previews the file and stores it, with no
            // cropping.
            activity.startCrop(sourcePath);
            return;
        }
        // Non-GIF images are compressed from the available path, not from sourcePath picked above.
        activity.compressAvatar(result.getAvailablePath());
    }

    /**
     * Keeps the file as the avatar to upload on OK and shows it in the avatar view; an empty path
     * only shows the URI error toast and leaves avatarFile unchanged.
     */
    public final void startCrop(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            ToastHelper.showRes(R.string.peach_photo_uri_error);
            return;
        }
        File inputFile = new File(filePath);
        avatarFile = inputFile;
        String str = inputFile.getAbsolutePath();
        ImageLoader.loadAvatar(this, str, binding.avatarView, true);
    }

    /**
     * Opens a single-image gallery with GIF allowed and WebP excluded. GIFs are listed as a
     * skip-crop type, so only other images go to the crop engine.
     */
    public final void openGalleryPicker() {
        int language;
        String currentLanguage = LocaleUtils2.getLanguage();
        // Only "en" and "ar" get their own picker language; every other locale follows the
        // system language.
        if (currentLanguage.equals("en")) {
            language = 2;
        } else if (currentLanguage.equals("ar")) {
            language = 10;
        } else {
            language = LanguageConfig.SYSTEM_LANGUAGE;
        }
        // The result goes to the CallbackDispatcher7 built with this activity, not to
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CacheKey6.typeTagOne)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(new CropEngine(this))
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(language)
                .isGif(true)
                .isWebp(false)
                .setSkipCropMimeType(PictureMimeType.ofGIF())
                .isWithSelectVideoImage(false)
                .forResult(new CallbackDispatcher7(this, 21));
    }

    /**
     * Sends the profile. The loading dialog shown here is dismissed by one of the two completion
     * callbacks below, not by this method.
     */
    public final void submitUserInfo() {
        // The tag holds the country code. It stays null when onCreate found no current country and
        // none was picked.
        if (binding.countryNameTextView.getTag() == null) {
            ToastHelper.showText(getString(R.string.peach_select_country));
            return;
        }

        String nick = binding.nickEditText.getText().toString();
        UserInfoSeed userInfo = new UserInfoSeed();
        userInfo.setUid(ServiceLocator.get(UserSession.class).getCurrentUid());
        userInfo.setNick(nick);
        // Without an uploaded URL the avatar field is left unset on the profile.
        if (!TextUtils.isEmpty(avatarUrl)) {
            userInfo.setAvatar(avatarUrl);
        }
        birthDate = binding.birthTextView.getText().toString();
        userInfo.setGender(gender);
        userInfo.setBirthStr(birthDate);
        getLoadingDialog().showProgress(getString(R.string.cherry_loading_toast_02));
        LinkedInfoSeed linkedInfo = ServiceLocator.get(LinkedSeedProvider.class).getLinkedInfoSeed();
        // Channel, pid and room uid fall back to empty strings when there is no linked info.
        String channel = "";
        String pid = "";
        String roomUid = "";
        if (linkedInfo != null) {
            channel = linkedInfo.getChannel();
            roomUid = linkedInfo.getRoomUid();
            pid = linkedInfo.getUid();
        }
        String countryCode = binding.countryNameTextView.getTag().toString();
        UserService userService = ServiceLocator.get(UserService.class);
        userService.completeUserInfo(userInfo, channel, pid, roomUid, "", countryCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        File cropAttached;
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker or crop leaves every field as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            // Request 2 returns a nickname in the "contentNick" extra.
            if (requestCode == 2) {
                if (data != null) {
                    String name = data.getStringExtra("contentNick");
                    binding.nickEditText.setText(name);
                }
            } else {
                if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
                    getLoadingDialog().dismissProgress();
                }
                if (requestCode == 6709 && resultCode == Activity.RESULT_OK) {
                    getLoadingDialog().dismissProgress();
                }
                // The country picker's answer is a JSON string. Its locale becomes the tag read by
                // submitUserInfo and its name becomes the shown text. data is taken as non-null
                // here.
                if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
                    String countryJson = data.getStringExtra("country");
                    CountrySeed countrySeed = CountrySeed.fromJson(countryJson);
                    binding.countryNameTextView.setTag(countrySeed.localeSeed);
                    binding.countryNameTextView.setText(countrySeed.nameSeed);
                    return;
                }
                // UCrop output becomes a file path that goes through the same compression as
                // gallery images.
                if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                    Uri resultCropUri = UCrop.getOutput(data);
                    if (resultCropUri != null) {
                        try {
                            String rawPath = resultCropUri.getPath();
                            if (rawPath != null) {
                                cropAttached = new File(rawPath);
                            } else {
                                cropAttached = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            cropAttached = null;
                        }
                        // A null path or a failed read leaves cropAttached null, so this throws
                        // instead of compressing nothing.
                        Objects.requireNonNull(cropAttached);
                        String cropPath = cropAttached.getAbsolutePath();
                        compressAvatar(cropPath);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch matches one view id and returns, so one click runs one branch at most.
        if (view.getId() == R.id.rb_addinfo_girl) {
            gender = 2;
            // secondTextView is the boy choice and thirdTextView the girl choice; selection state
            // and text colour are switched together.
            binding.secondTextView.setSelected(false);
            binding.thirdTextView.setSelected(true);
            binding.secondTextView.setTextColor(getResources().getColor(R.color.fig_color_CCCCCC));
            binding.thirdTextView.setTextColor(getResources().getColor(R.color.fig_color_333333));
            return;
        }
        if (view.getId() == R.id.rb_addinfo_boy) {
            gender = 1;
            binding.secondTextView.setSelected(true);
            binding.thirdTextView.setSelected(false);
            binding.thirdTextView.setTextColor(getResources().getColor(R.color.fig_color_CCCCCC));
            binding.secondTextView.setTextColor(getResources().getColor(R.color.fig_color_333333));
            return;
        }
        if (view.getId() == R.id.iv_select_birth) {
            if (birthPicker == null) {
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                int year = selectedDate.get(Calendar.YEAR);
                int month = selectedDate.get(Calendar.MONTH);
                int day = selectedDate.get(Calendar.DAY_OF_MONTH);
                Calendar endDate = Calendar.getInstance();
                // Calendar months start at 0, so this end date is 1 February 2000 and the start
                // date below is 1 January 1970.
                endDate.set(2000, 1, 1);
                startDate.set(1970, 0, 1);
                // Sets selectedDate back to today's year, month and day, which setRangeDate then
                // uses as the upper bound.
                selectedDate.set(year, month, day);
                // The picked date goes into the row the picker was opened from (the birthday text).
                DateClickCallback timeListener = (date, clicked) -> ((TextView) clicked).setText(formatDate(date));
                TimePickerBuilder timeBuilder = new TimePickerBuilder(this, timeListener);
                PickerViewConfig pickerConfig = timeBuilder.config;
                // Only the first three of the six picker fields are turned on.
                pickerConfig.enabledFields = new boolean[]{true, true, true, false, false, false};
                timeBuilder.applyType();
                pickerConfig.cyclic = true;
                pickerConfig.itemsVisibleCount = 10;
                pickerConfig.lineSpacingMultiplier = 2.0f;
                pickerConfig.linkage = true;
                timeBuilder.setRangeDate(startDate, selectedDate);
                // Assigned after setRangeDate, so the config holds endDate here, not today.
                pickerConfig.endDate = endDate;
                birthPicker = timeBuilder.build();
                Dialog dialog = birthPicker.dialog;
                if (dialog != null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
                    // Gravity.BOTTOM, so the picker sits at the bottom with 20 px side margins.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, 80);
                    params.leftMargin = 20;
                    params.rightMargin = 20;
                    birthPicker.contentContainer.setLayoutParams(params);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setWindowAnimations(R.style.picker_view_slide_anim);
                        window.setGravity(80);
                        window.setDimAmount(0.3f);
                    }
                    BindingAdapters.setupDialogContent(dialog, birthPicker.contentContainer);
                }
            }
            // The birthday view passed here is the view that timeListener receives and writes the
            // date into.
            birthPicker.show(binding.birthTextView);
            return;
        }
        if (view.getId() == R.id.ok_btn) {
            // A nickname must be entered before anything is sent.
            if (TextUtils.isEmpty(binding.nickEditText.getText())) {
                ToastHelper.showText(getString(R.string.kiwi_login_add_user_name_toast));
                return;
            }
            if (binding.birthTextView.getText() == null) {
                ToastHelper.showText(getString(R.string.peach_select_birth));
                return;
            }
            if (binding.countryNameTextView.getText() == null) {
                ToastHelper.showText(getString(R.string.peach_select_country));
                return;
            }
            // With an avatar the flow stops here after starting the upload; submitUserInfo is
            // called later from onUploadPear, or not at all when onUploadPhotoFailPear runs.
            if (avatarFile != null) {
                getLoadingDialog().showProgress(getString(R.string.cherry_loading_toast_01));
                FileWriteCore fileWriteManager = ServiceLocator.get(FileWriteCore.class);
                fileWriteManager.writeFile(avatarFile, "userHeader");
                return;
            }
            submitUserInfo();
            return;
        }
        // Opens an action sheet with two entries, each wired to a dispatcher built with this
        // activity.
        if (view.getId() == R.id.iv_addinfo_avatar) {
            ArrayList<ActionSheetItem> actionItems = new ArrayList<>();
            actionItems.add(new ActionSheetItem(getString(R.string.apricot_header_setting_02), new AchievementDialogBinding(this, 24)));
            actionItems.add(new ActionSheetItem(getString(R.string.apricot_header_setting_03), new TaggedDispatcher(this, 23)));
            getLoadingDialog().showActionSheet(getString(R.string.pear_charge_cancel), actionItems);
            return;
        }
        if (view.getId() == R.id.iv_select_country) {
            // Country code display is turned off in the picker; the answer comes back under
            // request 111.
            Intent intent = new Intent(getApplicationContext(), PickActivityOrange.class);
            intent.putExtra("showCode", false);
            startActivityForResult(intent, 111);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout replaces setContentView, and this activity takes all of the
        // layout's clicks through onClick.
        binding = (ActivityAddUserBinding) DataBindingUtils.bindContentView(this, R.layout.activity_login_add_user_info_pear);
        binding.setClickListener(this);
        binding.toolbar.getTvTitle().getPaint().setFakeBoldText(true);
        setupWindow();
        binding.toolbar.setOnBackBtnListener(new ClickDispatcher7(this, 2));
        List countryList = CountryRepository.countryList;
        // When a current country is known it fills both the text and the code tag, so submission
        // can go ahead without opening the picker.
        CountryInfoSeed currentCountry = CountryRepository.getCurrentCountry(null);
        if (currentCountry != null) {
            binding.countryNameTextView.setText(currentCountry.getCountry());
            binding.countryNameTextView.setTag(currentCountry.getCountryCode());
        }
        binding.toolbar.setTitle(getString(R.string.kiwi_login_add_user_title));
        binding.countryListView.setVisibility(View.GONE);
        binding.addUserContainer.setVisibility(View.VISIBLE);
        // The "userId" extra is the starting nickname.
        String defaultName = getIntent().getStringExtra("userId");
        binding.nickEditText.setText(defaultName);
        binding.nickEditText.setHorizontallyScrolling(true);
        // Long literals keep the product from overflowing int: 360 × 86,400,000 × 3 =
        // 93,312,000,000 ms, 1080 days, so the default birthday is that far before today.
        long defaultBirth = 360L * 24L * 60L * 60L * 1000L * 3L;
        Date defaultBirthDate = new Date(System.currentTimeMillis() - defaultBirth);
        binding.birthTextView.setText(formatDate(defaultBirthDate));
        // Preselects the boy choice, matching the default gender of 1.
        binding.secondTextView.setSelected(true);
        binding.thirdTextView.setSelected(false);
        binding.thirdTextView.setTextColor(getResources().getColor(R.color.fig_color_CCCCCC));
        binding.secondTextView.setTextColor(getResources().getColor(R.color.fig_color_333333));
        Disposable prior = BindingAdapters.pendingRequest;
        // The user's language is sent only when no earlier request is pending or it has been
        // disposed, and only for a logged-in uid other than 0.
        if ((prior == null || prior.isDisposed()) && ServiceLocator.get(UserSession.class).getCurrentUid() != 0) {
            RewardApiClient client = RewardApiClient.instance;
            HashMap<String, String> params = ParamMapFactory.createMap();
            params.put("language", LocaleUtils2.getLanguage());
            // Runs on the io scheduler, and the ComponentManager subscriber gets the response.
            client.service.saveUserLanguage(params).subscribeOn(Schedulers.io()).subscribe(new ComponentManager(15));
        }
    }

    /**
     * Error path of profile completion: shows the message and clears the loading dialog but keeps
     * the screen open for a retry.
     */
    @CoreClientAnnotation(
            coreClientClass = CoreClient2.class
    )
    public void onCurrentUserInfoCompleteFaithFig(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        getLoadingDialog().dismissProgress();
    }

    /**
     * Success path: clears the loading dialog, signals an account change, and closes this screen.
     */
    @CoreClientAnnotation(
            coreClientClass = CoreClient2.class
    )
    public void onCurrentUserInfoCompleteFig(UserInfoSeed data) {
        getLoadingDialog().dismissProgress();
        ServiceLocator.get(UserSession.class).onAccountChanged(null);
        finish();
    }

    // The back key sends the task to the background instead of leaving this screen.
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gets the avatar URL after an upload. It previews the URL and then submits the profile, so
     * avatarUrl is set before submitUserInfo reads it.
     */
    @CoreClientAnnotation(
            coreClientClass = ResultListener.class
    )
    public void onUploadPear(String response) {
        avatarUrl = response;
        getLoadingDialog().dismissProgress();
        SdkBridge.loadAvatar(this, avatarUrl, binding.avatarView, true, -1);
        submitUserInfo();
    }

    /**
     * A failed upload ends the OK flow here: nothing is submitted, and avatarFile stays set so the
     * next OK tap uploads it again.
     */
    @CoreClientAnnotation(
            coreClientClass = ResultListener.class
    )
    public void onUploadPhotoFailPear(String msg) {
        ToastHelper.showRes(R.string.peach_upload_fail);
        getLoadingDialog().dismissProgress();
    }

    /**
     * Compresses the image at path with the limits below. The result goes to the TaskDispatcher
     * listener, and this local File shadows the avatarFile field, which stays unchanged.
     */
    public final void compressAvatar(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastHelper.showRes(R.string.peach_photo_uri_error);
            return;
        }
        File avatarFile = new File(path);
        ImageCompressor compressManager = ImageCompressor.with(this, avatarFile);
        CompressOptions options = (CompressOptions) compressManager.options;
        options.maxSize = 2048;
        options.maxHeight = 1920;
        options.maxWidth = 1080;
        options.compressLevel = 4;
        TaskDispatcher listener = new TaskDispatcher(this, 24);
        compressManager.launch(listener);
    }

    /** The status bar over the toolbar with dark icons, as on the other sign-up screens. */
    private void setupWindow() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }
}
