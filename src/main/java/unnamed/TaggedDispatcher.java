/*
 * Routes callbacks from several listener interfaces to whatever owner object is held in target,
 * choosing the behaviour by the integer kind fixed at construction. Each kind casts target to a
 * different screen, fragment or view-model type, so an instance only works for the callbacks its
 * call site expects. Request results arrive in order: onSubscribe stores the Disposable on the
 * owner, then onSuccess updates live data, dialogs and toasts, or onError goes to handleError,
 * which reports the failure and clears loading state. Most other callbacks (picker results, date
 * selection, upload, guild refresh) use a single target type whatever the kind. A shared instance
 * with kind 0 is created on first request.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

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
import io.reactivex.disposables.Disposable;

import com.allevo.appframework.http_image.http.RequestError;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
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
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;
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
 * One class serves every listed interface; which methods make sense for a given instance depends
 * entirely on kind and the runtime type of target.
 */
public final class TaggedDispatcher implements SingleListener,
        PickerItemStyle,
        OnResultCallbackListener, MarkerContract3, ReflectionFactoryHolder,
        ActionCallback, UploadListener, MarkerInterface8 {


    /**
     * Values handled by the switches below are 2, 3, 12, 17, 18 and 21; any other value falls to
     * the default branches.
     */
    public final int kind;   // 类型，内部据此区分当前实例实现的是哪种回调

    /**
     * The owner the callbacks act on; its runtime type must match kind, or the casts in the
     * callbacks throw ClassCastException.
     */
    public Object target;

    /**
     * Only kind 21 creates its own target, a new HashMap; every other kind leaves target null
     * until it is assigned.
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
     * Only the third argument is stored as target; the second is not kept.
     */
    public TaggedDispatcher(int kind, Object target, Object target1) {
        this.kind = kind;
        this.target = target1;
    }

    public static TaggedDispatcher instance;

    /**
     * Synchronized so two threads asking at the same time still share one instance, built with
     * kind 0 and a null target.
     */
    public static synchronized TaggedDispatcher getInstance() {
        if (instance == null) {
            instance = new TaggedDispatcher(0);
        }
        return instance;
    }




    /**
     * Shared failure path for the request kinds; kinds other than 2, 12, 17 and 18 do nothing.
     */
    private final void handleError(Throwable error) {
        switch (kind) {
            case 2:
                ToastHelper.toastIfNotEmpty(((ActivityClickHandler) target).activity.getString(R.string.load_failed));
                break;
            // Shows the sign-in failure toast, disposes the fragment's subscription only if one is
            // stored and still live, then hides the loading layout.
            case 12:
                ToastHelper.showRes(R.string.cherry_day_sign_04);
                SignDialogFragment t = ((TypeHolder) target).type;
                SignDialogFragment t1 = ((TypeHolder) target).type;

                if (t.subscription != null && !t.subscription.isDisposed()) {
                    t1.subscription.dispose();
                }
                t1.binding11.loadingLayout.setVisibility(View.GONE);
                break;
            // For kind 17, target is a RoomPkTask whose seed is the goods-gifting screen, so that
            // screen's loading dialog is closed.
            case 17:
                ((GiveGoodsActivityLychee) ((RoomPkTask) target).seed).getLoadingDialog().dismiss();
                break;
            case 18:
                // getClass() throws NullPointerException on a null error before any toast is
                // shown.
                error.getClass();
                String msg = ApplicationApp.instance.getString(R.string.banana_room_fail_and_retry_toast);
                ToastHelper.show(msg);
                break;
        }
    }


    /*****************************************************接口实现 开始*/


    @Override
    public Object get() {
        // Returns the held owner unchanged, for any kind.
        return target;
    }



    /**
     * Target wraps the guild home screen in its host field; the refresh only closes that screen's
     * loading dialog.
     */
    @Override
    public void onGuildRefresh() {
        ((MyGuildHomeActivityPear) ((ContextHolder3) target).host).getLoadingDialog().dismiss();
    }




    /**
     * Kind 3 reads the form's date text back into the view model; every other kind treats target
     * as the profile-completion screen and opens an image picker.
     */
    @Override
    public void perform2() {
        if (kind == 3) {
            updateLiveData();
            return;
        }
        LoginAddUserInfoActivityPear pear = (LoginAddUserInfoActivityPear) target;
        // 低于 Android 11 时走原有的图片选择
        if (Build.VERSION.SDK_INT < 30) {
            pear.openGalleryPicker();
            return;
        }
        // On API 30 and above the system photo picker is launched with images only; any exception
        // from the launcher falls back to the older gallery picker and prints the trace.
        try {
            ActivityResultLauncher launcher = pear.pickImageLauncher;
            ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
            launcher.launch(request);
        } catch (Exception e) {
            pear.openGalleryPicker();
            e.printStackTrace();
        }
    }


    /**
     * getClass() rejects a null date; the chosen date is stored as epoch milliseconds in the bill
     * screen's start-date live data.
     */
    @Override
    public void onDateSelected(Date date, View view) {
        date.getClass();
        long time = date.getTime();
        ((BillFragment) target).getViewModel().getStartDate().setValue(time);

    }


    /**
     * Pushes the string into the guild view model's textData live data.
     */
    public void forwardText(String key) {
        ((com.dorranix.live.library.ui.me.guild.model.GuildViewModel) target).textData.setValue(key);
    }


    /**
     * Cancelling the picker needs no action here.
     */
    @Override
    public void onCancel() {

    }




    /**
     * All error callbacks share handleError, so the kind decides the reaction.
     */
    @Override
    public void onError(Throwable e) {
        handleError(e);
    }


    /** Kind 3: the release-activity form's date field, read back into the view model. */
    public void updateLiveData() {
        ReleaseActivityBinding2 selector = ((ReleaseActivityBinding2) target);

        // The text is read from the binding's date field before the view model is looked up, and
        // is dropped silently if the view model or its live data is null.
        String text = TextBinder.textOf(selector.dateText);

        RoomViewModel2 viewModel = selector.viewModel;

        if (viewModel != null) {
            MutableLiveData liveData = viewModel.dateLabel;
            if (liveData != null) {
                liveData.setValue(text);
            }
        }

    }


    /**
     * Each non-null picked item is passed to the agency screen in list order, so picking two
     * images calls onImagePicked twice; a null or empty list does nothing.
     */
    @Override
    public void onResult(ArrayList result) {
        if (result != null && !result.isEmpty()) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                LocalMedia media = (LocalMedia) result.get(i);
                if (media == null) continue;
                CreateAgencyActivity activity = ((CreateAgencyActivity) target);
                String path = media.getAvailablePath();
                // Throws NullPointerException if the media has no available path.
                path.getClass();
                activity.onImagePicked(path);
            }
        }
    }


    /**
     * Only clears the downloading flag on the target; the error itself is not shown.
     */
    public void onRequestFailed(RequestError requestError) {
        ((FaceManager) target).downloading = false;
    }



    /**
     * The Disposable is kept on the owning screen so the owner can cancel the request later; kind
     * 18 only null-checks it.
     */
    @Override
    public void onSubscribe(Disposable d) {
        switch (kind) {
            case 2:
                ((ActivityClickHandler) target).activity.subscribeDisposable = d;
                break;
            case 12:
                ((TypeHolder) target).type.subscription = d;
                break;
            case 17:
                ((GiveGoodsActivityLychee) ((RoomPkTask) target).seed).sendDisposable = d;
                break;

            case 18:
                d.getClass();
                break;

            default:
                break;
        }
    }


    /**
     * Each kind casts the result to ServiceResultOrange and reacts to its success flag and
     * payload.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 2:
                ServiceResultOrange obj2 = (ServiceResultOrange) obj;
                if (obj2.isSuccessOrange()) {
                    ActivityDetailsActivityRaspberry t = ((ActivityClickHandler) target).activity;
                    MutableLiveData vGQNTG = t.viewModel.subscribeStatus;
                    // Toggles the subscription state: 2 becomes 1 and any other value becomes 2,
                    // so a status of 1 turns into 2. The lines below read the new value, with 2
                    // selecting the first drawable, first icon and the unsubscribe toast.
                    vGQNTG.setValue(((Integer) vGQNTG.getValue()).intValue() == 2 ? 1 : 2);
                    t.views.subscribeButton.setBackgroundResource(((Integer) t.viewModel.subscribeStatus.getValue()).intValue() == 2 ? R.drawable.ui_kit_shape_7a5efe_conner_23dp : R.drawable.ui_kit_shape_d1d1d1_conner_23dp);
                    t.views.subscribeIcon.setImageResource(((Integer) t.viewModel.subscribeStatus.getValue()).intValue() == 2 ? R.mipmap.img_hami_ic_add_activity : R.mipmap.img_watermelon_ic_yes_activity);
                    t.viewModel.subscribeInfo.setValue(((SubscribeResult) obj2.getData()).getSubscribeInfo());
                    int count = ((SubscribeResult) obj2.getData()).getSubscribeCount();
                    t.viewModel.count.setValue(count);
                    String string = t.getString(((Integer) t.viewModel.subscribeStatus.getValue()).intValue() == 2 ? R.string.tomato_unsubscribe : R.string.tomato_subscription_success);
                    ToastHelper.toastIfNotEmpty(string);
                    // Posts the activity id, new status and count on the default EventBus so other
                    // subscribers can update.
                    EventBus.getDefault().post(new Version(t.aid, (Integer) t.viewModel.subscribeStatus.getValue(), count));
                } else {
                    ActivityDetailsActivityRaspberry t = ((ActivityClickHandler) target).activity;
                    ToastHelper.toastIfNotEmpty(((ServiceResultOrange) obj).getMessage());
                }
                break;

            case 12:
                obj2 = (ServiceResultOrange) obj;

                try {
                    // A success flag without data is treated like a failure and toasts the server
                    // message, or the default failure text when that message is empty.
                    if (obj2.isSuccessOrange() && obj2.getData() != null) {
                        SignDialogFragment t = ((TypeHolder) target).type;

                        t.signInfo = (DaySignResultBeanRspSeed) obj2.getData();

                        t.binding11.luckyPanel.startSpin();

                        // The wheel starts spinning first; message 0 reaches the fragment's
                        // handler 1700 ms later.
                        t.handler.sendEmptyMessageDelayed(0, 1700);
                    } else {
                        String message = ((ServiceResultOrange) obj).getMessage();
                        if (TextUtils.isEmpty(message)) {
                            ToastHelper.showRes(R.string.cherry_day_sign_04);
                        } else {
                            ToastHelper.show(message);
                        }
                    }
                    // The subscription is disposed after either branch, provided it is still live.
                    SignDialogFragment t = ((TypeHolder) target).type;

                    if (t.subscription != null && !t.subscription.isDisposed()) {
                        t.subscription.dispose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even after a caught exception, so the loading layout is always hidden.
                    SignDialogFragment t = ((TypeHolder) target).type;
                    t.binding11.loadingLayout.setVisibility(View.GONE);
                }
                break;

            case 17:
                obj2 = (ServiceResultOrange) obj;

                RoomPkTask pkTask = (RoomPkTask) target;

                GiveGoodsActivityLychee goodsActivity = (GiveGoodsActivityLychee) pkTask.seed;

                // Closed before any branch, so every outcome leaves the loading dialog dismissed.
                goodsActivity.getLoadingDialog().dismiss();

                if (obj2.isSuccessOrange()) {
                    // Payload code 2103 opens a recharge prompt; code 1333 shows the payload
                    // message as a tip; any other successful result opens the purchase dialog.
                    if ((obj2.getData() != null) && ((ContentMessageBeanRspSeed) obj2.getData()).getCode() == 2103) {
                        ChargeTipDialog rechargePopup = new ChargeTipDialog();

                        rechargePopup.show(goodsActivity.getSupportFragmentManager(), "chargeEnterRoom");

                        String content = goodsActivity.getString(R.string.strawberry_charm_gold_tips);
                        String title = goodsActivity.getString(R.string.grape_recharge);

                        // The tips text goes into title and the recharge label into confirmText.
                        rechargePopup.title = content;
                        rechargePopup.confirmText = title;

                        rechargePopup.onConfirm = new CallbackDispatcher5(this, 26);

                    } else if ((obj2.getData() != null) && ((ContentMessageBeanRspSeed) obj2.getData()).getCode() == 1333) {
                        goodsActivity.getLoadingDialog().showTip(((ContentMessageBeanRspSeed) obj2.getData()).getMessage(), true, 1, new VipActionTask(this, 1));

                    } else {
                        // The task's pkType is passed as numLevel and the screen's goodsId as
                        // erbanNo, with from set to "number".
                        int i = pkTask.pkType;

                        String erbanNo = goodsActivity.goodsId;

                        BuySuccessDialog dialog = new BuySuccessDialog();

                        Bundle args = new Bundle();
                        args.putString("erbanNo", erbanNo);
                        args.putInt("numLevel", i);
                        args.putString("from", "number");
                        dialog.setArguments(args);

                        dialog.show(goodsActivity.getSupportFragmentManager(), "numberBuy");
                    }
                } else if (!TextUtils.isEmpty(obj2.getMessage())) {
                    ToastHelper.show(obj2.getMessage());
                }
                break;

            case 18:
                obj2 = (ServiceResultOrange) obj;

                GuildAgencyActivityMango activity = (GuildAgencyActivityMango) target;

                // Throws NullPointerException on a null result before anything is shown.
                obj2.getClass();

                if (obj2.isSuccessOrange()) {
                    String string = activity.getString(R.string.raspberry_application_submitted);
                    ToastHelper.show(string);
                    FragmentGuildAgencyBinding t = activity.binding;
                    // The binding may be null; when present, its quinary view is hidden once the
                    // application has been submitted.
                    if (t != null) {
                        TextView textView = (TextView) t.quinary;
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    String message = obj2.getMessage();
                    ToastHelper.show(message);
                }
                break;

            default:
                // Covers kind 0 from getInstance and any other unlisted kind; target must be the
                // main screen, which shows the fetch view and publishes the record only when the
                // result succeeded and has data.
                obj2 = (ServiceResultOrange) obj;
                MainActivityApple mainActivity = (MainActivityApple) target;
                if (obj2.isSuccessOrange() && obj2.getData() != null) {
                    mainActivity.fetchNumberView
                            .setVisibility(View.VISIBLE);

                    mainActivity.liveViewModel.roomLiveData.setValue((
                            NumberGiveRecordBeanRepSeed) obj2.getData());
                }
                break;
        }
    }



    @Override
    public String toString() {
        // Keeps Object's identity-based string.
        return super.toString();
    }


    @Override
    public void onUploadSuccess(String url) {

        // Target wraps the guild home screen, as in onGuildRefresh.
        MyGuildHomeActivityPear pear = (MyGuildHomeActivityPear) ((ContextHolder3) target).host;

        //上传成功关闭dialog
        pear.getLoadingDialog().dismiss();

        Log.e("uploadSuccess======>>", url);

        //更新公会头像
        GuildPresenter pearPresenter = (GuildPresenter) pear.getPresenter();

        // The union id is turned into a string by concatenation; the chain assumes guildBean, its
        // data and union info are all non-null.
        pearPresenter.updateUnionAvatar("" + pear.guildBean.getData().getUnionInfo().getId(), url);


    }


    /*****************************************************接口实现 结束*/
}
