/*
 * Runs a dialog-style screen where the signed-in user fills in a profile (avatar, nickname,
 * gender, birthday and country) before the screen closes. onCreate inflates and checks the layout,
 * wires every control to a click or text listener, fills the nickname and country from the stored
 * user info, and sets defaults of gender 1 and a birthday eighteen years back. Avatar images come
 * from the gallery picker or from a crop result in onActivityResult; compressAndUpload shrinks the
 * file and uploadAvatar sends it through one lazily created uploader. The form state lives in
 * public fields that the listener and callback objects share with this class. The two update
 * handlers close the flow: failure re-enables confirm and shows the message, and success posts an
 * event and finishes.
 */
package com.dorranix.live.library.ui.login.activity;

import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.BaseActivity2;
import unnamed.CompressOptions;
import unnamed.ModeTextWatcher;
import unnamed.ViewFinder;
import unnamed.CrashReportContinuation;
import unnamed.CropEngine;
import unnamed.UserInfoUpdatedEvent;
import unnamed.CoreClientAnnotation;
import unnamed.UserSession;
import unnamed.ServiceLocator;
import unnamed.ViewTextHelper;
import unnamed.CompleteInfoCallbacks;
import unnamed.DatePickerPanel;
import unnamed.ScreenBackPressedCallback;
import unnamed.AgencyViewBinding;
import unnamed.LocaleUtils2;
import unnamed.CountryRepository;
import unnamed.ToastHelper;
import unnamed.CompleteInfoClickListener;
import unnamed.ImageCompressor;
import unnamed.MultiModeHelper;
import unnamed.ContextHolder3;
import unnamed.LiveViewBinder;
import unnamed.DispatchRunnable4;
import unnamed.TaskDispatcher;
import unnamed.CoreClient2;
import unnamed.ActivityCallbackHolder;
import unnamed.DrawableProvider;
import unnamed.UserService;
import unnamed.BackgroundTaskHost;
import unnamed.StringUtils3;
import unnamed.CacheKey6;

public final class CompleteInfoDialogActivityLychee extends BaseActivity2 {

    public static final int DEFAULT_VALUE = 0;
    /** Read by the picker callbacks as a marker of this class; it carries no state. */
    public static final int stableFlag = 0;

    /**
     * Built as a field so it exists before onCreate adds it to the back-pressed dispatcher with
     * this activity as lifecycle owner.
     */
    public final ScreenBackPressedCallback backCallback = new ScreenBackPressedCallback(this, 2);
    /**
     * Launcher for a plain StartActivityForResult contract. Its result goes to the
     * CompleteInfoCallbacks object built with mode 5.
     */
    public final ActivityResultLauncher cropLauncher;

    /**
     * Picker panel that onBackPressed checks. While its controls are visible, a back press
     * dismisses it. While it is null, back does nothing.
     */
    public DatePickerPanel dialogBackHandler;

    /**
     * Created on the first avatar upload and reused for later ones, so every upload goes through
     * the same host.
     */
    public BackgroundTaskHost avatarUploader;

    /**
     * Holds the inflated views. It is null before onCreate assigns it and again after onDestroy.
     * The getClass() calls on it throw a NullPointerException in either window.
     */
    public AgencyViewBinding binding;

    /**
     * An empty string means no custom avatar is set yet. In that case updateGenderStyle swaps in
     * the default avatar for the chosen gender.
     */
    public String avatarPath = "";

    /**
     * Starts as the stored nick, or as empty when there is none. It is kept apart from the
     * EditText contents.
     */
    public String nickname = "";

    public UserInfoSeed userInfo;
    /**
     * 1 and 2 are the values updateGenderStyle highlights, and 2 also picks the female default
     * avatar. Any other value is stored but leaves both options unhighlighted.
     */
    public int gender = 1;

    /**
     * A date string in yyyy-MM-dd form. onCreate sets it to the day eighteen years before today.
     */
    public String birthday = "";

    /**
     * Never null: onCreate falls back to the repository default, and then to an empty string.
     */
    public String countryCode = "";
    public final Boolean isSubmitting;
    public final ActivityCallbackHolder permissionLauncher;
    /**
     * Launcher for the system PickVisualMedia contract. Its result goes to the
     * CompleteInfoCallbacks object built with mode 6.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * Both launchers are registered while the activity is constructed, before it reaches STARTED,
     * which registerForActivityResult requires. Each getClass() call only acts as a null check on
     * the returned launcher.
     */
    public CompleteInfoDialogActivityLychee() {
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CompleteInfoCallbacks(this, 5));
        launcher.getClass();
        this.cropLauncher = launcher;
        this.isSubmitting = false;
        this.permissionLauncher = new ActivityCallbackHolder(this, 1);
        ActivityResultLauncher launcher1 = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new CompleteInfoCallbacks(this, 6));
        launcher1.getClass();
        this.resultLauncher = launcher1;
    }

    // Content URIs are parsed as they are; anything else is treated as a file path.
    public static Uri toUri(String path) {
        // Null and empty input both return null, so callers must handle a missing Uri.
        if (path != null && path.length() != 0) {
            if (StringsKt.startsWith(path, "content://", false)) {
                return Uri.parse(path);
            }
            return Uri.fromFile(new File(path));
        }
        return null;
    }

    /**
     * Stores the chosen gender, resets both options to the unselected look, then highlights only
     * the matching one. For example, with gender 2 and no custom avatar, the female option gets
     * the highlight colour and white text, its check icon shows, and the avatar becomes the
     * default female image.
     */
    public final void updateGenderStyle(int gender) {
        this.gender = gender;
        AgencyViewBinding binding = this.binding;
        binding.getClass();
        // Both options are reset first so that a former selection does not stay highlighted when
        // the choice changes.
        ShadowLayout shadowLayout = (ShadowLayout) binding.sdMale;
        shadowLayout.setLayoutBackground(Color.parseColor("#F6F6F6"));
        ShadowLayout shadowLayout2 = (ShadowLayout) binding.sdFemale;
        shadowLayout2.setLayoutBackground(Color.parseColor("#F6F6F6"));
        TextView textView = (TextView) binding.tvMale;
        textView.setTextColor(Color.parseColor("#333333"));
        TextView textView2 = (TextView) binding.tvFemale;
        textView2.setTextColor(Color.parseColor("#333333"));
        ImageView imageView = (ImageView) binding.imgMaleXz;
        imageView.setVisibility(View.GONE);
        ImageView imageView2 = (ImageView) binding.imgFemaleXz;
        imageView2.setVisibility(View.GONE);
        if (gender == 1) {
            shadowLayout.setLayoutBackground(Color.parseColor("#2CE1B4"));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            imageView.setVisibility(View.VISIBLE);
        } else if (gender == 2) {
            shadowLayout2.setLayoutBackground(Color.parseColor("#2CE1B4"));
            textView2.setTextColor(Color.parseColor("#FFFFFF"));
            imageView2.setVisibility(View.VISIBLE);
        }
        // The default avatar is only applied while avatarPath is empty, so an avatar the user
        // already set survives a gender change.
        if (this.avatarPath.length() == 0) {
            ImageFilterView avatarView = (ImageFilterView) binding.imgAvatar;
            avatarView.setImageResource(gender == 2 ? R.drawable.ic_default_female_avatar : R.drawable.ic_default_male_avatar);
        }
    }

    /**
     * An empty or null path shows the photo-error toast and stops there. Otherwise the loading
     * dialog is shown before compression starts, so the user sees progress for both compression
     * and upload.
     */
    public final void compressAndUpload(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastHelper.showRes(R.string.peach_photo_uri_error);
            return;
        }
        getLoadingDialog().show(getString(R.string.cherry_loading_toast_02));
        ImageCompressor provider = ImageCompressor.with(this, new File(str));
        CompressOptions options = (CompressOptions) provider.options;
        // These limits configure the compressor: a size cap of 2048, a 1080 by 1920 frame and
        // level 4. The units and exact meaning come from CompressOptions.
        options.maxSize = 2048;
        options.maxHeight = 1920;
        options.maxWidth = 1080;
        options.compressLevel = 4;
        // The compressed result is handed to the ContextHolder3 callback built with mode 7.
        provider.launch(new ContextHolder3(this, 7));
    }

    /**
     * Starts an upload of the file under the "userHeader" key with the flag set to false. It then
     * points the uploader's listener at a DrawableProvider built with mode 7, replacing any
     * earlier listener.
     */
    public final void uploadAvatar(File file) {
        if (this.avatarUploader == null) {
            this.avatarUploader = new BackgroundTaskHost();
        }
        BackgroundTaskHost uploader = this.avatarUploader;
        if (uploader != null) {
            uploader.uploadWithFlag(file, false, "userHeader");
        }
        BackgroundTaskHost uploader1 = this.avatarUploader;
        if (uploader1 != null) {
            uploader1.listener = new DrawableProvider(this, 7);
        }
    }

    /**
     * Sends the file at the path without compression. It otherwise matches compressAndUpload: it
     * gives the same error toast on an empty path and shows the same loading dialog.
     */
    public final void uploadAvatarFromPath(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastHelper.showRes(R.string.peach_photo_uri_error);
            return;
        }
        getLoadingDialog().show(getString(R.string.cherry_loading_toast_02));
        uploadAvatar(new File(str));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result (RESULT_OK is -1) with request code 69 is read as a UCrop
        // output. All other results are ignored after the superclass has seen them.
        if (resultCode == -1 && requestCode == 69) {
            // Throws if the result Intent is null, since UCrop.getOutput needs an Intent to read
            // from.
            intent.getClass();
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                File file = null;
                // A failure while building the File is printed and then skipped. In that case file
                // stays null and nothing is uploaded.
                try {
                    String path = output.getPath();
                    if (path != null) {
                        file = new File(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    if (absolutePath != null) {
                        // The cropped image goes through compression before upload rather than
                        // straight to uploadAvatarFromPath.
                        compressAndUpload(absolutePath);
                    }
                }
            }
        }
    }

    // Back only closes an open picker; the dialog itself stays open.
    @Override
    public final void onBackPressed() {
        DatePickerPanel datePickerBase = this.dialogBackHandler;
        if (datePickerBase != null && datePickerBase.isControlsVisible()) {
            DatePickerPanel datePickerBase2 = this.dialogBackHandler;
            if (datePickerBase2 != null) {
                datePickerBase2.dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Inflating with a null parent and false leaves the root unattached until setContentView
        // below.
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_complete_info_dialog_lychee, null, false);
        // i always holds the ID of the view being looked up. If any lookup returns null, the chain
        // of ifs falls through to the throw at the end, which names that exact view.
        int i = R.id.et_inviteCode;
        EditText editText = (EditText) ViewFinder.findChildViewById(R.id.et_inviteCode, inflate);
        if (editText != null) {
            i = R.id.et_nickname;
            EditText editText2 = (EditText) ViewFinder.findChildViewById(R.id.et_nickname, inflate);
            if (editText2 != null) {
                i = R.id.img_avatar;
                ImageFilterView im = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_avatar, inflate);
                if (im != null) {
                    i = R.id.img_female_xz;
                    ImageView im2f = (ImageView) ViewFinder.findChildViewById(R.id.img_female_xz, inflate);
                    if (im2f != null) {
                        i = R.id.img_male_xz;
                        ImageView im2mx = (ImageView) ViewFinder.findChildViewById(R.id.img_male_xz, inflate);
                        if (im2mx != null) {
                            i = R.id.iv_add_country_icon;
                            ImageFilterView im2t = (ImageFilterView) ViewFinder.findChildViewById(R.id.iv_add_country_icon, inflate);
                            if (im2t != null) {
                                i = R.id.iv_bg_top;
                                // iv_bg_top and tv_title are only checked for presence. They are
                                // not passed into the binding.
                                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_bg_top, inflate)) != null) {
                                    i = R.id.rl_birthday;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.rl_birthday, inflate);
                                    if (relativeLayout != null) {
                                        i = R.id.rl_title;
                                        RelativeLayout rla = (RelativeLayout) ViewFinder.findChildViewById(R.id.rl_title, inflate);
                                        if (rla != null) {
                                            i = R.id.sd_confirm;
                                            ShadowLayout sdccfn = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_confirm, inflate);
                                            if (sdccfn != null) {
                                                i = R.id.sd_country;
                                                ShadowLayout slyo = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_country, inflate);
                                                if (slyo != null) {
                                                    i = R.id.sd_female;
                                                    ShadowLayout slyf = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_female, inflate);
                                                    if (slyf != null) {
                                                        i = R.id.sd_male;
                                                        ShadowLayout slym = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_male, inflate);
                                                        if (slym != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            i = R.id.tv_birthday;
                                                            TextView txtgn = (TextView) ViewFinder.findChildViewById(R.id.tv_birthday, inflate);
                                                            if (txtgn != null) {
                                                                i = R.id.tvCountryNameHope;
                                                                TextView tcnh = (TextView) ViewFinder.findChildViewById(R.id.tvCountryNameHope, inflate);
                                                                if (tcnh != null) {
                                                                    i = R.id.tv_female;
                                                                    TextView vf = (TextView) ViewFinder.findChildViewById(R.id.tv_female, inflate);
                                                                    if (vf != null) {
                                                                        i = R.id.tv_male;
                                                                        TextView vm = (TextView) ViewFinder.findChildViewById(R.id.tv_male, inflate);
                                                                        if (vm != null) {
                                                                            i = R.id.tv_nickname_count;
                                                                            TextView tnamn = (TextView) ViewFinder.findChildViewById(R.id.tv_nickname_count, inflate);
                                                                            if (tnamn != null) {
                                                                                i = R.id.tv_title;
                                                                                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_title, inflate)) != null) {
                                                                                    // The constructor argument order must match
                                                                                    // AgencyViewBinding's own constructor. A swapped
                                                                                    // pair would compile but bind the wrong views.
                                                                                    this.binding = new AgencyViewBinding(constraintLayout, editText, editText2, im, im2f, im2mx, im2t, relativeLayout, rla, sdccfn, slyo, slyf, slym, txtgn, tcnh, vf, vm, tnamn);
                                                                                    setContentView(constraintLayout);
                                                                                    // Treats rl_title as the title bar, uses dark
                                                                                    // status-bar icons on a white bar, and fits system
                                                                                    // windows, so the content starts below the status
                                                                                    // bar.
                                                                                    ImmersionBar immersionBar = ImmersionBar.with(this);
                                                                                    AgencyViewBinding binding = this.binding;
                                                                                    binding.getClass();
                                                                                    immersionBar.titleBar((RelativeLayout) binding.rlTitle);
                                                                                    immersionBar.statusBarDarkFont(true);
                                                                                    immersionBar.statusBarColor(R.color.white);
                                                                                    immersionBar.fitsSystemWindows(true);
                                                                                    immersionBar.init();
                                                                                    getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                                                                                    AgencyViewBinding binding2 = this.binding;
                                                                                    binding2.getClass();
                                                                                    ImageFilterView im1 = (ImageFilterView) binding2.imgAvatar;
                                                                                    // Each control gets a CompleteInfoClickListener that
                                                                                    // shares this activity. The number passed in (5, 6,
                                                                                    // 7, 0, 1, 2) selects which action runs for avatar,
                                                                                    // male, female, birthday, country and confirm.
                                                                                    im1.setOnClickListener(new CompleteInfoClickListener(this, 5));
                                                                                    ShadowLayout shadowLayout = (ShadowLayout) binding2.sdMale;
                                                                                    shadowLayout.setOnClickListener(new CompleteInfoClickListener(this, 6));
                                                                                    ShadowLayout shadowLayout2 = (ShadowLayout) binding2.sdFemale;
                                                                                    shadowLayout2.setOnClickListener(new CompleteInfoClickListener(this, 7));
                                                                                    EditText et1 = (EditText) binding2.etNickname;
                                                                                    // The nickname watcher is given the binding, not the
                                                                                    // activity, so it can reach the other views, such as
                                                                                    // the count label.
                                                                                    et1.addTextChangedListener(new ModeTextWatcher(binding2, 3));
                                                                                    RelativeLayout rela = (RelativeLayout) binding2.rlBirthday;
                                                                                    rela.setOnClickListener(new CompleteInfoClickListener(this, 0));
                                                                                    ShadowLayout shadowLayout3 = (ShadowLayout) binding2.sdCountry;
                                                                                    shadowLayout3.setOnClickListener(new CompleteInfoClickListener(this, 1));
                                                                                    ShadowLayout shadowLayout4 = (ShadowLayout) binding2.sdConfirm;
                                                                                    shadowLayout4.setOnClickListener(new CompleteInfoClickListener(this, 2));
                                                                                    UserService userService = ServiceLocator.get(UserService.class);
                                                                                    UserSession userSession = ServiceLocator.get(UserSession.class);
                                                                                    // Looks up the stored profile for the current uid.
                                                                                    // It may be null, and every later read of it checks
                                                                                    // for that.
                                                                                    this.userInfo = userService.getUserInfo(userSession.getCurrentUid());
                                                                                    if (this.userInfo != null) {
                                                                                        AgencyViewBinding binding3 = this.binding;
                                                                                        binding3.getClass();
                                                                                        EditText ete = (EditText) binding3.etNickname;
                                                                                        UserInfoSeed info = this.userInfo;
                                                                                        String nick;
                                                                                        if (info == null || (nick = info.getNick()) == null) {
                                                                                            nick = "";
                                                                                        }
                                                                                        ete.setText(nick);
                                                                                        AgencyViewBinding binding4 = this.binding;
                                                                                        binding4.getClass();
                                                                                        EditText ete1 = (EditText) binding4.etNickname;
                                                                                        AgencyViewBinding binding5 = this.binding;
                                                                                        binding5.getClass();
                                                                                        Editable text = ((EditText) binding5.etNickname).getText();
                                                                                        // Puts the cursor at the end of the prefilled
                                                                                        // nickname, or at 0 when the field has no text.
                                                                                        ete1.setSelection(text != null ? text.length() : 0);
                                                                                        UserInfoSeed info1 = this.userInfo;
                                                                                        String nick1;
                                                                                        if (info1 == null || (nick1 = info1.getNick()) == null) {
                                                                                            nick1 = "";
                                                                                        }
                                                                                        this.nickname = nick1;
                                                                                    }
                                                                                    UserInfoSeed currentInfo = this.userInfo;
                                                                                    String string = currentInfo != null ? currentInfo.getCountryCode() : null;
                                                                                    if (string == null) {
                                                                                        string = "";
                                                                                    }
                                                                                    // A blank stored code falls back to the country that
                                                                                    // CountryRepository resolves for a null input. If
                                                                                    // that also gives nothing, the code becomes an empty
                                                                                    // string.
                                                                                    if (StringUtils3.isBlank(string)) {
                                                                                        List countries = CountryRepository.countryList;
                                                                                        CountryInfoSeed defaultCountry = CountryRepository.resolveCountry(null);
                                                                                        string = defaultCountry != null ? defaultCountry.getCountryCode() : null;
                                                                                        if (string == null) {
                                                                                            string = "";
                                                                                        }
                                                                                    }
                                                                                    this.countryCode = string;
                                                                                    LinkedHashMap countryMap = LiveViewBinder.countryMap;
                                                                                    AgencyViewBinding binding6 = this.binding;
                                                                                    binding6.getClass();
                                                                                    ImageFilterView ck = (ImageFilterView) binding6.ivAddCountryIcon;
                                                                                    AgencyViewBinding binding7 = this.binding;
                                                                                    binding7.getClass();
                                                                                    // Shows the flag and name for countryCode in the
                                                                                    // country row. It runs after the fallback, so a user
                                                                                    // with no stored country still sees the default.
                                                                                    LiveViewBinder.bindCountryFlag(ck, (TextView) binding7.tvCountryNameHope, this.countryCode);
                                                                                    // Sets the default selection, which also sets the
                                                                                    // default avatar, because avatarPath is still empty
                                                                                    // here.
                                                                                    updateGenderStyle(1);
                                                                                    // Default birthday is 18 years before today.
                                                                                    Instant instant = Instant.ofEpochMilli(LocalDate.now().minusYears(18L).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000L);
                                                                                    // The value is turned into milliseconds since the
                                                                                    // epoch and then read back in the same system zone,
                                                                                    // so the formatted text is the calendar date
                                                                                    // eighteen years before today.
                                                                                    String birthday = instant.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                                                                                    birthday.getClass();
                                                                                    this.birthday = birthday;
                                                                                    TextView textView = (TextView) binding2.tvBirthday;
                                                                                    textView.setText(birthday);
                                                                                    // The runnable runs once, one second later, on the
                                                                                    // looper of the thread calling onCreate.
                                                                                    // Looper.myLooper() must not be null there, or
                                                                                    // requireNonNull throws.
                                                                                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DispatchRunnable4(this, 15), 1000L);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message names the resource of the ID
        // last stored in i.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the view references after the superclass teardown.
        this.binding = null;
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public final void onRequestUserInfoUpdateErrorFig(String str) {
        // Fails fast if the error message is null, before any UI change.
        str.getClass();
        getLoadingDialog().dismiss();
        AgencyViewBinding binding = this.binding;
        binding.getClass();
        ((ShadowLayout) binding.sdConfirm).setEnabled(true);
        ToastHelper.show(str);
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public final void onRequestUserInfoUpdateFig(UserInfoSeed userInfoSeed) {
        userInfoSeed.getClass();
        getLoadingDialog().dismiss();
        // Posts a UserInfoUpdatedEvent on the default EventBus so that subscribers can react to
        // the new profile. The screen then closes.
        EventBus.getDefault().post(new UserInfoUpdatedEvent());
        finish();
    }

    /**
     * Opens the image-only gallery picker with this activity's crop, compress and sandbox engines.
     * It sends the selection to a TaskDispatcher built with mode 8.
     */
    public final void openGalleryPicker() {
        String lang = LocaleUtils2.getLanguage();
        // Only English and Arabic get an explicit picker language; every other locale follows the
        // system language.
        int language = LanguageConfig.SYSTEM_LANGUAGE;
        // For example, "en" selects picker language 2 and "ar" selects 10. A value such as "fr"
        // keeps SYSTEM_LANGUAGE.
        if (lang.equals("en")) {
            language = 2;
        } else if (lang.equals("ar")) {
            language = 10;
        }
        // GIF is allowed but skips cropping, WebP is excluded, and videos are not offered
        // alongside images.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(CacheKey6.typeTagOne).setSelectionMode(1).setCropEngine(new CropEngine(this)).setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(language).isGif(true).isWebp(false).setSkipCropMimeType(PictureMimeType.ofGIF()).isWithSelectVideoImage(false).forResult(new TaskDispatcher(this, 8));
    }
}
