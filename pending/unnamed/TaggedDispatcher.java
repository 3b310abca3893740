package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.allevo.appframework.http_image.http.RequestError;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.gms.tasks.Task;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.ContentMessageBeanRspSeed;
import com.dorranix.live.data.bean.DaySignResultBeanRspSeed;
import com.dorranix.live.data.bean.mall.NumberGiveRecordBeanRepSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenterPear;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * A single class implements many callback interfaces. `kind` selects the behaviour and `target`
 * holds the object acted on. The casts on `target` in each method must match the object passed for
 * that kind, or a ClassCastException is thrown.
 */
public final class TaggedDispatcher implements ActivityResultCallback, SingleListener,
        EventCallback, OnApplyWindowInsetsListener, PickerItemStyle, Converter2,
        OnResultCallbackListener, MarkerContract3, ReflectionFactoryHolder,
        ActionCallback, UploadListener, MarkerInterface8, DemandRequester, Callback5 {

    public static final Options DEFAULT_OPTIONS = new Options(0, 0, 0, false, false);

    public final int kind;   // 类型，内部据此区分当前实例实现的是哪种回调

    public Object target;

    /**
     * Kind 21 starts with a fresh HashMap as target. Every other kind leaves target null.
     */
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.target = new HashMap();
                new HashMap();
                break;
        }
    }

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only target1 is stored as the target. The second argument is not kept.
     */
    public TaggedDispatcher(int kind, Object target, Object target1) {
        this.kind = kind;
        this.target = target1;
    }


    public static TaggedDispatcher instance;

    /**
     * Synchronized lazy creation, so at most one kind-0 instance exists.
     */
    public static synchronized TaggedDispatcher getInstance() {
        if (instance == null) {
            instance = new TaggedDispatcher(0);
        }
        return instance;
    }


    /**
     * Kinds without a case here ignore the error.
     */
    private final void handleError(Throwable error) {
        switch (kind) {
            case 2:
                ToastHelper.toastIfNotEmpty(((ActivityClickHandler) target).activity.getString(R.string.load_failed));
                break;
            case 12:
                ToastUtils.showRes(R.string.cherry_day_sign_04);
                SignDialogFragment t = ((TypeHolder) target).type;
                SignDialogFragment t1 = ((TypeHolder) target).type;

                // The subscription is disposed only while it is still live.
                if (t.subscription != null && !t.subscription.isDisposed()) {
                    t1.subscription.dispose();
                }
                // The loading view is hidden whether or not there was a subscription to dispose.
                t1.binding11.loadingView.setVisibility(View.GONE);
                break;
            case 17:
                ((GiveGoodsActivityLychee) ((RoomPkTask) target).owner).getLoadingDialog().dismiss();
                break;
            case 18:
                // getClass throws NullPointerException if error is null, before any toast is
                // shown.
                error.getClass();
                String msg = ApplicationApp.instance.getString(R.string.banana_room_fail_and_retry_toast);
                ToastUtils.show(msg);
                break;
        }
    }


    /*****************************************************接口实现 开始*/


    @Override
    public Object get() {
        // Kind 15 returns a provided value. All other kinds return target unchanged.
        switch (kind) {
            case 15:
                return ServiceModule.provide((ServiceComponent) ((AchievementDialogBinding) target).target);
        }
        return target;
    }


    @Override
    public void onActivityResult(Object obj) {
        // Results are matched last-in first-out. The most recently started pending request
        // receives this result.
        THKTgTxK result = (THKTgTxK) obj;

        androidx.fragment.app.FragmentManager fm = (androidx.fragment.app.FragmentManager) target;

        // pollLast returns null when no request is pending, so the result is logged and dropped.
        PendingRequest tg = (PendingRequest) fm.vgTG.pollLast();
        if (tg == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String mWho = tg.mWho;
        //请求的code
        int mRequestCode = tg.mRequestCode;

        //找到发起请求的fragment
        Fragment frag = fm.GgG.GgG(mWho);
        // The requesting fragment may already be gone. In that case the result is dropped with a
        // warning.
        if (frag == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + mWho);
            return;
        }


        frag.onActivityResult(mRequestCode, result.GgG(), result.GvNgvgH());
    }


    @Override
    public void onGuildRefresh() {
        ((MyGuildHomeActivityPear) ((ContextHolder3) target).host).getLoadingDialog().dismiss();
    }


    @Override
    public void onFinished() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }


    /**
     * Runs under the handler's lock so that concurrent uncaught exceptions are handled one at a
     * time. The crashing thread blocks until its report task finishes. Timeouts and other failures
     * are only logged and never rethrown.
     */
    public void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.GvNgvgH settings,
                                        Thread thread, Throwable ex) {

        com.google.firebase.crashlytics.internal.common.GvNgvgH handler =
                (com.google.firebase.crashlytics.internal.common.GvNgvgH) target;

        synchronized (handler) {
            final String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            LocaleUtils2.prepare();


            // The timestamp is taken before queuing, so it records when the crash happened, not
            // when the queued task runs.
            final long timestampMillis = System.currentTimeMillis();
            final SerialExecutor2 executor = handler.HgvQg.GvNgvgH;

            final CrashHandlingTask task = new CrashHandlingTask(handler, timestampMillis, ex, thread, settings);

            Task thenTask;

            // The new task is chained onto the current tail, and the tail is replaced inside the
            // same lock. This keeps crash tasks in submission order, so no two callers can chain
            // onto the same tail.
            synchronized (executor.lock) {
                thenTask = executor.tailTask.continueWithTask(executor.executor, new DialogHost3(task, 28));
                executor.tailTask = thenTask;
            }


            try {
                TaskAwaiter.await(thenTask);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }


    @Override
    public void perform2() {
        LoginAddUserInfoActivityPear pear = (LoginAddUserInfoActivityPear) target;
        // 低于 Android 11 时走原有的图片选择
        if (Build.VERSION.SDK_INT < 30) {
            pear.openImagePicker();
            return;
        }
        try {
            ResultLauncher launcher = pear.pickMediaLauncher;
            MediaType mediaType = MediaType.IMAGE_ONLY;
            PickMediaRequest request = new PickMediaRequest();
            request.mediaType = mediaType;
            launcher.launch(request);
        } catch (Exception e) {
            pear.openImagePicker();
            e.printStackTrace();
        }
    }


    @Override
    public void onDateSelected(Date date, View view) {
        // Throws NullPointerException on a null date.
        date.getClass();
        long time = date.getTime();
        ((BillFragment) target).getViewModel().getStartDate().setValue(time);

    }


    public void forwardText(String key) {
        ((com.dorranix.live.library.ui.me.guild.model.GuildModel) target).textData.setValue(key);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        // The original top inset is kept so the insets are rebuilt at the end only if the top
        // value changed.
        final int oldTop = insets.HgGgK();

        AppHost mDelegate = (AppHost) target;

        final Context mContext = mDelegate.context;

        int updatedTop = insets.HgGgK();

        View mActionModeView = mDelegate.actionModeView;

        boolean applyInsets = false;

        if (mActionModeView != null && mActionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mActionModeView.getLayoutParams();

            boolean mlpChanged = false;

            if (mActionModeView.isShown()) {

                // Both rects are allocated once and reused on later calls.
                if (mDelegate.insetsRect == null) {
                    mDelegate.insetsRect = new Rect();
                    mDelegate.contentRect = new Rect();
                }

                Rect baseRect = mDelegate.insetsRect;
                // Now calculate the rect for the content
                Rect contentRect = mDelegate.contentRect;
                baseRect.set(insets.QmvHKK(), insets.HgGgK(),
                        insets.GgG(), insets.GvNgvgH());

                ViewGroup mSubDecor = mDelegate.subDecor;
                Method computeMethod = ViewReflection.computeFitSystemWindowsMethod;
                // The reflective method may be absent, and invoking it may fail. Either way, the
                // margins below still use baseRect as filled from the raw insets.
                if (computeMethod != null) {
                    try {
                        computeMethod.invoke(mSubDecor, baseRect, contentRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                // And now make sure that the status guard is only shown if needed
                final int newTop = baseRect.top;
                final int newLeft = baseRect.left;
                final int newRight = baseRect.right;

                ViewGroup mContentRoot = mDelegate.subDecor;
                WindowInsetsCompat rootInsets = RootInsetsReader.getRootInsets(mContentRoot);
                int rootLeft = rootInsets == null ? 0 : rootInsets.QmvHKK();
                int rootRight = rootInsets == null ? 0 : rootInsets.GgG();

                // If the insets have changed, we need to request a re-layout
                if (mlp.topMargin != newTop || mlp.leftMargin != newLeft || mlp.rightMargin != newRight) {
                    mlpChanged = true;
                    mlp.topMargin = newTop;
                    mlp.leftMargin = newLeft;
                    mlp.rightMargin = newRight;
                }

                // The guard is created hidden. Its final visibility is set after this block. Its
                // height is mlp.topMargin, which now equals newTop.
                if (newTop > 0 && mDelegate.statusGuard == null) {
                    // If the new top inset is > 0 and there is no guard yet, we need to create it
                    mDelegate.statusGuard = new View(mContext);
                    mDelegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            mlp.topMargin, Gravity.TOP | Gravity.LEFT);
                    lp.leftMargin = rootLeft;
                    lp.rightMargin = rootRight;
                    // Index -1 appends the guard as the last child, so it draws above the other
                    // children of subDecor.
                    mDelegate.subDecor.addView(mDelegate.statusGuard, -1, lp);
                } else if (mDelegate.statusGuard != null) {
                    // Otherwise we just need to make sure the height is correct
                    ViewGroup.MarginLayoutParams lp =
                            (ViewGroup.MarginLayoutParams) mDelegate.statusGuard.getLayoutParams();
                    if (lp.height != mlp.topMargin || lp.leftMargin != rootLeft || lp.rightMargin != rootRight) {
                        lp.height = mlp.topMargin;
                        lp.leftMargin = rootLeft;
                        lp.rightMargin = rootRight;
                        mDelegate.statusGuard.setLayoutParams(lp);
                    }
                }

                // Show the status guard if we have one
                applyInsets = mDelegate.statusGuard != null;

                // The colour is picked only when the guard is about to become visible. With the
                // light-status-bar flag set, the light variant is used.
                if (applyInsets && mDelegate.statusGuard.getVisibility() != View.VISIBLE) {
                    View mNotchGuard = mDelegate.statusGuard;

                    int mNotchSupportColor = androidx.core.content.ContextCompat.getColor(mContext, R.color.abc_decor_view_status_guard_light);
                    int abc_decor_view_status_guard = androidx.core.content.ContextCompat.getColor(mContext, R.color.abc_decor_view_status_guard);
                    mNotchGuard.setBackgroundColor((mDelegate.statusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                            ? mNotchSupportColor : abc_decor_view_status_guard);
                }

                if (!mDelegate.overlayActionMode && applyInsets) {
                    // Without overlay mode the top inset is consumed here.
                    updatedTop = 0;
                }

            } else {
                // reset top margin
                if (mlp.topMargin != 0) {
                    mlpChanged = true;
                    mlp.topMargin = 0;
                }
            }

            if (mlpChanged) {
                mActionModeView.setLayoutParams(mlp);
            }
        }

        // applyInsets stays false when the action mode view is missing, has no margin params or is
        // not shown. The guard is then hidden.
        if (mDelegate.statusGuard != null) {
            mDelegate.statusGuard.setVisibility(applyInsets ? View.VISIBLE : View.GONE);
        }

        // A new insets object is built only when the top was consumed. Otherwise the incoming
        // insets pass through unchanged.
        if (oldTop != updatedTop) {
            insets = insets.GxQxmxv(
                    insets.QmvHKK(), updatedTop,
                    insets.GgG(), insets.GvNgvgH());
        }
        return ViewInsetsHelper.dispatchInsets(v, insets);
    }


    @Override
    public void onCancel() {

    }


    @Override
    public Type getJavaType() {
        return ((Type) target);
    }


    @Override
    public Object convert(RemoteCall call) {
        // The future is returned immediately. The enqueued callback completes it later.
        final CancellableFuture future = new CancellableFuture(call);
        call.enqueue(new AchievementDialogBinding(future, 8));
        return future;
    }


    @Override
    public void onError(Throwable e) {
        handleError(e);
    }


    @Override
    public void updateLiveData() {
        DateSelector selector = ((DateSelector) target);

        String text = StringUtil.asString(selector.dateText);

        DateViewModel viewModel = selector.viewModel;

        if (viewModel != null) {
            MutableLiveData liveData = viewModel.selectedDate;
            if (liveData != null) {
                liveData.setValue(text);
            }
        }

    }


    @Override
    public void onResult(ArrayList result) {
        // A null or empty list is ignored, and null entries are skipped.
        if (result != null && !result.isEmpty()) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                LocalMedia media = (LocalMedia) result.get(i);
                if (media == null) continue;
                CreateAgencyActivity activity = ((CreateAgencyActivity) target);
                String path = media.getAvailablePath();
                // A null path throws NullPointerException here, which stops the remaining items.
                path.getClass();
                activity.onImagePicked(path);
            }
        }
    }


    public void onRequestFailed(RequestError requestError) {
        ((DownloadTask) target).downloading = false;
    }


    /**
     * For codes 6, 7 and 8, extras is cast to Throwable, so it must be a Throwable or null. Code 9
     * and unknown codes log an empty message. The code is always forwarded to the receiver.
     */
    @Override
    public void onResult2(int code, Object extras) {
        String mWhat;
        switch (code) {
            case 1:
                mWhat = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                mWhat = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                mWhat = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                mWhat = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                mWhat = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                mWhat = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                mWhat = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                mWhat = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                mWhat = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                mWhat = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                mWhat = "";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", mWhat, (Throwable) extras);
        } else {
            Log.d("ProfileInstaller", mWhat);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }


    /**
     * The disposable is stored so its owner can cancel the request later. Kind 18 only checks it
     * for null.
     */
    @Override
    public void onSubscribe(NgK d) {
        switch (kind) {
            case 2:
                ((ActivityClickHandler) target).activity.subscribeDisposable = d;
                break;
            case 12:
                ((TypeHolder) target).type.subscription = d;
                break;
            case 17:
                ((GiveGoodsActivityLychee) ((RoomPkTask) target).owner).sendDisposable = d;
                break;

            case 18:
                d.getClass();
                break;

            default:
                break;
        }
    }


    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 2:
                ServiceResultOrange obj2 = (ServiceResultOrange) obj;
                if (obj2.isSuccessOrange()) {
                    ActivityDetailsActivityRaspberry t = ((ActivityClickHandler) target).activity;
                    MutableLiveData vGQNTG = t.viewModel5.subscribeState;
                    // Toggles the state: 2 becomes 1, and any other value becomes 2. The following
                    // lines read the new value. For example, starting from 1 the state becomes 2,
                    // and each ternary picks its first resource.
                    vGQNTG.setValue(((Integer) vGQNTG.getValue()).intValue() == 2 ? 1 : 2);
                    t.binding2.subscribeButton.setBackgroundResource(((Integer) t.viewModel5.subscribeState.getValue()).intValue() == 2 ? R.drawable.ui_kit_shape_7a5efe_conner_23dp : R.drawable.ui_kit_shape_d1d1d1_conner_23dp);
                    t.binding2.subscribeIcon.setImageResource(((Integer) t.viewModel5.subscribeState.getValue()).intValue() == 2 ? R.mipmap.img_hami_ic_add_activity : R.mipmap.img_watermelon_ic_yes_activity);
                    t.viewModel5.subscribeInfo.setValue(((SubscribeResult) obj2.getData()).getSubscribeInfo());
                    int count = ((SubscribeResult) obj2.getData()).getSubscribeCount();
                    t.viewModel5.subscribeCount.setValue(count);
                    String string = t.getString(((Integer) t.viewModel5.subscribeState.getValue()).intValue() == 2 ? R.string.tomato_unsubscribe : R.string.tomato_subscription_success);
                    ToastHelper.toastIfNotEmpty(string);
                    // The event carries the state after the toggle and the server's count.
                    EventBus.getDefault().post(new Version(t.activityId, (Integer) t.viewModel5.subscribeState.getValue(), count));
                } else {
                    ActivityDetailsActivityRaspberry t = ((ActivityClickHandler) target).activity;
                    ToastHelper.toastIfNotEmpty(((ServiceResultOrange) obj).getMessage());
                }
                break;

            case 12:
                obj2 = (ServiceResultOrange) obj;

                try {
                    // Requires both a success flag and non-null data. Otherwise the server message
                    // is shown, or a default text when the message is empty.
                    if (obj2.isSuccessOrange() && obj2.getData() != null) {
                        SignDialogFragment t = ((TypeHolder) target).type;

                        t.signInfo = (DaySignResultBeanRspSeed) obj2.getData();

                        t.binding11.signAnimView.play();

                        // The 1700 ms delay gives the sign animation time to play before the
                        // handler message is processed.
                        t.handler.sendEmptyMessageDelayed(0, 1700);
                    } else {
                        String message = ((ServiceResultOrange) obj).getMessage();
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils.showRes(R.string.cherry_day_sign_04);
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                    SignDialogFragment t = ((TypeHolder) target).type;

                    // The subscription is disposed after either outcome, once it is no longer
                    // needed.
                    if (t.subscription != null && !t.subscription.isDisposed()) {
                        t.subscription.dispose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    SignDialogFragment t = ((TypeHolder) target).type;
                    t.binding11.loadingView.setVisibility(View.GONE);
                }
                break;

            case 17:
                obj2 = (ServiceResultOrange) obj;

                RoomPkTask pkTask = (RoomPkTask) target;

                GiveGoodsActivityLychee goodsActivity = (GiveGoodsActivityLychee) pkTask.owner;

                // The loading dialog is dismissed on every path, before any result branch runs.
                goodsActivity.getLoadingDialog().dismiss();

                if (obj2.isSuccessOrange()) {
                    // Data codes 2103 and 1333 each get their own dialog. Any other successful
                    // result opens the purchase dialog.
                    if ((obj2.getData() != null) && ((ContentMessageBeanRspSeed) obj2.getData()).getCode() == 2103) {
                        RechargeTipDialog rechargePopup = new RechargeTipDialog();

                        rechargePopup.showDialog(goodsActivity.getSupportFragmentManager(), "chargeEnterRoom");

                        String content = goodsActivity.getString(R.string.strawberry_charm_gold_tips);
                        String title = goodsActivity.getString(R.string.grape_recharge);

                        rechargePopup.content = content;
                        rechargePopup.title = title;

                        rechargePopup.listener = new CallbackDispatcher5(this, 26);

                    } else if ((obj2.getData() != null) && ((ContentMessageBeanRspSeed) obj2.getData()).getCode() == 1333) {
                        goodsActivity.getLoadingDialog().showTip(((ContentMessageBeanRspSeed) obj2.getData()).getMessage(), true, 1, new VipActionTask(this, 1));

                    } else {
                        int i = pkTask.pkType;

                        String erbanNo = goodsActivity.goodsId;

                        BuySuccessDialog dialog = new BuySuccessDialog();

                        Bundle args = new Bundle();
                        // The purchase dialog reads these three argument keys.
                        args.putString("erbanNo", erbanNo);
                        args.putInt("numLevel", i);
                        args.putString("from", "number");
                        dialog.setArguments(args);

                        dialog.show(goodsActivity.getSupportFragmentManager(), "numberBuy");
                    }
                } else if (!TextUtils.isEmpty(obj2.getMessage())) {
                    ToastUtils.show(obj2.getMessage());
                }
                break;

            case 18:
                obj2 = (ServiceResultOrange) obj;

                GuildAgencyActivityMango activity = (GuildAgencyActivityMango) target;

                obj2.getClass();

                if (obj2.isSuccessOrange()) {
                    String string = activity.getString(R.string.raspberry_application_submitted);
                    ToastUtils.show(string);
                    FragmentGuildAgencyBinding t = activity.binding;
                    if (t != null) {
                        TextView textView = (TextView) t.quinary;
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    String message = obj2.getMessage();
                    ToastUtils.show(message);
                }
                break;

            // Every kind without its own case expects target to be a MainActivityApple.
            default:
                obj2 = (ServiceResultOrange) obj;
                MainActivityApple activityApple = (MainActivityApple) target;
                // The record view is shown only on success with non-null data.
                if (obj2.isSuccessOrange() && obj2.getData() != null) {
                    activityApple.fetchNumberView
                            .setVisibility(View.VISIBLE);

                    activityApple.liveViewModel.roomLiveData.setValue((
                            NumberGiveRecordBeanRepSeed) obj2.getData());
                }
                break;
        }
    }


    /**
     * Forwards the demand unchanged to the upstream subscription.
     */
    @Override
    public void request(long n) {
        ((UpstreamSubscription) target).request(n);
    }


    @Override
    public String toString() {
        // Kind 22 prints the store followed by the key set of its delegated map. All other kinds
        // use the default text.
        switch (kind) {
            case 22:
                PropertyStore store = ((PropertyStore) target);

                Map map = (Map) DelegateReader.getValue(store.mapDelegate, PropertyStore.delegatedProperties[0]);

                String name = store + ": " + map.keySet();

                return name;
        }
        return super.toString();
    }


    @Override
    public void onUploadSuccess(String url) {

        MyGuildHomeActivityPear pear = (MyGuildHomeActivityPear) ((ContextHolder3) target).host;

        //上传成功关闭dialog
        pear.getLoadingDialog().dismiss();

        Log.e("uploadSuccess======>>", url);

        //更新公会头像
        GuildPresenterPear pearPresenter = (GuildPresenterPear) pear.getPresenter();

        // The numeric union id is turned into a String by concatenation.
        pearPresenter.updateUnionAvatar("" + pear.guildBean.getData().getUnionBean().getUnionId(), url);


    }


    /*****************************************************接口实现 结束*/
}
