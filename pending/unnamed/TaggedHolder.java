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
import com.google.android.gms.common.api.internal.BasePendingResult;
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
 * One holder serves many callback interfaces, and the meaning of primary and secondary depends on
 * kind. Each callback casts both fields to the types it expects, so a holder built with other
 * objects than its callback needs fails with ClassCastException.
 */
public class TaggedHolder implements SingleResultObserver, DialogButtonListener, BitmapLoadCallback, SVGACallback, SVGAParser.ParseCompletion, EventConsumer, EventCallback, AnimEventListener, OnApplyWindowInsetsListener, ResultCallback17, WheelItemSelectedListener, Dns, DownloadCallback, OnCompleteListener {
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 28 gets two synchronized weak-keyed maps, which failPendingResults snapshots under
     * their own locks. Kind 29 gets a SparseIntArray and ApiAvailability.instance. Every other
     * kind gets a ConcurrentHashMap and a counter starting at 0, as getOrCreateId expects.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 29: {
                ApiAvailability availability = ApiAvailability.instance;
                this.primary = new SparseIntArray();
                this.secondary = availability;
                return;
            }
            default:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
        }
    }

    public static ListWrapper fromList(List list) {
        return list.isEmpty() ? ListWrapper.EMPTY : new ListWrapper(list);
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    @Override
    public void onStop() {
        // The dialog is dismissed before navigating. With bind info present and no password set,
        // the password screen opens and this activity stays. Otherwise, including null bind info,
        // the bind-phone screen opens and this activity finishes.
        TaggedHolder taggedHolder = this;
        ((PromptDialog)taggedHolder.primary).dismiss();
        UnbindActivityWaxberry unbindActivity = (UnbindActivityWaxberry)taggedHolder.secondary;
        IsBindPhoneBeanSeed data = unbindActivity.bindInfo;
        if (data != null && Boolean.valueOf(data.isBindPwd()) == false) {
            int n = SetChangePasswordActivityOrange.initialValue;
            unbindActivity.startActivity(new Intent((Context)unbindActivity, SetChangePasswordActivityOrange.class));
            return;
        }
        Intent intent = new Intent((Context)unbindActivity, BinderPhoneActivityViewLemon.class);
        unbindActivity.startActivity(intent);
        unbindActivity.finish();
    }

    @Override
    public void onDownloadProgress(long downloaded, long total) {
        // With a known total, progress is the ratio: 512/2048 gives 0.25. With total 0 or
        // negative, it grows 0.001 per unit, capped at 0.1, so 50 gives 0.05 and 100 or more gives
        // 0.1. The log line is written even when no listener is set.
        float progress = 0.0f;
        if (total > 0L) {
            progress = (float)downloaded / (float)total;
        } else if (downloaded > 0L) {
            progress = Math.min(0.1f, (float)downloaded * 0.001f);
        }
        ViewFinder.log("缓存进度: " + (String)this.primary + " " + downloaded + "/" + total + " " + progress);
        TypedDispatcher listener = (TypedDispatcher)this.secondary;
        if (listener != null) {
            ((ProgressListener)listener.target).onProgress(progress);
        }
    }

    @Override
    public void onCancel() {
        ((PromptDialog)this.primary).dismiss();
    }

    /**
     * Delegates to the function stored by the AppLogger2 constructor, keyed by the parameter and
     * attributes pair.
     */
    public SimpleType getErasedUpperBound(TypeParameterNode typeParameter, JavaTypeAttributes attr) {
        return (SimpleType)((MemoizedFunction)this.secondary).invoke(new ErasureKey(typeParameter, attr));
    }

    @Override
    public void onDialogComplete(Bundle bundle, FacebookException error) {
        WebDialogHandler handler = (WebDialogHost)this.primary;
        WebDialogRequest request = (WebDialogRequest)this.secondary;
        handler.onDialogResult(request, bundle, error);
    }

    @Override
    public void onWheelSelected(int index) {
        WheelView wheel = (WheelView)this.primary;
        DatePickerModel model = (DatePickerModel)this.secondary;
        // The wheel is matched by identity. A wheel matching none still notifies the time
        // listener.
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

    /**
     * Both maps are copied under their own monitors and then failed outside them. Completion
     * callbacks that remove entries (see onComplete(Task)) then never change a map while it is
     * being iterated. When requireResults is false, only entries whose flag is true are failed.
     * Entries that already completed are left alone, because forceFailureUnlessReady and
     * trySetException do not override a finished result.
     */
    public void failPendingResults(Status status, boolean requireResults) {
        HashMap<BasePendingResult<?>, Boolean> pendingClone;
        synchronized (this.primary) {
            pendingClone = new HashMap<BasePendingResult<?>, Boolean>((Map<BasePendingResult<?>, Boolean>)this.primary);
        }
        HashMap tasksClone;
        synchronized (this.secondary) {
            tasksClone = new HashMap((Map)this.secondary);
        }
        for (Map.Entry entry : pendingClone.entrySet()) {
            if (!requireResults && !((Boolean)entry.getValue()).booleanValue()) continue;
            ((BasePendingResult)entry.getKey()).forceFailureUnlessReady(status);
        }
        for (Object object : tasksClone.entrySet()) {
            Map.Entry entry = (Map.Entry)object;
            if (!requireResults && !((Boolean)entry.getValue()).booleanValue()) continue;
            ((TaskCompletionSource)entry.getKey()).trySetException(new ApiException(status));
        }
    }

    @Override
    public void onResume() {
    }

    /**
     * A default type, with its arguments starred, wins over the fallback. Only when there is none,
     * or it cannot be starred, is the lazily built error type from primary (kind 11) returned.
     */
    public ValueBuilder resolveType(JavaTypeAttributes attr) {
        AnnotatedType defaultType = attr.defaultType;
        if (defaultType != null) {
            ValueBuilder replaced = ViewFinder.replaceArgumentsWithStars(defaultType);
            if (replaced != null) {
                return replaced;
            }
        }
        return (ErrorSimpleType)((LazyValue)this.primary).getValue();
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
        ExpiringList cached = (ExpiringList)cache.get(hostname);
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
                throw e;
            }
        }
    }

    /**
     * The listener is stored before the pre-draw callback is registered, so the callback can
     * already see it.
     */
    public void setDrawListener(MultiActionListener drawListener) {
        this.secondary = drawListener;
        View content = ((SplashActivity)this.primary).findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, content, 0));
    }

    /**
     * typedValue is reused, and each resolveAttribute overwrites it. The theme switches only when
     * postSplashScreenTheme resolves to a non-zero resource id. Otherwise the current theme stays.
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
            if (postSplashTheme != 0) {
                ((SplashActivity)this.primary).setTheme(postSplashTheme);
            }
        }
    }

    @Override
    public void onBoundsRead() {
        com.bumptech.glide.load.resource.bitmap.GvNgvgH stream = (com.bumptech.glide.load.resource.bitmap.GvNgvgH)this.primary;
        synchronized (stream) {
            stream.gNmgNGxHv = stream.TmHQgTN.length;
        }
    }

    /**
     * If the wrapped stream recorded an IOException, the decoded bitmap goes back to the pool
     * before rethrowing, so the failed load does not keep it.
     */
    @Override
    public void onLoadSucceeded(BitmapPool pool, Bitmap bitmap) throws IOException {
        IOException iOException = ((ExceptionCapturingStream)this.secondary).exception;
        if (iOException != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            throw iOException;
        }
    }

    @Override
    public void onStart() {
    }

    /**
     * aLong is the elapsed tick count, and nothing updates once the countdown observer is
     * disposed. Displayed seconds are 3 minus ticks, clamped at 0. For "relive", tick 1 shows
     * "2s)" and tick 2 disables the button. For "time", tick 3 finishes with "countdown".
     */
    @Override
    public void accept(Object object) {
        Long aLong = (Long)object;
        String type = (String)this.primary;
        TurntableResultDialog dialog = (TurntableResultDialog)this.secondary;
        if (dialog.countdownObserver != null && !dialog.countdownObserver.isDisposed()) {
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
                int pos = (int)(3L - aLong.longValue());
                if (pos < 0) {
                    pos = 0;
                }
                dialog.timeText.setText((CharSequence)("" + pos));
                // Long == long unboxes, so this compares numerically, not by reference.
                if (aLong == 3L) {
                    dialog.presenter.finishWith("countdown");
                }
            } else if ("win".equals(type)) {
                // "win" runs two counters. The close label counts from 2 and the time label from
                // 3. At tick 1 they show 1 and 2. At tick 3 they show 0 (clamped) and 0, and the
                // dialog finishes with "close".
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
                    dialog.presenter.finishWith("close");
                }
            }
        }
    }

    @Override
    public void playAnimation() {
        // Posts to the UI thread, so the view is handled there whatever thread calls this.
        Activity activity = (UserInfoActivityApple)this.primary;
        AnimView anim = (AnimView)this.secondary;
        activity.runOnUiThread(new AnimViewTask(anim, 4));
    }

    @Override
    public void onRetry() {
    }

    /**
     * Kind 17: every pager child gets the same insets, because pages overlap rather than tile. The
     * pager then reports, per side, the smallest inset any child left, starting from its own. For
     * example, top 24 with one child returning top 0 reports top 0. The Rect is reused across
     * calls instead of allocated each time.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 17: {
                ViewPager pager = (ViewPager)this.secondary;
                WindowInsetsCompat innerInset = AccessibilityAnnouncer.onApplyWindowInsets(v, insets);
                if (!innerInset.impl.isVisible()) {
                    Rect mTempRect = (Rect)this.primary;
                    mTempRect.left = innerInset.getSystemWindowInsetLeft();
                    mTempRect.top = innerInset.getSystemWindowInsetTop();
                    mTempRect.right = innerInset.getSystemWindowInsetRight();
                    mTempRect.bottom = innerInset.getSystemWindowInsetBottom();
                    int i = 0;
                    int count = pager.getChildCount();
                    while (i < count) {
                        WindowInsetsCompat childInsets = AccessibilityAnnouncer.dispatchApplyWindowInsets(pager.getChildAt(i), innerInset);
                        mTempRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), mTempRect.left);
                        mTempRect.top = Math.min(childInsets.getSystemWindowInsetTop(), mTempRect.top);
                        mTempRect.right = Math.min(childInsets.getSystemWindowInsetRight(), mTempRect.right);
                        mTempRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), mTempRect.bottom);
                        ++i;
                    }
                    innerInset = innerInset.replaceSystemWindowInsets(mTempRect.left, mTempRect.top, mTempRect.right, mTempRect.bottom);
                }
                return innerInset;
            }
            // Padding is computed from the initial padding, not the current one, so repeated inset
            // passes do not add up. Start and end swap in RTL. For example, RTL with start 16, end
            // 8 and left inset 10 gives left padding 8 + 10 = 18.
            default: {
                JsonOutput2 initialPadding = (JsonOutput2)this.primary;
                RequestTracker viewPaddingHelper = (RequestTracker)this.secondary;
                int leftPadding = viewPaddingHelper.start;
                int rightPadding = viewPaddingHelper.end;
                int bottomPadding = viewPaddingHelper.bottom;
                InsetsHolder insetsHolder = insets.impl;
                Insets imeInsets = insetsHolder.getInsets(7);
                Insets gestureInsets = insetsHolder.getInsets(32);
                BottomSheetBehavior behavior = (BottomSheetBehavior)initialPadding.target;
                behavior.vvv = imeInsets.top;
                boolean isRtl = v.getLayoutDirection() == 1;
                int newBottom = v.getPaddingBottom();
                int newLeft = v.getPaddingLeft();
                int ogRightPadding = v.getPaddingRight();
                boolean padBottom = behavior.TgNHgxQvG;
                if (padBottom) {
                    // Bottom padding is the system window bottom inset plus the initial bottom,
                    // and the inset is also stored on the behavior.
                    newBottom = (behavior.TgNxHQN = insets.getSystemWindowInsetBottom()) + bottomPadding;
                }
                if (behavior.vGQNTG) {
                    newLeft = (isRtl ? rightPadding : leftPadding) + imeInsets.left;
                }
                int newRight = behavior.Txgx ? ((isRtl ? leftPadding : rightPadding) + imeInsets.right) : ogRightPadding;
                // The cast requires the view's layout params to be MarginLayoutParams. Params are
                // reassigned only when a margin actually changed, which avoids a needless layout
                // pass.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
                boolean shouldRequestLayout = false;
                if (behavior.xxKmvx && lp.leftMargin != imeInsets.left) {
                    shouldRequestLayout = true;
                    lp.leftMargin = imeInsets.left;
                }
                if (behavior.NNgmKQmKN && lp.rightMargin != imeInsets.right) {
                    shouldRequestLayout = true;
                    lp.rightMargin = imeInsets.right;
                }
                if (behavior.KKmG && lp.topMargin != imeInsets.top) {
                    shouldRequestLayout = true;
                    lp.topMargin = imeInsets.top;
                }
                if (shouldRequestLayout) {
                    v.setLayoutParams(lp);
                }
                v.setPadding(newLeft, v.getPaddingTop(), newRight, newBottom);
                boolean paddingTopGesture = initialPadding.active;
                if (paddingTopGesture) {
                    behavior.xNHggmKGT = gestureInsets.bottom;
                }
                if (padBottom || paddingTopGesture) {
                    behavior.HKQGHTQ();
                }
                return insets;
            }
        }
    }

    /**
     * Kinds 3 and default release the previous video's sound before replacing it, so the old
     * asset's audio does not keep playing.
     */
    @Override
    public void onComplete(SVGAVideoEntity video) {
        switch (this.kind) {
            case 3: {
                SVGAImageView svgaImageView = (SVGAImageView)this.secondary;
                StoreActivityMango storeActivity = (StoreActivityMango)this.primary;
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
                // A very large loop count keeps the animation repeating. The view is shown only
                // after its drawable is set.
                imageView.setLoops(999999);
                imageView.startAnimation();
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
     * Kind 8 touches the UI only while the fragment is still added, because resources and views of
     * a detached fragment are unavailable. The start button is re-enabled so the user can retry.
     * The default kind reports the network-timeout text for any error.
     */
    @Override
    public void onError(Throwable t) {
        switch (this.kind) {
            case 0: {
                ((SingleResultObserver)this.primary).onError(t);
                return;
            }
            case 8: {
                Objects.toString(t);
                TurntableDialogFragment dialog = (TurntableDialogFragment)this.secondary;
                if (dialog.isAdded()) {
                    ToastHelper.showRes(R.string.longan_join_turntable_fail);
                    ((ConfirmDialogFragment)this.primary).dismiss();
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

    @Override
    public void onFinished() {
        SvgaAvatarObserver hostRef = (SvgaAvatarObserver)this.secondary;
        BillingManager billingManager = (BillingManager)hostRef.host;
        ObjectPoolFactory svgaDownloader = BillingManager.svgaDownloader;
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
     * Kind 8 keeps the disposable on the fragment so the request can be cancelled there.
     */
    @Override
    public void onSubscribe(DisposableHandle disposable) {
        switch (this.kind) {
            case 0: {
                ((SingleResultObserver)this.primary).onSubscribe(disposable);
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
     * Kind 0 maps the value before passing it on. Fatal throwables from the mapper propagate.
     * Others go to onError, and onSuccess is then not called downstream.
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
                    Closeables.throwIfFatal(ex);
                    this.onError(ex);
                    return;
                }
                ((SingleResultObserver)this.primary).onSuccess(v);
                return;
            }
            case 8: {
                ServiceResultOrange result = (ServiceResultOrange)value;
                TurntableDialogFragment dialog = (TurntableDialogFragment)this.secondary;
                if (dialog.isAdded()) {
                    ((ConfirmDialogFragment)this.primary).dismiss();
                    // Result code 2103 re-enables the start button and opens the recharge dialog.
                    // Other failures show the server message, or a generic text when it is empty.
                    if (result.isSuccessOrange()) {
                        ConfigCache.getInstance("").putBoolean2("turntableSuccess", false, false);
                    } else if (result.getCode() == 2103) {
                        dialog.wheelView.updateStartButton(true);
                        ConfirmDialogFragment chargeDialog = new ConfirmDialogFragment();
                        chargeDialog.showDialog(dialog.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                        String strValue = dialog.getString(R.string.strawberry_charm_gold_tips);
                        String strCharge = dialog.getString(R.string.grape_recharge);
                        chargeDialog.message = strValue;
                        chargeDialog.confirmText = strCharge;
                        chargeDialog.actionListener = new MultiActionListener(this, 17);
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
                // A null result throws before any observer is notified. Success goes to primary
                // and failure text to secondary.
                ServiceResultOrange result = (ServiceResultOrange)value;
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

    @Override
    public void onHide() {
        BillingManager billingManager = (BillingManager)((SvgaAvatarObserver)this.secondary).host;
        ObjectPoolFactory svgaDownloader = BillingManager.svgaDownloader;
        billingManager.getClass();
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a missing string gives null instead of
     * throwing.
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
     * Double-checked lookup. The lock-free read serves names that already have an id. The re-check
     * under the map's monitor stops two threads from giving one name two ids. Ids come from the
     * counter in first-request order: asking for "a", then "b", then "a" gives 0, 1, 0. A null
     * name throws from ConcurrentHashMap.get.
     */
    public int getOrCreateId(String name) {
        ConcurrentHashMap assignedIds = (ConcurrentHashMap)this.primary;
        assignedIds.getClass();
        Integer id = (Integer)assignedIds.get(name);
        if (id != null) {
            return id;
        }
        int newId;
        synchronized (assignedIds) {
            Integer existing = (Integer)assignedIds.get(name);
            if (existing != null) {
                newId = existing;
            } else {
                newId = ((AtomicInteger)this.secondary).getAndIncrement();
                assignedIds.putIfAbsent(name, newId);
            }
        }
        return newId;
    }

    /**
     * Reads at most one element of upperBounds, and an empty list gives an empty set. The result
     * set is built once at the end, so the recursive call's set is merged with addAll.
     */
    public Set substituteTypes(kotlin.reflect.jvm.internal.impl.types.QmvHKK substitutor, List upperBounds, JavaTypeAttributes attr) {
        AbstractTypeSubstitutor conf = substitutor.GvNgvgH_2;
        SetBuilder result = new SetBuilder<>();
        Iterator iterator = upperBounds.iterator();
        if (iterator.hasNext()) {
            SimpleType upperBoundType = (SimpleType)iterator.next();
            SignatureKey typeDeclaration = upperBoundType.getTypeConstructor().getDeclaration();
            if (typeDeclaration instanceof AbstractClassDescriptor) {
                Set visitedTypeParameters = attr.visitedTypeParameters;
                ValueBuilder argument = upperBoundType.unwrap();
                ValueBuilder rawType;
                if (argument instanceof RangeTypeBase) {
                    RangeTypeBase flexibleTypeCapabilities = (RangeTypeBase)argument;
                    AnnotatedType lowerBound = flexibleTypeCapabilities.lowerBound;
                    // Types with no type parameters, or no declaration, keep their arguments
                    // unchanged.
                    if (!lowerBound.getTypeConstructor().getParameters().isEmpty() && lowerBound.getTypeConstructor().getDeclaration() != null) {
                        List parameters = lowerBound.getTypeConstructor().getParameters();
                        // Presized to the parameter count, with 10 used when the size is unknown.
                        ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterNode parameter : (List<TypeParameterNode>)parameters) {
                            TypeProjection typeProjection = (TypeProjection)kotlin.collections.CollectionsKt.getOrNull(upperBoundType.getArguments(), parameter.getIndex());
                            boolean hqTypeParameter = visitedTypeParameters != null && visitedTypeParameters.contains(parameter);
                            // keep the argument only when it is not visited and has a substitution
                            if (typeProjection == null || hqTypeParameter || conf.getSubstitution(typeProjection.getType()) == null) {
                                typeProjection = new StarTypeProjection(parameter);
                            }
                            collection.add(typeProjection);
                        }
                        lowerBound = ReflectionInvoker.replaceArguments(lowerBound, collection, null, 2);
                    }
                    // The upper bound of a flexible type gets the same star-replacement as the
                    // lower bound, and the two are recombined below.
                    AnnotatedType ubType = flexibleTypeCapabilities.upperBound;
                    if (!ubType.getTypeConstructor().getParameters().isEmpty() && ubType.getTypeConstructor().getDeclaration() != null) {
                        List parameters = ubType.getTypeConstructor().getParameters();
                        ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterNode parameter : (List<TypeParameterNode>)parameters) {
                            TypeProjection typeProjection = (TypeProjection)kotlin.collections.CollectionsKt.getOrNull(upperBoundType.getArguments(), parameter.getIndex());
                            boolean hqTypeParameter = visitedTypeParameters != null && visitedTypeParameters.contains(parameter);
                            if (typeProjection == null || hqTypeParameter || conf.getSubstitution(typeProjection.getType()) == null) {
                                typeProjection = new StarTypeProjection(parameter);
                            }
                            collection.add(typeProjection);
                        }
                        ubType = ReflectionInvoker.replaceArguments(ubType, collection, null, 2);
                    }
                    rawType = CommonUtils3.combineTypes(lowerBound, ubType);
                } else {
                    if (!(argument instanceof AnnotatedType)) {
                        ErrorThrower.throwNoWhenBranch();
                        return null;
                    }
                    AnnotatedType simpleType = (AnnotatedType)argument;
                    if (!simpleType.getTypeConstructor().getParameters().isEmpty() && simpleType.getTypeConstructor().getDeclaration() != null) {
                        List parameters = simpleType.getTypeConstructor().getParameters();
                        ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterNode parameter : (List<TypeParameterNode>)parameters) {
                            TypeProjection projection = (TypeProjection)kotlin.collections.CollectionsKt.getOrNull(upperBoundType.getArguments(), parameter.getIndex());
                            boolean bl2 = visitedTypeParameters != null && visitedTypeParameters.contains(parameter);
                            if (projection == null || bl2 || conf.getSubstitution(projection.getType()) == null) {
                                projection = new StarTypeProjection(parameter);
                            }
                            collection.add(projection);
                        }
                        rawType = ReflectionInvoker.replaceArguments(simpleType, collection, null, 2);
                    } else {
                        rawType = simpleType;
                    }
                }
                // Whatever raw type was built is wrapped with OUT variance, and the original
                // type's enhancement is copied onto it.
                result.add(substitutor.GxQxmxv(NetworkUtils.copyEnhancement(rawType, argument), Variance.OUT_VARIANCE));
            } else if (typeDeclaration instanceof TypeParameterNode) {
                Set visitedTypeParameters = attr.visitedTypeParameters;
                // A type parameter already on the visited path resolves to the default or error
                // type instead of recursing. This stops cycles such as T : Comparable<T>.
                if (visitedTypeParameters != null && visitedTypeParameters.contains(typeDeclaration)) {
                    result.add(this.resolveType(attr));
                } else {
                    List declarationUpperBounds = ((TypeParameterNode)typeDeclaration).getUpperBounds();
                    result.addAll(this.substituteTypes(substitutor, declarationUpperBounds, attr));
                }
            }
        }
        return result.build();
    }

    @Override
    public void onDestroyed() {
    }

    /**
     * Both fields stay null, so this suits only kinds whose callbacks read neither field.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The argument order is crossed: the first object becomes secondary and the third becomes
     * primary.
     */
    public TaggedHolder(Object object, int kind, Object object2, boolean flag) {
        this.kind = kind;
        this.secondary = object;
        this.primary = object2;
    }

    public TaggedHolder(DohResolver dohResolver) {
        this.kind = 23;
        this.secondary = new ConcurrentHashMap<>();
        this.primary = dohResolver;
    }

    /**
     * The package name is taken from a known resource id, so lookups by name search the package
     * that owns these resources. A null context fails here, not later.
     */
    public TaggedHolder(Context context) {
        this.kind = 5;
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Cancellation is expected and is not logged as a failure.
     */
    @Override
    public void onError(String err) {
        if ("download cancelled".equals(err)) return;
        ViewFinder.log("预加载下载失败: ".concat(err));
    }

    public TaggedHolder(String key, TypedDispatcher listener, boolean flag, int n) {
        this.kind = 24;
        this.primary = key;
        this.secondary = listener;
    }

    @Override
    public void onError() {
        switch (this.kind) {
            case 3: {
                break;
            }
            case 13: {
                // Kind 13 loads the medal image again into the badge's image view. Other kinds do
                // nothing.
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
     * Kind 11: primary holds the lazily built error type used by resolveType, and secondary the
     * keyed function used by getErasedUpperBound.
     */
    public TaggedHolder(AppLogger2 host) {
        this.kind = 11;
        NodeParams debugMessage = new NodeParams("Type parameter upper bound erasure results");
        this.primary = kotlin.LazyKt.lazy(new ErasureTypeProvider(this, 0));
        this.secondary = debugMessage.memoize(new ActionSheetCallback(this, 27));
    }

    /**
     * Records the thread that built the holder.
     */
    public TaggedHolder(Object resources) {
        this.kind = 1;
        this.primary = resources;
        this.secondary = Thread.currentThread();
    }

    /**
     * Removing the finished source keeps failPendingResults from touching it later. Kind 26
     * removes under the tracker's lock. The default kind removes from the owning holder's
     * secondary map.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 26: {
                TaskTracker tracker = (TaskTracker)this.primary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.secondary;
                synchronized (tracker.lock) {
                    tracker.pendingTasks.remove(taskCompletionSource);
                    return;
                }
            }
            default: {
                ((Map)((TaggedHolder)this.secondary).secondary).remove((TaskCompletionSource)this.primary);
                return;
            }
        }
    }

    public TaggedHolder(int kind, Object object, Object object2) {
        this.kind = kind;
        this.primary = object;
        this.secondary = object2;
    }

    /**
     * Kind 22 keeps the lower and upper bound insets, and toString prints them.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 22;
        this.primary = InsetsAnimationWrapper.getLowerBoundInsets(bounds);
        this.secondary = InsetsAnimationWrapper.getUpperBoundInsets(bounds);
    }

    public TaggedHolder(SplashActivity activity) {
        this.kind = 2;
        this.primary = activity;
        this.secondary = new SplashCondition(2);
    }

    /**
     * Kind 17: the Rect is allocated once and reused by every insets pass.
     */
    public TaggedHolder(ViewPager pager) {
        this.kind = 17;
        this.secondary = pager;
        this.primary = new Rect();
    }
}
