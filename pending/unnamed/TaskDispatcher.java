package unnamed;

import kotlin.text.StringsKt;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Converter;
import io.reactivex.disposables.Disposable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.fragment.app.Fragment;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.swipe.SwipeBackActivityApple;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

/**
 * Shared callback implementation; the behaviour of each callback is selected by {@code kind}.
 */
public final class TaskDispatcher implements DismissCallback, SelectionListener, SingleListener, OnResultCallbackListener, SuccessContinuation, FileCallback2, BinaryInput, ValueProvider, Resettable, StreamReader, UploadListener, Converter {
    public static final EmptyInfoHolder emptyInfo = new EmptyInfoHolder(1);
    public static TaskDispatcher instance;
    public final int kind;
    public Object target;

    /**
     * Kind 13 gets an empty deque and kind 20 gets wrap-content layout params (-2 is
     * LayoutParams.WRAP_CONTENT). Every other kind gets a composite message-info factory.
     */
    public TaskDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                this.target = new ArrayDeque<>();
                return;
            case 20:
                this.target = new FrameLayout.LayoutParams(-2, -2);
                return;
            default:
                ProtoDefaults defaults = ProtoDefaults.INSTANCE;
                InfoFactory descriptorFactory;
                // Use the descriptor based factory when it is present at runtime
                try {
                    descriptorFactory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    // Any failure in the reflective lookup, such as the class being absent, falls
                    // back to the shared empty holder, so construction never fails here.
                    descriptorFactory = emptyInfo;
                }
                // Order matters: the primary factory is listed before the descriptor-based one.
                InfoFactory[] factories = {EmptyInfoHolder.primaryFactory, descriptorFactory};
                CompositeInfoFactory compositeInfoFactory = new CompositeInfoFactory();
                compositeInfoFactory.factories = factories;
                Charset charset = ProtoCharsets.DEFAULT_CHARSET;
                this.target = compositeInfoFactory;
                return;
        }
    }

    /**
     * Wraps an output as kind 7 and links the output back to this instance. writeMessage relies on
     * that link.
     */
    public TaskDispatcher(androidx.datastore.preferences.protobuf.HKQ output) {
        this.kind = 7;
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;
        this.target = output;
        output.GvNgvgH = this;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 2:
                ActivityEditRoomBinding activityEditRoomBinding = (ActivityEditRoomBinding) this.target;
                String textOf = TextBinder.textOf(activityEditRoomBinding.titleEdit);
                RoomCreateViewModel roomCreateViewModel = activityEditRoomBinding.roomViewModel;
                if (roomCreateViewModel != null) {
                    MutableLiveData tagHint = roomCreateViewModel.tagHint;
                    if (tagHint != null) {
                        tagHint.setValue(textOf);
                    }
                }
                return;
            default:
                ReleaseActivityBinding2 releaseActivityBinding2 = (ReleaseActivityBinding2) this.target;
                String textOf2 = TextBinder.textOf(releaseActivityBinding2.durationText);
                RoomViewModel2 roomViewModel2 = releaseActivityBinding2.viewModel;
                if (roomViewModel2 != null) {
                    MutableLiveData titleLiveData = roomViewModel2.titleLiveData;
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
        // Behaviour depends on kind. Kind 5 reports a fixed message to the listener, several kinds
        // show a toast, and the activity kinds also dismiss their loading dialog.
        switch (this.kind) {
            case 5:
                ((TextAndValueListener) this.target).onTextChanged("error code 101");
                return;
            case 10:
                th.getClass();
                CreateAgencyActivityLongan createAgencyActivityLongan = (CreateAgencyActivityLongan) this.target;
                ToastHelper.show(createAgencyActivityLongan.getString(R.string.peach_photo_uri_error));
                createAgencyActivityLongan.getLoadingDialog().dismiss();
                return;
            case 15:
                th.getClass();
                ToastHelper.show(ApplicationApp.instance.getString(R.string.banana_room_fail_and_retry_toast));
                return;
            case 18:
                ((GiveGoodsActivityLychee) ((RoomPkTask) this.target).seed).getProgressDialog().dismiss();
                return;
            case 19:
                th.getClass();
                ToastHelper.show(ApplicationApp.instance.getString(R.string.banana_room_fail_and_retry_toast));
                return;
            case 24:
                LoginAddUserInfoActivityPear loginAddUserInfoActivityPear = (LoginAddUserInfoActivityPear) this.target;
                ToastHelper.show(loginAddUserInfoActivityPear.getString(R.string.peach_photo_uri_error));
                loginAddUserInfoActivityPear.getLoadingDialog().dismiss();
                return;
            case 25:
                MallNumberFragment mallNumberFragment = ((GoodsPresenter) ((VipActionTask) this.target).target).fragment;
                int stableFlag = MallNumberFragment.stableFlag;
                mallNumberFragment.getRouter().dismiss();
                return;
            default:
                th.getClass();
                NewMyGuildHomeActivityKiwi newMyGuildHomeActivityKiwi = (NewMyGuildHomeActivityKiwi) this.target;
                ToastHelper.show(newMyGuildHomeActivityKiwi.getString(R.string.peach_photo_uri_error));
                newMyGuildHomeActivityKiwi.getLoadingDialog().dismiss();
                return;
        }
    }

    /**
     * True only when the upgrade flag is set and a current user exists and is anonymous.
     */
    public static boolean canUpgradeAnonymous(FirebaseAuth firebaseAuth, AuthProviderInfo authProviderInfo) {
        return authProviderInfo.enableAnonymousUpgrade && firebaseAuth.GxQxmxv != null && firebaseAuth.GxQxmxv.isAnonymous();
    }

    /**
     * Creates the auth instance once and caches it in target. Later calls return the same
     * instance, whatever authProviderInfo they pass.
     */
    public final FirebaseAuth getFirebaseAuth(AuthProviderInfo authProviderInfo) {
        if (((FirebaseAuth) this.target) == null) {
            ConnectionEntry connectionEntry = AppRegistry.lookup(authProviderInfo.appName).entry;
            try {
                // Reuses the app named FUIScratchApp when it already exists. Otherwise the lookup
                // throws IllegalStateException and the app is created below.
                connectionEntry = ConnectionEntry.getInstance("FUIScratchApp");
            } catch (IllegalStateException unused) {
                connectionEntry.ensureInitialized();
                Context context = connectionEntry.context;
                connectionEntry.ensureInitialized();
                // The scratch app is created with the options and context of the app named in
                // authProviderInfo.
                connectionEntry = ConnectionEntry.initialize(connectionEntry.options, context, "FUIScratchApp");
            }
            this.target = FirebaseAuth.getInstance(connectionEntry);
        }
        return (FirebaseAuth) this.target;
    }

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Only exploreRankViews is kept. The other views are accepted and not stored.
     */
    public TaskDispatcher(ConstraintLayout constraintLayout, ExploreRankViews exploreRankViews, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.kind = 23;
        this.target = exploreRankViews;
    }

    public TaskDispatcher(String str, TextAndValueListener textAndValueListener) {
        this.kind = 5;
        this.target = textAndValueListener;
    }

    /**
     * Plays a 333 ms shrink-and-fade on frameLayout. The callback is attached through the shared
     * listener. When spec is null nothing runs and actionCallable is never used.
     */
    public final void hideWithAnimation(FrameLayout frameLayout, final ActionCallable actionCallable) {
        FloatingConfigBase floatingConfigBase = (FloatingConfigBase) this.target;
        ApplyMicInviteBinding m = floatingConfigBase.spec;
        if (m != null) {
            Animator animator = (AnimatorSet) m.hideAnimator;
            // If a hide is already running, this returns before the listener target is replaced,
            // so the first caller's callback is kept.
            if (animator != null ? animator.isRunning() : false) {
                floatingConfigBase.getLogger();
                return;
            }
            floatingConfigBase.getLogger();
            SvgaAnimatorListener svgaAnimatorListener = (SvgaAnimatorListener) m.animatorListener;
            // The listener is shared and lives across calls, so only the latest actionCallable is
            // invoked when the animation ends.
            svgaAnimatorListener.target = actionCallable;
            // The hide set is built only once and then reused until reset() clears it.
            if (((AnimatorSet) m.hideAnimator) == null) {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(frameLayout, "scaleX", 1.0f, 0.0f);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(frameLayout, "scaleY", 1.0f, 0.0f);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(frameLayout, "alpha", 1.0f, 0.0f);
                AnimatorSet hideSet = new AnimatorSet();
                hideSet.setDuration(333L);
                hideSet.play(ofFloat).with(ofFloat2).with(ofFloat3);
                m.hideAnimator = hideSet;
                // Removing before adding keeps the shared listener registered at most once on the
                // set.
                hideSet.removeListener(svgaAnimatorListener);
                AnimatorSet animatorSet = (AnimatorSet) m.hideAnimator;
                if (animatorSet != null) {
                    animatorSet.addListener(svgaAnimatorListener);
                }
            }
            Animator animator2 = (AnimatorSet) m.showAnimator;
            // A running show animation is cancelled first, so the two never animate the same view
            // properties at the same time.
            if (animator2 != null ? animator2.isRunning() : false) {
                AnimatorSet animatorSet2 = (AnimatorSet) m.showAnimator;
                if (animatorSet2 != null) {
                    animatorSet2.cancel();
                }
            }
            AnimatorSet animatorSet3 = (AnimatorSet) m.hideAnimator;
            if (animatorSet3 != null) {
                animatorSet3.start();
            }
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        long j2 = j;
        InputStream inputStream = (InputStream) this.target;
        if (j < 0) {
            return 0L;
        }
        // InputStream.skip may return 0 without being at end of stream, so a single read() tells a
        // stall apart from end of stream. A byte that is read counts as one skipped; -1 ends the
        // loop early.
        while (j2 > 0) {
            long skip = inputStream.skip(j2);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1;
            }
            j2 -= skip;
        }
        return j - j2;
    }

    @Override
    public final int read(byte[] bArr, int i) throws IOException {
        int i2;
        int i3 = 0;
        while (true) {
            if (i3 >= i) {
                // The loop finished with all i bytes, so i2 is reset so that the check below
                // cannot throw.
                i2 = 0;
                break;
            }
            int i4 = i3;
            i2 = ((InputStream) this.target).read(bArr, i4, i - i3);
            if (i2 == -1) {
                break;
            }
            i3 = i4 + i2;
        }
        if (i2 == -1 && i3 == 0) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        return i3;
    }

    @Override
    public final void reset() {
        ApplyMicInviteBinding m = ((FloatingConfigBase) this.target).spec;
        if (m != null) {
            Animator animator = (AnimatorSet) m.showAnimator;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = (AnimatorSet) m.hideAnimator;
            if (animator2 != null) {
                animator2.cancel();
            }
            m.showAnimator = null;
            m.hideAnimator = null;
        }
    }

    /**
     * Lazily creates one shared instance with kind 0 and a null target. Creation happens under the
     * class lock, so concurrent callers all get the same object.
     */
    public static synchronized TaskDispatcher getInstance() {
        TaskDispatcher taskDispatcher;
        synchronized (TaskDispatcher.class) {
            if (instance == null) {
                instance = new TaskDispatcher(0, false);
            }
            taskDispatcher = instance;
        }
        return taskDispatcher;
    }

    /**
     * The boolean only selects this overload. target stays null.
     */
    public TaskDispatcher(int i, boolean z) {
        this.kind = i;
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        // A null from the wrapped converter becomes an empty Optional rather than null.
        return Optional.ofNullable(((Converter) this.target).convert(responseBody));
    }

    @Override
    public final void dismissLoading() {
        ((MyGuildHomeV2Activity) this.target).getLoadingDialog().dismiss();
    }

    /**
     * A missing provider is reported through the callback rather than thrown, so callers must
     * handle the error in onNext.
     */
    public final void getCredential(SwipeBackActivityApple swipeBackActivityApple, CredentialOptionList credentialOptionList, CancellationSignal cancellationSignal, Executor executor, ResultCallback14 resultCallback14) {
        executor.getClass();
        CredentialBackend availableProvider = Type3Font.getAvailableProvider(new Type3Font(swipeBackActivityApple, 11), credentialOptionList);
        if (availableProvider == null) {
            resultCallback14.onNext(new GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            availableProvider.onGetCredential(swipeBackActivityApple, credentialOptionList, cancellationSignal, executor, resultCallback14);
        }
    }

    @Override
    public final Object getValue() {
        ImageHost imageHost = (ImageHost) this.target;
        return new ExecutorBundle((ExecutorServiceWrapper) imageHost.executor1, (ExecutorServiceWrapper) imageHost.executor2, (ExecutorServiceWrapper) imageHost.executor3, (ExecutorServiceWrapper) imageHost.executor4, (com.bumptech.glide.load.engine.GgG) imageHost.diskCache, (com.bumptech.glide.load.engine.GgG) imageHost.memoryCache, (BindingHolder) imageHost.holder);
    }

    @Override
    public final Task then(Object obj) {
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        AsyncConfig asyncConfig = (AsyncConfig) this.target;
        if (stateSnapshot == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        com.google.firebase.crashlytics.internal.common.GvNgvgH controller = (com.google.firebase.crashlytics.internal.common.GvNgvgH) asyncConfig.controller;
        com.google.firebase.crashlytics.internal.common.GvNgvgH.GvNgvgH(controller);
        controller.xNHggmKGT.xvTmvNg(null, controller.HgvQg.GvNgvgH);
        // Completes the controller's pending result, releasing anything waiting on it.
        controller.Txgx.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFileReady(java.io.File file) {
        switch (this.kind) {
            case 10:
                file.getClass();
                CreateAgencyActivityLongan createAgencyActivityLongan = (CreateAgencyActivityLongan) this.target;
                if (createAgencyActivityLongan.uploader == null) {
                    createAgencyActivityLongan.uploader = new BackgroundTaskHost();
                }
                BackgroundTaskHost mediaUploader = createAgencyActivityLongan.uploader;
                if (mediaUploader != null) {
                    mediaUploader.uploadWithFlag(file, false, "guildAvatar");
                }
                BackgroundTaskHost mediaUploader2 = createAgencyActivityLongan.uploader;
                if (mediaUploader2 != null) {
                    mediaUploader2.listener = new DismissListener(createAgencyActivityLongan, 9);
                    return;
                }
                return;
            case 24:
                ((LoginAddUserInfoActivityPear) this.target).runOnUiThread(new DispatchTask(29, this, file));
                return;
            default:
                file.getClass();
                NewMyGuildHomeActivityKiwi newMyGuildHomeActivityKiwi = (NewMyGuildHomeActivityKiwi) this.target;
                if (newMyGuildHomeActivityKiwi.pageState == null) {
                    newMyGuildHomeActivityKiwi.pageState = new BackgroundTaskHost();
                }
                BackgroundTaskHost mediaUploader3 = newMyGuildHomeActivityKiwi.pageState;
                if (mediaUploader3 != null) {
                    mediaUploader3.uploadWithFlag(file, false, "guildAvatar");
                }
                BackgroundTaskHost mediaUploader4 = newMyGuildHomeActivityKiwi.pageState;
                if (mediaUploader4 != null) {
                    mediaUploader4.listener = new DismissListener(newMyGuildHomeActivityKiwi, 26);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        Iterator iteratorOf = CommonUtils2.iteratorOf(arrayList);
        while (iteratorOf.hasNext()) {
            String[] strArr = new String[4];
            Object next = iteratorOf.next();
            next.getClass();
            LocalMedia localMedia = (LocalMedia) next;
            CompleteInfoDialogActivityLychee completeInfoDialogActivityLychee = (CompleteInfoDialogActivityLychee) this.target;
            int stableFlag = CompleteInfoDialogActivityLychee.stableFlag;
            strArr[0] = localMedia.getSandboxPath();
            strArr[1] = localMedia.getRealPath();
            strArr[2] = localMedia.getOriginalPath();
            strArr[3] = localMedia.getPath();
            // First non-empty path in order of preference
            String path;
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
            // Non-GIF images are compressed and uploaded from the available path. A GIF is
            // uploaded unchanged, and only when the size check passes.
            if (!SupportUtils.isGifUri(completeInfoDialogActivityLychee, uri)) {
                String availablePath = localMedia.getAvailablePath();
                availablePath.getClass();
                completeInfoDialogActivityLychee.compressAndUpload(availablePath);
            } else if (SupportUtils.checkGifSizeLimit(completeInfoDialogActivityLychee, uri, completeInfoDialogActivityLychee.permissionLauncher)) {
                if (path == null || path.length() == 0) {
                    ToastHelper.show(R.string.peach_photo_uri_error);
                } else {
                    completeInfoDialogActivityLychee.uploadAvatarFromPath(path);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable subscriptionHandle) {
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
                ServiceResultOrange serviceResultOrange = (ServiceResultOrange) obj;
                // A null result and a failed result are treated alike, and the listener receives
                // an error text. On success onValueSelected gets an empty string.
                if (serviceResultOrange == null || !serviceResultOrange.isSuccessOrange()) {
                    z = false;
                }
                TextAndValueListener textAndValueListener = (TextAndValueListener) this.target;
                if (z) {
                    textAndValueListener.onValueSelected("");
                } else {
                    if (serviceResultOrange != null) {
                        serviceResultOrange.getCode();
                    }
                    textAndValueListener.onTextChanged(serviceResultOrange == null ? "room out response is null" : serviceResultOrange.getResolvedErrorMessageOrange());
                }
                return;
            case 15:
                ServiceResultOrange serviceResultOrange2 = (ServiceResultOrange) obj;
                serviceResultOrange2.getClass();
                if (serviceResultOrange2.isSuccessOrange()) {
                    FamilyDetailsFragment familyDetailsFragment = (FamilyDetailsFragment) this.target;
                    ToastHelper.show(familyDetailsFragment.getString(R.string.raspberry_application_submitted));
                    View view = familyDetailsFragment.applyJoinButton;
                    if (view == null) {
                        // A missing join button is reported and then the method throws, so the
                        // button must be bound before this callback fires.
                        ObjectsUtil.reportMissingView("tv_apply_join_Hope");
                        throw null;
                    }
                    view.setVisibility(8);
                } else {
                    ToastHelper.show(serviceResultOrange2.getMessage());
                }
                return;
            case 18:
                ServiceResultOrange serviceResultOrange3 = (ServiceResultOrange) obj;
                RoomPkTask roomPkTask = (RoomPkTask) this.target;
                GiveGoodsActivityLychee giveGoodsActivityLychee = (GiveGoodsActivityLychee) roomPkTask.seed;
                if (serviceResultOrange3.isSuccessOrange()) {
                    int stableFlag = GiveGoodsActivityLychee.stableFlag;
                    int vipLevel = roomPkTask.pkType;
                    String rightNum = giveGoodsActivityLychee.rightNum;
                    String title = giveGoodsActivityLychee.getString(R.string.kiwi_send_success);
                    SendSuccessDialog sendSuccessDialog = new SendSuccessDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("vipLevel", vipLevel);
                    bundle.putString("rightNum", rightNum);
                    bundle.putString("title", title);
                    sendSuccessDialog.setArguments(bundle);
                    sendSuccessDialog.show(giveGoodsActivityLychee.getSupportFragmentManager(), "buy");
                } else if (serviceResultOrange3.getCode() == 2103) {
                    ChargeDialogFragment chargeDialogFragment = new ChargeDialogFragment();
                    chargeDialogFragment.showSafely(giveGoodsActivityLychee.getSupportFragmentManager(), "chargeEnterRoom");
                    String string = giveGoodsActivityLychee.getString(R.string.strawberry_charm_gold_tips);
                    String string2 = giveGoodsActivityLychee.getString(R.string.grape_recharge);
                    chargeDialogFragment.tipsText = string;
                    chargeDialogFragment.buttonText = string2;
                    chargeDialogFragment.listener = new ChargeClickHandler(this, 28);
                } else if (!TextUtils.isEmpty(serviceResultOrange3.getMessage())) {
                    ToastHelper.show(serviceResultOrange3.getMessage());
                }
                // Runs after every branch, so the progress dialog is closed on success, on code
                // 2103 and on any other failure.
                giveGoodsActivityLychee.getProgressDialog().dismiss();
                return;
            case 19:
                ServiceResultOrange serviceResultOrange4 = (ServiceResultOrange) obj;
                GuildAgencyFragment2 guildAgencyFragment2 = (GuildAgencyFragment2) this.target;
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
                ServiceResultOrange serviceResultOrange5 = (ServiceResultOrange) obj;
                GoodsPresenter goodsPresenter = (GoodsPresenter) ((VipActionTask) this.target).target;
                MallNumberFragment mallNumberFragment = goodsPresenter.fragment;
                int stableFlag = MallNumberFragment.stableFlag;
                mallNumberFragment.getRouter().dismiss();
                if (serviceResultOrange5.isSuccessOrange()) {
                    // Code 1333 in the response data shows the message with a follow-up action
                    // instead of the purchase-success flow.
                    if ((((ContentMessageBeanRspSeed) serviceResultOrange5.getData()).getCode()) == 1333) {
                        goodsPresenter.fragment.getRouter().showMessage(((ContentMessageBeanRspSeed) serviceResultOrange5.getData()).getMessage(), true, 1, new VipActionTask(this, 3));
                    } else {
                        if (serviceResultOrange5.getCode() == 2103) {
                            Fragment fragment = goodsPresenter.fragment;
                            Fragment fragment1 = goodsPresenter.fragment;
                            // The charge dialog is shown only when the fragment is attached to an
                            // activity.
                            if (fragment.getActivity() != null && fragment1.isAdded()) {
                                ChargeDialogFragment chargeDialogFragment = new ChargeDialogFragment();
                                chargeDialogFragment.showSafely(fragment1.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                                String string = fragment1.getString(R.string.strawberry_charm_gold_tips);
                                String string2 = fragment1.getString(R.string.grape_recharge);
                                chargeDialogFragment.tipsText = string;
                                chargeDialogFragment.buttonText = string2;
                                chargeDialogFragment.listener = new RechargeClickHandler(this, 29);
                                return;
                            }
                        }
                        MallNumberFragment numberFragment = goodsPresenter.fragment;
                        MallNumberFragment numberFragment1 = goodsPresenter.fragment;
                        numberFragment.buyState.numberText.setValue("" + numberFragment1.selectedNumber.getErbanNo());
                        numberFragment1.buyState.levelText.setValue(numberFragment1.selectedNumber.getRuleLevel());
                        numberFragment1.buyState.titleText.setValue(numberFragment1.getString(R.string.strawberry_shop_buy_success));
                        new NumberBuySuccessDialog().show(numberFragment1.getChildFragmentManager(), "numberBuy");
                        // Refreshes the goods list after a successful purchase.
                        numberFragment1.requestGoods(1, 3, numberFragment1.goodsItem.getCid(), numberFragment1.goodsItem.getId());
                    }
                } else if (!TextUtils.isEmpty(serviceResultOrange5.getMessage())) {
                    ToastHelper.show(serviceResultOrange5.getMessage());
                }
                return;
        }
    }

    @Override
    public final void onUploadSuccess(String str) {
        // The loading dialog is dismissed first, then the new avatar URL is sent with the member
        // id taken from guildBean.
        MyGuildHomeV2Activity myGuildHomeV2Activity = (MyGuildHomeV2Activity) this.target;
        myGuildHomeV2Activity.getLoadingDialog().dismiss();
        Log.e("uploadSuccess======>>", str);
        GuildViewModel guildViewModel = myGuildHomeV2Activity.getViewModel();
        ApiResponse3 apiResponse3 = myGuildHomeV2Activity.guildBean;
        GuildInfo data;
        GuildMemberInfo memberInfo;
        Integer memberId;
        if (apiResponse3 != null && (data = apiResponse3.getData()) != null && (memberInfo = data.getMemberInfo()) != null) {
            memberId = memberInfo.getId();
        } else {
            memberId = null;
        }
        guildViewModel.updateUnionAvatar("" + memberId, str);
    }

    @Override
    public final boolean streamPress(ActionMenu actionMenu) {
        Window.Callback callback = ((AppHost) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, actionMenu);
        }
        return true;
    }

    @Override
    public final short getUInt8() throws IOException {
        // Returns the next byte as 0..255. End of stream throws instead of returning -1, so
        // callers never see a negative value.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new DefaultImageHeaderParser.Reader.EndOfFileException();
    }

    @Override
    public final int getUInt16() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte read becomes the
        // high byte. For example, bytes 0x01 then 0x02 give 0x0102 = 258. Swapping the operands
        // would reverse the byte order.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public final void selectMenu(ActionMenu actionMenu, boolean z) {
        ((AppHost) this.target).updateMenu(actionMenu);
    }

    /**
     * Same contract as getCredential: with no provider, the configuration exception goes to the
     * callback.
     */
    public final void clearCredentialState(ClearStateRequest clearStateRequest, CancellationSignal cancellationSignal, Executor executor, ResultCallback14 resultCallback14) {
        executor.getClass();
        CredentialBackend availableProvider = Type3Font.getAvailableProvider(new Type3Font((SwipeBackActivityApple) this.target, 11), clearStateRequest.clearCredentialStateType);
        if (availableProvider == null) {
            resultCallback14.onNext(new ClearCredentialProviderConfigurationException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            availableProvider.onClearCredential(clearStateRequest, cancellationSignal, executor, resultCallback14);
        }
    }

    /** Writes {@code obj} as a group field: start-group tag (3), body, end-group tag (4). */
    public final void writeMessage(int i, Object obj, MessageSchema messageSchema) throws IOException {
        // The constructor that takes an output sets the output's GvNgvgH to this instance, so the
        // schema below writes the nested body back through this same writer.
        androidx.datastore.preferences.protobuf.HKQ output = (androidx.datastore.preferences.protobuf.HKQ) this.target;
        Tag tag = (Tag) obj;
        output.QmvQg(i, 3);
        messageSchema.writeTo(tag, output.GvNgvgH);
        // The end-group tag must carry the same field number i as the start tag, or the group
        // cannot be matched when read back.
        output.QmvQg(i, 4);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        ((androidx.datastore.preferences.protobuf.HKQ) this.target).vQGGgNNm(i, byteString);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 22:
                ExecutionMarker executionMarker = ExecutionMarker.INSTANCE;
                // Yields "execution(" + name + ")", since substring(7) drops the "method-" prefix.
                // For example, a name of run gives "execution(run)".
                return new StringBuffer().append("method-execution".substring(7)).append("(").append(((KotlinHeader) this.target).getName()).append(")").toString();
            default:
                return super.toString();
        }
    }
}
