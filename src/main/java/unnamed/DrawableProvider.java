/*
 * Bundles many unrelated callbacks into one class. The type code chosen at construction decides
 * what target holds, and each callback casts target to the kind it needs and acts on it. Upload,
 * image-picker and load-failure callbacks drive avatar and photo screens. The subscribe, success
 * and error callbacks update a ranking fragment and its refresh layout. Other methods measure a
 * RecyclerView layout manager's horizontal edges, guard a ReentrantLock, play a parsed SVGA
 * animation or query video thumbnails; some branch on type while others assume one target kind, so
 * a provider only works for the callbacks that match the target it was built with.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import androidx.lifecycle.MutableLiveData;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.bumptech.glide.load.DataSource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingResultInfoSeed;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagStreamerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawableProvider implements CursorQuery, IntEventCallback, Listener2, UploadListener, OnResultCallbackListener, Lockable, ChangeListener, RefreshListener, SVGAParser.ParseCompletion, Marker24, SingleListener, ViewPagerHelper {
    /**
     * The single column that query2 asks for, so each returned cursor row carries only the
     * thumbnail's file path column.
     */
    public static final String[] PROJECTION = {"_data"};
    /**
     * Selects which branch the callbacks take and what target is expected to be; the codes handled
     * here are 7, 9, 17, 21, 24 and 25, and any other code takes each switch's default branch.
     */
    public final int type;
    /**
     * The object every callback casts and works on; invoking a callback whose cast does not match
     * the stored object throws ClassCastException.
     */
    public Object target;

    /**
     * Type 24 gets a plain HashMap; any other code gets a ConcurrentHashMap, so type 24 yields a
     * HashMap and type 3 a ConcurrentHashMap.
     */
    public DrawableProvider(int type) {
        this.type = type;
        switch (this.type) {
            default: {
                this.target = new ConcurrentHashMap();
                return;
            }
            case 24: {
                this.target = new HashMap();
            }
        }
    }

    /**
     * Wraps an already-built object as the target under the given code, as bind does with code 21.
     */
    public DrawableProvider(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    /**
     * Leaves target null, so this form only fits callbacks that never read target.
     */
    public DrawableProvider(int type, boolean flag) {
        this.type = type;
    }

    private final void clearResultsNoop() {
    }

    private final void clearSelection() {
    }

    private final void clearCache() {
    }

    /**
     * Takes a snapshot: the HashMap copy means later changes to the decoder's buckets are not
     * seen, and the unmodifiable wrapper makes writes through target throw
     * UnsupportedOperationException.
     */
    public DrawableProvider(ShardDecoder shardDecoder) {
        this.type = 17;
        this.target = Collections.unmodifiableMap(new HashMap(shardDecoder.buckets));
    }

    /**
     * Looks up the img_tag child; when it is present, the image view becomes a code-21 target.
     * Otherwise the message naming the missing resource goes to ViewFinder.throwNullPointer, and
     * null is returned only if that call comes back.
     */
    public static DrawableProvider bind(View view) {
        ImageView imgTag = (ImageView) ViewFinder.findChildViewById(R.id.img_tag, view);
        if (imgTag != null) {
            LinearLayout root = (LinearLayout) view;
            return new DrawableProvider(imgTag, 21);
        }
        ViewFinder.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_tag)));
        return null;
    }

    /**
     * Code 7 records the path on the profile activity and loads it with the round default avatar
     * as both placeholder and error image. Every other code stores the URL on the view model,
     * reads it back, loads it into the picture view (passing no view while binding is unset) and
     * rechecks the submit state; each branch dismisses the loading dialog last.
     */
    @Override
    public void applyAvatar(String url) {
        switch (this.type) {
            case 7: {
                CompleteInfoDialogActivityLychee activity = (CompleteInfoDialogActivityLychee) this.target;
                activity.avatarPath = url;
                AgencyViewBinding binding = activity.binding;
                ImageLoader.load(activity, (ImageFilterView) binding.avatarView, url, R.drawable.ic_default_avatar_circle, R.drawable.ic_default_avatar_circle);
                activity.getLoadingDialog().dismiss();
                return;
            }
            default: {
                CreateActivityActivityBlackberry activity = (CreateActivityActivityBlackberry) this.target;
                activity.getViewModel().imageUrl = url;
                String avatarUrl = activity.getViewModel().imageUrl;
                EventTagHolder binding = activity.binding;
                ImageLoader.loadImage(activity, avatarUrl, binding != null ? (ImageFilterView) binding.picView : null);
                activity.updateSubmitState();
                activity.getLoadingDialog().dismiss();
                return;
            }
        }
    }

    /**
     * Copies the content field's current text into the view model's pendingState LiveData,
     * skipping the write when the view model or that LiveData is absent; LiveData.setValue must
     * run on the main thread.
     */
    @Override
    public void dispatchResult() {
        switch (this.type) {
            default: {
                ActivityReportBinding binding = (ActivityReportBinding) this.target;
                String text = TextBinder.textOf(binding.contentEdit);
                LiveQuotaState viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData inputText = viewModel.pendingState;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                return;
            }
        }
    }

    /**
     * Code 7 closes the profile activity's loading dialog, and every other code closes the
     * activity-creation screen's dialog, each after the same failure toast.
     */
    @Override
    public void showLoadFailure() {
        switch (this.type) {
            case 7: {
                ToastHelper.showRes(R.string.peach_load_fail);
                ((CompleteInfoDialogActivityLychee) this.target).getLoadingDialog().dismiss();
                return;
            }
            default: {
                ToastHelper.showRes(R.string.peach_load_fail);
                ((CreateActivityActivityBlackberry) this.target).getLoadingDialog().dismiss();
                return;
            }
        }
    }

    @Override
    public View getViewAt(int n) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(n);
    }

    @Override
    public int getViewPosition(View view) {
        // Gives the outer left edge including the margin: a decorated left of 40 with an 8 px left
        // margin gives 32.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getViewOffset(View view) {
        // Gives the outer right edge including the margin: a decorated right of 200 with an 8 px
        // right margin gives 208.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    /**
     * Returns the inner right boundary of the layout manager, so a width of 1080 with right
     * padding 24 gives 1056.
     */
    @Override
    public int getCount() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * Returns the inner left boundary, which pairs with getCount to bound the usable horizontal
     * span.
     */
    @Override
    public int getLastIndex() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Target must be a ReentrantLock; each lock needs a matching unlock on the same thread,
     * because ReentrantLock throws IllegalMonitorStateException when a thread that does not hold
     * it calls unlock.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    @Override
    public void onCancel() {
        // Every code ignores cancellation.
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity asset) {
        // The parsed entity is set, together with the view's stored state, before startAnimation,
        // so playback runs the freshly parsed item.
        HappyBagStreamerView happyBagStreamerView = (HappyBagStreamerView) this.target;
        happyBagStreamerView.getSvgaHappyBagStreamer().setVideoItem(asset, happyBagStreamerView.viewState);
        happyBagStreamerView.getSvgaHappyBagStreamer().startAnimation();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Clears the loading flag and ends the pull-to-refresh as failed; the toast shows only
        // while the fragment is resumed, so a fragment in the background stays silent.
        RankingListPageFragment rankingListFragment2 = (RankingListPageFragment) this.target;
        String message = rankingListFragment2.getString(R.string.kiwi_network_error_reload);
        rankingListFragment2.loading = false;
        rankingListFragment2.refreshLayout.finishRefresh(false);
        if (rankingListFragment2.isResumed()) {
            ToastHelper.showText(message);
        }
    }

    @Override
    public void onProgress(int n) {
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // Each selected item produces one compress call, and an empty selection produces none.
        // Code 9 feeds the agency-creation screen without skipping null entries, while code 25 and
        // the default branch skip null entries before compressing.
        switch (this.type) {
            case 9: {
                Iterator<LocalMedia> iterator = (Iterator) CommonUtils2.iteratorOf(arrayList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    CreateAgencyActivityLongan activity = (CreateAgencyActivityLongan) this.target;
                    String path = localMedia.getAvailablePath();
                    // Fails fast with NullPointerException when the item has no usable path,
                    // before compressImage runs.
                    path.getClass();
                    activity.compressImage(path);
                }
                return;
            }
            case 25: {
                Iterator<LocalMedia> iterator = (Iterator) CommonUtils2.iteratorOf(arrayList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    if (localMedia == null) continue;
                    ((MyGuildHomeV2Activity) this.target).compressImage(localMedia.getAvailablePath());
                }
                return;
            }
            default: {
                Iterator<LocalMedia> iterator = (Iterator) CommonUtils2.iteratorOf(arrayList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    if (localMedia == null) continue;
                    ((NewMyGuildHomeActivityKiwi) this.target).compressPhoto(localMedia.getAvailablePath());
                }
                return;
            }
        }
    }

    @Override
    public void onScrolled(int n) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable handle) {
        // Keeps the request's handle on the fragment, which is where onSuccess and onError also
        // report.
        RankingListPageFragment rankingListFragment2 = (RankingListPageFragment) this.target;
        rankingListFragment2.disposable = handle;
    }

    @Override
    public void onSuccess(Object object) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) object;
        RankingListPageFragment fragment = (RankingListPageFragment) this.target;
        fragment.loading = false;
        // Only a successful result that carries data replaces the shown ranking; both this path
        // and the failure path below clear the loading flag.
        if (serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
            fragment.resultInfo = (RankingResultInfoSeed) serviceResult.getData();
            fragment.refreshLayout.finishRefresh();
            fragment.showResult();
            return;
        }
        String message = serviceResult.getMessage();
        fragment.loading = false;
        // Ends the refresh immediately (zero delay) and marks it failed, then shows the server's
        // message only if the fragment is resumed.
        fragment.refreshLayout.finishRefresh(0, false, null);
        if (fragment.isResumed()) {
            ToastHelper.showText(message);
        }
    }

    /**
     * A pull-to-refresh gesture reloads the family ranking data.
     */
    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ((FamilyRankFragment) this.target).loadRankData();
    }

    @Override
    public Cursor query2(Uri uri) {
        // The last URI segment is taken as the video id: a URI ending in /1234 selects kind 1
        // thumbnails whose video_id is 1234. ContentResolver.query may return null, and the caller
        // must close any cursor it gets.
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }


    /** Kind 7's upload listener: the uploaded avatar's address. */
    @Override
    public void onUploadSuccess(String url) {
        // Goes through applyAvatar, so any code other than 7 is handled as the activity-creation
        // screen.
        applyAvatar(url);
    }

    @Override
    public void onIntEvent(int value) {
    }

    @Override
    public void onIntValue(int value) {
    }
}
