/*
 * Acts as a multipurpose callback: each instance stores an integer kind and a target object, and
 * the interface methods cast target to the type they expect and forward the event to it. onError,
 * onResult, onCancel and onSuccess branch on kind, while the other callbacks ignore kind and
 * assume the target's type, so the constructor, kind and registered role must match. List-update
 * events go to a RecyclerView adapter, and media-picker results send picked paths into activities.
 * Service results fill a paged list fragment and its view model.
 */
package unnamed;

import rx.functions.Action1;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.ui.widget.livefloatflag.GiftFloatFlagGroupViewOrange;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting.MemberPrivilegesActivityApple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import retrofit2.HttpException;

public final class ServiceHolder implements RefreshBinder, androidx.recyclerview.widget.ListUpdateCallback, LifecycleHooks, OnResultCallbackListener, CleanableFetcher, DataSource2, SingleListener, Action1, CancelableCallback, DataLoadCallback, CompressListener, ActionCallback {
    public static ServiceHolder instance = null;
    /**
     * Selects the branch taken by the multi-case callbacks; it is final, so an instance keeps one
     * role for its whole life.
     */
    public final int kind;
    /**
     * Receiver of every forwarded event; if its runtime type differs from what the invoked method
     * casts to, that method throws ClassCastException.
     */
    public Object target;

    private void cancelSubscription(io.reactivex.disposables.Disposable it) {
    }

    private void clearCache() {
    }

    private void handleSubscription(io.reactivex.disposables.Disposable it) {
    }

    private void releaseResources() {
    }

    private void resetState() {
    }

    /**
     * Kind 4 keeps the flag inside an AtomicBoolean stored as target.
     */
    public ServiceHolder(boolean booleanValue) {
        this.kind = 4;
        this.target = new AtomicBoolean(booleanValue);
    }

    /**
     * Kind 19 leaves target null; every other kind gets an empty ConcurrentHashMap with initial
     * capacity 16, so any method that casts target to another type fails on these instances.
     */
    public ServiceHolder(int iCompleteListener) {
        this.kind = iCompleteListener;
        switch (iCompleteListener) {
            case 19:
                break;
            default:
                this.target = new ConcurrentHashMap(16);
                break;
        }
    }

    /**
     * The caller picks both target and kind, so keeping the two consistent is up to the caller.
     */
    public ServiceHolder(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * The int argument is not used; kind is always 24 and target is the callback that onRefresh
     * runs.
     */
    public ServiceHolder(VoidCallback callback, int i) {
        this.kind = 24;
        this.target = callback;
    }

    /**
     * Load-more hook: the page counter is incremented before loadData runs, so loadData sees the
     * advanced value.
     */
    @Override
    public void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        BillCoreFragment billCoreFragment = (BillCoreFragment) this.target;
        billCoreFragment.page++;
        billCoreFragment.loadData();
    }

    @Override
    public Object fetch() {
        return this.target;
    }

    @Override
    public void cleanup() {
    }

    /**
     * Only the second RecyclerView is stored; kind is fixed at 13.
     */
    public ServiceHolder(RecyclerView layoutManager, RecyclerView preciseSmoothScrollToPosition) {
        this.kind = 13;
        this.target = preciseSmoothScrollToPosition;
    }

    @Override
    public void initialize(AppHelper appHelper) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory2("EmojiCompatInitializer", 0));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new MultiTaskRunnable(this, 6, appHelper, threadPoolExecutor));
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable subscription) {
        int i = this.kind;
    }

    /**
     * The ListUpdateCallback methods pass positions and counts unchanged to the adapter in target,
     * e.g. onChanged(3, 2, payload) refreshes rows 3 and 4.
     */
    @Override
    public void onChanged(int i, int i2, Object obj) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeChanged(i, i2, obj);
    }

    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        ((CompressListener) this.target).onError(th);
    }

    @Override
    public void onRemoved(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i, i2);
    }

    /**
     * Opens the VIP screen preselected at the VIP4 level through the vipLevel extra; target must
     * be a MemberPrivilegesActivityApple, which also serves as the Intent's Context.
     */
    @Override
    public void onComplete2() {
        MemberPrivilegesActivityApple context = (MemberPrivilegesActivityApple) this.target;
        VipLevelEnumSeed seed = VipLevelEnumSeed.VIP4_Seed;
        Intent intent = new Intent(context, VipActivityApple.class);
        intent.putExtra("vipLevel", seed);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable it) {
        // Kind 12 hands the error to the list callback, kind 22 updates the activity list
        // fragment, and every other kind shows a photo URI error toast on the room background
        // view.
        switch (this.kind) {
            case 12:
                Objects.toString(it);
                ((ListResultCallback) this.target).onError(it);
                break;
            case 22:
                ActivityListFragment activityListFragment = (ActivityListFragment) this.target;
                activityListFragment.hideProgressBar();
                // A totalPages of 0 shows the network error view with a retry click handler; any
                // other value keeps the current list and sets micOn and speaking to true.
                if (activityListFragment.totalPages == 0) {
                    activityListFragment.showNetworkError(new ClickDispatcher7(this, 20));
                } else {
                    activityListFragment.viewModel16.micOn.setValue(Boolean.TRUE);
                    activityListFragment.viewModel16.speaking.setValue(Boolean.TRUE);
                }
                // Reset to 0 whichever branch ran, the same way onSuccess resets it.
                activityListFragment.totalPages = 0;
                break;
            default:
                // getClass throws NullPointerException on a null error, so a null argument stops
                // here before the toast.
                it.getClass();
                ToastHelper.show(((RoomBgCustomFragmentView) this.target).getString(R.string.peach_photo_uri_error));
                break;
        }
    }

    @Override
    public void onInserted(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeInserted(i, i2);
    }

    @Override
    public void onResult(ArrayList list) {
        switch (this.kind) {
            // Kind 7: one compress-and-upload call per picked item, in selection order.
            case 7: {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    LocalMedia media = (LocalMedia) iterator.next();
                    CreateActivityActivityBlackberry activity = (CreateActivityActivityBlackberry) this.target;
                    activity.compressAndUploadImage(media.getAvailablePath());
                }
                return;
            }
            case 8: {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    LocalMedia media = (LocalMedia) iterator.next();
                    CreateMyRoomActivityBanana activity = (CreateMyRoomActivityBanana) this.target;
                    // first non-empty path, in order of preference
                    String[] candidates = {media.getSandboxPath(), media.getRealPath(), media.getOriginalPath(), media.getPath()};
                    String path = null;
                    for (String candidate : candidates) {
                        if (candidate != null && candidate.length() != 0) {
                            path = candidate;
                            break;
                        }
                    }
                    if (path == null || path.length() == 0 || kotlin.text.StringsKt.startsWith(path, "content://", false)) {
                        path = media.getAvailablePath();
                    }
                    Uri uri = CreateMyRoomActivityBanana.toUri(path);
                    // When isGifUri is true, the image must also pass isValidImage or it is
                    // skipped without a message; a valid one with a non-empty path goes to
                    // usePickedPath, and only an empty path reaches the error toast. When it is
                    // false, the available path goes to useFallbackPath.
                    if (SupportUtils.isGifUri(activity, uri)) {
                        if (!activity.isValidImage(uri)) {
                            continue;
                        }
                        if (path != null && path.length() != 0) {
                            activity.usePickedPath(path);
                            continue;
                        }
                        ToastHelper.showRes(R.string.peach_photo_uri_error);
                    } else {
                        activity.useFallbackPath(media.getAvailablePath());
                    }
                }
                return;
            }
            default:
                // Any other kind skips null entries and passes each remaining item's available
                // path to the ImagePickTarget.
                for (LocalMedia media : (ArrayList<LocalMedia>) list) {
                    if (media != null) {
                        ((ImagePickTarget) this.target).onImagePicked(media.getAvailablePath());
                    }
                }
                return;
        }
    }

    /**
     * Of all the views passed, only onEndScan is kept as target; kind is fixed at 17.
     */
    public ServiceHolder(ShapeLinearLayout layoutParent, ShapeButton selected, ShapeConstraintLayout isDataSetChanged, ImageView actionEncode, AvatarImageView imageView, AvatarImageView onPointerDown, AvatarImageView goBackImg, RoundedImageView btnCancel, AvatarImageView imgEncode2, LinearLayout finishButtonImg, ShapeLinearLayout scanContainer, TextView goBackButton, TextView onEndScan, TextView onImageModify, TextView btnMe, TextView policyBtn, TextView handleImageError, TextView btnMark) {
        this.kind = 17;
        this.target = onEndScan;
    }

    @Override
    public void perform2() {
        // Copies the name field's text into the view model's roomName LiveData; a null view model
        // or null LiveData makes this a no-op, and setValue must run on the main thread.
        ReleaseActivityBinding2 releaseActivityBinding2 = (ReleaseActivityBinding2) this.target;
        String text = TextBinder.getText(releaseActivityBinding2.nameEdit);
        RoomViewModel2 roomViewModel2 = releaseActivityBinding2.viewModel;
        if (roomViewModel2 != null) {
            MutableLiveData nameLive = roomViewModel2.roomName;
            if (nameLive != null) {
                nameLive.setValue(text);
            }
        }
    }

    @Override
    public void onFileReady(File file) {
        // getClass throws on a null file before any upload starts.
        file.getClass();
        RoomBgCustomFragmentView roomBgCustomFragmentView = (RoomBgCustomFragmentView) this.target;
        BackgroundTaskHost mediaUploader = roomBgCustomFragmentView.mediaUploader;
        if (mediaUploader != null) {
            // Starts the upload with flag false and tag "userRoom", then installs a TypedCallback
            // on the same uploader; each step re-reads mediaUploader and checks it for null.
            mediaUploader.uploadWithFlag(file, false, "userRoom");
        }
        BackgroundTaskHost mediaUploader2 = roomBgCustomFragmentView.mediaUploader;
        if (mediaUploader2 != null) {
            mediaUploader2.listener = new TypedCallback(roomBgCustomFragmentView, 0);
        }
    }

    @Override
    public void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 7, 8 and 15 ignore cancellation; every other kind treats target as the privileges
        // screen and turns its privilege switch back off.
        switch (i) {
            case 7:
            case 8:
            case 15:
                break;
            default:
                MemberPrivilegesActivityApple memberPrivilegesActivity = (MemberPrivilegesActivityApple) obj;
                ((ActivityBinding) memberPrivilegesActivity.binding).privilegeSwitch.setChecked(false);
                break;
        }
    }

    @Override
    public void onMoved(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemMoved(i, i2);
    }

    /**
     * Pull-to-refresh only runs the VoidCallback in target, as stored by the VoidCallback
     * constructor.
     */
    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ((VoidCallback) this.target).execute();
    }

    @Override
    public void onSuccess(Object t) {
        switch (this.kind) {
            case 12:
                ServiceResultOrange serviceResult = (ServiceResultOrange) t;
                ListResultCallback resultCallback = (ListResultCallback) this.target;
                // Kind 12 needs both a success flag and non-null data; either failure reaches
                // onError as a bare Throwable, so the callback handles both cases on one error
                // path.
                if (serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
                    resultCallback.onSuccess((List) serviceResult.getData());
                    break;
                } else {
                    resultCallback.onError(new Throwable());
                    break;
                }
            default:
                ServiceResultOrange serviceResultOrange2 = (ServiceResultOrange) t;
                ActivityListFragment activityListFragment = (ActivityListFragment) this.target;
                activityListFragment.hideProgressBar();
                ArrayList arrayList = activityListFragment.items;
                // The default branch accepts only a successful, non-empty page, and it sets each
                // item's attention to 1 before display.
                if (serviceResultOrange2.isSuccessOrange() && serviceResultOrange2.getData() != null && ((List) serviceResultOrange2.getData()).size() > 0) {
                    List list = (List) serviceResultOrange2.getData();
                    for (int i = 0; i < list.size(); i++) {
                        ((ActivityInfo) list.get(i)).setAttention(1);
                    }
                    // A short page sets followed true; e.g. 9 items sets it, while exactly 15 does
                    // not.
                    if (list.size() < 15) {
                        activityListFragment.viewModel16.followed.setValue(Boolean.TRUE);
                    }
                    // With totalPages 2, items are appended to the view model list, the local list
                    // and the adapter, and currentPage advances; any other value replaces the
                    // local list and hands it to setNewData.
                    if (activityListFragment.totalPages == 2) {
                        activityListFragment.viewModel16.speaking.setValue(Boolean.TRUE);
                        List list2 = (List) activityListFragment.viewModel16.rankingList.getValue();
                        list2.addAll(list);
                        arrayList.addAll(list);
                        activityListFragment.adapter.addData(list);
                        activityListFragment.viewModel16.rankingList.setValue(list2);
                        activityListFragment.currentPage++;
                    } else {
                        arrayList.clear();
                        arrayList.addAll(list);
                        activityListFragment.adapter.setNewData(arrayList);
                        activityListFragment.viewModel16.rankingList.setValue(list);
                        activityListFragment.viewModel16.micOn.setValue(Boolean.TRUE);
                    }
                } else {
                    // With no usable data, totalPages 0 or 1 shows the empty state; larger values
                    // set micOn and speaking instead.
                    int i2 = activityListFragment.totalPages;
                    if (i2 == 0 || i2 == 1) {
                        activityListFragment.showEmptyState();
                    } else {
                        activityListFragment.viewModel16.micOn.setValue(Boolean.TRUE);
                        activityListFragment.viewModel16.speaking.setValue(Boolean.TRUE);
                    }
                }
                // Cleared after every response, so each call reads totalPages as set before it.
                activityListFragment.totalPages = 0;
                break;
        }
    }

    /**
     * Synchronizes on the group view, so the lookup and the add or update run as one step with
     * respect to other callers locking that view. A null key becomes the empty string, so all
     * keyless gifts share one tagged view, which is updated in place when found.
     */
    public void showGift(GiftFloatFlagInfo giftFloatFlagInfo) {
        GiftFloatFlagGroupViewOrange giftFloatFlagGroupView = (GiftFloatFlagGroupViewOrange) this.target;
        synchronized (giftFloatFlagGroupView) {
            String str = giftFloatFlagInfo.key;
            if (str == null) {
                str = "";
            }
            View viewFindViewWithTag = giftFloatFlagGroupView.findViewWithTag(str);
            Log.d("GiftFloatFlagManager", "showGift newGiftView=" + viewFindViewWithTag);
            if (viewFindViewWithTag != null) {
                GiftFloatFlagGroupViewOrange.updateGiftView(giftFloatFlagInfo, viewFindViewWithTag, str);
            } else {
                giftFloatFlagGroupView.addGiftView(giftFloatFlagInfo, str);
            }
        }
    }
}
