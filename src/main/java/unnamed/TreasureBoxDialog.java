/*
 * Bottom dialog for a chat room's treasure chest, with an energy bar and reward grid, a
 * top-contributor list and a rules page. onCreate inflates the layout, binds the views and builds
 * both RecyclerViews with their adapters. onStart reapplies the window setup, installs an insets
 * listener, resets the panels and loads level 0. Every load, from onStart or a level tab, shows
 * the spinner and fetches on the IO scheduler, then hands the result on the main thread to a
 * SwitchableCallback built with this dialog and the level. showRewards and showDevoteUsers use
 * views and adapters set in onCreate, so onCreate must run first.
 */
package unnamed;

import android.app.Dialog;
import androidx.core.view.WindowInsetsControllerCompat;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.room.jewelbox.adapter.DevoteUsersAdapterBelieve;
import com.dorranix.live.library.room.jewelbox.adapter.TreasureRewardAdapter;
import com.dorranix.live.library.room.jewelbox.model.TreasureRewardModelSeed;
import com.dorranix.live.library.utils.EnergyViewLychee;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

//聊天室神秘宝箱弹窗
public final class TreasureBoxDialog extends Dialog implements View.OnClickListener {
    public Context context;

    public LinearLayout rewardDtosLayout;
    public LinearLayout devoteUsersLayout;  //贡献榜
    public LinearLayout howContentLayout;
    public LinearLayout boxContentLayout;
    public LinearLayout giftButton;
    public RelativeLayout headLayout;
    public RelativeLayout bigLayout;
    public ImageView howImage;
    public ImageView backImage;

    public ImageView jewelBoxImage;  //宝石盒子
    public ProgressBar loadingProgress;  //加载进度条
    public LinearLayout rewardLayout;    //神秘宝箱
    public LinearLayout emptyLayout;     //空状态

    public RecyclerView rewardRecyclerView;   //神秘宝箱奖励recyclerView
    public RecyclerView devoteRecyclerView;   //贡献榜recyclerView
    /**
     * Rewards after the first one, which the grid shows. showRewards points this at the response's
     * own list instead of copying it.
     */
    public List<TreasureRewardModelSeed.RewardDtosBean> rewardDtos;
    /**
     * The list handed to the contributor adapter, never longer than three.
     */
    public List<TreasureRewardModelSeed.DevoteUsersBean> devoteUsers;  //贡献榜
    public DevoteUsersAdapterBelieve devoteUsersAdapter; //贡献榜用户头像
    public ImageView giftRewardRateImage;
    public TextView goldCoinsText; //金币
    public TextView userEnergyText; //我的贡献值
    public EnergyViewLychee energyView;   //能量条
    public TextView scheduleText; //进度

    public int rewardPadding;

    /**
     * Must be set before the gift button is tapped, because onClick reads its fragment to open the
     * gift dialog.
     */
    public RoomFragmentCallback fragmentHolder;

    //宝箱奖励适配器
    public TreasureRewardAdapter rewardAdapter;
    //宝箱内容
    public LinearLayout chestLevel1Layout;
    public LinearLayout chestLevel2Layout;
    public LinearLayout chestLevel3Layout;
    public LinearLayout chestLevel4Layout;
    public LinearLayout chestLevel5Layout;

    //宝箱图片
    public ImageView chestLevel1Image;
    public ImageView chestLevel2Image;
    public ImageView chestLevel3Image;
    public ImageView chestLevel4Image;
    public ImageView chestLevel5Image;

    /**
     * Declared heights of the big, box and rules panels, read from their layout params in
     * onCreate.
     */
    public int bigLayoutHeight;
    public int boxContentHeight;
    public int howLayoutHeight;

    /**
     * Bottom paddings of the box and rules panels as inflated, saved in onCreate.
     */
    public int savedBoxPaddingBottom;
    public int howContentPaddingBottom;

    public boolean isInitialized;

    // Unlock state and last box level of the first (level 0) load; later loads of one level read them.
    public boolean unlocked;
    public int lastBoxLevel;


    public TreasureBoxDialog(Context context, int themeId) {
        super(context, themeId);
    }

    //配置弹窗窗口：透明背景 + 底部显示 + 内容延伸到导航栏区域
    public static void configureWindow(Window window) {
        // getWindow() can return null, and in that case nothing is configured.
        if (window == null) return;

        // 1. 基础设置
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and wrap-content height; setGravity below anchors the window to the bottom
        // edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.PineappleMyMedalStyle);
        window.setGravity(Gravity.BOTTOM);

        // 2. 设置状态栏
        new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(false);

        // 3. 让内容延伸到导航栏区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, removing navigationBars from the fit-insets types lets content
            // lay out behind the navigation bar while other insets are still fitted.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.setFitInsetsTypes(attributes.getFitInsetsTypes() & ~WindowInsets.Type.navigationBars());
            window.setAttributes(attributes);
        } else {
            // Older versions reach a similar layout with FLAG_LAYOUT_NO_LIMITS plus the
            // layout-stable and hide-navigation layout flags.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }

        // 4. 设置导航栏透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The transparent colour depends on the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag added just
        // above; without that flag the system ignores the navigation bar colour.
        window.setNavigationBarColor(Color.TRANSPARENT);

        // 5. 关闭导航栏对比度强制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above the system may draw a contrast scrim behind a transparent
            // navigation bar; turning enforcement off keeps the bar clear.
            window.setNavigationBarContrastEnforced(false);
        }

        View decorView = window.getDecorView();
        AnimationOwner windowInsetsController = new AnimationOwner(decorView);
        int sdkInt = Build.VERSION.SDK_INT;

        // 按系统版本选择对应的控制器实现
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(false); // false = 浅色图标
    }

    /**
     * 显示贡献榜数据
     */
    public final void showDevoteUsers(TreasureRewardModelSeed data) {
        rewardDtosLayout.setVisibility(View.GONE);
        devoteUsersLayout.setVisibility(View.VISIBLE);
        List<TreasureRewardModelSeed.DevoteUsersBean> data1 = data.getDevoteUsers();
        // The old list is emptied first, and then the field is pointed at the response's own list
        // rather than a copy.
        devoteUsers.clear();
        devoteUsers = data1;
        // More than three contributors are cut to the first three in a new ArrayList; for example,
        // five users become users 0 to 2 and the response list stays whole. With three or fewer,
        // the adapter gets the response list itself.
        if (devoteUsers.size() > 3) {
            devoteUsers = new ArrayList<>(devoteUsers.subList(0, 3));
        }

        devoteUsersAdapter.setNewData(devoteUsers);
    }

    /**
     * 显示宝箱奖励数据
     */
    public final void showRewards(TreasureRewardModelSeed data) {
        Context context = this.context;

        rewardDtosLayout.setVisibility(View.VISIBLE);
        devoteUsersLayout.setVisibility(View.GONE); //隐藏贡献榜
        rewardLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);

        //重置能量条位置
        energyView.progress = 0.0F;
        energyView.image.setScrollX(0);
        int totalEnergy = data.getTotalEnergy();
        energyView.setMaxProgress(totalEnergy);
        energyView.setEmptyVisibility(View.GONE);
        int energy1 = data.getBoxEnergy();
        energyView.setProgress(energy1);
        // Shows box energy over total energy; for example, 30 and 100 display as "30/100".
        scheduleText.setText(data.getBoxEnergy() + "/" + data.getTotalEnergy());

        List<TreasureRewardModelSeed.RewardDtosBean> rewardDtos = data.getRewardDtos();
        int userEnergy = data.getUserEnergy();

        // Only a contribution of exactly zero hides the line. Any other value, including a
        // negative one, is shown after the my-contribution label.
        if (userEnergy != 0) {
            userEnergyText.setVisibility(View.VISIBLE);
            userEnergyText.setText(context.getResources().getString(R.string.longan_my_contribution) + data.getUserEnergy());
        } else {
            userEnergyText.setVisibility(View.GONE);
        }

        //显示第一个奖励的图片
        String picUrl = rewardDtos.get(0).getPicUrl();
        ImageLoader.loadImage(context, picUrl, giftRewardRateImage);

        //显示第一个奖励的金币数
        context.getString(R.string.grape_task_sing_in_tips_02);
        goldCoinsText.setText(rewardDtos.get(0).getGold());

        //其余奖励交给列表显示
        this.rewardDtos.clear();
        this.rewardDtos = rewardDtos;
        rewardDtos.remove(0);
        rewardAdapter.setNewData(this.rewardDtos);
    }


    /**
     * 加载神秘宝箱
     *
     * @param level 宝箱等级，0 为默认数据
     */
    public final void loadTreasureChest(int level) {
        // Only the spinner stays visible while the request runs; showRewards later shows the
        // reward panel and keeps the empty panel hidden.
        loadingProgress.setVisibility(View.VISIBLE);
        rewardLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        // The fetch runs on RxJava's IO scheduler and the result is observed on the main
        // scheduler, where view updates must happen. Each call starts a new subscription.
        RewardApiClient.instance.findTreasureReward(level)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.get())
                .subscribe(new SwitchableCallback(this, level, 11));
    }

    @Override
    public void onClick(View view) {
        // The rules button shows only the rules panel and hides the box content, header and big
        // layout; the back button below restores all four.
        if (view.getId() == R.id.iv_how) {   //规则说明
            howContentLayout.setVisibility(View.VISIBLE);
            boxContentLayout.setVisibility(View.GONE);
            headLayout.setVisibility(View.GONE);
            bigLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_back) {  //返回
            howContentLayout.setVisibility(View.GONE);
            boxContentLayout.setVisibility(View.VISIBLE);
            headLayout.setVisibility(View.VISIBLE);
            bigLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_gift) {   //礼物
            // The dialog closes on every tap. The room fragment's gift dialog opens with argument
            // 0 only when AppConfig.isFastClick() returns false.
            dismiss();
            RoomFragmentLemon fragment = fragmentHolder.fragment;
            if (!AppConfig.isFastClick()) {
                int mode = RoomFragmentLemon.MODE_DEFAULT;
                fragment.showGiftDialog(0);
            }
        } else if (view.getId() == R.id.rl_head) {   //关闭弹窗
            dismiss();
        } else if (view.getId() == R.id.ll_treasure_chest_level_1) {   //宝箱一级
            // Each level tab reloads with its own level from 1 to 5; level 0 is requested only
            // from onStart.
            loadTreasureChest(1);

        } else if (view.getId() == R.id.ll_treasure_chest_level_2) {   //宝箱二级
            loadTreasureChest(2);

        } else if (view.getId() == R.id.ll_treasure_chest_level_3) {   //宝箱三级
            loadTreasureChest(3);

        } else if (view.getId() == R.id.ll_treasure_chest_level_4) {   //宝箱四级
            loadTreasureChest(4);

        } else if (view.getId() == R.id.ll_treasure_chest_level_5) {   //宝箱五级
            loadTreasureChest(5);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they search this
        // content view.
        setContentView(R.layout.dialog_jewel_box_pear);

        // 配置窗口
        configureWindow(getWindow());

        setCanceledOnTouchOutside(true);
        rewardDtosLayout = findViewById(R.id.ll_reward_dtos);
        devoteUsersLayout = findViewById(R.id.ll_devote_users); //贡献榜
        howContentLayout = findViewById(R.id.ll_how_content);
        boxContentLayout = findViewById(R.id.ll_box_content);
        giftButton = findViewById(R.id.btn_gift);
        headLayout = findViewById(R.id.rl_head);
        bigLayout = findViewById(R.id.rl_big);
        howImage = findViewById(R.id.iv_how);
        backImage = findViewById(R.id.iv_back);
        jewelBoxImage = findViewById(R.id.iv_jewel_box);

        loadingProgress = findViewById(R.id.loading_progress);
        rewardLayout = findViewById(R.id.ll_treasure_reward);
        emptyLayout = findViewById(R.id.ll_empty);

        rewardRecyclerView = findViewById(R.id.recyclerView);
        devoteRecyclerView = findViewById(R.id.devote_recyclerView);

        giftRewardRateImage = findViewById(R.id.iv_gift_reward_rate);
        goldCoinsText = findViewById(R.id.tv_gold_coins);
        userEnergyText = findViewById(R.id.user_energy);
        energyView = findViewById(R.id.energy);
        TextView labelText = findViewById(R.id.tv_label);
        scheduleText = findViewById(R.id.tv_schedule);

        // These are declared layout-param values, not measured sizes, since no layout pass has run
        // yet. They can be -1 or -2 for match_parent or wrap_content.
        bigLayoutHeight = bigLayout.getLayoutParams().height;
        boxContentHeight = boxContentLayout.getLayoutParams().height;
        howLayoutHeight = howContentLayout.getLayoutParams().height;

        savedBoxPaddingBottom = boxContentLayout.getPaddingBottom();
        howContentPaddingBottom = howContentLayout.getPaddingBottom();

        // Only these four views and the five chest tabs use this dialog as their listener; onClick
        // tells them apart by view id.
        howImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        headLayout.setOnClickListener(this);

        chestLevel1Layout = findViewById(R.id.ll_treasure_chest_level_1);
        chestLevel2Layout = findViewById(R.id.ll_treasure_chest_level_2);
        chestLevel3Layout = findViewById(R.id.ll_treasure_chest_level_3);
        chestLevel4Layout = findViewById(R.id.ll_treasure_chest_level_4);
        chestLevel5Layout = findViewById(R.id.ll_treasure_chest_level_5);

        chestLevel1Layout.setOnClickListener(this);
        chestLevel2Layout.setOnClickListener(this);
        chestLevel3Layout.setOnClickListener(this);
        chestLevel4Layout.setOnClickListener(this);
        chestLevel5Layout.setOnClickListener(this);

        chestLevel1Image = findViewById(R.id.iv_treasure_chest_level_1);
        chestLevel2Image = findViewById(R.id.iv_treasure_chest_level_2);
        chestLevel3Image = findViewById(R.id.iv_treasure_chest_level_3);
        chestLevel4Image = findViewById(R.id.iv_treasure_chest_level_4);
        chestLevel5Image = findViewById(R.id.iv_treasure_chest_level_5);


        //设置宝箱奖励recyclerView
        HashMap map = new HashMap<>();
        map.put("top_decoration", 12); map.put("left_decoration", 10);

        rewardRecyclerView.addItemDecoration(new SpaceItemDecoration(map));
        rewardRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        rewardAdapter = new TreasureRewardAdapter(R.layout.item_treasure_reward_longan);
        rewardRecyclerView.setAdapter(rewardAdapter);

        //设置贡献榜recyclerView
        HashMap devoteTopDecorationMap = new HashMap<>();
        devoteTopDecorationMap.put("top_decoration", 30);

        devoteRecyclerView.addItemDecoration(new SpaceItemDecoration(devoteTopDecorationMap));
        devoteRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        devoteUsersAdapter = new DevoteUsersAdapterBelieve(R.layout.item_devote_users_ewjm_ewjc);
        devoteRecyclerView.setAdapter(devoteUsersAdapter);

    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        if (window != null) {
            // 1. 应用基础配置
            configureWindow(window);

            View decorView = window.getDecorView();
            CallbackDispatcher hkqWrapper = new CallbackDispatcher(this, 21);
            // ViewCompat keeps the listener on the decor view itself.
            // A new insets listener is installed on each start, and then insets are requested so
            // it runs right away.
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, hkqWrapper);

            // 2. 请求应用 Insets
            InsetsHelper.requestApplyInsets(decorView);
        }

        // Every start resets to the reward panel with the header and big layout shown and the
        // rules and contributor panels hidden, whatever was open at the last dismissal.
        rewardDtosLayout.setVisibility(View.VISIBLE);
        devoteUsersLayout.setVisibility(View.GONE); //隐藏贡献榜
        howContentLayout.setVisibility(View.GONE);
        boxContentLayout.setVisibility(View.VISIBLE);
        headLayout.setVisibility(View.VISIBLE);
        bigLayout.setVisibility(View.VISIBLE);

        //获取神秘宝箱默认数据
        int level = 0;
        // The default chest is fetched on every start, not once in onCreate, so reopening the
        // dialog always reloads it.
        loadTreasureChest(level);
    }

    @Override
    public void show() {
        // Any exception from super.show() is printed and swallowed, so a failed show leaves the
        // dialog hidden without the caller seeing an error.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
