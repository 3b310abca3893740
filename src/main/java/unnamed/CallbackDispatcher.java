/*
 * Adapts one target object to many callback interfaces. Each instance pairs a target with an int
 * kind, and each callback casts the target to the type that kind implies and forwards the event to
 * it. In each method a switch on kind picks the branch, and any kind not named there falls to the
 * default branch. So the kind given at construction must match both the target's type and the
 * interface the instance is registered as, or the cast throws ClassCastException. The apply,
 * onValueChanged and onComplete3 methods ignore kind and cast the target the same way every time.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.home.CountryBean;
import com.dorranix.live.core.home.CountryListBean;
import com.dorranix.live.data.bean.FootPrintBeanRspSeed;
import com.dorranix.live.data.bean.StoreGifSectionSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearFragment;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCrop;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;
import io.rong.imkit.usermanage.group.mention.GroupMentionViewModel;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

import java.io.File;
import java.lang.ref.WeakReference;

public final class CallbackDispatcher
        implements SearchComponent.OnSearchQueryListener,
        OnActionClickListener,
        ActivityResultCallback,
        BaseQuickAdapter.OnItemClickListener,
        EventConsumer,
        io.reactivex.functions.Consumer,
        Transform,
        RefreshListener,
        IntListener,
        OnApplyWindowInsetsListener,
        ViewMarker2,
        Callback3 {

    /**
     * The object that callbacks act on. Each method casts it to the type its kind expects, so a
     * mismatched target and kind fails only when the callback fires.
     */
    public final Object target;
    /**
     * Chooses the branch in each switch. Values a method does not list fall to that method's
     * default branch.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 and 2 ask a view model to query contacts, and kind 3 asks it to query group members.
     * Kind 1 and every unlisted kind go to GroupTransferViewModel.
     */
    @Override
    public void onSearch(String query) {
        switch (kind) {
            case 0:
                ((GroupMemberListViewModel)target).queryContacts(query);
                break;
            default:
                ((GroupTransferViewModel)target).queryGroupMembers(query);
                break;
            case 2:
                ((GroupMemberSelectionViewModel)target).queryContacts(query);
                break;
            case 3:
                ((GroupMentionViewModel)target).queryGroupMembers(query);
                break;
        }
    }

    /**
     * The default branch treats the target as a GroupTransferFragment, and kind 1 treats it as a
     * plain Fragment that opens a member's profile.
     */
    @Override
    public void onActionClick(Object data) {
        switch (kind) {
            default:
                GroupTransferFragment fragment = (GroupTransferFragment)target;
                // Only a non-null ContactModel wrapping a GroupMemberInfo whose role is not Owner
                // starts the ownership transfer. The owner's row and other bean types do nothing.
                if (null != data) {
                    ContactModel model = (ContactModel) data;
                    if (model.getBean() instanceof GroupMemberInfo && ((GroupMemberInfo) model.getBean()).getRole() != GroupMemberRole.Owner) {
                        fragment.onGroupOwnerTransfer((GroupMemberInfo) model.getBean());
                        break;
                    }
                }
                break;
            case 1:
                Fragment memberFragment = (Fragment)target;
                ContactModel contactModel = (ContactModel)data;
                if (contactModel.getBean() instanceof GroupMemberInfo) {
                    GroupMemberInfo groupMemberInfo = (GroupMemberInfo)contactModel.getBean();
                    Context context = memberFragment.getContext();
                    // The member's user id string is parsed as a long, so a non-numeric id throws
                    // NumberFormatException before the profile opens.
                    long userId = Long.parseLong(groupMemberInfo.getUserId());
                    int launchFlag = UserInfoActivityApple.DEFAULT_INDEX;
                    LayoutUtils.openUserInfo(context, userId);
                }
                break;
        }
    }

    /**
     * Kinds 4 and 26 treat data as a picked image Uri, where null means the picker was cancelled.
     * Every other kind hands the ActivityResult to a Function1 target.
     */
    @Override
    public void onActivityResult(Object data) {
        switch (this.kind) {
            default:
                ((Function1)this.target).invoke((androidx.activity.result.ActivityResult)data);
                break;
            case 4: {
                Fragment fragment = (Fragment)this.target;
                Uri uri = (Uri)data;
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    Context context = fragment.requireContext();
                    File cacheDir = context.getCacheDir();
                    // Naming the file after the current time in milliseconds gives each crop its
                    // own cache file; a time of 1234 ms yields 1234.jpg.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    Uri destinationUri = Uri.fromFile(new File(cacheDir, fileName));
                    // Starting UCrop with the fragment sends the crop result back to that
                    // fragment. The 1:1 ratio forces a square crop.
                    UCrop.of(uri, destinationUri)
                            .withAspectRatio(1.0F, 1.0F)
                            .start(fragment.requireContext(), fragment);
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
                break;
            }
            case 26:
                LoginAddUserInfoActivityPear activity = (LoginAddUserInfoActivityPear)this.target;

                Uri selectedUri = (Uri)data;
                if (selectedUri != null) {
                    // Uri currently selected
                    Log.d("PhotoPicker", "Selected URI: " + selectedUri);
                    GifLimitCallback cropHandler = activity.storageCallback;
                    // A non-GIF image goes straight to a square UCrop crop. A GIF must first pass
                    // the size limit check that uses the activity's storageCallback.
                    if (!SupportUtils.isGifUri(activity, selectedUri)) {
                        File cacheDir = activity.getCacheDir();
                        String fileName = System.currentTimeMillis() + ".jpg";
                        Uri dest = Uri.fromFile(new File(cacheDir, fileName));

                        UCrop.of(selectedUri, dest)
                                .withAspectRatio(1F, 1F)
                                .start(activity);
                    } else if (SupportUtils.checkGifSizeLimit(activity, selectedUri, cropHandler)) {
                        // The GIF Uri is resolved to a path. When no path can be found the user
                        // sees the uri error toast and no crop starts.
                        String path = UriPathResolver.getPath(activity, selectedUri);
                        if (TextUtils.isEmpty(path)) {
                            ToastHelper.show(R.string.peach_photo_uri_error);
                        } else {
                            Uri uri =
                                    TextUtils.isEmpty(path) ? null
                                            : (path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                            // The size limit is checked again on the resolved Uri before the
                            // activity crops the image by its path.
                            if (SupportUtils.checkGifSizeLimit(activity, uri, cropHandler)) {
                                activity.startCrop(path);
                            }
                        }
                    }
                } else {
                    // No media selected
                    Log.d("PhotoPicker", "No media selected");
                }
        }
    }

    /**
     * Case 13 is the last label, so ending it without a break cannot fall into another branch.
     */
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        switch(this.kind) {
            // Only kind 13 targets HomePopularFragment; every other kind refreshes the
            // HomeRelatedFragment's current child.
            default:
                ((HomeRelatedFragment)this.target).refresh();
                break;
            case 13:
                ((HomePopularFragment)this.target).refreshCurrentPage();
        }
    }

    /**
     * Ignores kind. The target must be an ActionDispatcher2, and its result is cast to
     * CountryListBean, so any other result type throws ClassCastException.
     */
    @Override
    public Object apply(Object param1) {
        return (CountryListBean)((ActionDispatcher2)this.target).invoke(param1);
    }

    /**
     * The default branch opens a room from a footprint list. Kind 8 picks a country in the bottom
     * sheet, and kind 7 selects a headwear item in the store.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            default:
                RelatedListFragment relatedListFragment = (RelatedListFragment)target;
                Object item = adapter.getItem(position);
                // Items that are not FootPrintBeanRspSeed, null included, are ignored.
                FootPrintBeanRspSeed data = item instanceof FootPrintBeanRspSeed ? (FootPrintBeanRspSeed)item : null;
                if (null != data) {
                    relatedListFragment.getChildFragmentManager();
                    Context context = relatedListFragment.requireContext();
                    long uid = data.getUid();
                    data.getAvatar();
                    // Opens the room of the clicked footprint's uid, passing its online count, mic
                    // type and mic skin id.
                    JumpRouter.startRoomActivity(context, uid, -1, data.getOnlineNum(), data.getMicType(), data.getRoomMicSkinId());
                }
                break;
            case 8:
                HomeCountryBottomSheet bottomSheet = (HomeCountryBottomSheet) target;
                Object item2 = adapter.getItem(position);
                CountryBean data2 = item2 instanceof CountryBean ? (CountryBean) item2 : null;
                if (data2 != null) {
                    String code = data2.getCountryCode();
                    // A null item or a null code leaves the sheet open. Once a code is present,
                    // the sheet is dismissed even if nothing was saved.
                    if (code != null) {
                        CountryViewModel countryViewModel = bottomSheet.getViewModel();
                        MutableLiveData selectionData = countryViewModel.countryKeyState;
                        HomeUserSelection currentUserSelection = (HomeUserSelection) selectionData.getValue();
                        // The code is saved per user, e.g. uid 42 is stored under
                        // "home_current_country_v2_42". Nothing is saved without a selection, a
                        // positive uid and a non-blank code.
                        if (currentUserSelection != null && currentUserSelection.uid > 0 && !StringUtils3.isBlank(code)) {
                            SpUtils.getInstance("").put("home_current_country_v2_" + currentUserSelection.uid, code);
                            // A new selection is posted only when the code changed, and it keeps
                            // the old uid and sessionId. Re-picking the same country stores it
                            // again but sends no update.
                            if (!ObjectsUtil.areEqual(currentUserSelection.countryCode, code)) {
                                selectionData.setValue(
                                        new HomeUserSelection(
                                                currentUserSelection.uid,
                                                code,
                                                currentUserSelection.sessionId
                                        )
                                );
                                // countryNameState receives the country code itself, the same
                                // value just stored.
                                countryViewModel.countryNameState.setValue(code);
                            }
                        }
                        bottomSheet.dismiss();
                    }
                }
                break;
            case 7:
                final HeadwearFragment storeFragment = (HeadwearFragment) this.target;
                BaseQuickAdapter sectionAdapter = storeFragment.headwearAdapterCherry;
                if (sectionAdapter == null) {
                    // The adapter must be set before clicks arrive. If it is not,
                    // throwUninitialized is called and the branch ends with a throw.
                    ObjectsUtil.throwUninitialized("headwearAdapterCherry");
                    throw null;
                }
                StoreGifSectionSeed clickedSection = (StoreGifSectionSeed) sectionAdapter.getItem(position);
                // Header rows, and clicks on the position already selected, are ignored. A null
                // item passes this test but then stops at the payload null check below. Example:
                // with selectedPosition 3, a click on gift row 5 clears row 3, marks row 5 and
                // sets selectedPosition to 5.
                if ((clickedSection == null || !clickedSection.isHeader) && position != storeFragment.getStoreViewModel().selectedPosition) {
                    BaseQuickAdapter previousAdapter = storeFragment.headwearAdapterCherry;
                    if (previousAdapter == null) {
                        ObjectsUtil.throwUninitialized("headwearAdapterCherry");
                        throw null;
                    }
                    // Clears the select flag on the gift at the old position and redraws that row
                    // before the new row is marked.
                    StoreGifSectionSeed previousSection = (StoreGifSectionSeed) previousAdapter.getItem(storeFragment.getStoreViewModel().selectedPosition);
                    if ((previousSection != null ? (StoreGiftListBeanSeed) previousSection.t : null) != null) {
                        ((StoreGiftListBeanSeed) previousSection.t).setSelect(false);
                        BaseQuickAdapter previousNotifyAdapter = storeFragment.headwearAdapterCherry;
                        if (previousNotifyAdapter == null) {
                            ObjectsUtil.throwUninitialized("headwearAdapterCherry");
                            throw null;
                        }
                        previousNotifyAdapter.notifyItemChanged(storeFragment.getStoreViewModel().selectedPosition);
                    }
                    final BaseQuickAdapter currentAdapter = storeFragment.headwearAdapterCherry;
                    if (currentAdapter == null) {
                        ObjectsUtil.throwUninitialized("headwearAdapterCherry");
                        throw null;
                    }
                    StoreGifSectionSeed item3 = (StoreGifSectionSeed) currentAdapter.getItem(position);
                    if ((item3 != null ? (StoreGiftListBeanSeed) item3.t : null) != null) {
                        ((StoreGiftListBeanSeed) item3.t).setSelect(true);
                        BaseQuickAdapter currentNotifyAdapter = storeFragment.headwearAdapterCherry;
                        if (currentNotifyAdapter == null) {
                            ObjectsUtil.throwUninitialized("headwearAdapterCherry");
                            throw null;
                        }
                        currentNotifyAdapter.notifyItemChanged(position);
                        // selectedPosition and selectedGift are updated only when the clicked row
                        // carries a gift.
                        storeFragment.getStoreViewModel().selectedPosition = position;
                        StoreGiftListBeanSeed selectedGift = (StoreGiftListBeanSeed) item3.t;
                        storeFragment.getStoreViewModel().selectedGift = selectedGift;
                        String headwearMp4Url = selectedGift.getHeadwearMp4Url();
                        // A null or empty MP4 url requests the static headwear preview with the
                        // picture and Vgg urls. Otherwise the MP4 preview is requested with the
                        // picture and MP4 urls.
                        if (headwearMp4Url == null || headwearMp4Url.length() == 0) {
                            ServiceLocator.dispatch(RoomCoreClient.class, "showHeadWearGoji", new Object[] {((StoreGiftListBeanSeed) item3.t).getPicUrl(), ((StoreGiftListBeanSeed) item3.t).getVggUrl()});
                        } else {
                            ServiceLocator.dispatch(RoomCoreClient.class, "showMp4HeadWearGoji", new Object[] {((StoreGiftListBeanSeed) item3.t).getPicUrl(), ((StoreGiftListBeanSeed) item3.t).getHeadwearMp4Url()});
                        }
                        // The event carries the headwear type's ordinal, the view model's showType
                        // and the newly selected gift.
                        EventBus.getDefault().post(new SwitchingOperationEvent(StoreTypeSeed.HEADWEAR.ordinal(), storeFragment.getStoreViewModel().showType, storeFragment.getStoreViewModel().selectedGift));
                    }
                }
        }
    }

    @Override
    public void onValueChanged(int result) {
        // result is used as a position in banners. Nothing is dispatched when no banner comes
        // back or the fragment has no listener.
        BannerDialogFragment bannerDialogFragment = (BannerDialogFragment)this.target;
        // getOrNull gives null for an index out of range. With three banners, result 2 picks the
        // last one, and result 3 or -1 dispatches nothing.
        BannerInfoSeed bannerInfoBeanRspSeed = (BannerInfoSeed) kotlin.collections.CollectionsKt.getOrNull(bannerDialogFragment.banners, result);
        if (bannerInfoBeanRspSeed != null && bannerDialogFragment.clickCallback != null) {
            WeakReference mainActivityRef = MainActivityApple.currentActivityRef;
            // The banner goes to HomeEvents.onAutoJumpOrange through ServiceLocator. clickCallback
            // is only tested for null here, not called.
            ServiceLocator.dispatch(HomeEvents.class, "onAutoJumpOrange", new Object[] {bannerInfoBeanRspSeed});
        }

    }

    /**
     * Kinds 9 and 10 both go to CountryListObserver, 11 and 12 go to RoomEventResultFunction, and
     * 17 goes to a Function1. Kind 18 goes to RoomUpdateTask, while 22 and every unlisted kind go
     * to RoomJoinCallback.
     */
    @Override
    public void accept(Object o) {
        switch (this.kind) {
            default:
                ((RoomJoinCallback)this.target).invoke(o);
                break;
            case 9:
                ((CountryListObserver)this.target).invoke(o);
                break;
            case 10:
                ((CountryListObserver)this.target).invoke(o);
                break;
            case 11:
            case 12:
                ((RoomEventResultFunction)this.target).invoke(o);
                break;
            case 17:
                ((Function1)this.target).invoke(o);
                break;
            case 18:
                ((RoomUpdateTask)this.target).invoke(o);
                break;
            case 22:
                ((RoomJoinCallback)this.target).invoke(o);
                break;
        }
    }

    /**
     * Ignores kind and walks a fixed chain. The target must be a TaskDispatcher whose target is a
     * VipActionTask whose target is a GoodsPresenter. That presenter's fragment context, which is
     * null once the fragment is detached, is passed to NumberFormatter.refresh.
     */
    @Override
    public void onComplete3() {
        Context context = ((GoodsPresenter)((VipActionTask)((TaskDispatcher)this.target).target).target).fragment.getContext();
        NumberFormatter.refresh(context);
    }

    /**
     * The default branch adjusts LoginActivityApple and kind 21 adjusts TreasureBoxDialog. Both
     * return the insets unchanged, so they still reach other handlers.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            default:
                LoginActivityApple loginActivity = (LoginActivityApple)this.target;
                // Type mask 2 is the navigation bars type in WindowInsetsCompat.Type. Ignoring
                // visibility keeps the margin steady when the bars hide.
                Insets navigationInsets = insets.getInsetsIgnoringVisibility(2);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)loginActivity.privacyLayout.getLayoutParams();
                // The margin is rebuilt from the saved base on every pass, so repeated inset
                // dispatches never add up. A base of 24 plus a 48 px bar gives 72 each time.
                int bottomMargin = loginActivity.privacyBottomMargin + navigationInsets.bottom;
                // Layout params are set again only when the value changes, which avoids a new
                // layout request on every inset dispatch.
                if (layoutParams.bottomMargin != bottomMargin) {
                    layoutParams.bottomMargin = bottomMargin;
                    loginActivity.privacyLayout.setLayoutParams(layoutParams);
                }

                return insets;
            case 21:
                TreasureBoxDialog dialog = (TreasureBoxDialog)this.target;
                // Unlike the login branch, getInsets reports 0 while the navigation bars are
                // hidden, so the panels fall back to their saved heights.
                int bottomInset = insets.getInsets(2).bottom;
                int height = dialog.bigLayoutHeight;
                View panel = dialog.bigLayout;
                // Each of the three panels gets its saved height plus the bottom inset; 600 plus
                // 48 makes 648.
                height += bottomInset;
                ViewGroup.LayoutParams params = panel.getLayoutParams();
                if (params.height != height) {
                    params.height = height;
                    panel.setLayoutParams(params);
                }

                panel = dialog.boxContentLayout;
                height = dialog.boxContentHeight + bottomInset;
                params = panel.getLayoutParams();
                if (params.height != height) {
                    params.height = height;
                    panel.setLayoutParams(params);
                }

                panel = dialog.howContentLayout;
                height = dialog.howLayoutHeight + bottomInset;
                params = panel.getLayoutParams();
                if (params.height != height) {
                    params.height = height;
                    panel.setLayoutParams(params);
                }

                // Bottom padding also starts from saved values, so the extra space equals the
                // inset once rather than growing on each pass. Left, top and right padding are
                // kept.
                dialog.boxContentLayout.setPadding(dialog.boxContentLayout.getPaddingLeft(), dialog.boxContentLayout.getPaddingTop(), dialog.boxContentLayout.getPaddingRight(), dialog.savedBoxPaddingBottom + bottomInset);
                dialog.howContentLayout.setPadding(dialog.howContentLayout.getPaddingLeft(), dialog.howContentLayout.getPaddingTop(), dialog.howContentLayout.getPaddingRight(), dialog.howContentPaddingBottom + bottomInset);
                return insets;
        }
    }
}
