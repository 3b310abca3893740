/*
 * Bundles many unrelated callback roles into one object. The int kind selects the branch that
 * switch-based methods take. Two untyped slots, primary and secondary, hold whatever that role
 * works on, and every method casts them to the type it expects. A holder must therefore be built
 * with the kind and slot contents that match the interface method that will call it, or the cast
 * throws ClassCastException. Roles include forwarding or handling RxJava Single results, reacting
 * to SVGA parse and playback events, resolving DNS through a cache with a fallback resolver,
 * reporting download progress and handing out stable integer ids per name.
 */
package unnamed;

import androidx.core.graphics.Insets;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.viewpager.widget.ViewPager;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.contrarywind.view.WheelView;
import com.facebook.FacebookException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.IsBindPhoneBeanSeed;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.me.setting.activity.SetChangePasswordActivityOrange;
import com.dorranix.live.library.ui.me.setting.activity.UnbindActivityWaxberry;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.builders.SetBuilder;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import okhttp3.Dns;

/**
 * Implements many callback interfaces at once; a given instance only works for the methods whose
 * casts match what its slots hold.
 */
public class TaggedHolder implements io.reactivex.SingleObserver, SVGACallback, SVGAParser.ParseCompletion, EventConsumer, EventCallback, AnimEventListener, WheelItemSelectedListener, Dns, DownloadCallback, OnCompleteListener {
    /**
     * Drives every switch in this class: 0, 3, 8, 13, 22 and 28 are tested there, and any other
     * value takes a switch's default branch.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind and on the calling method; a mismatched type
     * fails at the cast inside that method.
     */
    public Object primary;
    /**
     * Second untyped slot, read and cast the same way as primary.
     */
    public Object secondary;

    /**
     * Kind 28 gets two synchronized weak-keyed maps. Every other
     * kind gets a ConcurrentHashMap and a counter starting at 0, as getOrCreateId expects.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
        }
    }

    /**
     * Hands back the shared EMPTY wrapper for an empty list instead of allocating; a null list
     * throws NullPointerException from isEmpty.
     */
    public static ListWrapper fromList(List list) {
        return list.isEmpty() ? ListWrapper.EMPTY : new ListWrapper(list);
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    /**
     * Dismisses the prompt in primary, then routes from the unbind screen in secondary. When bind
     * info exists and reports no password, it opens the change-password screen and leaves the
     * unbind screen open. Otherwise, including when the info is null, it opens the bind-phone
     * screen and finishes the unbind screen.
     */
    @Override
    public void onStop() {
        TaggedHolder taggedHolder = this;
        ((PromptDialog)taggedHolder.primary).dismiss();
        UnbindActivityWaxberry unbindActivity = (UnbindActivityWaxberry)taggedHolder.secondary;
        IsBindPhoneBeanSeed data = unbindActivity.bindPhoneInfo;
        if (data != null && Boolean.valueOf(data.isBindPwd()) == false) {
            int n = SetChangePasswordActivityOrange.DEFAULT_VALUE;
            unbindActivity.startActivity(new Intent((Context)unbindActivity, SetChangePasswordActivityOrange.class));
            return;
        }
        Intent intent = new Intent((Context)unbindActivity, BinderPhoneActivityViewLemon.class);
        unbindActivity.startActivity(intent);
        unbindActivity.finish();
    }

    /**
     * Turns byte counts into a fraction for the listener. With a known total, 500 of 1000 gives
     * 0.5. With a total of 0 or less, it gives a token value of 0.001 per byte capped at 0.1: 50
     * bytes give 0.05 and 200 bytes give 0.1. No bytes and no total leave it at 0.
     */
    @Override
    public void onProgress(long downloaded, long total) {
        float progress = 0.0f;
        if (total > 0L) {
            progress = (float)downloaded / (float)total;
        } else if (downloaded > 0L) {
            progress = Math.min(0.1f, (float)downloaded * 0.001f);
        }
        ViewFinder.log("缓存进度: " + (String)this.primary + " " + downloaded + "/" + total + " " + progress);
        // A null listener is allowed; progress is then only logged, and otherwise the listener's
        // target is cast to ProgressCallback.
        TypedDispatcher listener = (TypedDispatcher)this.secondary;
        if (listener != null) {
            ((ProgressCallback)listener.target).onProgress(progress);
        }
    }

    public void onCancel() {
        ((PromptDialog)this.primary).dismiss();
    }

    /**
     * primary is the wheel that fired, compared by identity with the model's three wheels so only
     * the matching column's handler runs. The change listener, if set, is then told whether or not
     * any wheel matched.
     */
    @Override
    public void onWheelSelected(int index) {
        WheelView wheel = (WheelView)this.primary;
        DatePickerModel model = (DatePickerModel)this.secondary;
        if (wheel == model.firstWheel) {
            model.onFirstWheelChanged();
        } else if (wheel == model.secondWheel) {
            model.onSecondWheelChanged();
        } else if (wheel == model.thirdWheel) {
            model.onThirdWheelChanged();
        }
        TypedDispatcher timeSelectChangeListener = model.timeSelectChangeListener;
        if (timeSelectChangeListener != null) {
            timeSelectChangeListener.onTimeSelectChanged();
        }
    }

    public void onResume() {
    }

    /** SVGACallback and AnimEventListener both default onRepeat to nothing; a repeat needs no handling here. */
    @Override
    public void onRepeat() {
    }

    /**
     * Resolves a host through the per-host cache in secondary. A cached list is returned while the
     * current time is before its expiresAt. Otherwise the system resolver is tried, then the DoH
     * resolver in primary. Either successful result is reordered IPv4 first and cached before it
     * is returned.
     */
    @Override
    public List lookup(String hostname) throws UnknownHostException {
        ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
        ExpiringList cached = (ExpiringList)cache.get(hostname);
        // An expired entry is not removed; the next successful lookup overwrites it.
        if (cached != null && System.currentTimeMillis() < cached.expiresAt) {
            return cached.items;
        }
        try {
            List selective = Dns.SYSTEM.lookup(hostname);
            List result = HttpHelper.sortIpv4First(selective);
            cache.put(hostname, new ExpiringList(result));
            return result;
        }
        catch (UnknownHostException e) {
            ViewFinder.log("DNS system lookup failed: " + hostname + ", trying DoH");
            try {
                List middesk = ((DohResolver)this.primary).lookup(hostname);
                List midresult = HttpHelper.sortIpv4First(middesk);
                cache.put(hostname, new ExpiringList(midresult));
                return midresult;
            }
            catch (UnknownHostException unknownHostException) {
                // When DoH also fails, the system resolver's exception is rethrown, so the caller
                // sees the first failure rather than the DoH one.
                throw e;
            }
        }
    }

    /**
     * The listener is stored in secondary before the pre-draw listener, which receives this
     * holder, is registered on the activity's content view.
     */
    public void setDrawListener(MultiActionListener drawListener) {
        this.secondary = drawListener;
        View content = ((SplashActivity)this.primary).findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, content, 0));
    }

    /**
     * Resolves splash attributes from the activity's current theme, then switches the activity to
     * the theme named by postSplashScreenTheme.
     */
    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();

        // Get the current theme resources for this activity
        Resources.Theme theme = ((SplashActivity)this.primary).getTheme();

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);

        // Set up the real theme for the Activity
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int postSplashTheme = typedValue.resourceId;
            // A resource id of 0 names no theme, so setTheme is skipped and the current theme
            // stays.
            if (postSplashTheme != 0) {
                ((SplashActivity)this.primary).setTheme(postSplashTheme);
            }
        }
    }

    @Override
    public void onStart() {
    }

    /**
     * Handles one countdown tick, where aLong is the tick count and primary names which countdown
     * runs. Ticks act only while the dialog's countdown subscription is set and not disposed.
     * Shown seconds are a start value minus the tick, floored at 0.
     */
    @Override
    public void accept(Object object) {
        Long aLong = (Long)object;
        String type = (String)this.primary;
        TurntableResultDialog dialog = (TurntableResultDialog)this.secondary;
        if (dialog.countdownObserver != null && !dialog.countdownObserver.isDisposed()) {
            // Relive counts down from 3. At tick 2 it shows 1s, and the button is then disabled
            // and restyled with the timeout background.
            if ("relive".equals(type)) {
                int pos = (int)(3L - aLong.longValue());
                if (pos < 0) {
                    pos = 0;
                }
                dialog.reliveText.setText((CharSequence)(dialog.getString(R.string.strawberry_relive_with_gold) + pos + "s)"));
                if (pos == 1) {
                    dialog.reliveText.setEnabled(false);
                    dialog.reliveText.setTextColor(dialog.getResources().getColor(R.color.white_kiwi));
                    dialog.reliveText.setBackgroundResource(R.drawable.blackberry_shape_turn_table_result_timeout_btn);
                }
            } else if ("time".equals(type)) {
                // Time counts down from 3. At tick 3 it shows 0 and sends a countdown click to the
                // presenter.
                int pos = (int)(3L - aLong.longValue());
                if (pos < 0) {
                    pos = 0;
                }
                dialog.timeText.setText((CharSequence)("" + pos));
                if (aLong == 3L) {
                    dialog.presenter.onButtonClick("countdown");
                }
            } else if ("win".equals(type)) {
                int pos = (int)(2L - aLong.longValue());
                if (pos < 0) {
                    pos = 0;
                }
                dialog.closeText.setText((CharSequence)(dialog.getString(R.string.strawberry_close_game) + pos + "s)"));
                pos = (int)(3L - aLong.longValue());
                if (pos < 0) {
                    pos = 0;
                }
                dialog.timeText.setText((CharSequence)("" + pos));
                if (aLong == 3L) {
                    dialog.presenter.onButtonClick("close");
                }
            }
        }
    }

    /**
     * Posts the anim view task through runOnUiThread of the activity in primary, so the call may
     * come from any thread.
     */
    public void playAnimation() {
        Activity activity = (UserInfoActivityApple)this.primary;
        AnimView anim = (AnimView)this.secondary;
        activity.runOnUiThread(new AnimViewTask(anim, 4));
    }

    public void onRetry() {
    }

    /**
     * Kind 3 and the default branch follow one pattern on a store or user-info screen: release the
     * previous video's sound, keep the new video and start it on the view in secondary. Kind 13
     * instead wraps the video in a drawable on the view in primary.
     */
    @Override
    public void onComplete(SVGAVideoEntity video) {
        switch (this.kind) {
            case 3: {
                SVGAImageView svgaImageView = (SVGAImageView)this.secondary;
                StoreActivityMango storeActivity = (StoreActivityMango)this.primary;
                // The old entity's sound is released before the field is overwritten, because
                // after that no reference to it remains here.
                if (storeActivity.svgaVideo != null) {
                    storeActivity.svgaVideo.releaseSound();
                }
                storeActivity.svgaVideo = video;
                svgaImageView.setVideoItem(video);
                svgaImageView.startAnimation();
                return;
            }
            case 13: {
                SVGADrawable drawable = new SVGADrawable(video);
                SVGAImageView imageView = (SVGAImageView)this.primary;
                imageView.setImageDrawable(drawable);
                // 999999 loops keeps the animation repeating for practical purposes.
                imageView.setLoops(999999);
                imageView.startAnimation();
                // 0 is View.VISIBLE; the view is shown only after its drawable is set and started.
                imageView.setVisibility(0);
                return;
            }
            default: {
                SVGAImageView svgaView = (SVGAImageView)this.secondary;
                UserInfoActivityApple activity = (UserInfoActivityApple)this.primary;
                if (activity.svgaVideo != null) {
                    activity.svgaVideo.releaseSound();
                }
                activity.svgaVideo = video;
                svgaView.setVideoItem(video);
                svgaView.startAnimation();
                return;
            }
        }
    }

    /**
     * Kind 0 forwards the error downstream. Kind 8 reports a failed turntable join. Other kinds
     * post the localized network-timeout text to the ObservableData in secondary.
     */
    @Override
    public void onError(Throwable t) {
        switch (this.kind) {
            case 0: {
                ((io.reactivex.SingleObserver)this.primary).onError(t);
                return;
            }
            case 8: {
                Objects.toString(t);
                TurntableDialogFragment dialog = (TurntableDialogFragment)this.secondary;
                // isAdded keeps a detached fragment's views and resources from being used when the
                // request ends after the fragment left.
                if (dialog.isAdded()) {
                    ToastHelper.showRes(R.string.longan_join_turntable_fail);
                    ((ConfirmDialog)this.primary).dismiss();
                    dialog.wheelView.updateStartButton(true);
                }
                return;
            }
            default: {
                ObservableData data = (ObservableData)this.secondary;
                AppApplication application = AppApplication.instance;
                String netError = ViewFinder.getAppContext().getString(R.string.kiwi_network_timeout);
                data.setValue(netError);
                return;
            }
        }
    }

    /**
     * When SVGA playback finishes, it stops and clears the avatar view held by the observer in
     * secondary and releases the sound of the video in primary.
     */
    @Override
    public void onFinished() {
        SvgaAvatarObserver hostRef = (SvgaAvatarObserver)this.secondary;
        SvgaLoader billingManager = (SvgaLoader)hostRef.host;
        SVGAParser svgaDownloader = SvgaLoader.downloader;
        // getClass() throws NullPointerException if the host is null, before any view is touched.
        billingManager.getClass();
        SVGAImageView svgaImageView = hostRef.svgaView;
        svgaImageView.stopAnimation();
        svgaImageView.clearAnimation();
        svgaImageView.stopAnimation(true);
        svgaImageView.setImageDrawable(null);
        SVGAVideoEntity svgaDrawable = (SVGAVideoEntity)this.primary;
        svgaDrawable.releaseSound();
    }

    /**
     * Kind 0 passes the disposable downstream. Kind 8 stores it on the fragment, so the fragment
     * holds the handle for the in-flight request. Other kinds ignore it.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        switch (this.kind) {
            case 0: {
                ((io.reactivex.SingleObserver)this.primary).onSubscribe(disposable);
                return;
            }
            case 8: {
                ((TurntableDialogFragment)this.secondary).requestDisposable = disposable;
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Kind 0 applies the mapper in secondary and passes the result downstream. A non-fatal throw
     * goes to onError, which for kind 0 forwards it. throwIfFatal rethrows fatal errors instead.
     */
    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 0: {
                CallbackDispatcher mapper = (CallbackDispatcher)this.secondary;
                Object v;
                try {
                    v = mapper.apply(value);
                }
                catch (Throwable ex) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    this.onError(ex);
                    // Returning here keeps the downstream from receiving both onError and
                    // onSuccess for one value.
                    return;
                }
                ((io.reactivex.SingleObserver)this.primary).onSuccess(v);
                return;
            }
            case 8: {
                ServiceResultOrange result = (ServiceResultOrange)value;
                TurntableDialogFragment dialog = (TurntableDialogFragment)this.secondary;
                if (dialog.isAdded()) {
                    ((ConfirmDialog)this.primary).dismiss();
                    // On success the stored turntableSuccess flag is set to false. Code 2103
                    // re-enables start and opens a recharge prompt. Any other failure re-enables
                    // start and shows the server message, or the generic failure text when it is
                    // empty.
                    if (result.isSuccessOrange()) {
                        ConfigCache.getInstance("").putBoolean2("turntableSuccess", false, false);
                    } else if (result.getCode() == 2103) {
                        dialog.wheelView.updateStartButton(true);
                        ChargeTipDialog chargeDialog = new ChargeTipDialog();
                        chargeDialog.show(dialog.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                        String strValue = dialog.getString(R.string.strawberry_charm_gold_tips);
                        String strCharge = dialog.getString(R.string.grape_recharge);
                        chargeDialog.title = strValue;
                        chargeDialog.confirmText = strCharge;
                        // The prompt's confirm action is a kind-17 MultiActionListener that holds
                        // this object.
                        chargeDialog.onConfirm = new MultiActionListener(this, 17);
                    } else {
                        dialog.wheelView.updateStartButton(true);
                        if (TextUtils.isEmpty((CharSequence)result.getMessage())) {
                            ToastHelper.showRes(R.string.longan_join_turntable_fail);
                        } else {
                            ToastHelper.showText(result.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                // A success result goes to the ObservableData in primary. A failure goes as text
                // to the one in secondary. For example, a failure whose message is null or empty
                // posts the network-timeout string, because TextUtils.isEmpty treats both as
                // empty.
                ServiceResultOrange result = (ServiceResultOrange)value;
                // A null result throws NullPointerException here, so neither holder receives a
                // value.
                Objects.requireNonNull(result);
                if (result.isSuccessOrange()) {
                    ((ObservableData)this.primary).setValue(result);
                    return;
                }
                if (TextUtils.isEmpty((CharSequence)result.getMessage())) {
                    AppApplication application = AppApplication.instance;
                    String serviceResult = ViewFinder.getAppContext().getString(R.string.kiwi_network_timeout);
                    ((ObservableData)this.secondary).setValue(serviceResult);
                    return;
                }
                ((ObservableData)this.secondary).setValue(result.getMessage());
                return;
            }
        }
    }

    /**
     * Kind 22 holds two Insets and prints them as a lower and upper bounds pair; other kinds use
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 22: {
                return "Bounds{lower=" + (Insets)this.primary + " upper=" + (Insets)this.secondary + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public void onHide() {
        SvgaLoader billingManager = (SvgaLoader)((SvgaAvatarObserver)this.secondary).host;
        SVGAParser svgaDownloader = SvgaLoader.downloader;
        billingManager.getClass();
    }

    /**
     * Finds a string resource by name in the package held in secondary; getIdentifier reports a
     * missing name as 0, which becomes a null return.
     */
    public String getStringByName(String name) {
        String packageName = (String)this.secondary;
        Resources resources = (Resources)this.primary;
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }

    @Override
    public void onPause() {
    }

    /**
     * Gives each distinct name a stable int from the counter in request order: the first name gets
     * 0, the next 1, and a repeated name gets its earlier id. The lock-free get serves names that
     * already have an id. The re-check under the lock keeps two threads racing on a new name from
     * both taking a counter value.
     */
    public int getOrCreateId(String name) {
        ConcurrentHashMap assignedIds = (ConcurrentHashMap)this.primary;
        assignedIds.getClass();
        Integer id = (Integer)assignedIds.get(name);
        if (id != null) {
            return id;
        }
        int newId;
        // Locking the map itself serializes only new-id assignment; reads of existing ids before
        // the block never wait.
        synchronized (assignedIds) {
            Integer existing = (Integer)assignedIds.get(name);
            if (existing != null) {
                newId = existing;
            } else {
                newId = ((AtomicInteger)this.secondary).getAndIncrement();
                // putIfAbsent inserts here, because the re-check just found no entry and the
                // writes in this method all hold the same lock.
                assignedIds.putIfAbsent(name, newId);
            }
        }
        return newId;
    }

    public void onDestroyed() {
    }

    /**
     * Leaves both slots null, so only methods that never read the slots work on such a holder.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The argument order is reversed: the first object goes to secondary and the second to
     * primary.
     */
    public TaggedHolder(Object object, int kind, Object object2, boolean flag) {
        this.kind = kind;
        this.secondary = object;
        this.primary = object2;
    }

    /**
     * Kind 23 DNS holder for lookup, with the DoH resolver in primary and an empty host cache in
     * secondary.
     */
    public TaggedHolder(DohResolver dohResolver) {
        this.kind = 23;
        this.secondary = new ConcurrentHashMap<>();
        this.primary = dohResolver;
    }


    @Override
    public void onError(String err) {
        // A cancelled download is expected and is not logged; any other message is logged with its
        // text.
        if ("download cancelled".equals(err)) return;
        ViewFinder.log("预加载下载失败: ".concat(err));
    }

    /** Kind 24: the game zip is downloaded; GameCache goes on with it once download returns. */
    @Override
    public void onComplete() {
        ViewFinder.log("cache downloaded: " + (String)this.primary);
    }

    /**
     * Kind 24 download holder: primary is the key that appears in log lines, and secondary is the
     * optional progress listener. The flag and the int are not stored.
     */
    public TaggedHolder(String key, TypedDispatcher listener, boolean flag, int n) {
        this.kind = 24;
        this.primary = key;
        this.secondary = listener;
    }

    /**
     * Kind 13 falls back to loading the medal's image through ImageLoader into the badge view when
     * the SVGA parse reports an error; kind 3 and others do nothing.
     */
    @Override
    public void onError() {
        switch (this.kind) {
            case 3: {
                break;
            }
            case 13: {
                MedalBadgeView medalView = (MedalBadgeView)this.secondary;
                ImageLoader.load(medalView.getContext(), medalView.medal.getMedalImage(), medalView.imageView);
                break;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Kind 1 records in secondary the thread that ran this constructor, next to the given object
     * in primary.
     */
    public TaggedHolder(Object resources) {
        this.kind = 1;
        this.primary = resources;
        this.secondary = Thread.currentThread();
    }

    /**
     * When the task finishes, it removes its completion source from the map in the secondary slot
     * of the holder kept in secondary. For a kind-28 holder that map is a synchronized weak map.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            default: {
                ((Map)((TaggedHolder)this.secondary).secondary).remove((TaskCompletionSource)this.primary);
                return;
            }
        }
    }

    /**
     * General form: the first object goes to primary and the second to secondary, for any kind
     * whose slots the caller supplies.
     */
    public TaggedHolder(int kind, Object object, Object object2) {
        this.kind = kind;
        this.primary = object;
        this.secondary = object2;
    }


    /**
     * Kind 2 splash holder, with the activity in primary and a new SplashCondition in secondary.
     */
    public TaggedHolder(SplashActivity activity) {
        this.kind = 2;
        this.primary = activity;
        this.secondary = new SplashCondition(2);
    }

    /**
     * Kind 17 holder, with the pager in secondary and a new empty Rect in primary.
     */
    public TaggedHolder(ViewPager pager) {
        this.kind = 17;
        this.secondary = pager;
        this.primary = new Rect();
    }
}
