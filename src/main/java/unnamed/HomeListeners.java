/*
 * Handles pull-to-refresh, load-more and item taps for a home list fragment from one object whose
 * click behaviour depends on type. Refresh resets the fragment's paging and reloads four data
 * sets. Load-more advances pageNum and reloads only the hot index. A tap reads the entry from the
 * fragment list that matches type, then opens a room, web page, game or activity page, or switches
 * the main activity's tab. The fragment's pageNum, lists and adapter are shared state, read and
 * changed directly here.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeListeners implements RefreshListener,
        RefreshBinder, BaseQuickAdapter.OnItemClickListener {

    /** Which list the clicks come from: 2 countries, 3 activities, anything else the banner. */
    public final int type;
    public final ListAdapterHolder fragment;

    public HomeListeners(ListAdapterHolder fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // Paging returns to 1 here, while bindRefreshLayout adds one before its own
        // requestHotIndex call. For example, after two load-mores pageNum is 3, and a refresh puts
        // it back to 1.
        fragment.pageNum = 1;
        fragment.requestOfficialActivities();
        fragment.requestDiscoverBanner();
        fragment.requestDiscoverGameNum();
        fragment.requestHotIndex();
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        fragment.pageNum++;
        fragment.requestHotIndex();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            default:
                // Banner taps read the item from homeEventAdapter. A null item does nothing, and
                // skip types other than 2, 3 and 9 are ignored.
                BannerInfoSeed item = (BannerInfoSeed) fragment.homeEventAdapter.getItem(position);
                if (item != null) {
                    int skipType = item.getSkipType();
                    String skipUri = item.getSkipUri();
                    item.getSkipUri();
                    switch (skipType) {
                        case 2:
                            if (TextUtils2.isNotEmpty(skipUri)) {
                                // A room skip parses the room id from skipUri and opens it with
                                // the fixed arguments 2 and 0. Each branch acts only when skipUri
                                // passes isNotEmpty.
                                JumpRouter.openRoomByType(fragment.getActivity(), BitmapDecoder.parseRoomId(skipUri), 2, 0);
                            }
                            break;
                        case 3:
                            if (TextUtils2.isNotEmpty(skipUri)) {
                                WebCommonWebViewActivityMango.start(fragment.getActivity(), skipUri);
                            }
                            break;
                        case 9:
                            if (TextUtils2.isNotEmpty(skipUri)) {
                                // The user id comes from the UserSession found through
                                // ServiceLocator and is turned into a String. It is passed with
                                // skipUri as the second argument.
                                String userId = String.valueOf(((UserSession) ServiceLocator.get(
                                        UserSession.class)).getUserId());
                                fragment.gameViewModel.enterGame(userId,
                                        skipUri, null, null, null);
                            }
                            break;
                    }
                }
                break;
            case 3:
                ActivityInfo activityInfo = (ActivityInfo) fragment.activityList.get(position);
                if (activityInfo != null) {
                    // Activity type 1 opens the details page by id. Any other type opens its URL
                    // in the web view, or does nothing when the URL is empty.
                    if (activityInfo.getType() == 1) {
                        ActivityDetailsActivityRaspberry.start(fragment.getContext(), activityInfo.getId());
                    } else {
                        if (TextUtils2.isNotEmpty(activityInfo.getUrl())) {
                            WebCommonWebViewActivityMango.start(fragment.getContext(), activityInfo.getUrl());
                        }
                    }
                }
                break;
            case 2:
                CountryInfo countryInfo = (CountryInfo) fragment.countryList.get(position);
                // The "All" entry switches to tab 4 and returns without setting a selected
                // country. Any other entry stores its code and then switches to tab 5.
                if (countryInfo.getCountryCode().equals("All")) {
                    ((MainActivityApple) fragment.getActivity()).switchTab(4);
                    return;
                }
                // The country page (CountryRoomListFragment) reads it from the activity's LiveViewModel.
                new ViewModelProvider(fragment.requireActivity()).get(LiveViewModel.class).selectedCountry.setValue(countryInfo.getCountryCode());
                ((MainActivityApple) fragment.getActivity()).switchTab(5);
                break;
        }
    }
}
