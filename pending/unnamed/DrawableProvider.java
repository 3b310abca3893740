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
import com.facebook.internal.GamingAction;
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

/**
 * One object serving many callback roles. `target` holds the object for the current role and
 * `type` picks the branch where a method switches on it. Each method casts `target` to the class
 * it expects, so calling a method meant for another role throws ClassCastException.
 */
public class DrawableProvider implements CursorQuery, TransitionProvider, IntEventCallback, OnApplyWindowInsetsListener, BundleCallback, Listener2, BreadcrumbRegistry, UploadListener, OnResultCallbackListener, Lockable, ChangeListener, RefreshListener, SVGAParser.ParseCompletion, Marker24, SingleListener, ViewPagerHelper {
    /**
     * Only the file path column is read from the thumbnail table.
     */
    public static final String[] PROJECTION = {"_data"};
    public final int type;
    public Object target;

    /**
     * Type 24 gets a plain HashMap and every other type gets a ConcurrentHashMap. The `default`
     * label coming first does not matter, since the switch matches by value.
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

    public DrawableProvider(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    /**
     * Leaves `target` null, and the flag is ignored.
     */
    public DrawableProvider(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 10 builds a dialog URI. A null bundle becomes an empty one. Actions matching a
     * GamingAction raw value go to host "fb.gg" with path "/dialog/<action>". All others go to the
     * API host with "<version>/dialog/<action>".
     */
    public DrawableProvider(Bundle bundle, String action) {
        this.type = 10;
        if (bundle == null) {
            bundle = new Bundle();
        }
        GamingAction[] gamingActions = GamingAction.values();
        ArrayList arrayList = new ArrayList(gamingActions.length);
        for (GamingAction gamingAction : gamingActions) {
            arrayList.add(gamingAction.getRawValue());
        }
        this.target = arrayList.contains(action) ? ReaderUtils.buildUri(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), "/dialog/".concat(action), bundle) : ReaderUtils.buildUri(ImageHelper.getHost(), AppConfig2.getApiVersion() + '/' + "dialog" + '/' + action, bundle);
    }

    private final void clearResultsNoop() {
    }

    private final void clearSelection() {
    }

    private final void clearCache() {
    }

    /**
     * Type 17 holds a read-only copy of the buckets, so later changes to `shardDecoder.buckets`
     * are not seen here.
     */
    public DrawableProvider(ShardDecoder shardDecoder) {
        this.type = 17;
        this.target = Collections.unmodifiableMap(new HashMap(shardDecoder.buckets));
    }

    /**
     * Builds {"name": name, "parameters": {...}}, putting each bundle value in as it is. A key
     * whose value is null is left out, because JSONObject.put removes it.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * On success this returns a type 21 provider holding the img_tag view. If Errors.fail returns
     * instead of throwing, the result is null.
     */
    public static DrawableProvider bind(View view) {
        ImageView imgTag = (ImageView) ViewFinder.findChildViewById(R.id.img_tag, view);
        if (imgTag != null) {
            LinearLayout root = (LinearLayout) view;
            return new DrawableProvider(imgTag, 21);
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_tag)));
        return null;
    }

    @Override
    public void accept(Bundle bundle, String name) {
        // Nothing is recorded until registerHandler has set the sink.
        BreadcrumbSink sink = (BreadcrumbSink) this.target;
        if (sink == null) {
            return;
        }
        try {
            // The "$A$:" prefix marks the breadcrumb as an analytics event. The time stored is in
            // milliseconds since `core.startTime`, not wall time. The write runs on the common
            // worker, off the caller's thread.
            String event = "$A$:" + DrawableProvider.buildEventJson(bundle, name);
            CrashCore core = sink.core;
            long elapsed = System.currentTimeMillis() - core.startTime;
            core.executors.commonWorker.submit(new LogWriteTask(core, elapsed, event, 1));
        }
        catch (JSONException jsonException) {
            // An event that cannot be serialized is dropped, and only a warning is logged.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Encodes with the encoders and null policy in the JsonEncoderConfig held in `target`. An
     * IOException is swallowed, so the result may be partial or empty instead of an error.
     */
    public String toJson(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.target;
            JsonEncoderContext context = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.encode(object);
            // The context is closed before its writer is flushed, so everything buffered reaches
            // the StringWriter.
            context.close();
            context.jsonWriter.flush();
        }
        catch (IOException ignored) {}
        return stringWriter.toString();
    }

    @Override
    public void applyAvatar(String url) {
        switch (this.type) {
            case 7: {
                CompleteInfoDialogActivityLychee activity = (CompleteInfoDialogActivityLychee) this.target;
                activity.avatarPath = url;
                AgencyViewBinding binding = activity.binding;
                ImageLoader.loadWithPlaceholder(activity, (ImageFilterView) binding.avatarView, url, R.drawable.ic_default_avatar_circle, R.drawable.ic_default_avatar_circle);
                activity.getLoadingDialog().dismiss();
                return;
            }
            default: {
                CreateActivityActivityBlackberry activity = (CreateActivityActivityBlackberry) this.target;
                activity.getViewModel().avatarUrl = url;
                String avatarUrl = activity.getViewModel().avatarUrl;
                EventTagHolder binding = activity.binding;
                ImageLoader.loadImage(activity, avatarUrl, binding != null ? (ImageFilterView) binding.picView : null);
                activity.updateSubmitState();
                activity.getLoadingDialog().dismiss();
                return;
            }
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        CollapsingTextController controller = (CollapsingTextController) this.target;
        // Layout is recalculated only when the typeface actually changed.
        if (controller.setTypefaceIfChanged(typeface)) {
            controller.recalculate(false);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only top, bottom and left are copied, so the target's right value is left as it was. The
        // insets are returned unchanged.
        InsetsTarget insetsTarget = (InsetsTarget) this.target;
        insetsTarget.top = insets.getTop();
        insetsTarget.bottom = insets.getBottom();
        insetsTarget.left = insets.getLeft();
        insetsTarget.applyInsets();
        return insets;
    }

    @Override
    public void dispatchResult() {
        switch (this.type) {
            default: {
                ActivityReportBinding binding = (ActivityReportBinding) this.target;
                String text = TextBinder.textOf(binding.contentInput);
                LiveQuotaState viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData inputText = viewModel.inputText;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Matcher2 resolveDataFetcher(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return DefaultFilter.INSTANCE;
        }
        if ((FallbackProvider) this.target == null) {
            this.target = new FallbackProvider(9);
        }
        return (FallbackProvider) this.target;
    }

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
        // This is the horizontal start edge including the margin. For example, a decorated left of
        // 40 and a left margin of 8 give 32.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getViewOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // This is the end edge including the margin. For example, a decorated right of 300 and a
        // right margin of 8 give 308.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public int getCount() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int getLastIndex() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    @Override
    public void onCancel() {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity asset) {
        HappyBagStreamerView happyBagStreamerView = (HappyBagStreamerView) this.target;
        happyBagStreamerView.getSvgaHappyBagStreamer().HgGgK(asset, happyBagStreamerView.viewState);
        happyBagStreamerView.getSvgaHappyBagStreamer().startAnimation();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(Throwable throwable) {
        RankingListFragment2 rankingListFragment2 = (RankingListFragment2) this.target;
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
    public void registerHandler(BreadcrumbSink sink) {
        this.target = sink;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onResult(ArrayList arrayList) {
        switch (this.type) {
            case 9: {
                Iterator<LocalMedia> iterator = CommonUtils2.iteratorOf(arrayList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    CreateAgencyActivityLongan activity = (CreateAgencyActivityLongan) this.target;
                    String path = localMedia.getAvailablePath();
                    path.getClass();
                    activity.compressImage(path);
                }
                return;
            }
            case 25: {
                Iterator<LocalMedia> iterator = CommonUtils2.iteratorOf(arrayList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    if (localMedia == null) continue;
                    ((MyGuildHomeV2Activity) this.target).compressImage(localMedia.getAvailablePath());
                }
                return;
            }
            default: {
                Iterator<LocalMedia> iterator = CommonUtils2.iteratorOf(arrayList);
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    if (localMedia == null) continue;
                    ((NewMyGuildHomeActivityKiwi) this.target).compressImage(localMedia.getAvailablePath());
                }
                return;
            }
        }
    }

    @Override
    public void onScrolled(int n) {
    }

    @Override
    public void onSubscribe(CancelHandle handle) {
        RankingListFragment2 rankingListFragment2 = (RankingListFragment2) this.target;
        rankingListFragment2.disposable = handle;
    }

    @Override
    public void onSuccess(Object object) {
        ServiceResultOrange serviceResultOrange = (ServiceResultOrange) object;
        RankingListFragment2 fragment = (RankingListFragment2) this.target;
        fragment.loading = false;
        if (serviceResultOrange.isSuccessOrange() && serviceResultOrange.getData() != null) {
            fragment.resultInfo = (RankingResultInfoSeed) serviceResultOrange.getData();
            fragment.refreshLayout.finishRefresh();
            fragment.showResult();
            return;
        }
        String message = serviceResultOrange.getMessage();
        fragment.loading = false;
        fragment.refreshLayout.vQGGgNNm(0, false, null);
        if (fragment.isResumed()) {
            ToastHelper.showText(message);
        }
    }

    @Override
    public void refresh(SmartRefreshLayout smartRefreshLayout) {
        ((FamilyRankFragment) this.target).loadRankData();
    }

    @Override
    public Cursor query2(Uri uri) {
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

}
