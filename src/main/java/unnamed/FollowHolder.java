/*
 * Routes callbacks from many listener interfaces into one object, where the int kind fixed at
 * construction decides how the untyped target field is cast and which screen or helper gets the
 * event. Most methods ignore kind and assume a single target type, so each instance must be paired
 * with a target that matches the callbacks it will fire; a wrong pairing shows up as a
 * ClassCastException when the callback runs. onError, onResult, onSubscribe and onSuccess(Object)
 * branch on kind: 17 drives a ranking page, 24 a paged room-activity list, 8 and 9 media handling
 * for creation screens, and other values a release-activity submit flow. getInstance keeps a
 * lazily created shared copy with kind 0 and no target.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import rx.functions.Action1;
import androidx.lifecycle.MutableLiveData;

import com.opensource.svgaplayer.SVGAParser;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.gson.JsonIOException;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingResultInfoSeed;
import com.dorranix.live.library.ui.me.shopping.activity.DressUpMallActivityKiwi;
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.page.rc_room.fragment.MediaPickHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;


/**
 * Shared callback holder; {@link #kind} selects which behaviour applies to {@link #target}.
 */
public final class FollowHolder implements ItemSource, OnResultCallbackListener,
        CompressListener, SVGAParser.ParseCompletion, StringCallback3, SingleListener,
        Action1, RefreshBinder, ActionHandler {
    /**
     * Shared copy created lazily by getInstance; the field is public and non-final, so other code
     * can replace it.
     */
    public static FollowHolder instance;
    /**
     * Set once by each constructor; any value not matched by a case falls to the default branch of
     * each switch.
     */
    public final int kind;
    /**
     * The object each callback casts to; callbacks that dereference it need one of the
     * constructors that set it.
     */
    public Object target;

    private final void secondary() {}

    private final void tertiary() {}

    private final void onStartSetup(Disposable disposable) {}

    /**
     * Synchronized so concurrent first calls create only one instance; its kind is 0, so its
     * switching callbacks take their default branches.
     */
    public static synchronized FollowHolder getInstance() {
        if (instance == null) {
            instance = new FollowHolder(0);
        }
        return instance;
    }

    private final void releaseResources() {}

    public void onReady() {
        // Posting to the main looper runs onFinish on the UI thread 200 ms later, whatever thread
        // calls onReady.
        Handler handler = new Handler(Looper.getMainLooper());
        // The method reference binds listener now, so a wrong or null target fails here rather
        // than inside the delayed task.
        StatusListener listener = (StatusListener) target;
        handler.postDelayed(listener::onFinish, 200L);
    }

    @Override
    public int getSize() {
        // getSize and getItem treat target as the backing list; header and footer counts are zero,
        // so indexes map straight onto list positions.
        return ((List) target).size();
    }

    public void onStarted() {}

    @Override
    public void onError2(String message) {
        UploadListener task = ((BackgroundTaskHost) target).listener;
        // A null listener means nobody waits for the upload, so the failure is dropped.
        if (task != null) {
            // The error message is not passed on; the listener only learns through onRefresh that
            // the upload ended.
            task.onRefresh();
        }
    }

    public void onFinished() {
        StatusListener listener = (StatusListener) target;
        // Unlike onReady, a null target is tolerated here and the finish signal is skipped.
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Passes value straight to the Kotlin function held in target and discards what it returns.
     */
    public void visitNinth(Object value) {
        ((Function1) target).invoke(value);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout layout) {
        // The page bindings (kinds 1 and 4) load their next page in run().
        ((Action2) target).run();
    }

    /**
     * The numeric code is dropped; only message reaches onError, and a null target skips the
     * report.
     */
    public void onFailed(int code, String message) {
        StatusListener listener = (StatusListener) target;
        if (listener != null) {
            listener.onError(message);
        }
    }

    @Override
    public void call(Object o) {
        // Unwraps the Action1 item as a File and forwards it to the CompressListener target, so an
        // item pushed this way reaches the same handler as a direct onFileReady call.
        File file = (File) o;
        ((CompressListener) target).onFileReady(file);
    }

    @Override
    public Object getItem(int i) {
        List list = (List) target;
        // Out-of-range indexes, negatives included, return an empty string instead of throwing;
        // for a three-item list, getItem(3) yields "".
        if (i >= 0 && i < list.size()) {
            return list.get(i);
        }
        return "";
    }

    @Override
    public void onCancel() {
        int currentKind = kind;
    }

    @Override
    public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity entity) {
        // Wraps the parsed entity in a drawable, starts playback and makes the view visible (0 is
        // View.VISIBLE), then fades alpha from 0 to 1 over 800 ms with ease-in-out.
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(entity);
        DressUpMallActivityKiwi activity = (DressUpMallActivityKiwi) target;
        activity.carSvgaView.setImageDrawable(drawable);
        activity.carSvgaView.startAnimation();
        activity.carSvgaView.setVisibility(0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.carSvgaView, "alpha", new float[]{0.0F, 1.0F})
                .setDuration(800L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onError(Throwable e) {
        // kind selects the target type: 9 is a CreateMyRoomActivityBanana, 17 a RankingFragment,
        // 24 an RoomActivityListFragment, and any other a ReleaseObserver. A mismatched target fails
        // its cast.
        switch (kind) {
            case 9:
                {
                    CreateMyRoomActivityBanana activity = (CreateMyRoomActivityBanana) target;
                    ToastHelper.show(activity.getString(R.string.peach_photo_uri_error));
                    activity.getProgressView().hide();
                    return;
                }
            case 17:
                {
                    // Clears the loading flag so another load can start, ends the refresh as
                    // failed with no delay, and toasts only while the fragment is resumed so a
                    // page in the background stays silent.
                    RankingListPageFragment fragment = (RankingListPageFragment) target;
                    String string = fragment.getString(R.string.kiwi_network_error_reload);
                    fragment.loading = false;
                    fragment.refreshLayout.finishRefresh(0, false, null);
                    if (fragment.isResumed()) {
                        ToastHelper.show(string);
                    }
                    return;
                }
            case 24:
                {
                    RoomActivityListFragment fragment = (RoomActivityListFragment) target;
                    fragment.hideProgressBar();
                    // selectedIndex 0 shows a retry view wired to a new holder of kind 25; any
                    // other value instead marks the pending refresh and load-more as finished.
                    if (fragment.selectedIndex == 0) {
                        fragment.showNetworkError(new ClickDispatcher7(this, 25));
                    } else {
                        MutableLiveData refreshDone = fragment.viewModel.refreshFinished;
                        Boolean done = Boolean.TRUE;
                        refreshDone.setValue(done);
                        fragment.viewModel.loadMoreFinished.setValue(done);
                    }
                    // Reset after either branch so the next request starts from index 0 unless the
                    // caller sets it again.
                    fragment.selectedIndex = 0;
                    return;
                }
            default:
                {
                    // A failed submit shows a toast and re-enables the submit layout so the user
                    // can try again.
                    ReleaseActivityHolder observer = (ReleaseActivityHolder) target;
                    ToastUtil.showToast(observer.activity.getString(R.string.load_failed));
                    observer.activity.releaseBinding.submitLayout.setEnabled(true);
                    return;
                }
        }
    }

    @Override
    public void onResult(ArrayList list) {
        switch (kind) {
            case 8:
                {
                    // Each picked item's available path is compressed and uploaded on its own, in
                    // list order; an empty list does nothing.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        LocalMedia media = (LocalMedia) iterator.next();
                        CreateActivityActivityBlackberry activity = (CreateActivityActivityBlackberry) target;
                        String availablePath = media.getAvailablePath();
                        int stableFlag = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                        activity.compressAndUploadImage(availablePath);
                    }
                    return;
                }
            default:
                {
                    ((MediaPickHandler) target).handleMedia(list);
                    return;
                }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 17:
                ((RankingListPageFragment) target).disposable = disposable;
                return;
            case 24:
                break;
            default:
                ((ReleaseActivityHolder) target).activity.disposable = disposable;
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 17:
                {
                    ServiceResultOrange orange = (ServiceResultOrange) o;
                    RankingListPageFragment fragment = (RankingListPageFragment) target;
                    fragment.loading = false;
                    // Only a successful result with non-null data replaces resultInfo and redraws;
                    // otherwise the server message is handled like the network failure in onError.
                    if (orange.isSuccessOrange() && orange.getData() != null) {
                        fragment.resultInfo = (RankingResultInfoSeed) orange.getData();
                        fragment.refreshLayout.finishRefresh(true);
                        fragment.showResult();
                    } else {
                        String message = orange.getMessage();
                        fragment.loading = false;
                        fragment.refreshLayout.finishRefresh(0, false, null);
                        if (fragment.isResumed()) {
                            ToastHelper.show(message);
                        }
                    }
                    return;
                }
            case 24:
                {
                    ServiceResultOrange orange = (ServiceResultOrange) o;
                    RoomActivityListFragment fragment = (RoomActivityListFragment) target;
                    fragment.hideProgressBar();
                    ArrayList items = fragment.items;
                    if (orange.isSuccessOrange() && orange.getData() != null && ((List) orange.getData()).size() > 0) {
                        List data = (List) orange.getData();
                        // A page with fewer than 15 items marks the list as exhausted: 14 items
                        // sets noMoreData, while 15 leaves load-more open.
                        if (data.size() < 15) {
                            fragment.viewModel.noMoreData.setValue(Boolean.TRUE);
                        }
                        // Index 2 appends the page to the view-model list, the items copy and the
                        // adapter, then advances pageNum; any other index replaces all three with
                        // this page and finishes the refresh without touching pageNum.
                        if (fragment.selectedIndex == 2) {
                            fragment.viewModel.loadMoreFinished.setValue(Boolean.TRUE);
                            List value = (List) fragment.viewModel.listData.getValue();
                            value.addAll(data);
                            items.addAll(data);
                            fragment.adapter.addData(data);
                            // Setting the same list back is what notifies observers of the
                            // in-place append.
                            fragment.viewModel.listData.setValue(value);
                            fragment.pageNum++;
                        } else {
                            items.clear();
                            items.addAll(data);
                            fragment.adapter.setNewData(data);
                            fragment.viewModel.listData.setValue(data);
                            fragment.viewModel.refreshFinished.setValue(Boolean.TRUE);
                        }
                    } else {
                        // Empty or failed response: for indexes 0 and 1 the fragment reloads
                        // through initData, otherwise the indicators stop as in onError.
                        int selectedIndex = fragment.selectedIndex;
                        if (selectedIndex != 0 && selectedIndex != 1) {
                            MutableLiveData refreshDone = fragment.viewModel.refreshFinished;
                            Boolean done = Boolean.TRUE;
                            refreshDone.setValue(done);
                            fragment.viewModel.loadMoreFinished.setValue(done);
                        } else {
                            fragment.initData();
                        }
                    }
                    fragment.selectedIndex = 0;
                    return;
                }
            default:
                {
                    ServiceResultOrange orange = (ServiceResultOrange) o;
                    boolean success = orange.isSuccessOrange();
                    ReleaseActivityHolder observer = (ReleaseActivityHolder) target;
                    // Success shows a toast and closes the release screen; failure shows the
                    // server message and keeps it open, and in both cases the submit layout is
                    // enabled again.
                    if (success) {
                        ToastUtil.showToast(observer.activity.getString(R.string.tomato_submitted_successfully));
                        observer.activity.finish();
                    } else {
                        ReleaseActivityActivityDragon activity = observer.activity;
                        String message = orange.getMessage();
                        int stableFlag = ReleaseActivityActivityDragon.defaultMode;
                        ToastUtil.showToast(message);
                    }
                    observer.activity.releaseBinding.submitLayout.setEnabled(true);
                    return;
                }
        }
    }

    @Override
    public void onFileReady(File file) {
        CreateMyRoomActivityBanana activity = (CreateMyRoomActivityBanana) target;
        int stableFlag = CreateMyRoomActivityBanana.stableFlag;
        // Hands the compressed file to the room-creation activity for further handling.
        activity.handleImageFile(file);
    }

    /**
     * Every item is selectable, and onItemSelected ignores the selection.
     */
    public boolean canSelect(Object item) {
        return true;
    }

    @Override
    public void onItemSelected(int position, Object item) {}

    /**
     * The ViewGroup argument is ignored; the view itself becomes target.
     */
    public FollowHolder(ViewGroup group, View view, int kind) {
        this.kind = kind;
        target = view;
    }

    public FollowHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null; getInstance uses this form with kind 0.
     */
    public FollowHolder(int kind) {
        this.kind = kind;
    }

    /**
     * A failed SVGA parse only clears effectReady on the dress-up activity; no view state changes.
     */
    @Override
    public void onError() {
        ((DressUpMallActivityKiwi) target).effectReady = false;
    }

    @Override
    public void onSuccess(String s) {
        UploadListener task = ((BackgroundTaskHost) target).listener;
        // A null listener means nobody waits for the upload, so the result is dropped.
        if (task != null) {
            // The uploaded result string is handed on unchanged to the waiting listener.
            task.onUploadSuccess(s);
        }
    }
}
