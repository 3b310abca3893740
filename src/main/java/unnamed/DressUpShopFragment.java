/*
 * Shop tab that lists dress-up goods in a two-column grid and offers buy, renew and give actions;
 * shopType 0 uses headwear names and ids, and any other value uses car ones. onFinish binds the
 * layout views, and onPrepare builds the adapter and requests page 1. The presenter answers
 * through onItems, which merges pages into dataList under listLock and passes the result to
 * filterAndShow. Buy and give clicks open a confirmation that carries the chosen item's id, and
 * onCountChanged handles a completed purchase by refreshing the user and reloading from page 1. A
 * ViewModel scoped to the host activity supplies the give target, and a scroll listener is
 * registered with the host activity from onResume to onStop.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.dorranix.live.library.ui.me.shopping.activity.ShopActivityCherry;
import com.dorranix.live.library.ui.me.shopping.adapter.CarAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 装扮店铺
 */
@PresenterBinding(DressUpFragmentPresenter.class)
public class DressUpShopFragment extends BaseMvpFragment<ServiceResultListener, DressUpFragmentPresenter> implements ServiceResultListener, View.OnClickListener {
    public View sendBuyLayout;
    public RecyclerView recyclerView;
    public TextView titleText;
    public DrawableTextViewTomato giveButton;
    public DrawableTextViewTomato buyButton;
    public CarAdapter shopAdapter;
    /**
     * Tab kind read from the "type" argument; 0 selects headwear names and ids in every branch,
     * and any other value selects car ones.
     */
    public int shopType;
    public boolean isMySelf;

    public View buyBar;
    public View vipTipsView;
    public TextView tipsText;


    /**
     * Starts at -1 and is set to shopType in readArguments; filterAndShow filters only for 0, 1
     * and 4.
     */
    public int currentType = -1;
    /**
     * One-based page requested from the presenter; it advances while pages come back full and is
     * reset to 1 after a purchase.
     */
    public int page = 1;
    /**
     * Item that the buy and give clicks act on; both do nothing while it is null.
     */
    public DressUpBeanSeed selectedItem;
    /**
     * Items accumulated across pages: replaced on page 1 and extended only with new ids on later
     * pages.
     */
    public List dataList;
    /**
     * Activity-scoped model whose colorCache and pathCache hold the give target's uid and name.
     */
    public ImageCacheHolder sharedModel;

    /**
     * Packs the tab type, target uid and self flag into the arguments; readArguments reads "type"
     * and "isMySelf" back.
     */
    public static DressUpShopFragment newInstance(int type, long targetUid, boolean isMySelf) {
        Bundle bundle = new Bundle();
        DressUpShopFragment dressUpShopFragment = new DressUpShopFragment();
        bundle.putInt("type", type);
        bundle.putLong("targetUid", targetUid);
        bundle.putBoolean("isMySelf", isMySelf);
        dressUpShopFragment.setArguments(bundle);
        return dressUpShopFragment;
    }

    @Override
    public final void onFinished() {
        if (getPageConfig() != null) {
            getPageConfig().dismiss();
        }
        ToastHelper.show(getString(R.string.strawberry_shop_send_success));
    }

    @Override
    public final void onPrepare() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        FragmentActivity activity = getActivity();
        CarAdapter adapter = new CarAdapter(R.layout.item_car_select_goji);
        // Every position marker starts at -1, so the adapter begins with no position marked.
        adapter.currentPosition = -1;
        adapter.savedPosition = -1;
        adapter.pinnedPosition = -1;
        adapter.pinnedTopPosition = -1;
        adapter.pinnedBottomPosition = -1;
        adapter.isMySelf = isMySelf;
        adapter.hostContext = activity;
        adapter.dressType = shopType;
        // The parser and the video cache it feeds belong to this fragment; onDestroyView releases
        // sound on every cached entity and clears the cache.
        adapter.urlDownloader = new SVGAParser(activity);
        adapter.videoCache = new HashMap<>();
        shopAdapter = adapter;
        shopAdapter.itemListener = new AdapterListener(0);
        shopAdapter.loadListener = this;
        shopAdapter.videoLoader = new MultiActionListener(this, 5);
        recyclerView.setAdapter(shopAdapter);
        // The loading display stays up until a result callback such as onItems or onFailure
        // dismisses it.
        getPageConfig().showLoading(getString(R.string.cherry_loading_toast_02));
        getPresenter().loadItems(shopType, page);
    }

    /**
     * Filters the accumulated list by currentType and hands it to the adapter; null input changes
     * nothing. Types 0 and 1 keep items allowed for purchase whose getType() is 1. Type 4 keeps
     * items whose getIsPurse() is 1 or 2, and shows the empty view if none remain. Any other type
     * only hides sendBuyLayout.
     */
    public final void filterAndShow(List list, boolean showSelfCar, boolean isShowTips) {
        if (list != null) {
            sendBuyLayout.setVisibility(View.GONE);
            List filteredList = new ArrayList();
            if (currentType == 0 || currentType == 1) {
                for (DressUpBeanSeed bean : (List<DressUpBeanSeed>) list) {
                    if (bean.isAllowPurse() && bean.getType() == 1) {
                        // Clears the selection flag on each kept item before it reaches the
                        // adapter.
                        bean.setIsSelect(0);
                        filteredList.add(bean);
                    }
                }
                // Selection positions are reset because the adapter's contents are about to be
                // replaced.
                shopAdapter.currentPosition = -1;
                shopAdapter.initialPosition = -1;
                // onItems passes isShowTips true when a page was full, so for types 0 and 1 the
                // adapter is refreshed only once a short or empty page arrives.
                if (!isShowTips) {
                    shopAdapter.setNewData(filteredList);
                }
                if (showSelfCar) {
                    shopAdapter.lastPurseIndex = -2;
                }
                hideStatusView();
            } else if (currentType == 4) {
                for (DressUpBeanSeed model1 :
                        (List<DressUpBeanSeed>) list) {
                    // For type 4, the flag is cleared on every item, kept or not.
                    model1.setIsSelect(0);
                    if (model1.getIsPurse() == 1 || model1.getIsPurse() == 2) {
                        filteredList.add(model1);
                    }
                }
                if (filteredList.size() == 0) {
                    String errIsEmpty = getString(R.string.grenadine_fetch_data_empty_tips);
                    if (statusView != null) {//already inflated
                        showStatusView(statusView);
                        setErrorText(errIsEmpty);
                    } else {
                        // The first empty result inflates the ViewStub once and keeps the view in
                        // statusView; if the view is not a ViewStub, nothing is shown.
                        View view = getView().findViewById(R.id.vs_error_or_no_data_container);
                        if (view instanceof ViewStub) {
                            statusView = ((ViewStub) view).inflate();
                            showStatusView(statusView);
                            setErrorText(errIsEmpty);
                        }

                    }
                } else {
                    hideStatusView();
                    shopAdapter.currentPosition = -1;
                    shopAdapter.initialPosition = -1;
                    shopAdapter.setNewData(filteredList);
                }
            }
        }
    }

    @Override
    public final void onMessage(String message) {
        ToastHelper.show(message);
    }

    @Override
    public final void readArguments(Bundle arguments) {
        // Defaults to 0 when absent, which selects the headwear branches.
        shopType = arguments.getInt("type", 0);
        // currentType mirrors shopType, so the filter in filterAndShow follows this tab's type.
        currentType = shopType;
        isMySelf = arguments.getBoolean("isMySelf", false);
    }

    @Override
    public final void onFailure(String message) {
        getPageConfig().dismiss();
        ToastHelper.show(message);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.buy) {
            if (selectedItem != null) {
                // An item whose getIsPurse() is 0 gives status 1 and the buy text; any other value
                // gives 2 and the renew text. The status and the item id go to LoadingToastTask
                // for the confirmed action.
                int status = -1;
                if (selectedItem.getIsPurse() == 0) {
                    status = 1;
                } else {
                    status = 2;
                }
                String carName = shopType == 0 ? selectedItem.getHeadwearName() : selectedItem.getCarName();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(getString(R.string.strawberry_shop_ensure_buy_03)).append(" ").append(getString(status == 1 ? R.string.strawberry_shop_buy : R.string.strawberry_shop_renew)).append(" ").append(carName + " ").append(getString(shopType == 0 ? R.string.strawberry_setting_headwear : R.string.strawberry_setting_car));
                getPageConfig().showConfirm(stringBuilder.toString(), true, 1, new LoadingToastTask(this, status, shopType == 0 ? selectedItem.getHeadwearId() : selectedItem.getCarId()));
            }
        } else if (v.getId() == R.id.give) {
            if (selectedItem != null) {
                // The give target comes from sharedModel. A uid above zero together with a
                // non-empty name means a target is already chosen, so the confirmation goes
                // straight to DressUpDataFetcher with that uid and the item id as text.
                Long targetUid = (Long) sharedModel.colorCache.getValue();
                String targetUserName = (String) sharedModel.pathCache.getValue();
                if (targetUid > 0 && !TextUtils.isEmpty(targetUserName)) {
                    String carName = shopType == 0 ? selectedItem.getHeadwearName() : selectedItem.getCarName();
                    StringBuilder stringBuilder = new StringBuilder();
                    String carId = CommonUtils2.appendIntString(stringBuilder, shopType == 0 ? selectedItem.getHeadwearId() : selectedItem.getCarId(), "");
                    getPageConfig().showConfirm(StringUtils2.concat(new StringBuilder().append(getString(R.string.strawberry_shop_ensure_buy_01)).append(carName).append(getString(R.string.strawberry_shop_ensure_buy_02)), targetUserName, " ？"), true, 1, new DressUpDataFetcher(this, targetUid, carId));
                } else {// 赠送
                    // With no target chosen, the give screen opens with the item's name, id and
                    // picture URLs and the current user's avatar. Nothing opens if the cached user
                    // info is missing.
                    UserInfoSeed userInfoBean = ((UserService) ServiceLocator.get(UserService.class)).getCacheUserInfo(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid(), true);
                    if (userInfoBean != null) {
                        Intent intent = new Intent(context, GiveGoodsActivityLychee.class);
                        String carName = shopType == 0 ? selectedItem.getHeadwearName() : selectedItem.getCarName();
                        intent.putExtra("carName", carName);
                        intent.putExtra("goodsId", String.valueOf(shopType == 0 ? selectedItem.getHeadwearId() : selectedItem.getCarId()) + "");
                        intent.putExtra("title", getString(R.string.kiwi_send_success));
                        intent.putExtra("headWearSvgaUrl", selectedItem.getVggUrl());
                        intent.putExtra("headWearPicUrl", selectedItem.getPicUrl());
                        intent.putExtra("headUrl", userInfoBean.getAvatar());
                        intent.putExtra("from", "car");
                        intent.putExtra("type", shopType);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before its video cache is released.
        recyclerView.setAdapter(null);
        if (shopAdapter != null) {//需要销毁播放器
            // Each cached animation entity gets releaseSound before the cache is emptied, and then
            // the adapter reference is dropped.
            for (SVGAVideoEntity mediaPlayer : (Collection<SVGAVideoEntity>) shopAdapter.videoCache.values()) {
                mediaPlayer.releaseSound();
            }
            shopAdapter.videoCache.clear();
        }
        shopAdapter = null;

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The host must be a ShopActivityCherry. This block synchronizes on its listener list
        // while adding, the same monitor onStop uses when removing.
        if (getActivity() != null && isAdded()) {
            ShopActivityCherry activity = (ShopActivityCherry) getActivity();
            synchronized (activity.listeners) {
                activity.listeners.add(scrollListener);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getActivity() != null && isAdded()) {
            ShopActivityCherry activity = (ShopActivityCherry) getActivity();
            // Removal happens in onStop rather than onPause, so the listener stays registered
            // while the fragment is paused but still started.
            synchronized (activity.listeners) {
                activity.listeners.remove(scrollListener);
            }
        }
    }

    @Override
    public final void onFailMessage(String message) {
        if (getPageConfig() != null) {
            getPageConfig().dismiss();
        }
        ToastHelper.show(message);
    }

    /**
     * Created once per fragment, so the same instance is added in onResume and removed in onStop.
     */
    public final ShopScrollListener scrollListener = new ShopScrollListener(this);

    @Override
    public final void onStart2() {
        if (getPageConfig() != null) {
            getPageConfig().dismiss();
        }
        ToastHelper.show(getString(R.string.strawberry_network_error));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is keyed to the host activity, so any owner that uses that activity gets
        // the same ImageCacheHolder instance.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) getActivity());
        }
        sharedModel = (ImageCacheHolder) viewModelProvider.get(ImageCacheHolder.class);
    }

    @Override
    public final void onProgress(int currentNum) {
        // Asks the user service to refresh the current user's data.
        UserService userService = (UserService) ServiceLocator.get(UserService.class);
        UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
        userService.refreshUser(userSession.getCurrentUid());
    }

    @Override
    public final void onFinish() {
        // Looks up the views in contentView. recyclerView must be bound here before onPrepare sets
        // its layout manager and adapter.
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_shop);
        titleText = (TextView) contentView.findViewById(R.id.text);
        giveButton = (DrawableTextViewTomato) contentView.findViewById(R.id.give);
        buyButton = (DrawableTextViewTomato) contentView.findViewById(R.id.buy);
        buyBar = contentView.findViewById(R.id.fl_shop_with_buy);
        vipTipsView = contentView.findViewById(R.id.iv_vip_tips);
        tipsText = (TextView) contentView.findViewById(R.id.tv_shop_tips);
        sendBuyLayout = contentView.findViewById(R.id.fl_send_buy);

        recyclerView.setHasFixedSize(true);
        recyclerView.setDrawingCacheEnabled(true);
        // Keeps up to 100 off-screen item views cached, so scrolling back to them does not rebind
        // them.
        recyclerView.setItemViewCacheSize(100);
    }

    @Override
    public final void onCountChanged(int type, int id) {// 购买或续费成功
        getPageConfig().dismiss();
        UserService userService = (UserService) ServiceLocator.get(UserService.class);
        UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
        userService.refreshUser(userSession.getCurrentUid());//刷新信息
        // Reloads from the first page, so owned and renewal states are shown again after the change.
        page = 1;
        getPresenter().loadItems(shopType, page);
        UserService userService1 = (UserService) ServiceLocator.get(UserService.class);
        UserSession userSession1 = (UserSession) ServiceLocator.get(UserSession.class);
        UserInfoSeed userInfoBean = userService1.getCacheUserInfo(userSession1.getCurrentUid(), true);

        // Type 1 shows the buy-success text and any other value shows the renew text. The dialog
        // also gets the selected item's animation and picture URLs, the cached avatar (null if
        // missing) and the id as text.
        BuySuccessDialog buySuccessDialog = BuySuccessDialog.newInstance(getString(type == 1 ? R.string.strawberry_shop_buy_success : R.string.strawberry_shop_renew_success), selectedItem.getVggUrl(), selectedItem.getPicUrl(), userInfoBean == null ? null : userInfoBean.getAvatar(), MiscUtils.concatIntString(id, ""), shopType);
        buySuccessDialog.show(getChildFragmentManager(), "buy");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.shop_fragment_goji;
    }

    /**
     * 数据来了
     */
    @Override
    public final void onItems(int itemType, List items) {
        if (itemType == shopType) {
            // Results for another tab type are ignored. If dismissing the loading display throws,
            // the result is dropped without touching dataList.
            try {
                if (getPageConfig() != null) {
                    getPageConfig().dismiss();
                }
            } catch (Exception e) {
                return;
            }

            if (!ListUtils.isEmpty(items)) {
                // On page 1 the previous list is cleared and replaced by the new items.
                if (page == 1) {
                    if (dataList != null) {
                        dataList.clear();
                    }
                    dataList = items;
                } else {
                    // Later pages are merged under listLock. Each new item is appended only if no
                    // existing item has the same headwear id (shopType 0) or car id. Example:
                    // dataList holds ids 1, 2, 3 and the page brings 3, 4, so only 4 is appended.
                    listLock.lock();
                    try {
                        List muList = new ArrayList();
                        for (DressUpBeanSeed model : (List<DressUpBeanSeed>) items) {
                            boolean isExist = false;
                            for (DressUpBeanSeed model1 : (List<DressUpBeanSeed>) dataList) {
                                if (shopType == 0) {
                                    isExist = model.getHeadwearId() == model1.getHeadwearId() ? true : isExist;
                                } else {
                                    isExist = model.getCarId() == model1.getCarId() ? true : isExist;
                                }
                            }
                            if (!isExist) {
                                muList.add(model);
                            }
                        }
                        dataList.addAll(muList);
                    } finally {
                        listLock.unlock();
                    }
                }
                // A page of 100 or more items counts as full, and the next page is requested at
                // once. Example: page 1 returns 100 items, so page becomes 2 and
                // loadItems(shopType, 2) runs.
                if (items.size() >= 100) {
                    page = page + 1;
                    getPresenter().loadItems(shopType, page);
                }
                // isShowTips is true for a full page, so for types 0 and 1 filterAndShow leaves
                // the adapter's data alone until the last page arrives.
                filterAndShow(dataList, true, items.size() >= 100 ? true : false);
            } else {
                // An empty page still refreshes the display from what was already collected, with
                // isShowTips false so the adapter is updated.
                if (dataList != null && dataList.size() > 0) {
                    filterAndShow(dataList, true, false);
                }
            }
        }
    }

    @Override
    public final void onStartLoad() {
        // Both buttons go through onClick, which tells them apart by view id.
        giveButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
    }

    /**
     * Guards the merge of later pages into dataList in onItems.
     */
    public final ReentrantLock listLock = new ReentrantLock();
}
