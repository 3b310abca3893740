/*
 * Runs the home screen: two tab pages in a ViewPager linked to a tab indicator, a search button,
 * and a floating weekly-activity button that every instance shares through static fields. onFinish
 * finds the views, onViewCreated builds the tabs and pager, and onStartLoad adds a page listener,
 * so the views must be found before the other two run. The floating button is shown from onResume
 * and onHiddenChanged through updateFloatingAct. It is hidden in onPause, when the fragment is
 * hidden, and in onDestroyView. Room callbacks from RoomCoreClient hide the loading indicator and
 * then open a room, open room editing, show a mode dialog or toast an error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.presenter.home.HomePresenter;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxAdsorbDirection;
import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.view.FxViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter binding names HomePresenter, which onCreate attaches this fragment to. Three
 * listener interfaces are implemented, but only onClick does any work.
 */
@PresenterBinding(HomePresenter.class)
public class HomeFragment extends BaseMvpFragment<MvpView, HomePresenter> implements View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Kept across view rebuilds: onViewCreated creates each tab fragment only when its field is
     * null and otherwise reuses the one it already has.
     */
    public HomeRelatedFragment firstTabFragment;
    public HomePopularFragment secondTabFragment;
    public ConstraintLayout rootLayout;
    public ViewPager viewPager;
    public MagicIndicatorApple indicator;
    /**
     * The pager index selected once the tabs are built; onFinish resets it to 1.
     */
    public int defaultTab = 1;
    /** The weekly activity button, shared by every HomeFragment; floatingDisabled keeps it away (its close icon). */
    public static IFxAppControl floatingController;
    /**
     * When this is true and the weekly activity is enabled, updateFloatingAct neither builds nor
     * shows the button and leaves any existing controller untouched.
     */
    public static boolean floatingDisabled;

    /**
     * Hides the shared floating view only if it is showing. The controller stays in
     * floatingController, so updateFloatingAct can show it again without rebuilding it.
     */
    public static void removeFloatingView() {
        // The field is read into a local once, so both checks and hide() act on the same
        // controller.
        IFxAppControl controller = floatingController;
        if (controller != null) {
            if (controller.isShow()) {
                controller.hide();
            }
        }
    }

    /**
     * Opens the current user's own room (type 3) with the room mode tagId picked in
     * CreateRoomModeDialog; RoomCore answers through onOpenRoomGoji. Nothing is sent when no
     * UserService is registered.
     */
    public static void openRoom(HomeFragment fragment, int tagId) {
        int logLevel = LogConfig.level;
        UserService userService = ServiceLocator.get(UserService.class);
        if (userService != null) {
            UserInfoSeed info = userService.getUserInfo();
            ServiceLocator.get(CommandBatchListener.class).onItemRangeChanged(info.getUid(), 3, tagId);
        }
    }

    @Override
    public final void onFinish() {
        // viewPager, indicator and rootLayout stay null until this runs. onStartLoad and
        // onViewCreated dereference viewPager, and updateFloatingAct returns early while
        // rootLayout is null.
        rootLayout = (ConstraintLayout) contentView.findViewById(R.id.layout_home_root);
        ConstraintLayout rl_hot_top = (ConstraintLayout) contentView.findViewById(R.id.rl_hot_top);
        indicator = (MagicIndicatorApple) contentView.findViewById(R.id.indicator_home);
        viewPager = (ViewPager) contentView.findViewById(R.id.vp_home);

        ((LinearLayout) contentView.findViewById(R.id.iv_search)).setOnClickListener(this);
        defaultTab = 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_apple;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onStartLoad() {
        // Each call adds one more listener to the pager without removing earlier ones, so repeated
        // loads on the same pager stack them.
        viewPager.addOnPageChangeListener(new PageChangeListener2(this, 1));
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // A second click within the debounce interval does not open search again.
        if (id == R.id.iv_search && !AppConfig.isFastClick()) {
            int searchType = SearchV2ActivityWaxberry.searchType;
            Context context = this.context;
            // The search screen is started from the fragment's context field with no extras.
            context.startActivity(new Intent(context, SearchV2ActivityWaxberry.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects this fragment as the presenter's view after the base onCreate has run.
        getMvpPresenter().attachView(this);
    }

    @Override
    public final void onDestroyView() {
        // Hiding and clearing the controller here makes updateFloatingAct build a fresh one for
        // the next view.
        if (floatingController != null) {
            floatingController.hide();
        }
        floatingController = null;
        super.onDestroyView();
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public void onGetRoomInfoGoji(RoomInfo tg, int type) {
        // Only type 1 is handled; any other type is ignored entirely, and the loading indicator is
        // not hidden. A valid room is opened, an invalid one is reported to CommandBatchListener
        // with the uid and 3, and a null room leads to room editing.
        if (type == 1) {
            if (tg != null) {
                if (tg.isValid()) {
                    int logLevel = LogConfig.level;
                    getPageConfig().hideLoading();
                    // inRoomMic becomes true only when getShowMicCharm returns exactly 1, and it
                    // is set before the room is opened.
                    RoomChatState.getInstance().inRoomMic = tg.getShowMicCharm() == 1;
                    getChildFragmentManager();
                    // The room is opened by the owner's uid, mic type and mic skin id, the same
                    // way onOpenRoomGoji opens it.
                    JumpRouter.openRoomByType(getContext(), tg.getUid(), tg.getMicType(), tg.getRoomMicSkinId());
                } else {
                    int logLevel = LogConfig.level;
                    final UserService userService = ServiceLocator.get(UserService.class);
                    if (userService != null) {
                        UserInfoSeed info = userService.getUserInfo();
                        CommandBatchListener publisher = ServiceLocator.get(CommandBatchListener.class);
                        publisher.onItemRemoved(info.getUid(), 3);
                    }
                }
            } else {
                // Like the other branches, this path does nothing when no UserService is registered.
                final UserService userService = ServiceLocator.get(UserService.class);
                // Unlike the other branches, this one looks up the user info by the id from
                // UserSession. A null result also leaves the loading indicator showing.
                UserInfoSeed info = userService == null ? null : userService.getUserInfo(ServiceLocator.get(UserSession.class).getUserId());
                if (info != null) {
                    getPageConfig().hideLoading();
                    Intent intent = new Intent(getContext(), RoomEditActivityWatermelon.class);
                    // The user's getDefUser value is passed to the edit screen as the "usertype"
                    // extra.
                    intent.putExtra("usertype", info.getDefUser());
                    getContext().startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing the fragment follow the same paths as pause and resume, so the button
        // never stays over a hidden home screen.
        if (hidden) {
            removeFloatingView();
        } else {
            updateFloatingAct();
        }
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public void onOpenRoomFailGoji(String msg) {
        // The failure message is shown as a toast after the loading indicator is hidden.
        getPageConfig().hideLoading();
        ToastHelper.show(msg);
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public void onOpenRoomGoji(RoomInfo data) {
        // Sets inRoomMic and opens the room exactly as a valid room does in onGetRoomInfoGoji.
        getPageConfig().hideLoading();
        int status = data.charmOpen;
        int logLevel = LogConfig.level;
        RoomChatState.getInstance().inRoomMic = data.getShowMicCharm() == 1;
        getChildFragmentManager();
        JumpRouter.openRoomByType(getContext(), data.getUid(), data.getMicType(), data.getRoomMicSkinId());

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause and resume pair up: the button is hidden here and shown again in onResume if the
        // checks in updateFloatingAct still pass.
        removeFloatingView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateFloatingAct();
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public void onRoomGetTagFailGoji(String msg) {
        getPageConfig().hideLoading();
        ToastHelper.show(msg);
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public void onRoomGetTagGoji(List<TabInfo> tagList) {
        getPageConfig().hideLoading();
        final UserService userService = ServiceLocator.get(UserService.class);
        // With no UserService registered, the loading indicator is still hidden but no dialog
        // appears.
        if (userService != null) {
            UserInfoSeed info = userService.getUserInfo();
            Bundle args = new Bundle();
            CreateRoomModeDialog t = new CreateRoomModeDialog();
            t.setArguments(args);
            // The user's default mode is preselected. A null or empty tagList keeps whatever
            // modeList the dialog already holds.
            t.selectedMode = info.getDefUser();
            if (!ListUtils.isEmpty(tagList)) {
                t.modeList = tagList;
            }
            t.show(getFragmentManager(), "creatRoomModeDialog");
            // The view model is attached only after show() has been called, and it gets this
            // fragment, the user info, the tag list and the dialog itself.
            t.viewModel = new SharedStateHolder(this, info, tagList, t, 10, false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early only when the pager already has an adapter and the second tab fragment
        // exists, so the tabs are not built twice on the same pager.
        if (viewPager.getAdapter() != null && secondTabFragment != null) {
            return;
        }
        List<TabInfo> tabInfoItems = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        if (firstTabFragment == null) {
            firstTabFragment = new HomeRelatedFragment();
        }
        if (secondTabFragment == null) {
            secondTabFragment = new HomePopularFragment();
        }
        fragments.add(firstTabFragment);
        fragments.add(secondTabFragment);

        SpUtils spUtils = SpUtils.getInstance("");
        String auditFindSwitch = spUtils.preferences.getString("audit_find_switch", "false");

        // Titles carry ids -2 and -1 and are added in the same order as the fragments list, so
        // index 0 is the first tab fragment and index 1 the second.
        tabInfoItems.add(new TabInfo(-2, getString(R.string.strawberry_fun_tab_mine)));
        tabInfoItems.add(new TabInfo(-1, getString(R.string.strawberry_fun_tab_recommend)));

        PagerNavigator pagerNavigator = new PagerNavigator(getContext());
        TabNavigatorAdapter commonNavigatorAdapter = new TabNavigatorAdapter(11, this, tabInfoItems);
        pagerNavigator.setAdapter(commonNavigatorAdapter);
        pagerNavigator.setAdjustMode(false);
        indicator.setNavigator(pagerNavigator);
        LinearLayout tabContainer = pagerNavigator.getTitleContainer();
        // Dividers are drawn only between tab titles, not before the first or after the last.
        tabContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        viewPager.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), fragments));
        // A limit of 3 is more than the two pages, so the pager keeps both fragments alive rather
        // than destroying the one off screen.
        viewPager.setOffscreenPageLimit(3);
        MagicIndicatorBinder.bind(indicator, viewPager);
        // With two tabs and defaultTab 1, the test 2 <= 1 is false, so index 1 is chosen; a
        // defaultTab of 2 or more also falls back to 1.
        viewPager.setCurrentItem(tabInfoItems.size() <= defaultTab ? 1 : defaultTab);
    }

    /**
     * Shows the weekly activity floating button when it is enabled in the preferences,
     * otherwise destroys it.
     */
    public final void updateFloatingAct() {
        // If any of the four checks fails, the button is left as it is. This lets onResume and
        // onHiddenChanged call in at any time, even while the fragment is hidden or not yet
        // resumed.
        if (!isAdded() || isHidden() || !isResumed() || rootLayout == null) {
            return;
        }

        // A button that is already visible is left as it is. A hidden one falls through and has
        // its listeners set again after show().
        if (floatingController != null && floatingController.isShow()) {
            return;
        }

        SpUtils spUtils = SpUtils.getInstance("");
        boolean isStart = spUtils.preferences.getBoolean("home_weekly_act_is_start", false);
        String actUrl = spUtils.preferences.getString("home_weekly_act_url", "");
        FxViewHolder holder = null;
        // The button is used only when the start flag is true and the URL is non-empty. Otherwise
        // any existing controller is hidden and dropped, so a later enable builds a new one.
        if (isStart && !actUrl.isEmpty()) {
            // The action carries the URL to both click listeners created below.
            WeeklyActAction action = new WeeklyActAction(1, this, actUrl);
            if (!floatingDisabled) {
                // A controller is built only once and then reused. It is cleared in onDestroyView
                // and when the preferences turn the activity off.
                if (floatingController == null) {
                    FxGravity gravity;
                    // Right-to-left layouts anchor the button bottom-left, and all others anchor
                    // it bottom-right.
                    if (LocaleUtils2.isRtl()) {
                        gravity = FxGravity.LEFT_OR_BOTTOM;
                    } else {
                        gravity = FxGravity.RIGHT_OR_BOTTOM;
                    }
                    // Both sizes are converted from dp to pixels. The y offset is -25 dp, and the
                    // 10 dp margin goes only on the top and bottom borders, with 0 on the left and
                    // right.
                    float offsetY = -(float) DisplayUtils.dp2px(25.0F);
                    float edgeOffset = DisplayUtils.dp2px(10.0F);
                    // The button docks at the nearer side edge, without animation.
                    FxAppHelper helper = FxAppHelper.builder()
                            .setContext(requireContext())
                            .setTag("home_weekly_act")
                            .setLayout(R.layout.layout_weekly_act_floating)
                            .setGravity(gravity)
                            .setOffsetXY(0F, offsetY)
                            .setBorderMargin(0F, Math.abs(edgeOffset), 0F, Math.abs(edgeOffset))
                            .setEnableAnimation(false)
                            .setEnableEdgeAdsorb(true)
                            .build();
                    // The controller returned by install goes into the static field that every
                    // HomeFragment shares.
                    floatingController = FloatingX.install(helper);
                }
                IFxAppControl shownController = floatingController;
                if (shownController != null) {
                    shownController.show();
                }
                IFxAppControl controller = floatingController;
                if (controller != null) {
                    // The view holder is read only after show(). Without one, the button's clicks
                    // stay unwired.
                    holder = controller.getViewHolder();
                    if (holder != null) {
                        ImageView actionView = holder.getView(R.id.iv_action);
                        AppCompatImageView closeView = holder.getView(R.id.iv_close);
                        // Clicks on the whole item view and on the action image share one listener
                        // with code 0, and the close image gets its own listener with code 1.
                        WeeklyActClickListener clickListener = new WeeklyActClickListener(action, 0);
                        holder.getItemView().setOnClickListener(clickListener);
                        actionView.setOnClickListener(clickListener);
                        closeView.setOnClickListener(new WeeklyActClickListener(action, 1));
                    }
                }
            }
        } else {
            if (floatingController != null) {
                floatingController.hide();
            }
            floatingController = null;
        }
    }
}
