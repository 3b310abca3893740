/*
 * Shows the profile of the user whose id arrives in the launching intent, and lets that user edit
 * their avatar, birth date, nickname, gender, description and country. Nickname, description and
 * country are edited in other activities. onActivityResult turns their results into partial
 * UserInfoSeed objects and passes them to UserService.updateUserInfo. The avatar goes through a
 * picker or gallery, then UCrop, then compression, then a file write, and onUploadPear sends the
 * resulting URL as another update. Methods annotated with CoreClientAnnotation take the service
 * results, refresh the cached user and rebind the views through bindUserInfo. The flags
 * showLocalAvatar, uploadAvatarPending and avatarChanged carry avatar state from the clicks to the
 * later callbacks.
 */
package com.dorranix.live.library.ui.me.user.activity;

import android.content.Intent;
import androidx.core.view.WindowInsetsControllerCompat;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.allevo.libraryui.AppToolBarLychee;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed;
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActionSheetCallback;
import unnamed.ActionSheetItem;
import unnamed.CropEngine;
import unnamed.BaseActivity2;
import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher4;
import unnamed.CallbackRouter;
import unnamed.ActionClickListener3;
import unnamed.ClickRouter;
import unnamed.CompressOptions;
import unnamed.CoreClient2;
import unnamed.CoreClientAnnotation;
import unnamed.EventSink;
import unnamed.FileWriteCore;
import unnamed.GenderDialogFragment;
import unnamed.ImageCompressor;
import unnamed.ImmersionBarBuilder;
import unnamed.ImmersionBarHelper;
import unnamed.LiveViewBinder;
import unnamed.ListUtils;
import unnamed.ScreenBackPressedCallback;
import unnamed.LocaleUtils2;
import unnamed.MiscUtils2;
import unnamed.MultiModeHelper;
import unnamed.PhotoPickerCallback;
import unnamed.PickerLayoutBinder;
import unnamed.PickerViewConfig;
import unnamed.DatePickerPanel;
import unnamed.ParamMapFactory;
import unnamed.Preconditions;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ResultListener;
import unnamed.RoomChatManager;
import unnamed.RoomChatState;
import unnamed.CanUpdateGenderCallback;
import unnamed.CommonUtils3;
import unnamed.MultiActionListener;
import unnamed.StringUtils2;
import unnamed.SystemUiController;
import unnamed.TimePickerBuilder;
import unnamed.ToastHelper;
import unnamed.ToastUtil;
import unnamed.UserService;
import unnamed.UserSession;
import unnamed.ServiceLocator;
import unnamed.AnimationOwner;
import unnamed.CacheKey6;

/**
 * Receives every row click through onClick, which branches on the view id; toolbar back, the voice
 * label and the picker callbacks use small helper listeners that are given this activity.
 */
public class UserInfoModifyActivityPapaya extends BaseActivity2 implements View.OnClickListener {
    public static final int REQUEST_CODE_NONE = 0;
    public AppToolBarLychee toolbar;
    public LinearLayout layoutRecordVoice;//变声录音
    public TextView tvVoice;//试听录音
    public AvatarImageView ivAvatar;
    public ImageView ivSexArrow;//性别点击箭头
    public TextView tvBirth;//出生日期
    public TextView tvNick;//昵称
    public TextView tvSex;//性别
    public TextView tvDesc;//个人简介
    public DatePickerPanel birthPicker;
    public ImageView ivCountryIcon;//国家图标
    public TextView tvCountryName;//国家名称
    public ImageView ivCountryArrow;
    public String avatarUrl;//上传后的头像地址
    public long userId;
    public boolean canUpdateCountry;
    /**
     * Registered with the back-press dispatcher in onCreate and enabled only just before the birth
     * picker is shown, so a back press can reach it while the picker is open.
     */
    public final ScreenBackPressedCallback backCallback = new ScreenBackPressedCallback(this,9);
    public int photoSource = 2;
    /**
     * Set by onUploadPear so the next onCurrentUserInfoUpdateFig can choose between the reviewing
     * toast and the success toast; that callback clears it again.
     */
    public boolean avatarChanged = false;
    /**
     * Created in a field initializer, so it is registered while the activity is being constructed,
     * which the Activity Result API requires to happen before the activity reaches STARTED; chosen
     * media goes to PhotoPickerCallback in mode 0.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PhotoPickerCallback(this,0));
    /**
     * Written by uploadAvatar and compressAvatar, and read by bindUserInfo when showLocalAvatar is
     * true, so the freshly chosen file can be shown instead of the server avatar.
     */
    public String localAvatarPath;
    /**
     * Starts as the cached copy for userId, which may be null, and is replaced only by callbacks
     * whose uid equals userId.
     */
    public UserInfoSeed userInfo;
    /**
     * The gender dialog opens only when this equals 1; it defaults to 0.
     */
    public int genderEditable;
    public boolean uploadAvatarPending = false;//是否上传头像
    /**
     * Filled on the first avatar tap with the two sheet entries and reused on later taps, so the
     * entries are not added twice.
     */
    public final ArrayList avatarActions = new ArrayList<>();
    /**
     * Set to true after an avatar upload so rebinding shows the local file; the nickname, birth,
     * description, gender, voice and country taps set it back to false.
     */
    public boolean showLocalAvatar = false;

    /**
     * Uses the Date getters, which work in the local time zone, and pads month and day to two
     * digits but not the year. For example, 5 June 2001 has getYear 101 and getMonth 5, giving
     * "2001", "06" and "05", so the result is "2001-06-05".
     */
    public static String formatDate(Date date) {
        String year = (date.getYear() + 1900) + "";
        String month = (date.getMonth() + 1) + "";
        if (Integer.valueOf(month) < 10) {
            month = "0" + month;
        }
        String day = date.getDate() + "";
        if (Integer.valueOf(day) < 10) {
            day = "0" + day;
        }
        return year + "-" + month + "-" + day;
    }

    /**
     * Opens the gallery for images only, with cropping done through CropEngine; GIFs may be picked
     * but skip cropping, WebP is excluded, and the selection result goes to CallbackDispatcher4 in
     * mode 12.
     */
    public final void openGallery() {
        String language = LocaleUtils2.getCurrentLanguage();
        // PictureSelector language: 2 for English, 10 for Arabic, the system language otherwise
        int langParam = language.equals("en") ? 2 : language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CacheKey6.typeTagOne)
                .setSelectionMode(1)
                .setCropEngine(new CropEngine(this))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(langParam)
                .isGif(true)
                .isWebp(false)
                .setSkipCropMimeType(PictureMimeType.ofGIF())
                .isWithSelectVideoImage(false)
                .forResult(new CallbackDispatcher4(this,12));
    }

    /**
     * An empty path only shows an error toast. Otherwise it records the path, shows the loading
     * dialog and writes the file under the "userHeader" tag. The dialog is dismissed later by
     * onUploadPhotoFailPear, or after a successful update by onCurrentUserInfoUpdateFig.
     */
    public final void uploadAvatar(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastHelper.showRes(R.string.peach_photo_uri_error);
        } else {
            this.localAvatarPath = str;
            getLoadingDialog().show(getString(R.string.cherry_loading_toast_02));
            FileWriteCore fileWriter = ServiceLocator.get(FileWriteCore.class);
            File file = new File(str);
            fileWriter.writeFile(file, "userHeader");
        }
    }

    /**
     * Same empty-path guard as uploadAvatar. It stores the path and shows the loading dialog
     * before compressing, then sets the compressor limits directly on its options object before
     * launch, because launch is the step that starts the work; the result goes to CallbackRouter
     * in mode 7.
     */
    public final void compressAvatar(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastHelper.showRes(R.string.peach_photo_uri_error);
            return;
        }
        this.localAvatarPath = str;
        getLoadingDialog().show(getString(R.string.cherry_loading_toast_02));
        ImageCompressor compressor = ImageCompressor.with(this, new File(str));
        CompressOptions options = (CompressOptions) compressor.options;
        options.maxSize = 2048;
        options.maxHeight = 1920;
        options.maxWidth = 1080;
        options.compressLevel = 4;
        compressor.launch(new CallbackRouter(this,7));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != -1) {
            ToastUtil.logFormat(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }
        if (requestCode == 3) {
            // The nickname text view is not set here; it changes only when the updated user comes
            // back and is rebound.
            String stringExtra = intent.getStringExtra("contentNick");
            UserInfoSeed userInfoSeed = new UserInfoSeed();
            userInfoSeed.setUid(ServiceLocator.get(UserSession.class).getCurrentUid());
            userInfoSeed.setNick(stringExtra);
            ServiceLocator.get(UserService.class).updateUserInfo(userInfoSeed);
        }
        if (requestCode == 4) {
            String stringExtra = intent.getStringExtra("content");
            // Unlike the nickname, the description is shown at once, before the server confirms
            // it.
            tvDesc.setText(stringExtra);
            UserInfoSeed userInfoSeed = new UserInfoSeed();
            userInfoSeed.setUid(ServiceLocator.get(UserSession.class).getCurrentUid());
            userInfoSeed.setUserDesc(stringExtra);
            ServiceLocator.get(UserService.class).updateUserInfo(userInfoSeed);
        }
        if (requestCode == 111 && resultCode == -1) {
            String stringExtra = intent.getStringExtra("country");
            // The picker returns the country as JSON; its localeSeed field is what is stored as
            // the user's country code.
            CountrySeed fromJson = CountrySeed.fromJson(stringExtra);
            UserInfoSeed userInfoSeed = new UserInfoSeed();
            userInfoSeed.setUid(ServiceLocator.get(UserSession.class).getCurrentUid());
            userInfoSeed.setCountryCode(fromJson.localeSeed);
            ServiceLocator.get(UserService.class).updateUserInfo(userInfoSeed);
        }
        if (resultCode == -1 && requestCode == 69) {
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                File file = null;
                try {
                    String path = output.getPath();
                    if (path != null) {
                        file = new File(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the crop output had no path, this throws NullPointerException instead of
                // compressing.
                Objects.requireNonNull(file);
                compressAvatar(file.getAbsolutePath());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_country) {
            // When the country cannot be changed, the tap does nothing and falls out of the if
            // chain.
            if (this.canUpdateCountry) {
                this.showLocalAvatar = false;
                Intent intent = new Intent(getApplicationContext(), PickActivityOrange.class);
                intent.putExtra("showCode", false);
                intent.putExtra("isModifyLoginUserCountry", true);
                startActivityForResult(intent, 111);
                return;
            }
        } else if (view.getId() == R.id.tv_record_my_voice) {
            this.showLocalAvatar = false;
            return;
        } else if (view.getId() == R.id.layout_avatar) {
            // The action sheet is shown before uploadAvatarPending is set; onUploadPear acts on an
            // upload only while that flag is true.
            ArrayList arrayList = this.avatarActions;
            if (ListUtils.isEmpty(arrayList)) {
                ActionSheetItem actionSheetItem = new ActionSheetItem(getString(R.string.kiwi_login_add_user_select_img), new PhotoPickerCallback(this, 1));
                ActionSheetItem actionSheetItem2 = new ActionSheetItem(getString(R.string.kiwi_login_add_user_local_img), new PhotoPickerCallback(this, 2));
                arrayList.add(actionSheetItem);
                arrayList.add(actionSheetItem2);
            }
            getLoadingDialog().showActionSheet(getString(R.string.hami_cancel), arrayList);
            this.uploadAvatarPending = true;
            return;
        } else if (view.getId() == R.id.layout_birth) {
            this.showLocalAvatar = false;
            // The picker is built on first use and kept, so its range end stays fixed at the date
            // of the first tap.
            if (this.birthPicker == null) {
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so endDate is reset
                // to today with the time dropped from the range.
                int i = endDate.get(1);
                int i2 = endDate.get(2);
                int i3 = endDate.get(5);
                Calendar defaultDate = Calendar.getInstance();
                // Months are zero-based, so the default selection is 15 June 1990 and the range
                // starts on 1 January 1970.
                defaultDate.set(1990, 5, 15);
                startDate.set(1970, 0, 1);
                endDate.set(i, i2, i3);
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new MultiActionListener(this, endDate));
                PickerViewConfig pickerViewConfig = timePickerBuilder.config;
                // Only the year, month and day wheels are enabled; hour, minute and second are
                // off. applyType is called right after these flags are set.
                pickerViewConfig.enabledFields = new boolean[]{true, true, true, false, false, false};
                timePickerBuilder.applyType();
                pickerViewConfig.itemsVisibleCount = 10;
                pickerViewConfig.linkage = true;
                pickerViewConfig.cyclic = false;
                pickerViewConfig.textSize = 16;
                pickerViewConfig.textColorSelected = Color.parseColor("#4D3E5C");
                pickerViewConfig.textColorLabel = Color.parseColor("#A6A6A6");
                pickerViewConfig.lineSpacingMultiplier = 1.8f;
                pickerViewConfig.dividerColor = Color.parseColor("#7948EA");
                pickerViewConfig.dividerType = WheelView.DividerType.WRAP;
                timePickerBuilder.setRangeDate(startDate, endDate);
                pickerViewConfig.selectedDate = defaultDate;
                PickerLayoutBinder layoutBinder = new PickerLayoutBinder(this,15);
                pickerViewConfig.layoutRes = R.layout.pickerview_custom_time;
                pickerViewConfig.customListener = layoutBinder;
                this.birthPicker = timePickerBuilder.build();
                this.birthPicker.dismissListener = new PhotoPickerCallback(this,3);
            }
            // Enabled on every show, not just the first, because the dismiss listener in mode 3
            // runs each time the picker closes.
            this.backCallback.setEnabled(true);
            this.birthPicker.show(this.tvBirth);
            return;
        } else if (view.getId() == R.id.layout_nick) {
            this.showLocalAvatar = false;
            String string = getString(R.string.pineapple_user_info_tips_01);
            Intent intent2 = new Intent(this, ModifyInfoActivityPepino.class);
            intent2.putExtra("title", string);
            startActivityForResult(intent2, 3);
            return;
        } else if (view.getId() != R.id.iv_select_gender) {
            if (view.getId() == R.id.layout_desc) {
                this.showLocalAvatar = false;
                String string2 = getString(R.string.pineapple_user_info_tips_06);
                Intent intent3 = new Intent(this, ModifyInfoActivityPepino.class);
                intent3.putExtra("title", string2);
                startActivityForResult(intent3, 4);
                return;
            } else {
                view.getId();
            }
        } else {
            // Tapping gender opens the dialog only when genderEditable is 1; its choice comes back
            // through ActionSheetCallback in mode 29.
            this.showLocalAvatar = false;
            if (this.genderEditable == 1) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                ActionSheetCallback callback = new ActionSheetCallback(this, 29);
                GenderDialogFragment genderDialogFragment = new GenderDialogFragment();
                genderDialogFragment.callbackHolder = callback;
                genderDialogFragment.show(supportFragmentManager, GenderDialogFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar with = ImmersionBarHelper.INSTANCE.with(this);
        with.statusBarDarkFont(true);
        with.navigationBarDarkIcon(true);
        with.fitsSystemWindows(true);
        with.init();
        setContentView(R.layout.activity_user_info_modify_papaya);
        Preconditions.setupActivity(this);
        ImmersionBarBuilder statusBarDarkFont2 = new ImmersionBarBuilder(this);
        statusBarDarkFont2.setup();
        statusBarDarkFont2.apply();
        statusBarDarkFont2.statusBarColor(Color.parseColor("#00000000"));
        Window window = getWindow();
        CommonUtils3.setLightStatusBar(window,false);
        // This flag is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs before the status
        // and navigation bar colours set next take effect.
        window.addFlags(-2147483648);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int i = Build.VERSION.SDK_INT;
        // setNavigationBarDividerColor exists from API 28 and setNavigationBarContrastEnforced
        // from API 29, hence the version guards.
        if (i >= 28) {
            window.setNavigationBarDividerColor(0);
        }
        if (i >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
        View decorView = window.getDecorView();
        AnimationOwner statusBarOwner = new AnimationOwner(decorView);
        int i2 = Build.VERSION.SDK_INT;
        // Light bar appearance makes the status and navigation icons dark, so they stay readable
        // over the transparent bars.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        View decorView2 = window.getDecorView();
        AnimationOwner navigationBarOwner = new AnimationOwner(decorView2);
        int i3 = Build.VERSION.SDK_INT;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
        // The record-voice id belongs to a LinearLayout here, and onClick matches the same id.
        this.layoutRecordVoice = (LinearLayout) findViewById(R.id.tv_record_my_voice);
        this.ivAvatar = (AvatarImageView) findViewById(R.id.civ_avatar);
        this.tvBirth = (TextView) findViewById(R.id.tv_birth);
        this.tvNick = (TextView) findViewById(R.id.tv_nick);
        this.tvSex = (TextView) findViewById(R.id.tv_sex);
        this.ivSexArrow = (ImageView) findViewById(R.id.img_sex_arrow);
        this.tvDesc = (TextView) findViewById(R.id.tv_desc);
        this.tvVoice = (TextView) findViewById(R.id.tv_voice);
        this.tvVoice = (TextView) findViewById(R.id.tv_voice);
        this.ivCountryIcon = (ImageView) findViewById(R.id.iv_add_country_icon);
        this.tvCountryName = (TextView) findViewById(R.id.tv_add_country_name);
        this.ivCountryArrow = (ImageView) findViewById(R.id.iv_country_arrow);
        this.layoutRecordVoice.setOnClickListener(this);
        findViewById(R.id.layout_avatar).setOnClickListener(this);
        findViewById(R.id.layout_birth).setOnClickListener(this);
        findViewById(R.id.layout_nick).setOnClickListener(this);
        findViewById(R.id.iv_select_gender).setOnClickListener(this);
        findViewById(R.id.layout_desc).setOnClickListener(this);
        findViewById(R.id.layout_audiorecord).setOnClickListener(this);
        findViewById(R.id.ll_country).setOnClickListener(this);
        this.toolbar = (AppToolBarLychee) findViewById(R.id.toolbar);
        this.tvVoice.setOnClickListener(new ActionClickListener3(this,19));
        this.toolbar.setOnBackBtnListener(new ClickRouter(this,1));
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        // A missing extra gives 0. If nothing is cached for that id, the views keep their layout
        // defaults until onRequestUserInfoFig binds data.
        this.userId = getIntent().getLongExtra("userId", 0L);
        this.userInfo = ServiceLocator.get(UserService.class).getCacheUserInfo(this.userId);
        UserInfoSeed userInfoSeed = this.userInfo;
        if (userInfoSeed != null) {
            bindUserInfo(userInfoSeed);
        }
        HashMap params = ParamMapFactory.create();
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        // Sends a GET to the base URL plus "/user/canUpdateGender" with the standard parameter
        // map; CanUpdateGenderCallback handles the reply.
        instance.getRequest(StringUtils2.concat(new StringBuilder(), MiscUtils2.baseUrl, "/user/canUpdateGender"), params, new CanUpdateGenderCallback(this));
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onCurrentUserInfoUpdateFig(UserInfoSeed userInfoSeed) {
        if (userInfoSeed.getUid() == this.userId) {
            this.userInfo = userInfoSeed;
            RoomChatManager chatRoomManager = RoomChatManager.getInstance();
            String uid = String.valueOf(userInfoSeed.getUid());
            String avatar = userInfoSeed.getAvatar();
            try {
                // Chat messages are patched only when the avatar is non-empty; a member matches if
                // either its account or its uid string equals the user id. The try/catch keeps a
                // failure here from skipping the rebind below.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(avatar)) {
                    CopyOnWriteArrayList copyOnWriteArrayList = chatRoomManager.messages;
                    if (copyOnWriteArrayList != null) {
                        for (ChatRoomMessageSeed chatRoomMessageSeed : (CopyOnWriteArrayList<ChatRoomMessageSeed>) copyOnWriteArrayList) {
                            IMChatRoomMemberSeed imChatRoomMember = chatRoomMessageSeed.getImChatRoomMember();
                            if (imChatRoomMember != null) {
                                String account = chatRoomMessageSeed.getImChatRoomMember().getAccount();
                                String memberUid = String.valueOf(chatRoomMessageSeed.getImChatRoomMember().getUid());
                                if (uid.equals(account) || uid.equals(memberUid)) {
                                    imChatRoomMember.setAvatar(avatar);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            RoomChatState roomChatState = RoomChatState.getInstance();
            String uidString = String.valueOf(userInfoSeed.getUid());
            String avatar2 = userInfoSeed.getAvatar();
            // Gift-rank users, the weekly top-one user and each mic seat member get the new
            // avatar. Mic seats are checked one by one for a null entry or a null member.
            SparseArray sparseArray = roomChatState.micSeats;
            try {
                RoomOnlineUserEvent roomOnlineUserEvent = roomChatState.onlineUserEvent;
                if (roomOnlineUserEvent != null) {
                    List<RoomOnlineUserBeanSeed> sendGiftRanks = roomOnlineUserEvent.getSendGiftRanks();
                    if (sendGiftRanks != null) {
                        for (RoomOnlineUserBeanSeed rankUser : sendGiftRanks) {
                            RoomChatState.updateAvatar(uidString, avatar2, rankUser);
                        }
                    }
                    RoomChatState.updateAvatar(uidString, avatar2, roomChatState.onlineUserEvent.getWeekRankTop1());
                    if (sparseArray != null) {
                        for (int i = 0; i < sparseArray.size(); i++) {
                            RoomQueueInfoSeed valueAt = (RoomQueueInfoSeed) sparseArray.valueAt(i);
                            if (!TextUtils.isEmpty(uidString) && !TextUtils.isEmpty(avatar2) && valueAt != null) {
                                IMChatRoomMemberSeed imChatRoomMemberSeed = valueAt.mChatRoomMember;
                                if (imChatRoomMemberSeed != null && uidString.equals(String.valueOf(imChatRoomMemberSeed.getUid()))) {
                                    valueAt.mChatRoomMember.setAvatar(avatar2);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            bindUserInfo(this.userInfo);
            getLoadingDialog().dismiss();
            if (this.avatarChanged) {
                // An avatar update whose avatar status is false shows the reviewing toast instead
                // of the success toast; the third argument 0 is Toast.LENGTH_SHORT.
                if (!userInfoSeed.isAvatarStatus()) {
                    Toast.makeText(this, R.string.peach_photo_reviewing, 0).show();
                } else {
                    Toast.makeText(this, R.string.pineapple_up_user_info_success, 0).show();
                }
                this.avatarChanged = false;
            } else {
                Toast.makeText(this, R.string.pineapple_up_user_info_success, 0).show();
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestUserInfoFig(UserInfoSeed userInfoSeed) {
        if (userInfoSeed.getUid() == this.userId) {
            this.userInfo = userInfoSeed;
            bindUserInfo(userInfoSeed);
        }
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestUserInfoUpdateErrorFig(String str) {
        getLoadingDialog().dismiss();
        ToastHelper.showText(str);
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestUserInfoUpdateFig(UserInfoSeed userInfoSeed) {
        ServiceLocator.get(UserService.class).requestUserInfo(this.userId, true);
    }

    @CoreClientAnnotation(coreClientClass = ResultListener.class)
    public void onUploadPear(String str) {
        if (this.uploadAvatarPending) {
            UserInfoSeed userInfoSeed = new UserInfoSeed();
            this.avatarUrl = str;
            userInfoSeed.setUid(ServiceLocator.get(UserSession.class).getCurrentUid());
            userInfoSeed.setAvatar(this.avatarUrl);
            ServiceLocator.get(UserService.class).updateUserInfo(userInfoSeed);
            this.avatarChanged = true;
            this.showLocalAvatar = true;
        }
    }

    @CoreClientAnnotation(coreClientClass = ResultListener.class)
    public void onUploadPhotoFailPear(String msg) {
        ToastHelper.showText(getString(R.string.kiwi_login_add_user_uploading_img_fail));
        getLoadingDialog().dismiss();
    }

    /**
     * A null seed is ignored. When showLocalAvatar is true but no local path was stored, the
     * avatar view is left unchanged.
     */
    public final void bindUserInfo(UserInfoSeed userInfoSeed) {
        if (userInfoSeed != null) {
            if (!this.showLocalAvatar) {
                this.ivAvatar.setCircleAvatar(userInfoSeed, 0, 0);
            } else if (!TextUtils.isEmpty(this.localAvatarPath)) {
                AvatarImageView circleImageView = this.ivAvatar;
                circleImageView.setPlaceholder(R.drawable.ic_default_avatar_circle);
                circleImageView.loadUrl(this.localAvatarPath);
            }
            // The birth value is treated as epoch milliseconds and formatted in the default locale
            // and time zone, so 0 shows as 1970-01-01 in zones at or east of UTC.
            long birth = userInfoSeed.getBirth();
            Date date = new Date(birth);
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
            this.tvBirth.setText(format);
            String nick = userInfoSeed.getNick();
            this.tvNick.setText(nick);
            String userDesc = userInfoSeed.getUserDesc();
            this.tvDesc.setText(userDesc);
            LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
            LiveViewBinder.bindGenderBadge(null, this.tvSex, userInfoSeed.getGender());
            int voiceDura = userInfoSeed.getVoiceDura();
            if (voiceDura > 0) {
                this.tvVoice.setVisibility(View.VISIBLE);
                // MessageFormat groups digits by locale, so a duration of 15 shows as 15'' and
                // 1500 would show as 1,500'' in an English locale.
                this.tvVoice.setText(MessageFormat.format("{0}\'\'", userInfoSeed.getVoiceDura()));
            } else {
                this.tvVoice.setVisibility(View.GONE);
            }
            String countryCode = userInfoSeed.getCountryCode();
            LiveViewBinder.bindCountryFlag(this.ivCountryIcon, this.tvCountryName, countryCode);
            // The same flag that shows the country arrow decides whether a country tap opens the
            // picker.
            this.canUpdateCountry = userInfoSeed.isCanUpdateCountry() == 1;
            if (this.canUpdateCountry) {
                this.ivCountryArrow.setVisibility(View.VISIBLE);
            } else {
                this.ivCountryArrow.setVisibility(View.GONE);
            }
        }
    }
}
