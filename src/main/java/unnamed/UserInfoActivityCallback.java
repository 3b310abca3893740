/*
 * One callback class reacts to values for a single UserInfoActivityApple, and the caseId fixed at
 * construction picks which of twelve numbered reactions invoke runs. The reactions cover finishing
 * refresh, showing an error state, filling the profile header from a user seed, building
 * achievement tiles, playing a floating-window animation, toggling follow and room views, closing
 * a dialog and the page, deduplicating a list into an adapter, and opening the store. Each branch
 * casts obj to the type its case expects, so the id and the value source must agree or a
 * ClassCastException is raised. Every branch reads and writes the activity's fields directly, such
 * as headerBinding, binding, mUserInfoVM and isBlocked.
 */
package unnamed;


import kotlin.Unit;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGAParser;

import io.reactivex.Single;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.core.user.bean.UserPhotoSeed;
import com.dorranix.live.data.bean.FloatingWindowBeanSeed;
import com.dorranix.live.data.bean.GiftCarBeanSeed;
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.dorranix.live.ui.page.me.UserInfoAcMedalListAdapter;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserIdView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.text.Regex;

/**
 * Implements ItemFunction's single invoke. The branch is fixed by caseId for the life of the
 * instance, so one class serves many listeners that differ only in the id passed in.
 */
public final class UserInfoActivityCallback implements ItemFunction {
    /**
     * The activity every branch reads and updates. The final field keeps a strong reference to it
     * for as long as this callback lives.
     */
    public final UserInfoActivityApple activity;
    /**
     * Selects the branch in invoke. Ids 0 to 10 each have their own handling, and 11 or any other
     * value opens the store.
     */
    public final int caseId;

    public UserInfoActivityCallback(UserInfoActivityApple activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Every branch returns the shared Unit instance. flag starts true, and cases 6 and 8
     * clear it to decide a visibility or the refreshing state.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean flag = true;
        // The fields are copied into locals once, so every branch works against the same activity
        // and id for the whole call.
        int caseId = this.caseId;
        UserInfoActivityApple userInfoActivity = this.activity;
        switch (caseId) {
            case 0: {
                // obj is an Integer code or null. Refresh is always finished, and only the code
                // 300 also marks load-more as exhausted: 300 stops further paging, while 200 or
                // null leaves it enabled.
                Integer num = (Integer) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                ((UserProfileBinding) userInfoActivity.binding).refreshLayout.finishRefresh(true);
                // The null check comes before unboxing because the code may be absent.
                if (num != null && num.intValue() == 300) {
                    ((UserProfileBinding) userInfoActivity.binding).refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return unit;
            }
            case 1: {
                // obj must be an HttpApiException. Only requestType 1000 shows the network empty
                // state, whose click listener carries id 10. Refresh is finished for every error,
                // so the spinner stops either way.
                HttpApiException exception = (HttpApiException) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                if (exception.getRequestType() == 1000) {
                    userInfoActivity.showEmptyState(R.mipmap.img_kumquat_ic_fetch_data_error, userInfoActivity.getString(R.string.kiwi_str_network_not_capable), true, "", false, true, new UserInfoActivityClickListener(userInfoActivity, 10));
                }
                ((UserProfileBinding) userInfoActivity.binding).refreshLayout.finishRefresh(true);
                return unit;
            }
            case 2: {
                // A null seed ends the branch without touching any view.
                UserInfoSeed userInfoSeed = (UserInfoSeed) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                if (userInfoSeed == null) {
                    return unit;
                }
                // When handleBlackState returns true, photos and union data are skipped entirely.
                if (!userInfoActivity.handleBlackState(userInfoSeed)) {
                    // medalList holds the filtered private photos here. It is cleared only when
                    // the seed has at least one photo, so a null or empty photo list leaves the
                    // previous contents in place.
                    ArrayList arrayList = userInfoActivity.medalList;
                    ArrayList<UserPhotoSeed> privatePhoto = userInfoSeed.getPrivatePhoto();
                    if (privatePhoto != null && !privatePhoto.isEmpty()) {
                        arrayList.clear();
                        for (UserPhotoSeed userPhotoSeed : privatePhoto) {
                            // Only photos whose URL type is 0 are kept. For example, three photos
                            // with types 0, 1 and 0 leave two entries.
                            if (UrlTypeUtils.getUrlType(userPhotoSeed.getPhotoUrl()) == 0) {
                                arrayList.add(userPhotoSeed);
                            }
                        }
                    }
                    // No kept photo makes the banner INVISIBLE (4), which keeps its space.
                    // Otherwise it is shown (0) and the adapter is told the list changed, because
                    // the list was mutated in place.
                    if (arrayList.isEmpty()) {
                        LayoutUserInfoHeaderV2AppleBinding header = userInfoActivity.headerBinding;
                        if (header != null) {
                            header.bannerUserPic.setVisibility(4);
                        }
                    } else {
                        LayoutUserInfoHeaderV2AppleBinding header2 = userInfoActivity.headerBinding;
                        if (header2 != null) {
                            header2.bannerUserPic.setVisibility(0);
                        }
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = userInfoActivity.medalAdapter;
                        // medalAdapter must be assigned before this callback fires, or Kotlin's
                        // uninitialized-property exception is thrown. The following throw is never
                        // reached.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("medalAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                    }
                    UnionInfoDtoBeanRspSeed unionInfoDtoBean = userInfoSeed.getUnionInfoDtoBean();
                    // Without union data the family block is GONE (8) and takes no space. With it,
                    // each header field is filled in turn, and each access re-reads headerBinding
                    // and skips the step when it is null.
                    if (unionInfoDtoBean == null) {
                        LayoutUserInfoHeaderV2AppleBinding header3 = userInfoActivity.headerBinding;
                        if (header3 != null) {
                            header3.llFamilyBig.setVisibility(8);
                        }
                    } else {
                        LayoutUserInfoHeaderV2AppleBinding header4 = userInfoActivity.headerBinding;
                        if (header4 != null) {
                            header4.llFamilyBig.setVisibility(0);
                        }
                        LayoutUserInfoHeaderV2AppleBinding header5 = userInfoActivity.headerBinding;
                        if (header5 != null) {
                            header5.tvFamilyName.setText(unionInfoDtoBean.getUnionName());
                        }
                        LayoutUserInfoHeaderV2AppleBinding header6 = userInfoActivity.headerBinding;
                        if (header6 != null) {
                            header6.tvFamilyId.setText("ID: " + unionInfoDtoBean.getUnionErbanNo());
                        }
                        LayoutUserInfoHeaderV2AppleBinding header7 = userInfoActivity.headerBinding;
                        if (header7 != null) {
                            // The member count is shown against a fixed 500, so a count of 37
                            // reads "37/500".
                            header7.tvPersonnel.setText(unionInfoDtoBean.getUnionNum() + "/500");
                        }
                        String unionImage = unionInfoDtoBean.getUnionImage();
                        LayoutUserInfoHeaderV2AppleBinding header8 = userInfoActivity.headerBinding;
                        // null is passed as the image target when headerBinding is not yet set.
                        ImageLoader.load(userInfoActivity, unionImage, header8 != null ? header8.ivFamily : null);
                        LayoutUserInfoHeaderV2AppleBinding header9 = userInfoActivity.headerBinding;
                        if (header9 != null) {
                            header9.tvUnionName.setText(unionInfoDtoBean.getUnionName());
                        }
                    }
                }
                return unit;
            }
            case 3: {
                // obj is a list of achievement seeds. Nothing happens when the user is blocked or
                // the list is null or empty.
                List list = (List) obj;
                if (!userInfoActivity.isBlocked && list != null && list.size() > 0) {
                    LayoutUserInfoHeaderV2AppleBinding header = userInfoActivity.headerBinding;
                    if (header != null) {
                        // The RTL flag is set before children are added, so the new tiles follow
                        // the current locale direction.
                        header.flowlayoutAchievement.setRtl(LocaleUtils2.isRtl());
                    }
                    LayoutUserInfoHeaderV2AppleBinding header2 = userInfoActivity.headerBinding;
                    if (header2 != null) {
                        // Old tiles are removed first, so a repeated call replaces the row instead
                        // of appending to it.
                        header2.flowlayoutAchievement.removeAllViews();
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        AchievementBeanSeed seed = (AchievementBeanSeed) it.next();
                        String achieveGifUrl = seed != null ? seed.getAchieveGifUrl() : null;
                        Float size;
                        if (seed != null) {
                            size = Float.valueOf(seed.getVggWidth());
                        } else {
                            size = null;
                        }
                        // getClass acts as a null check, so a null entry in the list throws
                        // NullPointerException before any tile is inflated for it.
                        size.getClass();
                        Float width = Float.valueOf(size.floatValue());
                        if (seed != null) {
                            size = Float.valueOf(seed.getVggHeight());
                        } else {
                            size = null;
                        }
                        size.getClass();
                        Float height = Float.valueOf(size.floatValue());
                        LayoutInflater layoutInflater = LayoutInflater.from(userInfoActivity);
                        LayoutUserInfoHeaderV2AppleBinding header3 = userInfoActivity.headerBinding;
                        // attachToRoot is false: the parent only supplies layout params, and the
                        // tile is added explicitly at the end of the loop.
                        View inflate = layoutInflater.inflate(R.layout.flow_layout_achievement_apple, header3 != null ? header3.flowlayoutAchievement : null, false);
                        inflate.getClass();
                        // The cast requires the root of the inflated layout to be a FrameLayout.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        ImageView imageView = new ImageView(userInfoActivity);
                        // a third of the width, height kept to the image's aspect ratio
                        int intValue = ((Number) userInfoActivity.screenWidth.getValue()).intValue() / 3;
                        // Example: a screen width of 1080 gives 360, and width 200 with height 100
                        // gives ratio 2 and height 180. A zero height gives an infinite ratio and
                        // so a height of 0.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(intValue, (int) (intValue / (width.floatValue() / height.floatValue())));
                        ImageLoader.loadImageNoResize(userInfoActivity, achieveGifUrl, imageView);
                        // Each tile gets its own click listener with id 8.
                        frameLayout.setOnClickListener(new UserInfoActivityClickListener(userInfoActivity, 8));
                        frameLayout.addView(imageView, layoutParams);
                        LayoutUserInfoHeaderV2AppleBinding header4 = userInfoActivity.headerBinding;
                        if (header4 != null) {
                            header4.flowlayoutAchievement.addView(frameLayout);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                // obj is a Long floating-window id. It is looked up through the ClipboardHelper
                // from ServiceLocator, and only a found entry with a vggUrl is decoded.
                Number value = (Long) obj;
                if (!userInfoActivity.isBlocked && value != null) {
                    long longValue = value.longValue();
                    FloatingWindowBeanSeed floatingWindow = ((ClipboardHelper) ServiceLocator.get(ClipboardHelper.class)).findSeedById(longValue);
                    if (floatingWindow != null) {
                        String vggUrl = floatingWindow.getVggUrl();
                        if (vggUrl != null) {
                            try {
                                // The vggUrl is resolved through ApiConfig before parsing, and the
                                // decoded result goes to a CallbackDispatcher4 with id 11.
                                new SVGAParser(userInfoActivity).decodeFromURL(new URL(ApiConfig.resolveUrl(vggUrl)), new CallbackDispatcher4(userInfoActivity, 11));
                            } catch (MalformedURLException e) {
                                // A malformed resolved URL is printed and skipped, so the branch
                                // still returns normally.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return unit;
            }
            case 5: {
                // The Boolean value is not read. Any change only makes updateFollowIcon refresh
                // from the activity's own state.
                Boolean value = (Boolean) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                userInfoActivity.updateFollowIcon();
                return unit;
            }
            case 6: {
                RoomInfo roomInfo = (RoomInfo) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                View view = ((UserProfileBinding) userInfoActivity.binding).homeItem;
                // flag stays true unless roomInfo is null. A present room shows the home item (0),
                // and a null room hides it as GONE (8).
                if (roomInfo == null) {
                    flag = false;
                }
                view.getClass();
                view.setVisibility(flag ? 0 : 8);
                return unit;
            }
            case 7: {
                // The dialog is dismissed before finish, so it is not left attached to a finishing
                // activity.
                CommonUniversalDialog dialog = (CommonUniversalDialog) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                dialog.getClass();
                dialog.dismiss();
                userInfoActivity.finish();
                return unit;
            }
            case 8: {
                UserInfoSeed userInfoSeed = (UserInfoSeed) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                // A null seed or one handled as blacklisted stops the branch before any request is
                // made or any view is bound.
                if (userInfoSeed == null || userInfoActivity.handleBlackState(userInfoSeed)) {
                    return unit;
                }
                userInfoActivity.requestUserCpInfo();
                String str = userInfoActivity.enterType;
                if (!(!TextUtils.isEmpty(str) && userInfoSeed.getCpLevel() > 0 && str != null && kotlin.text.StringsKt.contains(str, "cp_top", false)) && TextUtils.isEmpty(userInfoActivity.enterType)) {
                    userInfoSeed.getCpLevel();
                }
                // The car effect is chosen in order: an MP4 animation first, then SVGA. When the
                // car has neither, or no car matches carId, the floating item in use is queried
                // for the viewed user's id.
                GiftCarBeanSeed giftCarBean = ((BeanSeedProvider) ServiceLocator.get(BeanSeedProvider.class)).getGiftCarBean(userInfoSeed.getCarId());
                if (giftCarBean != null) {
                    if (!TextUtils.isEmpty(giftCarBean.getCarMp4Url())) {
                        View animView = ((UserProfileBinding) userInfoActivity.binding).animView;
                        animView.getClass();
                        animView.setVisibility(0);
                        kotlin.Lazy lazyValue = VideoCacheUtils.clientLazy;
                        AnimView animView2 = ((UserProfileBinding) userInfoActivity.binding).animView;
                        animView2.getClass();
                        // The MP4 is played in animView, which is made visible first, and a
                        // TypedDispatcher with id 12 receives the outcome.
                        VideoCacheUtils.loadBitmap(animView2, giftCarBean.getCarMp4Url(), 1, new TypedDispatcher(userInfoActivity, 12), true, null, giftCarBean.getMp4Type(), null);
                    } else if (!TextUtils.isEmpty(giftCarBean.getVggUrl())) {
                        SVGAParser downloader = SvgaLoader.downloader;
                        SVGAImageView sVGAImageView = ((UserProfileBinding) userInfoActivity.binding).carSvgaView;
                        sVGAImageView.getClass();
                        // The SVGA car plays in carSvgaView, with a ResultSubscriber carrying id
                        // 9.
                        SvgaLoader.loadSvga(sVGAImageView, giftCarBean.getVggUrl(), 1, new ResultSubscriber(userInfoActivity, 9), 64);
                    } else {
                        StoreViewModel shoppingFragment = userInfoActivity.getShoppingFragment();
                        PageViewModel pageViewModel = userInfoActivity.mUserInfoVM;
                        // mUserInfoVM must be initialized here, as in every later access, or the
                        // uninitialized-property exception is thrown.
                        if (pageViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                            throw null;
                        }
                        shoppingFragment.queryFloatingUsing(String.valueOf(pageViewModel.getUserId()));
                    }
                } else {
                    StoreViewModel shoppingFragment2 = userInfoActivity.getShoppingFragment();
                    PageViewModel pageViewModel2 = userInfoActivity.mUserInfoVM;
                    if (pageViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                        throw null;
                    }
                    shoppingFragment2.queryFloatingUsing(String.valueOf(pageViewModel2.getUserId()));
                }
                LayoutUserInfoHeaderV2AppleBinding header = userInfoActivity.headerBinding;
                if (header != null) {
                    PageViewModel pageViewModel3 = userInfoActivity.mUserInfoVM;
                    if (pageViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                        throw null;
                    }
                    Long userId = pageViewModel3.getUserId();
                    int defaultIdStyle = UserIdView.DEFAULT_ID_STYLE;
                    // The id view is bound from the seed's number, level, icon and colour,
                    // together with the viewed user id from the view model.
                    header.userIdView.bindId(String.valueOf(userInfoSeed.getErbanNo()), userInfoSeed.getErbanNoLevel(), userInfoSeed.getIcPic(), userInfoSeed.getIcFontColor(), userId, false);
                }
                userInfoActivity.updateTitleMedals(userInfoSeed);
                LayoutUserInfoHeaderV2AppleBinding header2 = userInfoActivity.headerBinding;
                if (header2 != null) {
                    // The header name shows the nick with member level and colour-name flag, and
                    // the plain title text shows only the nick.
                    header2.tvUserName.showName(userInfoSeed.getNick(), userInfoSeed.getMemberLevel(), userInfoSeed.isColorName(), R.color.white);
                }
                ((UserProfileBinding) userInfoActivity.binding).nameText.setText(userInfoSeed.getNick());
                LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
                LayoutUserInfoHeaderV2AppleBinding header3 = userInfoActivity.headerBinding;
                LiveViewBinder.bindGenderBadge(header3 != null ? header3.ivUserGender : null, null, userInfoSeed.getGender());
                LayoutUserInfoHeaderV2AppleBinding header4 = userInfoActivity.headerBinding;
                LiveViewBinder.bindCountryFlag(header4 != null ? header4.ivUserCountryIcon : null, header4 != null ? header4.tvUserCountryName : null, userInfoSeed.getCountryCode());
                LayoutUserInfoHeaderV2AppleBinding header5 = userInfoActivity.headerBinding;
                if (header5 != null) {
                    TextView descText = header5.tvUserSignture;
                    String userDesc = userInfoSeed.getUserDesc();
                    // A null or empty description is replaced by the placeholder string resource.
                    descText.setText((userDesc == null || userDesc.length() == 0) ? userInfoActivity.getString(R.string.coconut_user_info_desc_empty) : userInfoSeed.getUserDesc());
                }
                String str2 = userInfoSeed.getVisitorData();
                if (str2 != null && str2.length() != 0) {
                    // visitorData is split on "_". For example, "12_5" sets binding to 12 and
                    // adapter to 5, while fewer than two parts leaves both untouched. A
                    // non-numeric part makes parseInt throw NumberFormatException.
                    String[] strArr = (String[]) new Regex("_").split(str2, 0).toArray(new String[0]);
                    if (strArr.length >= 2) {
                        PageViewModel pageViewModel4 = userInfoActivity.mUserInfoVM;
                        if (pageViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                            throw null;
                        }
                        pageViewModel4.binding.setValue(Integer.parseInt(strArr[0]));
                        PageViewModel pageViewModel5 = userInfoActivity.mUserInfoVM;
                        if (pageViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                            throw null;
                        }
                        pageViewModel5.adapter.setValue(Integer.parseInt(strArr[1]));
                    }
                }
                LayoutUserInfoHeaderV2AppleBinding header6 = userInfoActivity.headerBinding;
                if (header6 != null) {
                    header6.lvUserMonkey.setRichLevelPeach(userInfoSeed.getExperLevel());
                }
                LayoutUserInfoHeaderV2AppleBinding header7 = userInfoActivity.headerBinding;
                if (header7 != null) {
                    header7.lvUserMonkey.setCharmLevelPeach(userInfoSeed.getCharmLevel());
                }
                LayoutUserInfoHeaderV2AppleBinding header8 = userInfoActivity.headerBinding;
                if (header8 != null) {
                    header8.identityTagView.setIdentity(userInfoSeed.getUnionTag(), userInfoSeed.getUnionLevel(), userInfoSeed.getUnionRole(), true, userInfoSeed.getTagType(), userInfoSeed.getTagTxt(), userInfoSeed.getTagIconUrl());
                }
                LayoutUserInfoHeaderV2AppleBinding header9 = userInfoActivity.headerBinding;
                LiveViewBinder.bindVipHighlight(header9 != null ? header9.ivUserMemberLevel : null, userInfoSeed.getMemberLevel());
                LayoutUserInfoHeaderV2AppleBinding header10 = userInfoActivity.headerBinding;
                if (header10 != null) {
                    // Orientation 0 is horizontal and not reversed, so the medals scroll sideways.
                    header10.recyclerMedal.setLayoutManager(new LinearLayoutManager(userInfoActivity, 0, false));
                }
                // A new adapter is created on each call and replaces whatever the recycler held.
                BaseQuickAdapter userInfoAcMedalListAdapter = new UserInfoAcMedalListAdapter(R.layout.item_user_info_ac_media_lemon);
                LayoutUserInfoHeaderV2AppleBinding header11 = userInfoActivity.headerBinding;
                if (header11 != null) {
                    header11.recyclerMedal.setAdapter(userInfoAcMedalListAdapter);
                }
                String medalImgStr = userInfoSeed.getMedalImgStr();
                if (medalImgStr != null && medalImgStr.length() != 0) {
                    medalImgStr = userInfoSeed.getMedalImgStr();
                    medalImgStr.getClass();
                    // The medal string is split on ";", so "a.png;b.png" gives two items. A null
                    // or empty string leaves the new adapter with no data.
                    String[] strArr2 = (String[]) new Regex(";").split(medalImgStr, 0).toArray(new String[0]);
                    strArr2.getClass();
                    userInfoAcMedalListAdapter.setNewData(new ArrayList(java.util.Arrays.asList(strArr2)));
                }
                PageViewModel pageViewModel6 = userInfoActivity.mUserInfoVM;
                if (pageViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                    throw null;
                }
                Object loadingValue = pageViewModel6.loading.getValue();
                // refreshing becomes true only when loading is exactly FALSE and the online status
                // is 2. A null loading value counts as not false: null loading with status 2 gives
                // false.
                if (!Intrinsics.areEqual(loadingValue, Boolean.FALSE) || userInfoSeed.getOnlineStatus() != 2) {
                    flag = false;
                }
                pageViewModel6.refreshing.setValue(flag);
                LayoutUserInfoHeaderV2AppleBinding header12 = userInfoActivity.headerBinding;
                if (header12 != null) {
                    header12.ivUserAvatar.setCircleAvatar(userInfoSeed, 0, 0);
                }
                // The SVGA header is loaded only when the headwear exists, has no MP4 url, and the
                // header view is present.
                GiftHeadwearBeanSeed giftHeadwearBean = ((BeanSeedProvider) ServiceLocator.get(BeanSeedProvider.class)).getGiftHeadwearBean(userInfoSeed.getHeadwearId());
                if (giftHeadwearBean != null) {
                    String headwearMp4Url = giftHeadwearBean.getHeadwearMp4Url();
                    if (headwearMp4Url == null || headwearMp4Url.length() == 0) {
                        String vggUrl = giftHeadwearBean.getVggUrl();
                        LayoutUserInfoHeaderV2AppleBinding header13 = userInfoActivity.headerBinding;
                        SVGAImageView sVGAImageView2 = header13 != null ? header13.svgaUserHeader : null;
                        if (sVGAImageView2 != null) {
                            userInfoActivity.loadSvgaHeader(vggUrl, sVGAImageView2);
                        }
                    }
                }
                return unit;
            }
            case 9: {
                // A blocked user always hides the go-to-room row. Otherwise obj decides, and it
                // must be non-null because it is unboxed.
                Boolean value = (Boolean) obj;
                if (userInfoActivity.isBlocked) {
                    LayoutUserInfoHeaderV2AppleBinding header = userInfoActivity.headerBinding;
                    if (header != null) {
                        header.llGoAfterRoomInfo.setVisibility(8);
                    }
                } else if (value.booleanValue()) {
                    PageViewModel pageViewModel = userInfoActivity.mUserInfoVM;
                    if (pageViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                        throw null;
                    }
                    CloseEvent closeEvent = pageViewModel.pageState;
                    long userId = pageViewModel.getUserId();
                    closeEvent.getClass();
                    // The room request runs on the io scheduler and is observed on the main
                    // thread, with a TypedCallback carrying id 11. A null Single skips the
                    // request.
                    Single call = CloseEvent.request(userId);
                    if (call != null) {
                        call.subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new TypedCallback(userInfoActivity, 11));
                    }
                } else {
                    LayoutUserInfoHeaderV2AppleBinding header2 = userInfoActivity.headerBinding;
                    if (header2 != null) {
                        header2.llGoAfterRoomInfo.setVisibility(8);
                    }
                }
                return unit;
            }
            case 10: {
                List list = (List) obj;
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                // The loading dialog is dismissed first, even for a blocked user, so it never
                // stays on screen.
                userInfoActivity.getLoadingDialog().dismissLoading();
                if (!userInfoActivity.isBlocked) {
                    // drop duplicates while keeping the order
                    Set linkedHashSet = new LinkedHashSet();
                    // obj must be a non-null mutable list, since it is rewritten in place. For
                    // example, [a, b, a, c] becomes [a, b, c] by element equality.
                    list.getClass();
                    linkedHashSet.addAll(list);
                    list.clear();
                    list.addAll(linkedHashSet);
                    BaseQuickAdapter baseQuickAdapter = userInfoActivity.userInfoAdapter;
                    if (baseQuickAdapter != null) {
                        List data = baseQuickAdapter.getData();
                        if (data != null) {
                            data.size();
                        }
                    }
                    list.size();
                    BaseQuickAdapter baseQuickAdapter2 = userInfoActivity.userInfoAdapter;
                    if (baseQuickAdapter2 != null) {
                        // The same deduplicated list object becomes the adapter's data.
                        baseQuickAdapter2.setNewData(list);
                    }
                    PageViewModel pageViewModel = userInfoActivity.mUserInfoVM;
                    if (pageViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUserInfoVMApple");
                        throw null;
                    }
                    // The view model's current user seed, when present, refreshes the title medals
                    // after the list changes.
                    UserInfoSeed currentUser = (UserInfoSeed) pageViewModel.itemList.getValue();
                    if (currentUser != null) {
                        userInfoActivity.updateTitleMedals(currentUser);
                    }
                }
                return unit;
            }
            case 11: {
                ((Integer) obj).getClass();
                int defaultTab = StoreActivityMango.DEFAULT_TAB;
                StoreActivityMango.start(userInfoActivity, defaultTab);
                return unit;
            }
            // Any id outside 0 to 11 behaves exactly like case 11.
            default: {
                ((Integer) obj).getClass();
                int defaultTab = StoreActivityMango.DEFAULT_TAB;
                StoreActivityMango.start(userInfoActivity, defaultTab);
                return unit;
            }
        }
    }
}
