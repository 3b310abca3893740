/*
 * Guild home screen for the signed-in member, built from a guild object passed in the "guildBean"
 * intent extra. onCreate fills the profile header from that object and asks the presenter for
 * union statistics by union id; onUnionHomeResult then fills the statistic views and reveals the
 * content. Role 1 members get the weekly data block, the avatar setting row and the president data
 * screen, while other members get the withdraw-agency row and the all-data screen. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy; sticky ToggleState events
 * refresh the application badge from cached user info. A UCrop result arriving in onActivityResult
 * goes to uploadAvatar for compression, and onAvatarResult stores the returned avatar in the guild
 * object and reloads the image.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import com.blankj.utilcode.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.bean.MyGuildHomeBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CompressOptions;
import unnamed.MenuAction;
import unnamed.ImmersionBarHelper;
import unnamed.StateHolder2;
import unnamed.ResourceLoader;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.CropEngine;
import unnamed.EventSink;
import unnamed.StringUtils2;
import unnamed.ActionDispatcher;
import unnamed.GuildAllDataView;
import unnamed.ImageLoader;
import unnamed.ViewTextHelper;
import unnamed.ToggleState;
import unnamed.ApplyMicInviteBinding;
import unnamed.GuildHomeDialogClickListener;
import unnamed.TimeUtils;
import unnamed.LocaleUtils2;
import unnamed.DialogDismissListener;
import unnamed.ToastHelper;
import unnamed.NumberFormatter;
import unnamed.GuildInfoResponse;
import unnamed.ImageCompressor;
import unnamed.BaseMvpActivity;
import unnamed.MultiModeHelper;
import unnamed.DismissListener;
import unnamed.PresenterBinding;
import unnamed.ClickDispatcher7;
import unnamed.BackgroundTaskHost;
import unnamed.ContextHolder3;
import unnamed.MicStatistics;
import unnamed.CacheKey6;

@PresenterBinding(GuildPresenter.class)
public class MyGuildHomeActivityPear extends BaseMvpActivity implements GuildAllDataView {

    /**
     * These statistic views receive values only in onUnionHomeResult, so they show layout defaults
     * until the union data arrives.
     */
    public TextView todayHarmView;
    public TextView lastWeekCharmView;
    public TextView thisMonthCharmView;
    public TextView todayDiamondView;
    public TextView lastWeekDiamondView;
    public TextView totalDiamondView;
    public TextView thisMonthDiamondView;
    public TextView todayMicTimeView;
    public TextView lastWeekMicTimeView;
    public TextView totalMicTimeView;
    public TextView thisMonthMicTimeView;
    public TextView lastWeekMicDayView;
    public TextView totalMicDayView;
    public TextView goldCoinsView;
    public TextView submitView;
    public TextView realNameView;
    public TextView unionIdView;
    public TextView joinTimeView;
    public CustomRoundAngleImageViewOrange avatarView;
    /**
     * Threshold for the application badge: a count above it shows the badge, and a count at or
     * below it hides and clears it.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Read from the intent once in onCreate and changed in place later by onApplyOutResult and
     * onAvatarResult, so the click handlers always see the latest status and avatar.
     */
    public GuildInfoResponse guildBean;
    public LinearLayout contentLayout2;
    public LinearLayout weeksDataLayout;
    public LinearLayout settingLayout;
    public TextView thisMonthMicDayView;
    public TextView todayMicHourView;
    public DrawableTextViewTomato applyNumView;
    public BackgroundTaskHost applyStatusHelper;
    public final ArrayList imageList = new ArrayList<>();
    /**
     * Registered in a field initializer, which runs while the activity is constructed and so
     * satisfies the AndroidX rule that result launchers be registered before the activity is
     * started.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> imageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new MenuAction(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式系统栏设置
        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();

        setContentView(R.layout.activity_my_guild_home_pear);
        submitView = findViewById(R.id.submit);
        avatarView = findViewById(R.id.imageView);
        realNameView = findViewById(R.id.tv_real_name);
        unionIdView = findViewById(R.id.tv_union_id);
        joinTimeView = findViewById(R.id.tv_join_time);
        todayHarmView = findViewById(R.id.today_harm);
        lastWeekCharmView = findViewById(R.id.last_week_charm);
        thisMonthCharmView = findViewById(R.id.this_month_charm);
        todayDiamondView = findViewById(R.id.today_diamond);
        lastWeekDiamondView = findViewById(R.id.last_week_diamond);
        totalDiamondView = findViewById(R.id.total_diamond);
        thisMonthDiamondView = findViewById(R.id.this_month_diamond);
        todayMicTimeView = findViewById(R.id.today_mic_time);
        todayMicHourView = findViewById(R.id.today_mic_hour);
        lastWeekMicTimeView = findViewById(R.id.last_week_mic_time);
        totalMicTimeView = findViewById(R.id.total_mic_time);
        thisMonthMicTimeView = findViewById(R.id.this_month_mic_time);
        lastWeekMicDayView = findViewById(R.id.last_week_mic_day);
        totalMicDayView = findViewById(R.id.total_mic_day);
        thisMonthMicDayView = findViewById(R.id.this_month_mic_day);
        goldCoinsView = findViewById(R.id.total_gold_coins);
        contentLayout2 = findViewById(R.id.ll_content);
        LinearLayout allDataView = findViewById(R.id.ll_all_data);
        weeksDataLayout = findViewById(R.id.ll_weeks_data);
        settingLayout = findViewById(R.id.ll_setting);
        applyNumView = findViewById(R.id.tv_applyNum);

        // applyNumView is bound above because registering delivers any pending sticky ToggleState
        // at once, which can call refreshApplyBadge.
        EventBus.getDefault().register(this);


        ((GuildPresenter) getPresenter()).attachView(this);

        // The extra may be null. In that case no header data is filled and no statistics request
        // is made.
        guildBean = getIntent().getParcelableExtra("guildBean");

        findViewById(R.id.ll_back).setOnClickListener(new ClickDispatcher7(this, 22));
        settingLayout.setOnClickListener(new ClickDispatcher7(this, 22));
        findViewById(R.id.rl_all_data).setOnClickListener(new ClickDispatcher7(this, 22));
        avatarView.setOnClickListener(new ClickDispatcher7(this, 22));

        // The statistics block stays hidden until a non-null result arrives.
        contentLayout2.setVisibility(View.GONE);

        if (guildBean != null) {
            ImageLoader.load(this, guildBean.getData().getAvatar(), avatarView, R.drawable.ic_default_avatar);
            realNameView.setText(guildBean.getData().getRealName());
            unionIdView.setText("ID:" + guildBean.getData().getUnionNo());
            // The raw join time is turned into text and reformatted with the pattern yyyy.MM.dd. A
            // role-specific suffix follows, where role 1 gets the create text and any other role
            // the join text.
            String joinTime = "" + guildBean.getData().getJoinTime();
            joinTime = TimeUtils.formatDate(joinTime, "yyyy.MM.dd");
            if (guildBean.getData().getUnionRole() == 1) {
                joinTimeView.setText(StringUtils2.builder(joinTime).append(getString(R.string.coconut_create_room)).toString());
            } else {
                joinTimeView.setText(StringUtils2.builder(joinTime).append(getString(R.string.strawberry_join)).toString());
            }

            if (guildBean.getData().getUnionRole() == 1) {
                weeksDataLayout.setVisibility(View.VISIBLE);
            } else {
                weeksDataLayout.setVisibility(View.GONE);
            }

            // 4：申请审核中
            if (guildBean.getData().getMemberInfo().getStatus() == 4) {
                submitView.setText(getString(R.string.kiwifruit_withdraw_guild_state));
                submitView.setTextColor(this.getResources().getColor(R.color.color_2D2D2D1_apple));
                submitView.setBackgroundResource(R.drawable.peach_shape_join_guild_under_review);
            } else {
                submitView.setText(getString(R.string.kiwifruit_view_all_data));
                submitView.setTextColor(this.getResources().getColor(R.color.white_kiwi));
                submitView.setBackgroundResource(R.drawable.orange_shape_join_guild);
            }

            // The badge is refreshed here from cached user info, and again whenever a visible
            // ToggleState event arrives.
            refreshApplyBadge();
        }
        // This second check stops the request; the loading status shown next is removed by the
        // result and error callbacks.
        if (guildBean == null) {
            return;
        }
        showEmptyStatus();
        ((GuildPresenter) getPresenter()).getUnionData(guildBean.getData().getMemberInfo().getUnionId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFamilyApplication(ToggleState bridgeEvent) {
        if (bridgeEvent.visible) {
            refreshApplyBadge();
        }
    }

    /**
     * Nothing changes if no cached user info exists. For example, 0 hides and clears the badge, 42
     * shows "42" and 150 is capped to "99+".
     */
    public final void refreshApplyBadge() {
        UserInfoSeed userInfo = ResourceLoader.getInstance().getUserInfo();
        if (userInfo != null) {
            int applyNum = userInfo.getApplyNum();
            if (applyNum > DEFAULT_VALUE) {
                if (applyNum > 99) {
                    applyNumView.setText("99+");
                } else {
                    applyNumView.setText("" + applyNum);
                }
                applyNumView.setVisibility(View.VISIBLE);
            } else {
                applyNumView.setVisibility(View.GONE);
                applyNumView.setText("");
            }
        }
    }

    /**
     * Shared click target for the four views wired in onCreate, dispatched by view id.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_setting) {
            //1.创建dialog对象
            Dialog dialog = new Dialog(this, R.style.FigBottomDialogStyle);
            //2、加载布局
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialog_view= inflater.inflate(R.layout.dialog_guild_setting_ewjoew_ammc, null);
            dialog.setContentView(dialog_view);
            //3.设置窗口管理
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With bottom gravity, y lifts the dialog 20 px off the bottom edge. Width is 95
            // percent of the screen, so a 1080 px screen gives 1026.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.95);
            layoutParams.y = 20;
            window.setAttributes(layoutParams);
            dialog.show();

            LinearLayout my_bankers_layout = dialog_view.findViewById(R.id.ll_please_set_your_avatar);
            LinearLayout my_agent_layout = dialog_view.findViewById(R.id.ll_withdraw_agency);
            // Exactly one row is visible: role 1 sees the avatar setting row, and other roles see
            // the withdraw-agency row.
            if (guildBean.getData().getUnionRole() == 1) {
                my_bankers_layout.setVisibility(View.VISIBLE);
                my_agent_layout.setVisibility(View.GONE);
            } else {
                my_bankers_layout.setVisibility(View.GONE);
                my_agent_layout.setVisibility(View.VISIBLE);
            }

            // Each row's listener gets the dialog and its own code (0 or 1); the cancel button has
            // its own dismiss listener.
            my_agent_layout.setOnClickListener(new GuildHomeDialogClickListener(this, dialog, 0));
            my_bankers_layout.setOnClickListener(new GuildHomeDialogClickListener(this, dialog, 1));

            dialog_view.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(dialog, 2));
        } else if (view.getId() == R.id.imageView) {
            // Only a null avatar skips the preview; any other string, even an empty one, is parsed
            // into a URI.
            if (guildBean.getData().getAvatar() != null) {
                StateHolder2 previewCallback = new StateHolder2(15);
                ApplyMicInviteBinding applyMicInviteBinding = new ApplyMicInviteBinding(this);
                applyMicInviteBinding.previewCallback = previewCallback;
                SparseArray<View> viewSparseArray = new SparseArray<>();
                // Key 0 pairs the avatar view with the single URI at index 0 of the list, which
                // the preview call receives together.
                viewSparseArray.put(0, avatarView);
                Uri uri = Uri.parse(guildBean.getData().getAvatar());
                ArrayList<Uri> imgList = new ArrayList<>();
                imgList.add(uri);
                applyMicInviteBinding.showPreview(avatarView, viewSparseArray, imgList);
            }
        } else if (view.getId() == R.id.rl_all_data) {
            // Role 1 opens the president data screen with type 3 and the whole guild object.
            // Others open the all-data screen with their user id and empty nick, start and end
            // values.
            if (guildBean.getData().getUnionRole() == 1) {
                Intent intent = new Intent(this, PresidentCheckDataActivityOrange.class);
                intent.putExtra("type", 3);
                intent.putExtra("guildBean", guildBean);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, GuildAllDataActivityLemon.class);
                intent.putExtra("uid", guildBean.getData().getMemberInfo().getUserId());
                intent.putExtra("nick", "");
                intent.putExtra("startTime", "");
                intent.putExtra("endTime", "");
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onUnionHomeResult(MyGuildHomeBeanRepSeed bean) {
        removeStatusFragment();


        // A null data payload still removes the loading status but leaves the content hidden.
        if (bean.getData() != null) {
            contentLayout2.setVisibility(View.VISIBLE);

            MicStatistics homeBeanData = bean.getData();

            todayHarmView.setText(NumberFormatter.formatNumber(homeBeanData.getTodayCharm()));
            lastWeekCharmView.setText(NumberFormatter.formatNumber(homeBeanData.getLastWeekCharm()));
            thisMonthCharmView.setText(NumberFormatter.formatNumber(homeBeanData.getThisMonthCharm()));
            todayDiamondView.setText(NumberFormatter.formatNumber(homeBeanData.getTodayDiamond()));
            lastWeekDiamondView.setText(NumberFormatter.formatNumber(homeBeanData.getLastWeekDiamond()));
            totalDiamondView.setText(NumberFormatter.formatNumber(homeBeanData.getTotalDiamond()));
            thisMonthDiamondView.setText(NumberFormatter.formatNumber(homeBeanData.getThisMonthDiamond()));

            // Today's mic hours get an "H" suffix and minutes a "min" suffix. The other mic counts
            // are plain numbers, while charm, diamond and gold values go through NumberFormatter.
            todayMicHourView.setText(homeBeanData.getTodayMicHour() + "H");
            todayMicTimeView.setText(homeBeanData.getTodayMicTime() + "min");
            lastWeekMicTimeView.setText("" + homeBeanData.getLastWeekMicTime());
            totalMicTimeView.setText("" + homeBeanData.getTotalMicTime());
            thisMonthMicTimeView.setText("" + homeBeanData.getThisMonthMicTime());

            lastWeekMicDayView.setText("" + homeBeanData.getLastWeekMicDay());
            totalMicDayView.setText("" + homeBeanData.getTotalMicDay());
            thisMonthMicDayView.setText("" + homeBeanData.getThisMonthMicDay());

            goldCoinsView.setText(NumberFormatter.formatNumber(homeBeanData.getTotalGold()));
        }
    }

    @Override
    public final void onUnionHomeError(String errorMessage) {
        removeStatusFragment();
        ToastHelper.show(errorMessage);
        // The content is hidden again, so a failed load never leaves stale statistics visible.
        contentLayout2.setVisibility(View.GONE);
    }


    @Override
    public final void onApplyOutError(String errorMessage) {
        removeStatusFragment();
        ToastHelper.show(errorMessage);
    }

    @Override
    public final void onApplyOutResult(BaseBeanRepSeed seed) {
        removeStatusFragment();

        // Only code 200 changes anything; any other code silently leaves the button and status as
        // they were.
        if (seed.getCode() == 200) {
            submitView.setText(getString(R.string.kiwifruit_withdraw_guild_state));
            submitView.setTextColor(this.getResources().getColor(R.color.color_2D2D2D1_apple));
            submitView.setBackgroundResource(R.drawable.peach_shape_join_guild_under_review);
            // The local model is marked submitted so later reads see the new status without
            // reloading; the log then prints that status.
            guildBean.getData().getMemberInfo().markApplicationSubmitted();
            ToastHelper.show(getString(R.string.raspberry_application_submitted));

            Log.e("ApplyStatus=====>>", "" + guildBean.getData().getMemberInfo().getStatus());
        }
    }

    @Override
    public final void onAvatarError(String toastError) {
        // A null or empty message produces no toast.
        if (!TextUtils.isEmpty(toastError)) {
            ToastHelper.show(toastError);
        }
    }

    public final void openImagePicker() {
        //设置多语言
        String language = LocaleUtils2.getLanguage();
        int languageType;
        // English and Arabic get their own picker language codes. Every other locale follows the
        // system language.
        if (language.equals("en")) {
            languageType = 2;
        } else if (language.equals("ar")) {
            languageType = 10;
        } else {
            languageType = LanguageConfig.SYSTEM_LANGUAGE;
        }
        // Single selection from images only, with GIF and WebP excluded and the picker language
        // chosen above. The result goes to the dispatcher built with code 25.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CacheKey6.typeTagOne)
                .setSelectionMode(1)
                .setCropEngine(new CropEngine(this))
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(languageType)
                .isGif(false)
                .isWebp(false)
                .isWithSelectVideoImage(false)
                .forResult(new ActionDispatcher(this, 25));
    }
    /**
     * 剪切之后，修改用户头像
     *
     * @param resultUri
     */
    public final void uploadAvatar(String resultUri) {
        // An empty path shows an error toast and stops before any compression or loading message.
        if (TextUtils.isEmpty(resultUri)) {
            ToastHelper.showMessage(R.string.peach_photo_uri_error);
            return;
        }
        getLoadingDialog().setMessage(getString(R.string.cherry_loading_toast_02));
        ImageCompressor compressor = ImageCompressor.with(this, new File(resultUri));
        CompressOptions options = (CompressOptions) compressor.options;
        // Limits are set on the options object after with() and before launch(), so they apply
        // to this run.
        options.maxSize = 2048;
        options.maxWidth = 1920;
        options.maxHeight = 1080;
        options.compressLevel = 4;
        // The size limits are set on the options object before launch, and the outcome goes to the
        // callback built with code 25.
        compressor.launch(new ContextHolder3(this, 25));
    }

    @Override
    public final void onAvatarResult(String result) {
        // The returned string becomes the model's avatar, and the image is reloaded from the model
        // with the default avatar as fallback.
        guildBean.getData().setAvatar(result);
        ImageLoader.load(this, guildBean.getData().getAvatar(), avatarView, R.drawable.ic_default_avatar);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled; every other request code is left to the
        // superclass.
        if ((resultCode == RESULT_OK) && (requestCode == UCrop.REQUEST_CROP)) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                File file = null;
                // A failure in getPath is caught and printed, leaving file null. requireNonNull
                // then throws a NullPointerException rather than passing null to uploadAvatar.
                try {
                    String pathUri = resultUri.getPath();
                    if (pathUri != null) file = new File(pathUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                file = Objects.requireNonNull(file);
                uploadAvatar(file.getAbsolutePath());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so sticky events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /** The constant that callers read before using this class: no special state. */
    public static final int DEFAULT_FLAG = 0;
}
