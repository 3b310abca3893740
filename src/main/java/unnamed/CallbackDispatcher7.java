/*
 * Routes callbacks from several sources to the screens and helpers that react to them: a media
 * picker, an Rx single subscription, an SVGA parser, a file compressor, a content resolver query
 * and text-change actions. One class implements all the listener interfaces. The int mode fixed in
 * each constructor picks the branch inside each callback, and target holds the object that branch
 * casts and changes, so a mode must be paired with a target of the type its branches expect or a
 * ClassCastException follows. In the room-list and family flows, onSubscribe stores the Disposable
 * on the target first; onSuccess or onError then update views, loading flags and paging state. The
 * room-list error path and its non-empty success path dispose that stored subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.swipe.SwipeBackActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The same mode value drives every overridden callback, so one instance serves one flow. Mode 14
 * sends onSubscribe, onError(Throwable) and onSuccess to a FamilyDetailsFragment. Mode 15 sends
 * onSubscribe and onSuccess to their default branches and onError(Throwable) to its case 15, all
 * three acting on a FirstCountryRoomActivityPear. Mode 17 ties onError() and onComplete to a
 * GuildUserInfoCardDialog.
 */
public class CallbackDispatcher7
        implements CursorQuery, ResultListener,
        OnResultCallbackListener, SingleListener,
        SVGAParser.ParseCompletion, CompressListener, EmptyMarker11, ActionCallback {

    /**
     * Selector read by every switch in this class; it is final and set once in each constructor. A
     * value matched by no case falls to the default branch, whose cast then decides the required
     * target type. For example, mode 19 from the Context constructor matches no case in any switch
     * here, so every switch-based callback takes its default branch.
     */
    public final int mode;

    /**
     * Object every callback acts on, cast according to mode: a ContentResolver for query2, a
     * Context for getPackageInfo, and an activity, fragment, dialog, view or binding for the
     * others. It is public and not final, so it can be assigned after construction; the int
     * constructor leaves it null for mode 18.
     */
    public Object target;

    /**
     * Static shared slot; volatile makes a write from one thread visible to later reads on other
     * threads without extra locking.
     */
    public volatile static CallbackDispatcher7 sInstance;

    /**
     * Builds a dispatcher in mode 19 whose target is a TaskDispatcher created from the given
     * context with code 21. The context is handed to that TaskDispatcher rather than stored as
     * target itself.
     */
    public CallbackDispatcher7(Context context) {
        this.mode = 19;
        TaskDispatcher taskDispatcher = new TaskDispatcher(context, 21);
        this.target = taskDispatcher;
    }

    /**
     * General constructor: the caller chooses the mode and must supply a target of the type that
     * mode's branches cast to, for example a FamilyDetailsFragment with mode 14. Nothing here
     * checks the pairing, so a mismatch surfaces only as a ClassCastException when a callback
     * runs.
     */
    public CallbackDispatcher7(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Single-column projection, so each row of the cursor returned by query2 carries only the
     * stored file path of a thumbnail, at column index 0.
     */
    public static final String[] PROJECTION = new String[] {MediaStore.MediaColumns.DATA};

    /**
     * Looks up the mini thumbnail of one image in the external MediaStore thumbnails table; target
     * must be a ContentResolver. The caller owns the returned cursor and must close it. Per
     * ContentResolver.query, the result may be null when the provider cannot be reached.
     */
    @Override
    public Cursor query2(Uri uri) {
        // The image id is taken from the last path segment of the URI; for a content URI ending in
        // /images/media/42 that is "42".
        String likeUri = uri.getLastPathSegment();
        // The kind constant is concatenated into the selection text, while the id is bound through
        // the ? placeholder as a selection argument rather than spliced into the SQL. A null sort
        // order leaves row order to the provider.
        return ((ContentResolver) target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND
                        + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                new String[] {likeUri},
                null);
    }

    /**
     * Media picker result handler. Each selected item is handed, in list order, to a per-mode
     * method on target, so picking three images triggers three separate compress or upload calls.
     * Null handling differs by branch, as noted on each case.
     */
    @Override
    public void onResult(ArrayList mediaList) {
        switch (mode) {
            // Case 8, target CompleteInfoDialogActivityLychee: a null item or a null available
            // path throws NullPointerException at requireNonNull. That exception stops the loop
            // and leaves later items unprocessed.
            case 8: {
                Iterator iterator = CommonUtils2.iteratorOf(mediaList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = (LocalMedia) iterator.next();
                    Objects.requireNonNull(localMedia);
                    // getAvailablePath is the picker library's accessor for the path to use for
                    // this item; that path string is what the target works on.
                    String localPath = localMedia.getAvailablePath();
                    Objects.requireNonNull(localPath);
                    ((CompleteInfoDialogActivityLychee) this.target).compressAndUpload(localPath);
                }
                break;
            }
            // Case 10, target CreateAgencyActivityLongan, applies the same two null checks as case
            // 8, so a null item or null path also ends the loop with an exception.
            case 10: {
                Iterator iterator = CommonUtils2.iteratorOf(mediaList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = (LocalMedia) iterator.next();
                    Objects.requireNonNull(localMedia);
                    String localPath = localMedia.getAvailablePath();
                    Objects.requireNonNull(localPath);
                    ((CreateAgencyActivityLongan) this.target).compressImage(localPath);
                }
                break;
            }
            // Case 21 skips null items instead of failing, and passes the whole LocalMedia, not
            // just its path, to a static handler on LoginAddUserInfoActivityPear. The cast of the
            // raw list is unchecked, so a non-LocalMedia element fails only when the loop reaches
            // it.
            case 21:
                for (LocalMedia media : (ArrayList<LocalMedia>) mediaList) {
                    if (media != null) {
                        LoginAddUserInfoActivityPear.handleSelectedMedia((LoginAddUserInfoActivityPear) this.target, media);
                    }
                }
                break;
            // Case 25, target NewMyGuildHomeActivityKiwi, skips null items but still requires a
            // non-null path, so a null path throws and ends the loop.
            case 25: {
                Iterator iterator = CommonUtils2.iteratorOf(mediaList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = (LocalMedia) iterator.next();
                    if (localMedia != null) {
                        String localPath = localMedia.getAvailablePath();
                        Objects.requireNonNull(localPath);
                        ((NewMyGuildHomeActivityKiwi) this.target).compressPhoto(localPath);
                    }
                }
                break;
            }
            // Default, target ReleaseActivityActivityDragon: null items are skipped and the path
            // is passed on as returned, with no null check on it here.
            default:
                for (LocalMedia media : (ArrayList<LocalMedia>) mediaList) {
                    if (media != null) {
                        ((ReleaseActivityActivityDragon) this.target).compressImage(media.getAvailablePath());
                    }
                }
                break;
        }
    }

    /**
     * Returns the PackageInfo for packageName with the given PackageManager flags; target must be
     * a Context. The parameters are in the opposite order to PackageManager.getPackageInfo, which
     * receives them swapped back. Throws NameNotFoundException when no installed package has that
     * name.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.target).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Stores the Rx Disposable on the target so the later success or error callback of the same
     * flow can reach it. This must run before those callbacks, because the room-list paths call
     * dispose on the stored field without a null check.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        switch (mode) {
            // Mode 14: the fragment's field receives the disposable after a null check.
            case 14:
                Objects.requireNonNull(disposable);
                ((FamilyDetailsFragment) this.target).disposable = disposable;
                break;
            // Every other mode, including 15, writes to FirstCountryRoomActivityPear. That
            // activity's field is the one onError case 15 and the default onSuccess branch later
            // dispose.
            default:
                ((FirstCountryRoomActivityPear) this.target).disposable = disposable;
                break;
        }
    }

    /**
     * Copies the current text of an input into a LiveData on the binding's view model. If either
     * the view model or the LiveData is null, the text is dropped. MutableLiveData.setValue must
     * be called on the main thread.
     */
    @Override
    public void perform2() {
        switch (this.mode) {
            default:
                ActivityReportBinding appBarLayout = (ActivityReportBinding) target;
                // Default branch: target is an ActivityReportBinding, and the content editor's
                // text goes to pendingState.
                String text = TextBinder.toText(appBarLayout.contentEdit);
                LiveQuotaState quotaState = appBarLayout.viewModel;
                if (quotaState != null) {
                    androidx.lifecycle.MutableLiveData liveData = quotaState.pendingState;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                break;
            // Mode 2: target is an ActivityEditRoomBinding, and the title input's text goes to
            // nameHint.
            case 2:
                ActivityEditRoomBinding constraintLayout = (ActivityEditRoomBinding) this.target;
                String str = TextBinder.toText(constraintLayout.titleInput);
                RoomCreateViewModel roomViewModel = constraintLayout.roomViewModel;
                if (roomViewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = roomViewModel.nameHint;
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
                break;
        }
    }

    @Override
    public void onCancel() {
        switch (this.mode) {
        }
    }

    /**
     * Parse-failure callback with no argument; only mode 17 acts on it.
     */
    @Override
    public void onError() {
        switch (this.mode) {
            default:
                break;
            case 17:
                GuildUserInfoCardDialog userInfoCardDialog = (GuildUserInfoCardDialog) target;
                // clearCpBanner runs only when the dialog's current bannerUrl equals this fixed
                // .svga file name; any other banner is left untouched.
                if (ObjectsUtil.equals(userInfoCardDialog.bannerUrl, "vip6_user_info_card_dialog_left_right.svga")) {
                    userInfoCardDialog.clearCpBanner();
                    break;
                }
                break;
        }
    }

    /**
     * Error callback of the Rx single; the mode picks which screen's loading and retry state is
     * reset. The throwable is at most null-checked and printed, and case 15 does not read it.
     */
    @Override
    public void onError(Throwable throwable) {
        switch (this.mode) {
            // Mode 14: print the trace, then show a retry toast and dismiss the loading dialog
            // when one exists. It then stops the pull-to-refresh animation so the list can be
            // refreshed again.
            case 14:
                Objects.requireNonNull(throwable);
                throwable.printStackTrace();
                FamilyDetailsFragment familyFragment = (FamilyDetailsFragment) this.target;
                // The toast text is resolved through the static application context rather than
                // through the fragment.
                Context context = ApplicationApp.appContext;
                ToastHelper.show(context.getString(R.string.banana_room_fail_and_retry_toast));
                LoadingDialog dialog = familyFragment.getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                familyFragment.getSwipeRefreshLayout().finishRefresh();
                break;
            // Mode 15, the room list activity. Loading state is cleared first; the error view is
            // then chosen from initialPage, and only after that is initialPage reset.
            case 15:
                FirstCountryRoomActivityPear firstCountryRoomActivity = (FirstCountryRoomActivityPear) this.target;
                firstCountryRoomActivity.hideLoading();
                // Page 1 sets firstLoading; any other page, for example 3, sets secondLoading.
                // Both receive TRUE on error, the same value the success path writes.
                if (firstCountryRoomActivity.currentPage == 1) {
                    firstCountryRoomActivity.viewModel7.firstLoading.setValue(Boolean.TRUE);
                } else {
                    firstCountryRoomActivity.viewModel7.secondLoading.setValue(Boolean.TRUE);
                }
                // The error view appears only while initialPage is 0, with a retry handler that is
                // a ClickDispatcher2 wrapping this dispatcher with code 17. A non-zero initialPage
                // suppresses it for this one call, since initialPage is set back to 0 just after.
                if (firstCountryRoomActivity.initialPage == 0) {
                    firstCountryRoomActivity.showFetchError(new ClickDispatcher2(this, 17));
                    firstCountryRoomActivity.viewModel7.errorVisible.setValue(Boolean.FALSE);
                }
                firstCountryRoomActivity.initialPage = 0;
                // getLoadingDialog and disposable are dereferenced without null checks, so a
                // loading dialog must exist and onSubscribe must already have stored the
                // subscription.
                firstCountryRoomActivity.getLoadingDialog().dismiss();
                firstCountryRoomActivity.disposable.dispose();
                break;
            // Any other mode treats target as MyGuildHomeV2Activity: the throwable must be
            // non-null, a photo error string is toasted and the loading dialog is dismissed.
            default:
                Objects.requireNonNull(throwable);
                MyGuildHomeV2Activity homeV2Activity = (MyGuildHomeV2Activity) this.target;
                ToastHelper.show(homeV2Activity.getString(R.string.peach_photo_uri_error));
                homeV2Activity.getLoadingDialog().dismiss();
                break;
        }
    }

    /**
     * Receives the compressed file and uploads it through the activity's BackgroundTaskHost under
     * the tag guildAvatar, with the flag false. There is no mode switch: target must be a
     * MyGuildHomeV2Activity whatever the mode, and file must be non-null.
     */
    @Override
    public void onFileReady(File file) {
        Objects.requireNonNull(file);
        MyGuildHomeV2Activity homeV2Activity = (MyGuildHomeV2Activity) this.target;
        // The helper is created on first use and reused by later calls on the same activity.
        if (homeV2Activity.guildHelper == null) {
            homeV2Activity.guildHelper = new BackgroundTaskHost();
        }
        BackgroundTaskHost uploader = homeV2Activity.guildHelper;
        if (uploader != null) {
            uploader.uploadWithFlag(file, false, "guildAvatar");
        }

        // After the upload call, the host's listener is replaced with a new TaskDispatcher for the
        // activity with code 27. Each call installs a fresh listener in place of the previous one.
        BackgroundTaskHost listenerUploader = homeV2Activity.guildHelper;
        if (listenerUploader != null) {
            listenerUploader.listener = new TaskDispatcher(homeV2Activity, 27);
        }
    }

    /**
     * Success callback of the Rx single. The default branch fills the country room list and its
     * header, and mode 14 fills the family details page.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.mode) {
            // Default branch, target FirstCountryRoomActivityPear. The loading dialog is dismissed
            // and the loading flags are set before any result check, so they are reset even when
            // the result is null or empty.
            default:
                CountryRoomsV3Bean countryRoomsV3Bean = (CountryRoomsV3Bean) obj;
                FirstCountryRoomActivityPear firstCountryRoomActivity = (FirstCountryRoomActivityPear) this.target;
                firstCountryRoomActivity.getLoadingDialog().dismiss();
                // pendingRooms collects the top three rooms for the header, and rooms backs the
                // adapter list. Both are the activity's own lists, so clearing or adding here
                // changes the activity's state directly.
                ArrayList<HomeRoomInfo> newTopRooms = firstCountryRoomActivity.pendingRooms;
                ArrayList<HomeRoomInfo> rooms = firstCountryRoomActivity.rooms;
                firstCountryRoomActivity.hideLoading();
                if (firstCountryRoomActivity.currentPage == 1) {
                    firstCountryRoomActivity.viewModel7.firstLoading.setValue(Boolean.TRUE);
                } else {
                    firstCountryRoomActivity.viewModel7.secondLoading.setValue(Boolean.TRUE);
                }
                // A null result, or a page with fewer than 25 rooms, sets emptyVisible to TRUE. A
                // page of 24 rooms sets it, while a page of 25 leaves it as it was.
                if (countryRoomsV3Bean == null || countryRoomsV3Bean.getRooms().size() < 25) {
                    firstCountryRoomActivity.viewModel7.emptyVisible.setValue(Boolean.TRUE);
                }
                // When initialPage is 0 and the result is null or has no rooms, the empty state is
                // shown and the error view hidden. This path, and a null result while initialPage
                // is non-zero, skip everything below, so neither resets initialPage nor disposes
                // the subscription.
                if (firstCountryRoomActivity.initialPage == 0 && (countryRoomsV3Bean == null || countryRoomsV3Bean.getRooms().size() == 0)) {
                    firstCountryRoomActivity.showEmpty();
                    firstCountryRoomActivity.viewModel7.errorVisible.setValue(Boolean.FALSE);
                } else if (countryRoomsV3Bean != null) {
                    TopThreeRoomsView homeHeaderView = firstCountryRoomActivity.headerView;
                    List<RankUserProfile> moneyRank = countryRoomsV3Bean.getMoneyRanks();
                    List<RankUserProfile> loveRank = countryRoomsV3Bean.getHeartRanks();
                    List<RankUserProfile> roomRank = countryRoomsV3Bean.getRoomRanks();

                    BaseBindingActivity activity = homeHeaderView.activity;
                    // The header's SVGA cup animation is reloaded on every response that reaches
                    // this branch, with 9999 passed as the loader's last argument.
                    homeHeaderView.svgaLoader.loadSvga(homeHeaderView.svgaView, "https://img.media.example/assets/country_rank_rich_cup.svga", 9999);
                    ArrayList<AvatarGroupInfo> items = homeHeaderView.items;
                    // The marquee items are rebuilt from scratch. The list is cleared, then one
                    // AvatarGroupInfo is added for each rank list that is non-null and non-empty,
                    // in the order money, heart, room, so items ends with 0 to 3 entries.
                    items.clear();
                    AvatarGroupInfo groupInfo;
                    if (moneyRank != null && moneyRank.size() > 0) {
                        groupInfo = new AvatarGroupInfo();
                        // Each pass sets the same title again, and only indices 0, 1 and 2 fill an
                        // avatar slot. A list of two ranks fills the first and second slots and
                        // leaves the third at whatever a new AvatarGroupInfo holds. Entries after
                        // the third are looped over but ignored.
                        for (int i = 0; i < moneyRank.size(); i++) {
                            groupInfo.setTitle(activity.getResources().getString(R.string.watermelon_rank_money_title));
                            if (i == 0) {
                                groupInfo.setFirstAvatar(moneyRank.get(0).getAvatar());
                            } else if (i == 1) {
                                groupInfo.setSecondAvatar(moneyRank.get(1).getAvatar());
                            } else if (i == 2) {
                                groupInfo.setThirdAvatar(moneyRank.get(2).getAvatar());
                            }
                        }
                        items.add(groupInfo);
                    }
                    // Heart ranks follow the same three-slot rule with their own title string.
                    if (loveRank != null && loveRank.size() > 0) {
                        groupInfo = new AvatarGroupInfo();
                        for (int i = 0; i < loveRank.size(); i++) {
                            groupInfo.setTitle(activity.getResources().getString(R.string.watermelon_rank_heart_title));
                            if (i == 0) {
                                groupInfo.setFirstAvatar(loveRank.get(0).getAvatar());
                            } else if (i == 1) {
                                groupInfo.setSecondAvatar(loveRank.get(1).getAvatar());
                            } else if (i == 2) {
                                groupInfo.setThirdAvatar(loveRank.get(2).getAvatar());
                            }
                        }
                        items.add(groupInfo);
                    }
                    // Room ranks follow the same rule and produce the third possible marquee
                    // group.
                    if (roomRank != null && roomRank.size() > 0) {
                        groupInfo = new AvatarGroupInfo();
                        for (int i = 0; i < roomRank.size(); i++) {
                            groupInfo.setTitle(activity.getResources().getString(R.string.mango_rank_room_title));
                            if (i == 0) {
                                groupInfo.setFirstAvatar(roomRank.get(0).getAvatar());
                            } else if (i == 1) {
                                groupInfo.setSecondAvatar(roomRank.get(1).getAvatar());
                            } else if (i == 2) {
                                groupInfo.setThirdAvatar(roomRank.get(2).getAvatar());
                            }
                        }
                        items.add(groupInfo);
                    }
                    // The marquee is reconfigured only when at least one group was built.
                    // isAutoStart is called on the current marqueeView field, which therefore must
                    // already be non-null, before the field is reassigned from the layout. The
                    // factory is then set and flipping started before setData supplies the items.
                    if (items.size() > 0) {
                        homeHeaderView.marqueeView.isAutoStart();
                        homeHeaderView.marqueeView = (MarqueeView) homeHeaderView.findViewById(R.id.mv_country_list);
                        homeHeaderView.marqueeView.setMarqueeFactory(homeHeaderView.viewModel);
                        homeHeaderView.marqueeView.startFlipping();
                        homeHeaderView.viewModel.setData(items);
                    }
                    // The first page replaces both lists, splitting rooms by position. With 10
                    // rooms, indices 0 to 2 go to the header's top list and 3 to 9 to the adapter;
                    // with 2 rooms, the header gets both and the adapter list ends up empty.
                    if (firstCountryRoomActivity.currentPage == 1) {
                        rooms.clear();
                        newTopRooms.clear();
                        for (int i = 0; i < countryRoomsV3Bean.getRooms().size(); i++) {
                            if (i < 3) {
                                newTopRooms.add(countryRoomsV3Bean.getRooms().get(i));
                            } else {
                                rooms.add(countryRoomsV3Bean.getRooms().get(i));
                            }
                        }
                        firstCountryRoomActivity.headerView.setListTopData(newTopRooms);
                        firstCountryRoomActivity.adapter.setNewData(rooms);
                    }
                    // Later pages append every returned room to the adapter list, with no
                    // top-three split, and refresh the whole adapter. Page 1 never satisfies
                    // currentPage > 1, so footerVisible is set after every first-page load.
                    if (rooms != null && firstCountryRoomActivity.currentPage > 1) {
                        rooms.addAll(countryRoomsV3Bean.getRooms());
                        firstCountryRoomActivity.adapter.notifyDataSetChanged();
                    } else {
                        firstCountryRoomActivity.viewModel7.footerVisible.setValue(Boolean.TRUE);
                    }
                    // These final steps run only on this non-null branch: errorVisible becomes
                    // TRUE, initialPage returns to 0 and the stored disposable is disposed.
                    firstCountryRoomActivity.viewModel7.errorVisible.setValue(Boolean.TRUE);
                    firstCountryRoomActivity.initialPage = 0;
                    firstCountryRoomActivity.disposable.dispose();
                }
                break;
            // Mode 14, target FamilyDetailsFragment. The refresh animation is stopped first so it
            // ends whatever the outcome.
            case 14:
                ServiceResultOrange result = (ServiceResultOrange) obj;
                Objects.requireNonNull(result);
                FamilyDetailsFragment familyFragment = (FamilyDetailsFragment) this.target;
                familyFragment.getSwipeRefreshLayout().finishRefresh();
                // Views are bound only when the result reports success and carries data; otherwise
                // the server message is toasted. Either way the loading dialog is dismissed at the
                // end of this case.
                if (result.isSuccessOrange() && result.getData() != null) {
                    FamilyDetailsInfoSeed familyDetailsInfoSeed = (FamilyDetailsInfoSeed) result.getData();
                    Objects.requireNonNull(familyDetailsInfoSeed);
                    FamilyDetailsInfoSeed familyDetailsInfo = familyDetailsInfoSeed;
                    // cachedItems is the fragment's own list; it is refilled further down and
                    // handed to the adapter.
                    ArrayList cachedItems = familyFragment.cachedItems;
                    // Binding walks a chain of view checks. A missing view leads to an else branch
                    // that calls ObjectsUtil.requireNonNull with the view's name and then executes
                    // throw null, which raises a NullPointerException. The catch below prints it,
                    // so binding stops at that point and later views keep their old contents; a
                    // null unionInfoDto, unionMemberDto or list has the same effect.
                    try {
                        // The details are stored on the fragment before any view is touched, so
                        // they stay available even if binding stops early.
                        familyFragment.detailsInfo = familyDetailsInfo;
                        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDTO = familyDetailsInfo.getUnionInfoDto();
                        androidx.fragment.app.FragmentActivity activity = familyFragment.getActivity();

                        String familyImg = unionInfoDTO.getUnionImage();

                        ImageView imageView = familyFragment.familyIcon;
                        if (imageView != null) {
                            ImageLoader.load(activity, familyImg, imageView);
                            TextView textView = familyFragment.familyNameText;
                            if (textView != null) {
                                textView.setText(unionInfoDTO.getUnionName());
                                TextView textView2 = familyFragment.familyNumberText;
                                if (textView2 != null) {
                                    // The member count is shown over a fixed 500, so a unionNum of
                                    // 37 is displayed as "37/500".
                                    textView2.setText(unionInfoDTO.getUnionNum() + "/500");
                                    LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
                                    ImageView imageView2 = familyFragment.familyCountryIcon;
                                    if (imageView2 != null) {
                                        LiveViewBinder.bindCountryFlag(imageView2, null, unionInfoDTO.getCountryCode());

                                        TextView textView3 = familyFragment.familyIdText;
                                        if (textView3 != null) {
                                            // The family number is prefixed with "ID:", so 1234 is
                                            // displayed as "ID:1234".
                                            textView3.setText("ID:" + unionInfoDTO.getUnionErbanNo());

                                            FamilyDetailsInfoSeed.UnionMemberDtoDTO unionMemberDTO = familyDetailsInfo.getUnionMemberDto();
                                            androidx.fragment.app.FragmentActivity activity2 = familyFragment.getActivity();

                                            String memberAvatar = unionMemberDTO.getAvatar();
                                            ImageView imageView3 = familyFragment.patriarchAvatar;
                                            if (imageView3 != null) {
                                                // The patriarch avatar uses the four-argument load
                                                // with true, unlike the three-argument call used for
                                                // the family icon.
                                                ImageLoader.load(activity2, memberAvatar, imageView3, true);

                                                TextView textView4 = familyFragment.patriarchNickname;
                                                if (textView4 != null) {
                                                    textView4.setText(unionMemberDTO.getNick());

                                                    ImageView imageView4 = familyFragment.memberLevelIcon;
                                                    if (imageView4 != null) {
                                                        LiveViewBinder.bindVipHighlight(imageView4, unionMemberDTO.getMemberLevel());

                                                        ImageView imageView5 = familyFragment.genderIcon;
                                                        if (imageView5 != null) {
                                                            LiveViewBinder.bindGenderBadge(imageView5, null, unionMemberDTO.getGender());

                                                            ImageView imageView6 = familyFragment.patriarchCountryIcon;
                                                            if (imageView6 != null) {
                                                                LiveViewBinder.bindCountryFlag(imageView6, null, unionMemberDTO.getCountryCode());

                                                                TextView textView5 = familyFragment.patriarchCountry;
                                                                if (textView5 != null) {
                                                                    textView5.setText(unionMemberDTO.getCountryCode());

                                                                    LevelViewPeach levelView = familyFragment.levelView;
                                                                    if (levelView != null) {
                                                                        // Rich and charm levels are both written to the same
                                                                        // LevelViewPeach, which is read and null-checked
                                                                        // twice.
                                                                        levelView.setRichLevelPeach(unionMemberDTO.getExLevel());

                                                                        LevelViewPeach levelViewPeach2 = familyFragment.levelView;
                                                                        if (levelViewPeach2 != null) {
                                                                            levelViewPeach2.setCharmLevelPeach(unionMemberDTO.getCharmLevel());

                                                                            ImageView imageView7 = familyFragment.noLevelIcon;
                                                                            if (imageView7 != null) {
                                                                                LiveViewBinder.bindLevelBadge(imageView7, unionMemberDTO.getErbanNoLevel(), "");

                                                                                TextView textView6 = familyFragment.patriarchIdText;
                                                                                if (textView6 != null) {
                                                                                    // The patriarch id is drawn as text styled by its
                                                                                    // number level, with #F7E5AE passed as a color and
                                                                                    // an empty string as the last argument.
                                                                                    LiveViewBinder.bindUserIdColor(textView6, String.valueOf(unionMemberDTO.getErbanNo()), unionMemberDTO.getErbanNoLevel(), "#F7E5AE", "");

                                                                                    // TextUtils.isEmpty treats null and "" alike. An
                                                                                    // empty medal string clears the medal list by
                                                                                    // passing null; any other string is handed to
                                                                                    // bindMedals.
                                                                                    boolean isEmpty = TextUtils.isEmpty(unionMemberDTO.getMedalImgStr());
                                                                                    MedalListViewGoji medalListViewGoji = familyFragment.medalListView;
                                                                                    if (isEmpty) {
                                                                                        if (medalListViewGoji != null) {
                                                                                            medalListViewGoji.setMedalListData(null);
                                                                                        } else {
                                                                                            ObjectsUtil.requireNonNull("tv_medal_Mango");
                                                                                            throw null;
                                                                                        }
                                                                                    } else if (medalListViewGoji != null) {
                                                                                        UriPathResolver.bindMedals(medalListViewGoji, unionMemberDTO.getMedalImgStr());
                                                                                    } else {
                                                                                        ObjectsUtil.requireNonNull("tv_medal_Mango");
                                                                                        throw null;
                                                                                    }

                                                                                    // The podium shows at most three top members, and
                                                                                    // the three size checks below are mutually
                                                                                    // exclusive. No entries touches no podium view, 1
                                                                                    // fills the first slot, 2 fills the first two, and 3
                                                                                    // or more fill the first three and ignore the rest.
                                                                                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos = familyDetailsInfo.getRoomFamilyRankVos();

                                                                                    if (roomFamilyRankVos.size() == 1) {
                                                                                        ImageView imageView8 = familyFragment.firstAvatarBg;
                                                                                        if (imageView8 != null) {
                                                                                            // 0 is View.VISIBLE. Each background is shown before
                                                                                            // its member's avatar and nick are checked, so if a
                                                                                            // null avatar or nick ends binding, the background
                                                                                            // stays visible.
                                                                                            imageView8.setVisibility(0);

                                                                                            String avatar = roomFamilyRankVos.get(0).getAvatar();
                                                                                            Objects.requireNonNull(avatar);

                                                                                            ImageView imageView9 = familyFragment.firstAvatar;
                                                                                            if (imageView9 != null) {
                                                                                                ImageView imageView10 = imageView9;
                                                                                                String nick = roomFamilyRankVos.get(0).getNick();
                                                                                                Objects.requireNonNull(nick);
                                                                                                ColorNameTextViewKiwi colorNameTextView = familyFragment.firstNickname;
                                                                                                if (colorNameTextView != null) {
                                                                                                    // bindRankMember receives the avatar, the two views
                                                                                                    // and the whole rank entry; the nick is only
                                                                                                    // null-checked here and not passed on separately.
                                                                                                    familyFragment.bindRankMember(avatar, imageView10, colorNameTextView, roomFamilyRankVos.get(0));
                                                                                                } else {
                                                                                                    ObjectsUtil.requireNonNull("nickname_first_Mango");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                ObjectsUtil.requireNonNull("avatar_first_Mango");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            ObjectsUtil.requireNonNull("avatar_first_bg_Mango");
                                                                                            throw null;
                                                                                        }
                                                                                    }

                                                                                    if (roomFamilyRankVos.size() == 2) {
                                                                                        ImageView imageView11 = familyFragment.firstAvatarBg;
                                                                                        if (imageView11 != null) {
                                                                                            imageView11.setVisibility(0);

                                                                                            ImageView imageView12 = familyFragment.secondAvatarBg;
                                                                                            if (imageView12 != null) {
                                                                                                imageView12.setVisibility(0);

                                                                                                String avatar2 = roomFamilyRankVos.get(0).getAvatar();
                                                                                                Objects.requireNonNull(avatar2);

                                                                                                ImageView imageView13 = familyFragment.firstAvatar;
                                                                                                if (imageView13 != null) {
                                                                                                    String nick2 = roomFamilyRankVos.get(0).getNick();
                                                                                                    Objects.requireNonNull(nick2);
                                                                                                    ColorNameTextViewKiwi colorNameTextViewKiwi2 = familyFragment.firstNickname;
                                                                                                    if (colorNameTextViewKiwi2 != null) {
                                                                                                        familyFragment.bindRankMember(avatar2, imageView13, colorNameTextViewKiwi2, roomFamilyRankVos.get(0));

                                                                                                        String avatar3 = roomFamilyRankVos.get(1).getAvatar();
                                                                                                        Objects.requireNonNull(avatar3);

                                                                                                        ImageView imageView14 = familyFragment.secondAvatar;
                                                                                                        if (imageView14 != null) {
                                                                                                            ImageView imageView15 = imageView14;
                                                                                                            String nick3 = roomFamilyRankVos.get(1).getNick();
                                                                                                            Objects.requireNonNull(nick3);
                                                                                                            ColorNameTextViewKiwi colorNameTextViewKiwi3 = familyFragment.secondNickname;
                                                                                                            if (colorNameTextViewKiwi3 != null) {
                                                                                                                familyFragment.bindRankMember(avatar3, imageView15, colorNameTextViewKiwi3, roomFamilyRankVos.get(1));
                                                                                                            } else {
                                                                                                                ObjectsUtil.requireNonNull("nickname_second_Mango");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            ObjectsUtil.requireNonNull("avatar_second_Mango");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        ObjectsUtil.requireNonNull("nickname_first_Mango");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    ObjectsUtil.requireNonNull("avatar_first_Mango");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                ObjectsUtil.requireNonNull("avatar_second_bg_Mango");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            ObjectsUtil.requireNonNull("avatar_first_bg_Mango");
                                                                                            throw null;
                                                                                        }
                                                                                    }

                                                                                    if (roomFamilyRankVos.size() >= 3) {
                                                                                        ImageView imageView16 = familyFragment.firstAvatarBg;
                                                                                        if (imageView16 != null) {
                                                                                            imageView16.setVisibility(0);

                                                                                            ImageView imageView17 = familyFragment.secondAvatarBg;
                                                                                            if (imageView17 != null) {
                                                                                                imageView17.setVisibility(0);

                                                                                                ImageView imageView18 = familyFragment.thirdAvatarBg;
                                                                                                if (imageView18 != null) {
                                                                                                    imageView18.setVisibility(0);

                                                                                                    String avatar4 = roomFamilyRankVos.get(0).getAvatar();
                                                                                                    Objects.requireNonNull(avatar4);

                                                                                                    ImageView imageView19 = familyFragment.firstAvatar;
                                                                                                    if (imageView19 != null) {
                                                                                                        String nick4 = roomFamilyRankVos.get(0).getNick();
                                                                                                        Objects.requireNonNull(nick4);
                                                                                                        ColorNameTextViewKiwi colorNameTextViewKiwi4 = familyFragment.firstNickname;
                                                                                                        if (colorNameTextViewKiwi4 != null) {
                                                                                                            familyFragment.bindRankMember(avatar4, imageView19, colorNameTextViewKiwi4, roomFamilyRankVos.get(0));

                                                                                                            String avatar5 = roomFamilyRankVos.get(1).getAvatar();
                                                                                                            Objects.requireNonNull(avatar5);

                                                                                                            ImageView imageView20 = familyFragment.secondAvatar;
                                                                                                            if (imageView20 != null) {
                                                                                                                ImageView imageView21 = imageView20;
                                                                                                                String nick5 = roomFamilyRankVos.get(1).getNick();
                                                                                                                Objects.requireNonNull(nick5);
                                                                                                                ColorNameTextViewKiwi colorNameTextViewKiwi5 = familyFragment.secondNickname;
                                                                                                                if (colorNameTextViewKiwi5 != null) {
                                                                                                                    familyFragment.bindRankMember(avatar5, imageView21, colorNameTextViewKiwi5, roomFamilyRankVos.get(1));

                                                                                                                    String avatar6 = roomFamilyRankVos.get(2).getAvatar();
                                                                                                                    Objects.requireNonNull(avatar6);
                                                                                                                    ImageView imageView22 = familyFragment.thirdAvatar;
                                                                                                                    if (imageView22 != null) {
                                                                                                                        ImageView imageView23 = imageView22;
                                                                                                                        String nick6 = roomFamilyRankVos.get(2).getNick();
                                                                                                                        Objects.requireNonNull(nick6);
                                                                                                                        ColorNameTextViewKiwi colorNameTextViewKiwi6 = familyFragment.thirdNickname;
                                                                                                                        if (colorNameTextViewKiwi6 != null) {
                                                                                                                            familyFragment.bindRankMember(avatar6, imageView23, colorNameTextViewKiwi6, roomFamilyRankVos.get(2));
                                                                                                                        } else {
                                                                                                                            ObjectsUtil.requireNonNull("nickname_third_Mango");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        ObjectsUtil.requireNonNull("avatar_third_Mango");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    ObjectsUtil.requireNonNull("nickname_second_Mango");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                ObjectsUtil.requireNonNull("avatar_second_Mango");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            ObjectsUtil.requireNonNull("nickname_first_Mango");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        ObjectsUtil.requireNonNull("avatar_first_Mango");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    ObjectsUtil.requireNonNull("avatar_third_bg_Mango");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                ObjectsUtil.requireNonNull("avatar_second_bg_Mango");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            ObjectsUtil.requireNonNull("avatar_first_bg_Mango");
                                                                                            throw null;
                                                                                        }
                                                                                    }

                                                                                    List<FamilyDetailsInfoSeed.RoomFamilyListVosDTO> roomFamilyListVos = familyDetailsInfo.getRoomFamilyListVos();

                                                                                    // An apply status of 1 shows the join button
                                                                                    // (View.VISIBLE, 0); any other value hides it with
                                                                                    // View.GONE (8).
                                                                                    int applyJunStatufamilyCard = familyDetailsInfo.getApplyStatus();
                                                                                    if (applyJunStatufamilyCard == 1) {
                                                                                        View view = familyFragment.applyJoinButton;
                                                                                        if (view != null) {
                                                                                            view.setVisibility(0);
                                                                                        } else {
                                                                                            ObjectsUtil.requireNonNull("tv_apply_join_Hope");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        View view = familyFragment.applyJoinButton;
                                                                                        if (view != null) {
                                                                                            view.setVisibility(8);
                                                                                        } else {
                                                                                            ObjectsUtil.requireNonNull("tv_apply_join_Hope");
                                                                                            throw null;
                                                                                        }
                                                                                    }

                                                                                    // The list is cleared and refilled in place rather
                                                                                    // than replaced, so the adapter and the fragment
                                                                                    // keep sharing the same ArrayList instance.
                                                                                    cachedItems.clear();
                                                                                    cachedItems.addAll(roomFamilyListVos);
                                                                                    BaseQuickAdapter baseQuickAdapter = familyFragment.adapter;
                                                                                    if (baseQuickAdapter != null) {
                                                                                        baseQuickAdapter.setNewData(cachedItems);

                                                                                        // Load more is enabled only for a full page of 25 or
                                                                                        // more members: 24 disables it and 25 enables it.
                                                                                        if (cachedItems.size() < 25) {
                                                                                            familyFragment.getSwipeRefreshLayout().setEnableLoadMore(false);
                                                                                        } else {
                                                                                            familyFragment.getSwipeRefreshLayout().setEnableLoadMore(true);
                                                                                        }
                                                                                    } else {
                                                                                        ObjectsUtil.requireNonNull("mAdapterMango");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    ObjectsUtil.requireNonNull("tv_patriarch_id_Mango");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                ObjectsUtil.requireNonNull("iv_erbanNoLevel_Mango");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            ObjectsUtil.requireNonNull("level_view_Mango");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        ObjectsUtil.requireNonNull("level_view_Mango");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    ObjectsUtil.requireNonNull("tv_patriarch_country_Mango");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                ObjectsUtil.requireNonNull("iv_country_icon_Mango");
                                                                throw null;
                                                            }
                                                        } else {
                                                            ObjectsUtil.requireNonNull("iv_gender_Mango");
                                                            throw null;
                                                        }
                                                    } else {
                                                        ObjectsUtil.requireNonNull("iv_user_memberlevel_Mango");
                                                        throw null;
                                                    }
                                                } else {
                                                    ObjectsUtil.requireNonNull("tv_patriarch_nickname_Mango");
                                                    throw null;
                                                }
                                            } else {
                                                ObjectsUtil.requireNonNull("iv_patriarch_Mango");
                                                throw null;
                                            }
                                        } else {
                                            ObjectsUtil.requireNonNull("tv_family_id_Mango");
                                            throw null;
                                        }
                                    } else {
                                        ObjectsUtil.requireNonNull("iv_country_icon1_Mango");
                                        throw null;
                                    }
                                } else {
                                    ObjectsUtil.requireNonNull("tv_family_number_Mango");
                                    throw null;
                                }
                            } else {
                                ObjectsUtil.requireNonNull("tv_family_name_Mango");
                                throw null;
                            }
                        } else {
                            ObjectsUtil.requireNonNull("iv_family_Mango");
                            throw null;
                        }
                    } catch (Exception e) {
                        // Any exception from binding is printed and swallowed, including the
                        // NullPointerException from a missing view or null section; the dismissal
                        // below still runs.
                        Objects.requireNonNull(e);
                        e.printStackTrace();
                    }
                } else {
                    // On failure or empty data only the message is shown, and the views keep their
                    // previous contents.
                    ToastHelper.show(result.getMessage());
                }
                // The dialog is dismissed on success, on failure and after a caught binding
                // exception alike.
                LoadingDialog dialog2 = familyFragment.getLoadingDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
        }
    }

    /**
     * Called when an SVGA file has been parsed. Every branch either keeps the entity for playback
     * or calls releaseSound on it, so an entity that is not shown does not keep its sound
     * resources.
     */
    @Override
    public void onComplete(SVGAVideoEntity sVGAVideoEntity) {
        switch (this.mode) {
            // Default: target is a GameView. A view already marked disposed releases the entity;
            // otherwise the entity becomes its loading item and the loading animation starts.
            default:
                GameView halfGameView = (GameView) this.target;
                if (halfGameView.isDisposed) {
                    sVGAVideoEntity.releaseSound();
                } else {
                    halfGameView.loadingVideoItem = sVGAVideoEntity;
                    halfGameView.playLoadingAnimation();
                }
                break;
            // Mode 17: the entity is played only while the dialog has a view binding and its
            // bannerUrl still matches the expected file name; otherwise it is released.
            case 17:
                GuildUserInfoCardDialog dialog = (GuildUserInfoCardDialog) target;
                UserInfoCardBinding2 binding = dialog.viewBinding;
                if (binding != null && ObjectsUtil.equals(dialog.bannerUrl, "vip6_user_info_card_dialog_left_right.svga")) {
                    SVGAVideoEntity sVGAVideoEntity2 = dialog.animDisposable;
                    // The entity stored earlier is released before animDisposable takes the new
                    // one, so the replaced entity does not keep its sound resources.
                    if (sVGAVideoEntity2 != null) {
                        sVGAVideoEntity2.releaseSound();
                    }
                    dialog.animDisposable = sVGAVideoEntity;
                    SVGAImageView sVGAImageView = binding.svgaVipBgBottomLeft;
                    sVGAImageView.setVisibility(0);
                    // Both corners share one entity; scaleX -1 mirrors the left copy against the
                    // right one, and each is set to 999999 loops before starting.
                    sVGAImageView.setScaleX(-1.0f);
                    sVGAImageView.setLoops(999999);
                    sVGAImageView.setVideoItem(sVGAVideoEntity);
                    sVGAImageView.startAnimation();

                    SVGAImageView sVGAImageView2 = binding.svgaVipBgBottomRight;
                    sVGAImageView2.setVisibility(0);
                    sVGAImageView2.setScaleX(1.0f);
                    sVGAImageView2.setLoops(999999);
                    sVGAImageView2.setVideoItem(sVGAVideoEntity);
                    sVGAImageView2.startAnimation();
                } else {
                    sVGAVideoEntity.releaseSound();
                }
                break;
        }
    }

    /**
     * Builds an instance with no external target. The default branch gives it an empty HashSet,
     * mode 23 gets a TimedCache created with 500L, and mode 18 leaves target null until something
     * assigns it.
     */
    public CallbackDispatcher7(int i) {
        mode = i;
        switch (i) {
            default:
                target = new HashSet();
                break;
            case 23:
                target = new TimedCache(500L);
                break;
            case 18:
                break;
        }
    }

    private final void reset() {

    }

    private final void clearState() {

    }

    private final void initState() {

    }

    private final void warmUp() {

    }

    private final void flushPending() {

    }

    private final void finishLoad() {

    }

    /**
     * Throws any Throwable without declaring it. T is erased, so the cast performs no runtime
     * check, and at a call site with no constraint the compiler infers T as RuntimeException,
     * letting checked exceptions through. The RuntimeException return type allows the form throw
     * rethrowUnchecked(e), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
