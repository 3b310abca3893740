/*
 * Handles callbacks from the interfaces the class implements: Facebook login, picture selection,
 * date-picker layouts, uploads, file compression and result callbacks. The kind, fixed at
 * construction, decides which screen the untyped target is cast to and what each callback does.
 * The constructor that takes a target stores it directly, and the int-only constructor fills
 * target with a helper object. initInstance builds the shared instance around an ApiService from
 * BridgeHost.create. A kind-2 or kind-23 onSuccess hands its LoginResult to onLoginSuccess, which
 * starts the Firebase sign-in. Every screen-specific method casts target without checking, so a
 * kind paired with the wrong target type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Handler;
import com.blankj.utilcode.util.KeyboardUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting.MemberPrivilegesActivityApple;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupProfileViewModelV2;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import io.rong.imlib.model.GroupInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import okhttp3.Request;

import retrofit2.HttpException;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour applies to {@link #target}.
 */
public final class ActionDispatcher implements FacebookCallback, CustomLayoutListener, ActionCallback,
        OnResultCallbackListener, SingleListener, UploadListener, CloseWindowListener, CompressListener {
    /**
     * Shared instance set up by initInstance; it is volatile so that the unlocked null check there
     * sees a fully built dispatcher.
     */
    public static volatile ActionDispatcher instance;
    public final int kind;
    public Object target;

    /**
     * Kind 5 gets an AtomicInteger counter starting at 0 and kind 20 a single-thread executor.
     * Every other kind gets a HashMap as its target.
     */
    public ActionDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.target = new AtomicInteger(0);
                return;
            case 20:
                new android.os.Handler(Looper.getMainLooper());
                this.target = Executors.newSingleThreadExecutor();
                new HashMap<>();
                new HashSet<>();
                new AtomicInteger();
                return;
            default:
                this.target = new HashMap<>();
                return;
        }
    }

    private final void prepare() {}

    private final void reset() {}

    private final void release() {}

    private final void onSubscribed(Disposable handle) {}

    /**
     * The double-checked lock creates the instance at most once, even when several threads call
     * this at the same time. Later calls leave the existing instance and its target unchanged.
     */
    public static void initInstance() {
        if (instance == null) {
            synchronized (ActionDispatcher.class) {
                if (instance == null) {
                    // The int-and-boolean constructor leaves target null, so the ApiService is
                    // assigned before the dispatcher is published through instance.
                    ActionDispatcher dispatcher = new ActionDispatcher(0, false);
                    dispatcher.target = (ApiService) BridgeHost.create(ApiService.class);
                    instance = dispatcher;
                }
            }
            return;
        }
    }

    public void onLoadFailed() {
        ToastHelper.showRes(R.string.peach_load_fail);
    }

    /**
     * Both branches show the loading dialog before starting the Firebase sign-in. Kind 2 passes
     * the result to a BindingCompleteListener on AccountActivityOrange, and every other kind passes
     * it to a LoginCompleteListener on LoginActivityApple.
     */
    public void onLoginSuccess(LoginResult result) {
        switch (this.kind) {
            case 2:
                {
                    AccountActivityOrange activity = (AccountActivityOrange) this.target;
                    activity.getLoadingDialog().showLoading(activity.getString(R.string.cherry_loading_toast_02));
                    String token = result.getAccessToken().getToken();
                    AuthCredential credential = FacebookAuthProvider.getCredential(token);
                    activity.firebaseAuth.signInWithCredential(credential)
                            .addOnCompleteListener(activity, new BindingCompleteListener(activity, 1));
                    return;
                }
            default:
                {
                    LoginActivityApple activity = (LoginActivityApple) this.target;
                    activity.getLoadingDialog().showLoading(activity.getString(R.string.cherry_loading_toast_02));
                    AccessToken accessToken = result.getAccessToken();
                    String token = accessToken.getToken();
                    AuthCredential credential = FacebookAuthProvider.getCredential(token);
                    ((com.google.android.gms.tasks.Task) activity.firebaseAuth.signInWithCredential(credential))
                            .addOnCompleteListener(activity, new HomeDataController(activity, 22, accessToken, false));
                    return;
                }
        }
    }

    @Override
    public void onError(FacebookException e) {
        // Kind 2 only shows a toast. Every other kind reports the error under code "100" and then
        // calls both failure hooks of the login screen with the same message.
        switch (this.kind) {
            case 2:
                ToastHelper.show(((AccountActivityOrange) this.target).getString(R.string.pineapple_binding_failed));
                return;
            default:
                {
                    ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).reportError("100", e.toString());
                    LoginActivityApple activity = (LoginActivityApple) this.target;
                    activity.onLoginFailMango("Facebook Login failed" + e);
                    activity.onLoginFailFeedbackMango("", "Facebook Login failed" + e);
                    return;
                }
        }
    }

    /** Kind 6: the bill page's date picker layout; cancel closes it, finish confirms the date first. */
    @Override
    public void customLayout(View view) {
        BillCoreFragment fragment = (BillCoreFragment) this.target;
        KeyboardUtils.hideSoftInput(fragment.requireActivity());
        ((LinearLayout) view.findViewById(R.id.ll_maohao)).setVisibility(8);
        ((ImageView) view.findViewById(R.id.iv_cancel)).setOnClickListener(v -> fragment.pickerView.dismiss());
        ((TextView) view.findViewById(R.id.tv_finish)).setOnClickListener(v -> {
            // confirm runs before dismiss, so the picker hands over the chosen date before it
            // closes.
            fragment.pickerView.confirm();
            fragment.pickerView.dismiss();
        });
    }

    /** Kind 3: the release-activity form's remark field, read back into the view model's remark. */
    @Override
    public void perform2() {
        ReleaseActivityBinding2 panel = (ReleaseActivityBinding2) this.target;
        String text = panel.descEdit.getText().toString();
        RoomViewModel2 viewModel = panel.viewModel;
        // The text is written only when both the view model and its remark LiveData exist.
        // Otherwise the edit is dropped.
        if (viewModel != null) {
            MutableLiveData liveData = viewModel.remark;
            if (liveData != null) {
                liveData.setValue(text);
            }
        }
    }

    /**
     * Unchecks the privilege switch and then opens the VIP page, passing VIP6_Seed as the
     * "vipLevel" extra.
     */
    public void onOpenVip() {
        MemberPrivilegesActivityApple activity = (MemberPrivilegesActivityApple) this.target;
        ((ActivityBinding) activity.binding).privilegeSwitch.setChecked(false);
        VipLevelEnumSeed seed = VipLevelEnumSeed.VIP6_Seed;
        Intent intent = new Intent(activity, VipActivityApple.class);
        intent.putExtra("vipLevel", seed);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        // Kind 2 shows the binding-failed toast and kind 24 unchecks the privilege switch. Kinds
        // 11 and 23 and every other kind do nothing.
        switch (this.kind) {
            case 2:
                ToastHelper.show(((AccountActivityOrange) this.target).getString(R.string.pineapple_binding_failed));
                return;
            case 11:
            case 23:
                break;
            case 24:
                {
                    MemberPrivilegesActivityApple activity = (MemberPrivilegesActivityApple) this.target;
                    ((ActivityBinding) activity.binding).privilegeSwitch.setChecked(false);
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Kind 10 shows a photo error and closes the loading dialog, kind 16 passes the error on
        // to the ListCallback target, and all other kinds ignore it.
        switch (this.kind) {
            case 10:
                {
                    CreateAgencyActivity activity = (CreateAgencyActivity) this.target;
                    ToastHelper.show(activity.getString(R.string.peach_photo_uri_error));
                    activity.getLoadingDialog().dismissLoading();
                    return;
                }
            case 16:
                {
                    Objects.toString(e);
                    ((ListCallback) this.target).onError(e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onResult(ArrayList list) {
        switch (this.kind) {
            // Each picked item's path is passed to setCoverImage in list order. This branch does
            // not skip null entries.
            case 11:
                {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        LocalMedia media = (LocalMedia) iterator.next();
                        CreateMyRoomActivityBanana activity = (CreateMyRoomActivityBanana) this.target;
                        String availablePath = media.getAvailablePath();
                        activity.setCoverImage(availablePath);
                    }
                    return;
                }
            default:
                // Each non-null item starts its own avatar upload, so picking two items makes two
                // uploadAvatar calls.
                for (LocalMedia media : (ArrayList<LocalMedia>) list) {
                    if (media != null) {
                        MyGuildHomeActivityPear activity = (MyGuildHomeActivityPear) this.target;
                        String availablePath = media.getAvailablePath();
                        activity.uploadAvatar(availablePath);
                    }
                }
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable handle) {}

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // Facebook login results (kind 2 on the account screen, 23 on the login screen).
            case 2:
            case 23:
                onLoginSuccess((LoginResult) obj);
                return;
            // A failed result or null data reaches the callback as onError with a plain Throwable
            // that carries no message.
            case 16:
                {
                    ServiceResultOrange result = (ServiceResultOrange) obj;
                    ListCallback callback = (ListCallback) this.target;
                    if (result.isSuccessOrange() && result.getData() != null) {
                        callback.onSuccess((List) result.getData());
                    } else {
                        callback.onError(new Throwable());
                    }
                    return;
                }
            default:
                {
                    ServiceResultOrange result = (ServiceResultOrange) obj;
                    if (result.isSuccessOrange() && result.getData() != null) {
                        UserInfoSeed data = (UserInfoSeed) result.getData();
                        if (data != null) {
                            UserInfoSeed currentUser = ((UserService) ServiceLocator.get(UserService.class)).getCurrentUser();
                            // For example, uid 0 shows hami_user_info_more_11. A uid equal to the
                            // signed-in user's shows hami_user_info_more_10, and any other
                            // positive uid opens that user's profile.
                            if (data.getUid() > 0L) {
                                if (currentUser != null && currentUser.getUid() == data.getUid()) {
                                    ToastHelper.showRes(R.string.hami_user_info_more_10);
                                } else {
                                    ((NewActivityDetailsActivityKiwi) this.target).getSupportFragmentManager();
                                    LayoutUtils.openUserInfo((NewActivityDetailsActivityKiwi) this.target, data.getUid());
                                }
                            } else {
                                ToastHelper.showRes(R.string.hami_user_info_more_11);
                            }
                        }
                    } else {
                        ToastHelper.showRes(R.string.hami_user_info_more_11);
                    }
                    return;
                }
        }
    }

    @Override
    public void onFileReady(File file) {
        // Kind 25: the guild home's compressed avatar goes up as the guild avatar; the upload's URL reaches the
        // guild presenter through TaggedDispatcher.onUploadSuccess.
        MyGuildHomeActivityPear activity = (MyGuildHomeActivityPear) this.target;
        // The helper is created on the first use and then reused on later compressions of this
        // activity.
        if (activity.applyStatusHelper == null) {
            activity.applyStatusHelper = new BackgroundTaskHost();
        }
        activity.applyStatusHelper.uploadWithFlag(file, false, "guildAvatar");
        // The listener is assigned after uploadWithFlag returns, and each call replaces it with a
        // new TaggedDispatcher.
        activity.applyStatusHelper.listener = new TaggedDispatcher(new ContextHolder3(activity, 0), 25);
    }

    /** Appends {@code key=value} to the query held in the builder, skipping empty values. */
    public void appendParam(String key, String value) {
        StringBuilder builder = (StringBuilder) this.target;
        // TextUtils.isEmpty is true for both null and "", so neither adds a parameter.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The builder must not be empty, or charAt(-1) throws. For example, "list?" with ("id",
        // "5") becomes "list?id=5", and then ("n", "x") makes it "list?id=5&n=x".
        builder.append((builder.charAt(builder.length() - 1) == '?' ? "" : "&") + key + "=" + value);
    }

    /** Kind 19: the group avatar's upload finished (target is the compress callback of GroupProfileV2Fragment). */
    @Override
    public void onUploadSuccess(String url) {
        GroupProfileV2Fragment page = (GroupProfileV2Fragment) ((AchievementDialogBinding) this.target).target;
        // The default group portrait is shown while the image loads and also if loading fails.
        com.bumptech.glide.Glide.with(page.avatarItem.getSelectImage()).asDrawable()
                .placeholder(R.drawable.rc_default_group_portrait).error(R.drawable.rc_default_group_portrait).load(url)
                .into(page.avatarItem.getSelectImage());
        GroupInfo info = (GroupInfo) ((GroupProfileViewModelV2) page.getViewModel()).getGroupInfoLiveData().getValue();
        // The new portrait URL is saved to the group only when the LiveData already holds a
        // GroupInfo. Otherwise only the image on screen changes.
        if (info != null) {
            info.setPortraitUri(url);
            ((GroupProfileViewModelV2) page.getViewModel()).updateGroupInfo(info, null);
        }
    }

    public ActionDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * target stays null here; initInstance assigns it afterwards.
     */
    public ActionDispatcher(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The kind is always 17 and the RecyclerView becomes the target.
     */
    public ActionDispatcher(LinearLayout layout, RecyclerView view) {
        this.kind = 17;
        this.target = view;
    }
}
