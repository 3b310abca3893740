package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Handler;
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
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupProfileViewModelV2Orange;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting.MemberPrivilegesActivityApple;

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
public final class ActionDispatcher implements FacebookCallback, ResultListener, ViewClickListener, PopupMenuListener,
        Converter2, FileCallback2, OnResultCallbackListener, ResultFactory, MarkerContract3, SingleListener, ValueSupplier,
        UploadListener, ErrorHandler, CancelListener, TypeVisitor, CloseWindowListener {
    /**
     * Null until initInstance runs, which assigns it once.
     */
    public static ActionDispatcher instance;
    public static final IndexedEntry DEFAULT_ENTRY = new IndexedEntry(1);
    /**
     * Picks the branch in the callbacks that switch on it. Every branch casts target to the type
     * it expects, so a dispatcher built with a target that does not match its kind fails with
     * ClassCastException on its first callback.
     */
    public final int kind;
    public Object target;

    /**
     * Builds the target from the kind alone: 5 gets a counter at zero, 12 a state flow starting at
     * UNSET, 20 a single-thread executor, and any other kind an empty HashMap.
     */
    public ActionDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.target = new AtomicInteger(0);
                return;
            case 12:
                this.target = LayoutUtils.toStateFlow(UnsetIntValue.UNSET);
                return;
            case 20:
                new TimeoutTrackerCallback(Looper.getMainLooper(), 5);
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

    public static void initInstance() {
        if (instance == null) {
            synchronized (ActionDispatcher.class) {
                if (instance == null) {
                    // The second null check under the lock stops two racing callers from each
                    // building a dispatcher. The target is filled in before instance is assigned.
                    ActionDispatcher dispatcher = new ActionDispatcher(0, false);
                    dispatcher.target = (ApiService) RetrofitClient.create(ApiService.class);
                    instance = dispatcher;
                }
            }
            return;
        }
    }

    @Override
    public void onLoadFailed() {
        ToastHelper.showRes(R.string.peach_load_fail);
    }

    @Override
    public void onFailure(SimpleServiceU call, Throwable th) {
        ((ContinuationWrapper) this.target).resumeWith(Result.constructor_impl(new Result.Failure(th)));
    }

    /**
     * Both branches show the loading dialog before starting the Firebase sign-in. Kind 2 passes
     * the result to a BindCompleteListener on AccountActivityOrange, and every other kind passes
     * it to a LoginCompleteListener on LoginActivityApple.
     */
    @Override
    public void onLoginSuccess(LoginResult result) {
        switch (this.kind) {
            case 2:
                {
                    AccountActivityOrange activity = (AccountActivityOrange) this.target;
                    activity.getProgressDialog().showLoading(activity.getString(R.string.cherry_loading_toast_02));
                    String token = result.getAccessToken().getToken();
                    AuthCredential credential = FacebookAuthProvider.getCredential(token);
                    activity.firebaseAuth.signInWithCredential(credential)
                            .addOnCompleteListener(activity, new BindCompleteListener(activity, 1));
                    return;
                }
            default:
                {
                    LoginActivityApple activity = (LoginActivityApple) this.target;
                    activity.getDialogHelper().showLoading(activity.getString(R.string.cherry_loading_toast_02));
                    AccessToken accessToken = result.getAccessToken();
                    String token = accessToken.getToken();
                    AuthCredential credential = FacebookAuthProvider.getCredential(token);
                    activity.firebaseAuth.signInWithCredential(credential)
                            .addOnCompleteListener(activity, new HomeDataController(activity, 22, accessToken, false));
                    return;
                }
        }
    }

    @Override
    public void onError(FacebookException e) {
        switch (this.kind) {
            case 2:
                ToastHelper.show(((AccountActivityOrange) this.target).getString(R.string.pineapple_binding_failed));
                return;
            // Other kinds report code "100" with the exception text, then send the same message to
            // both the failure handler and the feedback handler.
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

    /**
     * Only the "d1" and "d2" arrays are collected, into StringArrayCollector slots 0 and 1. Any
     * other name gets null.
     */
    @Override
    public ArrayArgumentVisitor visitArray(MemberName name) {
        String s = name.asString();
        if ("d1".equals(s)) {
            return new StringArrayCollector(this, 0);
        }
        if ("d2".equals(s)) {
            return new StringArrayCollector(this, 1);
        }
        return null;
    }

    @Override
    public void onMenuItemClick(MenuGroup menu, MenuItem menuItem) {
        ((ContextMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onViewCreated(View view) {
        KeyboardUtils.hideKeyboard(((InputDialogFragment) this.target).requireActivity(), view);
        ((LinearLayout) view.findViewById(R.id.ll_maohao)).setVisibility(8);
        ((ImageView) view.findViewById(R.id.iv_cancel)).setOnClickListener(new DialogClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tv_finish)).setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public ClassDataInfo findClassData(ClassIdentifier classId) {
        // Returns the first non-null result among the deserialized fragments of the class's
        // package, in the order the provider lists them. Other fragment types are skipped, and
        // null means no fragment has the class.
        FragmentProvider provider = (FragmentProvider) this.target;
        PackagePath packagePath = classId.packagePath;
        ArrayList list = new ArrayList<>();
        provider.collectPackageFragments(packagePath, list);
        for (FragmentEntry entry : (ArrayList<FragmentEntry>) list) {
            if (entry instanceof DeserializedFragment) {
                ClassDataInfo data = ((DeserializedFragment) entry).classDataFinder.findClassData(classId);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public void visitClassLiteral(MemberName name, ClassLiteralValue value) {}

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    @Override
    public void visit(MemberName name, Object value) {
        // A value of the wrong type is ignored. An empty "xs" string leaves extraString unchanged,
        // and "pn" or an unknown name changes nothing.
        MetadataHeaderReader reader = (MetadataHeaderReader) this.target;
        String s = name.asString();
        if ("k".equals(s)) {
            if (value instanceof Integer) {
                reader.headerKind = KotlinClassHeader.Kind.getById((Integer) value);
                return;
            }
        } else if ("mv".equals(s)) {
            if (value instanceof int[]) {
                reader.metadataVersion = (int[]) value;
                return;
            }
        } else if ("xs".equals(s)) {
            if (value instanceof String) {
                String text = (String) value;
                if (!text.isEmpty()) {
                    reader.extraString = text;
                    return;
                }
            }
        } else {
            if (!"xi".equals(s)) {
                "pn".equals(s);
                return;
            }
            if (value instanceof Integer) {
                reader.extraInt = (Integer) value;
            }
        }
    }

    @Override
    public void onOpenVip() {
        MemberPrivilegesActivityApple activity = (MemberPrivilegesActivityApple) this.target;
        ((MemberPrivilegesBinding) activity.binding).privilegeSwitch.setChecked(false);
        VipLevelEnumSeed seed = VipLevelEnumSeed.VIP6_Seed;
        Intent intent = new Intent(activity, VipActivityApple.class);
        intent.putExtra("vipLevel", seed);
        activity.startActivity(intent);
    }

    @Override
    public void onResponse(SimpleServiceU call, ServiceResponse response) {
        ContinuationWrapper continuation = (ContinuationWrapper) this.target;
        if (response.rawResponse.isSuccessful()) {
            Object body = response.body;
            // A successful response without a body resumes with a failure, not with null. The
            // message names the service method taken from the request's CallInvocation tag, for
            // example "Response from com.example.Api.getUser was null but response body type was
            // declared as non-null".
            if (body == null) {
                Request request = call.request();
                Object tag = CallInvocation.class.cast(request.HgvQg.get(CallInvocation.class));
                // A request without that tag throws here and never resumes the continuation.
                if (tag == null) {
                    KotlinChecks.throwNullPointer();
                    throw null;
                }
                Method method = ((CallInvocation) tag).method;
                Class declaringClass = method.getDeclaringClass();
                String message = "Response from " + declaringClass.getName() + "." + method.getName()
                        + " was null but response body type was declared as non-null";
                KotlinNullPointerException e = new KotlinNullPointerException(message);
                continuation.resumeWith(Result.constructor_impl(new Result.Failure(e)));
                return;
            }
            continuation.resumeWith(Result.constructor_impl(body));
            return;
        }
        // Any status outside 200–299 resumes with an HttpException that wraps the response.
        HttpException e = new HttpException(response);
        continuation.resumeWith(Result.constructor_impl(new Result.Failure(e)));
    }

    @Override
    public Object attachCompleter(Completer completer) {
        CompleterFuture future = new CompleterFuture(completer);
        completer.addCancellationListener(new CompleterListener(future, 6));
        return future;
    }

    @Override
    public void onTextChanged() {
        InputPanel panel = (InputPanel) this.target;
        String text = TextFormatter.format(panel.inputView);
        InputViewModel viewModel = panel.viewModel;
        // When the view model or its text live data is null, the formatted text is dropped.
        if (viewModel != null) {
            MutableLiveData liveData = viewModel.textLiveData;
            if (liveData != null) {
                liveData.setValue(text);
            }
        }
    }

    public LoadState getState() {
        return (LoadState) ((kotlinx.coroutines.flow.TgNxHQN) this.target).QTNvgvQ();
    }

    @Override
    public void onMenuAction(MenuGroup menu, ItemData item) {
        ContextMenuPopup popup = (ContextMenuPopup) this.target;
        Handler handler = popup.handler;
        MenuEntry fallback = null;
        // Clears every pending callback first, so at most one delayed action stays queued.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = popup.entries;
        int size = entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((MenuEntry) entries.get(i)).menu) {
                break;
            }
            i++;
        }
        // A menu that is not in entries leaves nothing queued.
        if (i == -1) {
            return;
        }
        i++;
        // The action targets the entry after menu, or null when menu is the last one. With 3
        // entries and menu at index 2, next is null.
        MenuEntry next = i < entries.size() ? (MenuEntry) entries.get(i) : fallback;
        // Posting with menu as the token lets onMenuItemClick cancel this action. It runs 200 ms
        // later on the uptime clock, which does not advance during deep sleep.
        handler.postAtTime(new OnMenuRunnable(0, this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public Object get() {
        SourceComponent component = (SourceComponent) ((ValueHolder) this.target).value;
        return new ComponentWrapper(component);
    }

    /**
     * Atomically replaces the current state with {@code state} when the current one is idle or unset,
     * or when it is loading with a lower progress.
     */
    public void updateState(LoadState state) {
        kotlinx.coroutines.flow.TgNxHQN flow = (kotlinx.coroutines.flow.TgNxHQN) this.target;
        Object current;
        Object next;
        // A finished state is kept. A loading state is replaced only by strictly higher progress,
        // so an update with equal progress is dropped. Any other LoadState subtype returns without
        // writing.
        do {
            current = flow.QTNvgvQ();
            LoadState currentState = (LoadState) current;
            next = currentState;
            if (next instanceof IdleState ? false : !KotlinChecks.areEqual(next, UnsetIntValue.UNSET)) {
                if (!(next instanceof LoadingState)) {
                    if (!(next instanceof FinishedState)) {
                        WhenChecks.noBranchMatched();
                        return;
                    }
                } else if (state.progress > currentState.progress) {
                    next = state;
                }
            } else {
                next = state;
            }
            // A null on either side goes to HKQ as NullSymbols.NULL. Whenever HKQ returns false,
            // the loop reads the state again and retries.
            SentinelSymbol nullSymbol = NullSymbols.NULL;
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!flow.HKQ(current, next));
    }

    @Override
    public void onCancel() {
        // Kinds 11 and 23 ignore cancellation. Kind 24 turns the privilege switch back off.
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
                    ((MemberPrivilegesBinding) activity.binding).privilegeSwitch.setChecked(false);
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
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
            case 11:
                {
                    // Each picked item overwrites the cover, so only the last one stays.
                    Iterator iterator = CollectionUtils.iterator(list);
                    while (iterator.hasNext()) {
                        LocalMedia media = (LocalMedia) iterator.next();
                        CreateMyRoomActivityBanana activity = (CreateMyRoomActivityBanana) this.target;
                        String availablePath = media.getAvailablePath();
                        activity.setCoverImage(availablePath);
                    }
                    return;
                }
            default:
                // Null entries are skipped, and every other picked item starts its own avatar
                // upload.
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
            case 16:
                {
                    ServiceResultOrange result = (ServiceResultOrange) obj;
                    ListCallback callback = (ListCallback) this.target;
                    // A failed result or null data reaches onError as a bare Throwable with no
                    // message.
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
                        UserInfo data = (UserInfo) result.getData();
                        if (data != null) {
                            UserInfo currentUser = UserManager.getInstance().currentUser;
                            // A user id of 0 or below shows the same toast as a failed request.
                            // The current user's own id shows a separate toast instead of opening
                            // their profile.
                            if (data.getUserId() > 0L) {
                                if (currentUser != null && currentUser.getUserId() == data.getUserId()) {
                                    ToastHelper.showRes(R.string.hami_user_info_more_10);
                                } else {
                                    ((NewActivityDetailsActivityKiwi) this.target).getSupportFragmentManager();
                                    UserProfileNavigator.open((NewActivityDetailsActivityKiwi) this.target, data.getUserId());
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
        ((FileUploadService) ServiceLocator.get(FileUploadService.class)).uploadImage(file, "guildAvatar");
    }

    /** Appends {@code key=value} to the query held in the builder, skipping empty values. */
    public void appendParam(String key, String value) {
        // The builder must already hold at least one character; an empty one throws
        // StringIndexOutOfBoundsException. Starting from "list?", adding (page, 2) and then (size,
        // 20) gives "list?page=2&size=20".
        StringBuilder builder = (StringBuilder) this.target;
        if (TextUtils.isEmpty(value)) {
            return;
        }
        builder.append((builder.charAt(builder.length() - 1) == '?' ? "" : "&") + key + "=" + value);
    }

    @Override
    public void onUploaded(String url) {
        GroupProfilePage page = (GroupProfilePage) ((ValueHolder) this.target).value;
        ((ImageRequest) ((ImageRequest) com.bumptech.glide.Glide.with(page.binding.getSelectImage()).QmvHKK()
                .vGGgGK(R.drawable.rc_default_group_portrait)).error(R.drawable.rc_default_group_portrait)).load(url)
                .into(page.binding.getSelectImage());
        // The image is shown before the group record is updated. With no group info in the live
        // data, only the image changes.
        GroupInfo info = (GroupInfo) ((GroupProfileViewModelV2Orange) page.getViewModel()).getGroupInfoLiveData().getValue();
        if (info != null) {
            info.setPortraitUri(url);
            page.groupProvider.updateGroupInfo(info, new GroupUpdateCallback());
        }
    }

    @Override
    public TypeVisitor visitAnnotation(ClassIdentifier classId, MemberName name) {
        return null;
    }

    @Override
    public void visitEnd() {}

    @Override
    public void visitEnum(MemberName name, ClassIdentifier enumClassId, MemberName entryName) {}

    public ActionDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Leaves target null; initInstance fills it after construction.
     */
    public ActionDispatcher(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The layout is not kept. Only the RecyclerView becomes the target, under kind 17.
     */
    public ActionDispatcher(LinearLayout layout, RecyclerView view) {
        this.kind = 17;
        this.target = view;
    }

    public ActionDispatcher(EditText text) {
        this.kind = 14;
        this.target = new EditTextWatcher(text);
    }
}
