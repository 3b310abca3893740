/*
 * Runs the guild home screen, a two-page pager with a tab indicator, plus an avatar photo flow and
 * routing to the salary screens. onCreate reads the guild response from the launching intent and
 * hands that one object to both page fragments; openSalaryPage reads the member's union role from
 * it too. Two lazily built view models feed LiveData to observers tied to this activity's
 * lifecycle. EventBus delivers the message-tip count and pay-config reload requests between
 * registration in onCreate and unregistration in onDestroy. A photo goes from the gallery picker
 * through cropping into onActivityResult, then into compressPhoto, and finally to a task callback.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import kotlin.LazyKt;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionSheetItem;
import unnamed.BaseActivity2;
import unnamed.CompressOptions;
import unnamed.CrashReportContinuation;
import unnamed.ImmersionBarHelper;
import unnamed.ShowState;
import unnamed.GuildInfo;
import unnamed.ViewFinder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.CropEngine;
import unnamed.EventSink;
import unnamed.GuildPhotoPickerCallback;
import unnamed.GuildAgencyFragment;
import unnamed.TabNavigatorAdapter;
import androidx.core.content.ContextCompat;
import unnamed.MessageTipEvent;
import unnamed.MagicIndicatorBinder;
import unnamed.ViewTextHelper;
import unnamed.GuildSalaryFragment;
import unnamed.ModelFactory;
import unnamed.ParcelableCompat;
import unnamed.LocaleUtils2;
import unnamed.CallbackDispatcher7;
import unnamed.ToastHelper;
import unnamed.LiveDataObserver;
import unnamed.LiveDataHandler;
import unnamed.TabInfo;
import unnamed.PagerFragmentAdapter;
import unnamed.GuildInfoResponse;
import unnamed.ImageCompressor;
import unnamed.MultiModeHelper;
import unnamed.TaskDispatcher;
import unnamed.PagerNavigator;
import unnamed.NewMyGuildHomeClickListener;
import unnamed.CherryHost;
import unnamed.PageChangeListener2;
import unnamed.BackgroundTaskHost;
import unnamed.CacheKey6;

/**
 * 公会页面
 */
public final class NewMyGuildHomeActivityKiwi extends BaseActivity2 {

    /**
     * Role used when guildBean or its data is missing; openSalaryPage then sends 0 as the
     * "unionRole" extra.
     */
    public static final int DEFAULT_UNION_ROLE = 0;

    public final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /** The avatar photo sheet's items, built on first use. */
    public final ArrayList<ActionSheetItem> imageSheetItems = new ArrayList<>();

    /**
     * Each model is created on the first getValue call, made through getGuildViewModel or
     * getSalaryViewModel, and then reused for the activity's life.
     */
    public final Lazy guildViewModel = LazyKt.lazy(new ModelFactory(this, 0));
    public final Lazy salaryViewModel = LazyKt.lazy(new ModelFactory(this, 2));

    /**
     * Set in onCreate only once every required child view is found, and set back to null in
     * onDestroy.
     */
    public CherryHost binding;
    /**
     * May be null if the intent has no "guildBean" extra, so every reader here checks it and its
     * data before use.
     */
    public GuildInfoResponse guildBean;
    public BackgroundTaskHost taskHost;

    public final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;

    {
        // Registered in an instance initializer because the Activity Result API requires
        // registration before the activity reaches STARTED.
        ActivityResultLauncher<PickVisualMediaRequest> launcher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new GuildPhotoPickerCallback(this, 2));
        this.pickImageLauncher = launcher;
    }

    /**
     * 打开工资页面
     */
    public final void openSalaryPage(MySalaryPayConfigBeanSeed mySalaryPayConfigBean) {
        // 可以修改佣金
        if ((mySalaryPayConfigBean.getCanUpdate() || mySalaryPayConfigBean.getCanUpdateDelay())
                && !mySalaryPayConfigBean.getHasDetail()) {
            // 获取公会角色
            int unionRole = DEFAULT_UNION_ROLE;
            // The role falls back to 0 when the guild response or its data is absent.
            if (guildBean != null) {
                GuildInfo data = guildBean.getData();
                if (data != null) {
                    unionRole = data.getUnionRole();
                }
            }

            // Reached when either update flag is set and no detail exists; for example canUpdate
            // false, canUpdateDelay true and hasDetail false opens the input screen.
            Intent intent = new Intent(this, SalaryDistributionInputActivityFig.class);
            intent.putExtra("unionRole", unionRole);
            intent.putExtra("mySalaryPayConfigBean", mySalaryPayConfigBean);
            startActivity(intent);
            // Without this return, hasDetail is false here, so the code would fall into the else
            // branch and show the failure toast after starting the screen.
            return;
        }

        // 不可修改佣金
        if (mySalaryPayConfigBean.getHasDetail()) {
            // 获取公会角色
            int unionRole = DEFAULT_UNION_ROLE;
            if (guildBean != null) {
                GuildInfo data = guildBean.getData();
                if (data != null) {
                    unionRole = data.getUnionRole();
                }
            }

            // Any config with a detail comes here, whatever its update flags are.
            Intent intent = new Intent(this, MySalaryPayConfigActivityGoji.class);
            intent.putExtra("unionRole", unionRole);
            intent.putExtra("mySalaryPayConfigBean", mySalaryPayConfigBean);
            startActivity(intent);
        } else {
            // Only a config with neither update flag and no detail gets this toast.
            ToastHelper.show(getString(R.string.lychee_unable_to_process_payment_information_now));
        }
    }

    /**
     * guild ViewModel
     */
    public final GuildViewModel getGuildViewModel() {
        // The first call builds the model through the lazy holder; later calls return the same
        // instance.
        return (GuildViewModel) guildViewModel.getValue();
    }

    /**
     * salary ViewModel
     */
    public final SalaryDistributionModel getSalaryViewModel() {
        return (SalaryDistributionModel) salaryViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, because setContentView attaches the root
        // only after every lookup succeeds.
        View root = getLayoutInflater().inflate(R.layout.activity_new_my_guild_home_kiwi, null, false);

        // 逐个查找必需的子 View，缺失时记录其 id
        CherryHost viewBinding = null;
        // missingId is moved forward before each lookup, so after a failure it holds the first
        // absent view's id; if img_guild_message is missing, the error names img_guild_message.
        int missingId = R.id.cl_title;
        ConstraintLayout titleLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_title, root);
        if (titleLayout != null) {
            missingId = R.id.ff_guild_message;
            FrameLayout guildMessageLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.ff_guild_message, root);
            if (guildMessageLayout != null) {
                missingId = R.id.img_guild_message;
                ImageView guildMessageImage = (ImageView) ViewFinder.findChildViewById(R.id.img_guild_message, root);
                if (guildMessageImage != null) {
                    missingId = R.id.img_guild_message_tip;
                    ImageFilterView guildMessageTip = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_guild_message_tip, root);
                    if (guildMessageTip != null) {
                        missingId = R.id.img_guild_setting;
                        ImageView guildSettingImage = (ImageView) ViewFinder.findChildViewById(R.id.img_guild_setting, root);
                        if (guildSettingImage != null) {
                            missingId = R.id.iv_back;
                            ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, root);
                            if (backImage != null) {
                                missingId = R.id.magicIndicator;
                                MagicIndicatorApple indicator = (MagicIndicatorApple) ViewFinder.findChildViewById(R.id.magicIndicator, root);
                                if (indicator != null) {
                                    missingId = R.id.viewPager;
                                    RtlViewPagerPlum pager = (RtlViewPagerPlum) ViewFinder.findChildViewById(R.id.viewPager, root);
                                    if (pager != null) {
                                        // The binding is only built when all eight child views
                                        // were found; any miss leaves viewBinding null.
                                        viewBinding = new CherryHost((FrameLayout) root, titleLayout, guildMessageLayout,
                                                guildMessageImage, guildMessageTip, guildSettingImage, backImage, indicator, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            // The message carries the resource name of missingId; the return stops setup so no
            // later line reads a null binding.
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return;
        }
        // Assigned before setContentView and before any code below reads binding.
        binding = viewBinding;
        setContentView((FrameLayout) root);

        com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.INSTANCE.with(this);
        immersionBar.statusBarColor(R.color.white);
        // titleBar lets ImmersionBar offset the title layout from the status bar; init applies all
        // settings made on this builder.
        immersionBar.titleBar((ConstraintLayout) binding.database);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor("#F6F7FB");
        immersionBar.init();
        // 获取从上个界面传递过来的对象
        guildBean = (GuildInfoResponse) ParcelableCompat.getParcelableExtraCompat(getIntent(), "guildBean", GuildInfoResponse.class);
        // Registered before the subscriber methods can fire; onDestroy unregisters so events stop
        // reaching a destroyed activity.
        EventBus.getDefault().register(this);

        // 顶部 indicator 配置
        MagicIndicatorApple magicIndicator = (MagicIndicatorApple) binding.cpDeleter;
        RtlViewPagerPlum viewPager = (RtlViewPagerPlum) binding.titleDeleter;

        // The message frame is shown only for union roles 1 and 3 and hidden for others; with no
        // guild data its layout default visibility stays.
        if (guildBean != null) {
            GuildInfo data = guildBean.getData();
            if (data != null) {
                ((FrameLayout) binding.userInfoInserter).setVisibility(data.getUnionRole() == 1 || data.getUnionRole() == 3 ? View.VISIBLE : View.GONE);
            }
        }

        // tab 标题设置
        ArrayList<TabInfo> tabTitleList = new ArrayList<>();
        // Tab order must match the fragment list built below: the first tab shows the salary
        // fragment and the second shows the agency fragment.
        tabTitleList.add(new TabInfo(1, getString(R.string.hami_live)));
        tabTitleList.add(new TabInfo(2, getString(R.string.blackberry_guild)));

        TabNavigatorAdapter adapter = new TabNavigatorAdapter(tabTitleList, binding, 15);
        PagerNavigator commonNavigator = new PagerNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // 设置 fragment 参数
        Fragment salaryFragment = new GuildSalaryFragment();
        Bundle salaryArgs = new Bundle();
        // Both fragments get the same guildBean, which is null when the intent carried none.
        salaryArgs.putParcelable("guildBean", guildBean);
        salaryFragment.setArguments(salaryArgs);
        fragments.add(salaryFragment);
        Fragment agencyFragment = new GuildAgencyFragment();
        Bundle agencyArgs = new Bundle();
        agencyArgs.putParcelable("guildBean", guildBean);
        agencyFragment.setArguments(agencyArgs);
        fragments.add(agencyFragment);
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(supportFragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, this keeps both in memory, so switching tabs never rebuilds a
        // fragment.
        viewPager.setOffscreenPageLimit(2);

        // 绑定 ViewPager
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
        // Listener reacting to page switches, created with this activity.
        viewPager.addOnPageChangeListener(new PageChangeListener2(this, 7));

        // Observers take this activity as lifecycle owner, so updates arrive only while it is
        // active and stop after destroy.
        getGuildViewModel().errorReporter.observe(this, new LiveDataObserver(new LiveDataHandler(this, 0), 13));
        getGuildViewModel().unionMemberDetailLiveData.observe(this, new LiveDataObserver(new LiveDataHandler(this, 1), 13));
        getGuildViewModel().exportMonthLiveData.observe(this, new LiveDataObserver(new LiveDataHandler(this, 2), 13));

        getSalaryViewModel().memberState.observe(this, new LiveDataObserver(new LiveDataHandler(this, 3), 13));
        getSalaryViewModel().bannerState.observe(this, new LiveDataObserver(new LiveDataHandler(this, 4), 13));

        ((ImageView) binding.photoDeleter).setOnClickListener(new NewMyGuildHomeClickListener(this, 0));
        ((ImageView) binding.photoInserter).setOnClickListener(new NewMyGuildHomeClickListener(this, 1));
        ((ImageView) binding.titleInserter).setOnClickListener(new NewMyGuildHomeClickListener(this, 2));

        // String.valueOf turns a missing guildBean, data or member info into the text "null",
        // unlike canUpdateDelayEvent, which sends "0" in the same case.
        getSalaryViewModel().receiveDetailStatus(String.valueOf(guildBean == null ? null : guildBean.getData() == null ? null : guildBean.getData().getMemberInfo() == null ? null : guildBean.getData().getMemberInfo().getRole()));
    }

    /**
     * MAIN delivery means the handler runs on the UI thread even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void canUpdateDelayEvent(
            ShowState numberBannerBean
    ) {
        // A null event is ignored. Otherwise the pay config is reloaded with the member's role, 0
        // when guildBean, its data or its member info is missing.
        if (numberBannerBean != null) {
            // 获取用户工资发放配置
            getSalaryViewModel().getSalaryPayConfig(String.valueOf(guildBean == null ? 0 : guildBean.getData() == null ? 0 : guildBean.getData().getMemberInfo() == null ? 0 : guildBean.getData().getMemberInfo().getRole()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void setGuildMessageTip(MessageTipEvent form) {
        // A null event or a count of zero or less hides the tip dot; a count of 3 shows it.
        if (form != null) {
            ((ImageFilterView) binding.cpInserter).setVisibility(form.number > 0 ? View.VISIBLE : View.GONE);
        } else {
            ((ImageFilterView) binding.cpInserter).setVisibility(View.GONE);
        }
    }

    public final void openPhotoPicker() {
        int language;
        // The app's language, not the device's, decides the picker language below.
        String appLanguage = LocaleUtils2.getLanguage();
        // Only "en" and "ar" get their own picker language value. Every other app language follows
        // the system language.
        if (appLanguage.equals("en")) {
            language = 2;
        } else if (appLanguage.equals("ar")) {
            language = 10;
        } else {
            language = LanguageConfig.SYSTEM_LANGUAGE;
        }
        // Opens the gallery for one image, with GIF and WebP excluded; the crop engine hands the
        // crop off, and the selection result goes to the dispatcher passed to forResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CacheKey6.typeTagOne)
                .setSelectionMode(1)
                .setCropEngine(new CropEngine(this))
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(language)
                .isGif(false)
                .isWebp(false)
                .isWithSelectVideoImage(false)
                .forResult(new CallbackDispatcher7(this, 25));
    }

    public final void compressPhoto(String imagePath) {
        // An empty or null path stops here with an error toast, before any loading dialog appears.
        if (TextUtils.isEmpty(imagePath)) {
            ToastHelper.show(R.string.peach_photo_uri_error);
            return;
        }
        // Loading is shown before compression starts so the user sees progress during the
        // background work.
        getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
        // Compression limits are set on the shared options object before launch is called.
        // Setting them afterwards would not affect this run.
        ImageCompressor compressor = ImageCompressor.with(this, new File(imagePath));
        CompressOptions options = (CompressOptions) compressor.options;
        options.maxWidth = 2048;
        options.maxHeight = 1920;
        options.maxSize = 1080;
        options.compressLevel = 4;
        compressor.launch(new TaskDispatcher(this, 28));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled; canceled results and other request codes pass
        // through with no message.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                File file = null;
                // Building the file from the URI path is guarded so a failure logs a trace and
                // falls through to the error toast.
                try {
                    String path = resultUri.getPath();
                    if (path != null) {
                        file = new File(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (file != null) {
                    String imagePath = file.getAbsolutePath();
                    if (imagePath != null) {
                        compressPhoto(imagePath);
                        return;
                    }
                }
                // Reached when the crop URI has no path or the file could not be built.
                ToastHelper.show(R.string.peach_photo_uri_error);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it EventBus would keep a reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        // Releases the view references after destruction.
        binding = null;
    }
}
