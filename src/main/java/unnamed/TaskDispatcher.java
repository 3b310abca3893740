/*
 * Routes callbacks from several screens through one object. Each instance fixes an integer kind
 * and a target at construction, and each kind-aware callback switches on kind, casts target to the
 * type that kind expects, and updates that screen by toasting a result, dismissing a loading
 * dialog, starting an avatar upload or showing a purchase dialog. One instance can receive
 * onSubscribe, onSuccess or onError, and onFileReady, so state moves only through the target's own
 * fields. onResult, onUploadSuccess and dismissLoading ignore kind, and the credential methods
 * hand CredentialManager's asynchronous results to a ResultCallback14.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import java.util.concurrent.Executor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.swipe.SwipeBackActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.ContentMessageBeanRspSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;


/**
 * Shared callback implementation; the behaviour of each callback is selected by {@code kind}.
 */
public final class TaskDispatcher implements ActionCallback, SingleListener, OnResultCallbackListener, CompressListener, UploadListener {
    public static TaskDispatcher instance;
    /**
     * Set once by a constructor and read by every switch. Kinds with no case of their own fall
     * into each switch's default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what kind's branch casts to, or the cast throws
     * ClassCastException. For kinds 18 and 25 it is a wrapper task whose own field holds the
     * screen.
     */
    public Object target;

    /** Kind 2 (room edit title) and 3 (release-activity duration): the field's text back into the view model. */
    @Override
    public final void perform2() {
        // Only kind 2 has an explicit case, so every other kind treats target as a
        // ReleaseActivityBinding2.
        switch (this.kind) {
            case 2:
                ActivityEditRoomBinding activityEditRoomBinding = (ActivityEditRoomBinding) this.target;
                String textOf = TextBinder.textOf(activityEditRoomBinding.titleInput);
                RoomCreateViewModel roomCreateViewModel = activityEditRoomBinding.roomViewModel;
                // If the binding has no view model yet, or the LiveData is unset, the typed text
                // is dropped and nothing else happens.
                if (roomCreateViewModel != null) {
                    MutableLiveData tagHint = roomCreateViewModel.tagHint;
                    if (tagHint != null) {
                        // LiveData.setValue must be called on the main thread, so this callback
                        // has to be delivered there.
                        tagHint.setValue(textOf);
                    }
                }
                return;
            default:
                ReleaseActivityBinding2 releaseActivityBinding2 = (ReleaseActivityBinding2) this.target;
                String textOf2 = TextBinder.textOf(releaseActivityBinding2.durationText);
                RoomViewModel2 roomViewModel2 = releaseActivityBinding2.viewModel;
                if (roomViewModel2 != null) {
                    MutableLiveData titleLiveData = roomViewModel2.durationLabel;
                    if (titleLiveData != null) {
                        titleLiveData.setValue(textOf2);
                    }
                }
                return;
        }
    }

    private final void ignoreCompletion(Disposable subscriptionHandle) {
    }

    private final void ignoreSubscription(Disposable subscriptionHandle) {
    }

    @Override
    public final void onError(Throwable th) {
        // The default branch serves NewMyGuildHomeActivityKiwi and any kind not listed here.
        switch (this.kind) {
            // Kind 5 ignores th and always sends the same fixed text to the listener's
            // onTextChanged.
            case 5:
                ((TextAndValueListener) this.target).onTextChanged("error code 101");
                return;
            case 10:
                // getClass() is a null check: a null th throws NullPointerException before any
                // toast or dialog work.
                th.getClass();
                CreateAgencyActivityLongan createAgencyActivity = (CreateAgencyActivityLongan) this.target;
                ToastHelper.show(createAgencyActivity.getString(R.string.peach_photo_uri_error));
                // The toast comes first and the loading dialog is dismissed after it, so the
                // activity leaves its loading state even when the avatar step fails.
                createAgencyActivity.getLoadingDialog().dismiss();
                return;
            case 15:
                th.getClass();
                ToastHelper.show(ApplicationApp.instance.getString(R.string.banana_room_fail_and_retry_toast));
                return;
            // Kind 18 shows no toast on error; it only dismisses the loading dialog of the
            // activity held in the RoomPkTask's seed.
            case 18:
                ((GiveGoodsActivityLychee) ((RoomPkTask) this.target).seed).getLoadingDialog().dismiss();
                return;
            case 19:
                th.getClass();
                ToastHelper.show(ApplicationApp.instance.getString(R.string.banana_room_fail_and_retry_toast));
                return;
            // Unlike kinds 10 and 15, this branch does no null check on th, but it shows the same
            // photo-error toast and dismissal.
            case 24:
                LoginAddUserInfoActivityPear loginAddUserInfoActivity = (LoginAddUserInfoActivityPear) this.target;
                ToastHelper.show(loginAddUserInfoActivity.getString(R.string.peach_photo_uri_error));
                loginAddUserInfoActivity.getLoadingDialog().dismiss();
                return;
            // Kind 25 reaches the fragment through two wrappers, VipActionTask then
            // GoodsPresenter, and on error only dismisses the fragment's router.
            case 25:
                MallNumberFragment mallNumberFragment = ((GoodsPresenter) ((VipActionTask) this.target).target).fragment;
                int stableFlag = MallNumberFragment.DEFAULT_TYPE;
                mallNumberFragment.getRouter().dismiss();
                return;
            default:
                th.getClass();
                NewMyGuildHomeActivityKiwi newMyGuildHomeActivity = (NewMyGuildHomeActivityKiwi) this.target;
                ToastHelper.show(newMyGuildHomeActivity.getString(R.string.peach_photo_uri_error));
                newMyGuildHomeActivity.getLoadingDialog().dismiss();
                return;
        }
    }

    /**
     * General constructor: any kind with any target; the caller must pair them as the switches
     * expect.
     */
    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Only exploreRankViews is stored; the layout arguments are not kept, and kind is fixed at 23.
     */
    public TaskDispatcher(ConstraintLayout constraintLayout, ExploreRankViews exploreRankViews, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.kind = 23;
        this.target = exploreRankViews;
    }

    /**
     * Fixed at kind 5. The string argument is not stored; only the listener becomes the target.
     */
    public TaskDispatcher(String str, TextAndValueListener textAndValueListener) {
        this.kind = 5;
        this.target = textAndValueListener;
    }

    /**
     * target stays null here and the boolean is not stored, so only kind is set.
     */
    public TaskDispatcher(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Ignores kind; target must be a MyGuildHomeV2Activity.
     */
    public final void dismissLoading() {
        ((MyGuildHomeV2Activity) this.target).getLoadingDialog().dismiss();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFileReady(java.io.File file) {
        // Kind 10 and the default branch follow the same steps on different activities; kind 24
        // defers to the UI thread instead.
        switch (this.kind) {
            case 10:
                // Null check on file, as in onError.
                file.getClass();
                CreateAgencyActivityLongan createAgencyActivity = (CreateAgencyActivityLongan) this.target;
                // The uploader is created lazily on first use and reused afterwards, so repeated
                // picks share one BackgroundTaskHost.
                if (createAgencyActivity.uploader == null) {
                    createAgencyActivity.uploader = new BackgroundTaskHost();
                }
                BackgroundTaskHost mediaUploader = createAgencyActivity.uploader;
                if (mediaUploader != null) {
                    mediaUploader.uploadWithFlag(file, false, "guildAvatar");
                }
                BackgroundTaskHost mediaUploader2 = createAgencyActivity.uploader;
                if (mediaUploader2 != null) {
                    // listener is a single field, so each assignment replaces the earlier one;
                    // every upload through this host reports to onAvatarUploaded.
                    mediaUploader2.listener = createAgencyActivity::onAvatarUploaded;
                    return;
                }
                return;
            // Kind 24 wraps the activity in an ActivityHolder and runs a DispatchTask of kind 29
            // with the file on the UI thread.
            case 24:
                ((LoginAddUserInfoActivityPear) this.target).runOnUiThread(new DispatchTask(29, new ActivityHolder((LoginAddUserInfoActivityPear) this.target), file));
                return;
            default:
                file.getClass();
                NewMyGuildHomeActivityKiwi newMyGuildHomeActivity = (NewMyGuildHomeActivityKiwi) this.target;
                // Same lazy creation as kind 10, but the host lives in the activity's taskHost
                // field.
                if (newMyGuildHomeActivity.taskHost == null) {
                    newMyGuildHomeActivity.taskHost = new BackgroundTaskHost();
                }
                BackgroundTaskHost mediaUploader3 = newMyGuildHomeActivity.taskHost;
                if (mediaUploader3 != null) {
                    mediaUploader3.uploadWithFlag(file, false, "guildAvatar");
                }
                BackgroundTaskHost mediaUploader4 = newMyGuildHomeActivity.taskHost;
                if (mediaUploader4 != null) {
                    // The uploaded avatar's URL becomes the guild's avatar.
                    mediaUploader4.listener = url -> {
                        newMyGuildHomeActivity.getLoadingDialog().dismiss();
                        GuildInfoResponse bean = newMyGuildHomeActivity.guildBean;
                        GuildInfo info = bean != null ? bean.getData() : null;
                        // String concatenation turns a missing guild, data or union info into the
                        // text "null". For example, union id 42 gives "42" and an absent union
                        // gives "null".
                        newMyGuildHomeActivity.getGuildViewModel().updateUnionAvatar("" + (info != null && info.getUnionInfo() != null ? info.getUnionInfo().getId() : null), url);
                    };
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        // Ignores kind: every selected item is handled against a CompleteInfoDialogActivityLychee
        // target.
        Iterator iteratorOf = CommonUtils2.iteratorOf(arrayList);
        while (iteratorOf.hasNext()) {
            String[] strArr = new String[4];
            Object next = iteratorOf.next();
            // A null entry in the picker result throws NullPointerException here.
            next.getClass();
            LocalMedia localMedia = (LocalMedia) next;
            CompleteInfoDialogActivityLychee completeInfoDialogActivity = (CompleteInfoDialogActivityLychee) this.target;
            int stableFlag = CompleteInfoDialogActivityLychee.stableFlag;
            strArr[0] = localMedia.getSandboxPath();
            strArr[1] = localMedia.getRealPath();
            strArr[2] = localMedia.getOriginalPath();
            strArr[3] = localMedia.getPath();
            // First non-empty path in order of preference
            String path;
            // Trace: sandbox null, real "", original "/a.jpg" gives path "/a.jpg". If all four are
            // null or empty, the loop ends with path null.
            int i = 0;
            while (true) {
                if (i < 4) {
                    String str = strArr[i];
                    if (str == null || str.length() == 0) {
                        i++;
                    } else {
                        path = str;
                        break;
                    }
                } else {
                    path = null;
                    break;
                }
            }
            path = TextUtils.isEmpty(path) || StringsKt.startsWith(path, "content://", false) ? localMedia.getAvailablePath() : path;
            Uri uri = CompleteInfoDialogActivityLychee.toUri(path);
            // Non-GIF media is compressed and uploaded from the available path, not the chosen
            // path. A GIF is uploaded as-is only when checkGifSizeLimit passes; otherwise the item
            // is skipped.
            if (!SupportUtils.isGifUri(completeInfoDialogActivity, uri)) {
                String availablePath = localMedia.getAvailablePath();
                availablePath.getClass();
                completeInfoDialogActivity.compressAndUpload(availablePath);
            } else if (SupportUtils.checkGifSizeLimit(completeInfoDialogActivity, uri, completeInfoDialogActivity.permissionLauncher)) {
                // path can still be empty if getAvailablePath() returned nothing, which leads to
                // the error toast instead of an upload.
                if (path == null || path.length() == 0) {
                    ToastHelper.show(R.string.peach_photo_uri_error);
                } else {
                    completeInfoDialogActivity.uploadAvatarFromPath(path);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable subscriptionHandle) {
        // Only kind 18 keeps the handle; kinds 15 and 19 only null-check it, and every other kind
        // ignores it.
        switch (this.kind) {
            case 15:
                subscriptionHandle.getClass();
                return;
            case 18:
                ((GiveGoodsActivityLychee) ((RoomPkTask) this.target).seed).sendDisposable = subscriptionHandle;
                return;
            case 19:
                subscriptionHandle.getClass();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 5:
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                // For kind 5, a null result and a non-success result both count as failure.
                if (serviceResult == null || !serviceResult.isSuccessOrange()) {
                    z = false;
                }
                TextAndValueListener textAndValueListener = (TextAndValueListener) this.target;
                if (z) {
                    // On success the listener gets an empty string as the selected value.
                    textAndValueListener.onValueSelected("");
                } else {
                    if (serviceResult != null) {
                        serviceResult.getCode();
                    }
                    // A null response reports the fixed "is null" text; otherwise it reports the
                    // service's resolved error message.
                    textAndValueListener.onTextChanged(serviceResult == null ? "room out response is null" : serviceResult.getResolvedErrorMessageOrange());
                }
                return;
            case 15:
                ServiceResultOrange serviceResultOrange2 = (ServiceResultOrange) obj;
                // Kind 15 throws on a null result before reading it.
                serviceResultOrange2.getClass();
                if (serviceResultOrange2.isSuccessOrange()) {
                    FamilyDetailsFragment familyDetailsFragment = (FamilyDetailsFragment) this.target;
                    ToastHelper.show(familyDetailsFragment.getString(R.string.raspberry_application_submitted));
                    View view = familyDetailsFragment.applyJoinButton;
                    // A null applyJoinButton means the view was never bound. The helper throws
                    // with the field's binding name, and throw null keeps the compiler satisfied
                    // that this path ends.
                    if (view == null) {
                        ObjectsUtil.throwUninitialized("tv_apply_join_Hope");
                        throw null;
                    }
                    // 8 is View.GONE, so the apply button is hidden and takes no layout space once
                    // the application is submitted.
                    view.setVisibility(8);
                } else {
                    ToastHelper.show(serviceResultOrange2.getMessage());
                }
                return;
            case 18:
                ServiceResultOrange serviceResultOrange3 = (ServiceResultOrange) obj;
                RoomPkTask roomPkTask = (RoomPkTask) this.target;
                GiveGoodsActivityLychee giveGoodsActivity = (GiveGoodsActivityLychee) roomPkTask.seed;
                // Kind 18: success shows VipBuySuccessDialog with vipLevel taken from the task's
                // pkType, plus the activity's rightNum and a send-success title.
                if (serviceResultOrange3.isSuccessOrange()) {
                    int stableFlag = GiveGoodsActivityLychee.DEFAULT_TYPE;
                    int vipLevel = roomPkTask.pkType;
                    String rightNum = giveGoodsActivity.rightNum;
                    String title = giveGoodsActivity.getString(R.string.kiwi_send_success);
                    VipBuySuccessDialog sendSuccessDialog = new VipBuySuccessDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("vipLevel", vipLevel);
                    bundle.putString("rightNum", rightNum);
                    bundle.putString("title", title);
                    sendSuccessDialog.setArguments(bundle);
                    sendSuccessDialog.show(giveGoodsActivity.getSupportFragmentManager(), "buy");
                } else if (serviceResultOrange3.getCode() == 2103) {
                    ChargeTipDialog chargeDialogFragment = new ChargeTipDialog();
                    chargeDialogFragment.show(giveGoodsActivity.getSupportFragmentManager(), "chargeEnterRoom");
                    String string = giveGoodsActivity.getString(R.string.strawberry_charm_gold_tips);
                    String string2 = giveGoodsActivity.getString(R.string.grape_recharge);
                    chargeDialogFragment.title = string;
                    chargeDialogFragment.confirmText = string2;
                    chargeDialogFragment.onConfirm = new CallbackDispatcher5(this, 28);
                } else if (!TextUtils.isEmpty(serviceResultOrange3.getMessage())) {
                    ToastHelper.show(serviceResultOrange3.getMessage());
                }
                // Runs after every branch above, so the loading dialog is dismissed whatever the
                // outcome.
                giveGoodsActivity.getLoadingDialog().dismiss();
                return;
            case 19:
                ServiceResultOrange serviceResultOrange4 = (ServiceResultOrange) obj;
                // Kind 19 mirrors kind 15, but on success it hides the binding's secondary
                // FrameLayout instead of a button.
                GuildAgencyV2Fragment guildAgencyFragment2 = (GuildAgencyV2Fragment) this.target;
                serviceResultOrange4.getClass();
                if (serviceResultOrange4.isSuccessOrange()) {
                    ToastHelper.show(guildAgencyFragment2.getString(R.string.raspberry_application_submitted));
                    UserTitleModule userTitleModule = guildAgencyFragment2.binding;
                    userTitleModule.getClass();
                    ((FrameLayout) userTitleModule.secondary).setVisibility(8);
                } else {
                    ToastHelper.show(serviceResultOrange4.getMessage());
                }
                return;
            default:
                // Default branch, used by kind 25: the target is a VipActionTask wrapping a
                // GoodsPresenter whose fragment is updated.
                ServiceResultOrange serviceResultOrange5 = (ServiceResultOrange) obj;
                GoodsPresenter goodsPresenter = (GoodsPresenter) ((VipActionTask) this.target).target;
                MallNumberFragment mallNumberFragment = goodsPresenter.fragment;
                int stableFlag = MallNumberFragment.DEFAULT_TYPE;
                // The router is dismissed before the result is inspected, so every path below
                // starts with it closed.
                mallNumberFragment.getRouter().dismiss();
                if (serviceResultOrange5.isSuccessOrange()) {
                    // A successful call whose inner data code is 1333 shows a tip instead of the
                    // purchase flow, with a VipActionTask of kind 3 as its continuation.
                    if ((((ContentMessageBeanRspSeed) serviceResultOrange5.getData()).getCode()) == 1333) {
                        goodsPresenter.fragment.getRouter().showTip(((ContentMessageBeanRspSeed) serviceResultOrange5.getData()).getMessage(), true, 1, new VipActionTask(this, 3));
                    } else {
                        if (serviceResultOrange5.getCode() == 2103) {
                            Fragment fragment = goodsPresenter.fragment;
                            Fragment fragment1 = goodsPresenter.fragment;
                            // The charge dialog needs an attached fragment with an activity.
                            // Without one, a 2103 success falls through to the purchase-success
                            // steps below.
                            if (fragment.getActivity() != null && fragment1.isAdded()) {
                                ChargeTipDialog chargeDialogFragment = new ChargeTipDialog();
                                chargeDialogFragment.show(fragment1.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                                String string = fragment1.getString(R.string.strawberry_charm_gold_tips);
                                String string2 = fragment1.getString(R.string.grape_recharge);
                                chargeDialogFragment.title = string;
                                chargeDialogFragment.confirmText = string2;
                                chargeDialogFragment.onConfirm = new CallbackDispatcher(this, 29);
                                return;
                            }
                        }
                        MallNumberFragment numberFragment = goodsPresenter.fragment;
                        MallNumberFragment numberFragment1 = goodsPresenter.fragment;
                        // The caches receive the number as text (for example 12345 gives "12345"),
                        // its rule level and the success message before BuySuccessDialog is shown.
                        numberFragment.mallViewModel.imageCache.setValue("" + numberFragment1.libraryBean.getErbanNo());
                        numberFragment1.mallViewModel.bitmapCache.setValue(numberFragment1.libraryBean.getRuleLevel());
                        numberFragment1.mallViewModel.textCache.setValue(numberFragment1.getString(R.string.strawberry_shop_buy_success));
                        new BuySuccessDialog().show(numberFragment1.getChildFragmentManager(), "numberBuy");
                        // Reloads the listing from page 1 for the current level's category and id.
                        numberFragment1.loadPage(1, 3, numberFragment1.levelBean.getCid(), numberFragment1.levelBean.getId());
                    }
                } else if (serviceResultOrange5.getCode() == 2103 && mallNumberFragment.getActivity() != null && mallNumberFragment.isAdded()) {
                    ChargeTipDialog chargeDialogFragment = new ChargeTipDialog();
                    chargeDialogFragment.show(mallNumberFragment.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                    chargeDialogFragment.title = mallNumberFragment.getString(R.string.strawberry_charm_gold_tips);
                    chargeDialogFragment.confirmText = mallNumberFragment.getString(R.string.grape_recharge);
                    // Uses the same confirm continuation, a CallbackDispatcher of kind 29, as the
                    // success-side 2103 path.
                    chargeDialogFragment.onConfirm = new CallbackDispatcher(this, 29);
                } else if (!TextUtils.isEmpty(serviceResultOrange5.getMessage())) {
                    ToastHelper.show(serviceResultOrange5.getMessage());
                }
                return;
        }
    }

    @Override
    public final void onUploadSuccess(String str) {
        // The loading dialog is dismissed first, then the new avatar URL is sent with the guild
        // id taken from guildBean's member info.
        MyGuildHomeV2Activity myGuildHomeV2Activity = (MyGuildHomeV2Activity) this.target;
        myGuildHomeV2Activity.getLoadingDialog().dismiss();
        Log.e("uploadSuccess======>>", str);
        GuildViewModel guildViewModel = myGuildHomeV2Activity.getGuildViewModel();
        GuildInfoResponse apiResponse3 = myGuildHomeV2Activity.guildBean;
        GuildInfo data;
        GuildMemberInfo memberInfo;
        Integer memberId;
        // Any null link in guildBean, data, member info or union id leaves memberId null.
        if (apiResponse3 != null && (data = apiResponse3.getData()) != null && (memberInfo = data.getMemberInfo()) != null) {
            memberId = memberInfo.getUnionId();
        } else {
            memberId = null;
        }
        // Concatenation sends "null" when memberId is null; union id 7 is sent as "7".
        guildViewModel.updateUnionAvatar("" + memberId, str);
    }

    /**
     * Kind 11 (the login screen's Google sign-in): asks the served androidx.credentials CredentialManager
     * for a Google ID credential. The manager's error reaches callback.onNext, its response callback.onResult.
     */
    public final void getCredential(Context activity, CredentialOptionList credentialOptionList, CancellationSignal cancellationSignal, Executor executor, final ResultCallback14 resultCallback14) {
        // One GetGoogleIdOption per entry, each allowing any account rather than only previously
        // authorized ones, with auto-select enabled. Kind and target are not used.
        ArrayList<CredentialOption> options = new ArrayList<>();
        for (Object option : credentialOptionList.credentialOptions) {
            options.add(new GetGoogleIdOption.Builder().setServerClientId(((CredentialRequestParams) option).serverClientId)
                    .setFilterByAuthorizedAccounts(false).setAutoSelectEnabled(true).build());
        }
        // A fresh CredentialManager is created per call, and its callbacks run on the given
        // executor. The cancellation signal can abort the request.
        CredentialManager.create(activity).getCredentialAsync(activity, new GetCredentialRequest(options), cancellationSignal, executor,
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse response) {
                        resultCallback14.onResult(response);
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        resultCallback14.onNext(e);
                    }
                });
    }

    /** Kind 11: forgets the signed-in Google account through CredentialManager, with the same callback split. */
    public final void clearCredentialState(ClearStateRequest clearStateRequest, CancellationSignal cancellationSignal, Executor executor, final ResultCallback14 resultCallback14) {
        // target must be a Context. The clearStateRequest argument is not used; a new default
        // ClearCredentialStateRequest is sent.
        CredentialManager.create((Context) this.target).clearCredentialStateAsync(new ClearCredentialStateRequest(), cancellationSignal, executor,
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void result) {
                        // On success the result passed on is the Void value, which is null.
                        resultCallback14.onResult(result);
                    }

                    @Override
                    public void onError(ClearCredentialException e) {
                        // Failures go to onNext, as with getCredential, so one ResultCallback14
                        // can serve both calls.
                        resultCallback14.onNext(e);
                    }
                });
    }
}
