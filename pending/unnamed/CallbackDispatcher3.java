package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

import org.greenrobot.eventbus.EventBus;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.IntentRequiredException;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lihang.ShadowLayout;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapter2Cherry;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapterCherry;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.me.cp.CpInfoBeanSeed;
import com.dorranix.live.ui.page.me.cp.CpListActivityMango;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.friend.my.profile.MyProfileActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsViewModel;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchViewModel;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment;
import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * One listener object serves many callback interfaces. caseId picks the branch in callbacks that
 * switch on it, and primary and secondary carry two captured values whose types depend on that
 * branch. A caseId paired with the wrong value types fails with a ClassCastException at the first
 * cast. Callbacks without a switch ignore caseId.
 */
public final class CallbackDispatcher3 implements IntListener, ValueMapper, OnCompleteListener, OnApplyWindowInsetsListener, LinkClickListener, PageSelectListener, OnFailureListener, CancelCallback, OnSuccessListener, CommonDialog.OnDialogButtonClickListener, OnActionClickListener, SearchComponent.OnSearchQueryListener, BaseQuickAdapter.OnItemClickListener {
    public final int caseId;
    public final Object primary;
    public final Object secondary;

    public CallbackDispatcher3(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onLinkClick(String str, boolean z) {
        // Both casts assume this instance was built with a CpListActivityMango and a
        // CpInfoBeanSeed.
        CpListActivityMango cpListActivityMango = (CpListActivityMango) this.primary;
        String strValueOf = String.valueOf(((CpInfoBeanSeed) this.secondary).getCpId());
        int i = CpListActivityMango.defaultType;
        // The update event is posted only when z is true and the id is neither empty nor "0". A
        // "0" id posts nothing.
        if (z && !StringUtils3.isEmpty(strValueOf) && !strValueOf.equals("0")) {
            EventBus.getDefault().post(new CpUpdateEvent(strValueOf));
        }
        // The web page opens whether or not the event was posted.
        cpListActivityMango.startActivity(new Intent(cpListActivityMango, (Class<?>) WebCommonWebViewActivityMango.class).putExtra("url", str));
    }

    @Override
    public final void selectPage(int i) {
        ArrayList list = (ArrayList) this.primary;
        CreateActivityActivityBlackberry activity = (CreateActivityActivityBlackberry) this.secondary;
        int flag = CreateActivityActivityBlackberry.DEFAULT_FLAG;
        // "1h" maps to 1 and "2h" to 2. Any other label, including null, maps to 3. The index must
        // be within the list, or get throws.
        if (ObjectsUtil.areEqual(list.get(i), "1h")) {
            activity.getViewModel().durationType = 1;
        } else if (ObjectsUtil.areEqual(list.get(i), "2h")) {
            activity.getViewModel().durationType = 2;
        } else {
            activity.getViewModel().durationType = 3;
        }
        EventTagHolder binding = activity.binding;
        // The binding can be null, for example after the view is gone. The view model is updated
        // even then, and only the label is skipped.
        if (binding != null) {
            binding.durationText.setText((CharSequence) list.get(i));
        }
        // Runs after durationType is set, so the submit state sees the new value.
        activity.updateSubmitState();
    }

    @Override
    public final Object map(ImageHost host) {
        String str = (String) this.primary;
        Component component = (Component) this.secondary;
        // Trace the creation under the given section name
        try {
            // endSection runs in finally, so each begin is paired with an end even when create
            // throws.
            Trace.beginSection(str);
            return component.factory.create(host);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Does nothing when BackgroundInitializer is in the guarded set. Any Throwable is handed to
     * ExceptionGuard, so this method never throws.
     */
    public final void startBackgroundWork() {
        ModuleConfig config = (ModuleConfig) this.primary;
        String key = (String) this.secondary;
        Set set = ExceptionGuard.guardedObjects;
        if (!set.contains(BackgroundInitializer.class)) {
            try {
                // A null config counts as disabled.
                int enabled = config != null && config.enabled ? 1 : 0;
                AppExecutors executors = AppExecutors.INSTANCE;
                FeatureFlags flags = FeatureFlags.INSTANCE;
                boolean featureEnabled;
                // A failure while loading flags, or FeatureFlags being guarded, counts as feature
                // off rather than stopping the method.
                if (!set.contains(FeatureFlags.class)) {
                    try {
                        FeatureFlags.INSTANCE.load();
                        featureEnabled = FeatureFlags.host.isEnabled();
                    } catch (Throwable e) {
                        ExceptionGuard.handleThrowable(e, FeatureFlags.class);
                        featureEnabled = false;
                    }
                } else {
                    featureEnabled = false;
                }
                // Both the config switch and the feature flag must be on.
                if (enabled != 0 && featureEnabled) {
                    BackgroundInitializer initializer = BackgroundInitializer.INSTANCE;
                    if (!ExceptionGuard.guardedObjects.contains(initializer)) {
                        try {
                            // Start the background task only once
                            if (!BackgroundInitializer.started) {
                                // The flag is set before the task is submitted, so a later call
                                // never submits a second task, even if execute throws.
                                BackgroundInitializer.started = true;
                                AppExecutors.getExecutor().execute(new BackgroundRunnable(key, 0));
                            }
                        } catch (Throwable e) {
                            ExceptionGuard.handleThrowable(e, initializer);
                        }
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.handleThrowable(e, BackgroundInitializer.class);
            }
        }
    }

    @Override
    public final void onValueChanged(final int banerIndex) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 2:
                ChargeFragment chargeFragment = (ChargeFragment) obj;
                ArrayList<BannerInfoSeed> list = (ArrayList) object;
                // Rapid repeat taps are dropped before any lookup.
                if (AppConfig.isFastClick()) {
                    return;
                }
                // An index outside the list does nothing.
                if (banerIndex >= 0 && banerIndex < list.size()) {
                    BannerInfoSeed odooBannerItemBean = list.get(banerIndex);
                    int skipType = odooBannerItemBean.getSkipType();
                    String skipUri = odooBannerItemBean.getSkipUri();
                    // skipType 2 converts skipUri to an int and opens a room with it. Type 3 opens
                    // skipUri in the web view. Type 9 launches with the current user id. Other
                    // types, and an empty skipUri, do nothing.
                    if (skipType != 2) {
                        if (skipType == 3) {
                            if (TextUtils2.isNotEmpty(skipUri)) {
                                WebCommonWebViewActivityMango.start(chargeFragment.getActivity(), skipUri);
                                break;
                            } else {
                                return;
                            }
                        } else if (skipType != 9) {
                            return;
                        } else {
                            if (!TextUtils2.isNotEmpty(skipUri)) {
                                return;
                            }
                            String strValueOf = String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUserId());
                            chargeFragment.launcher.launch(strValueOf, skipUri, null, null, null);
                            break;
                        }
                    } else if (TextUtils2.isNotEmpty(skipUri)) {
                        long i2 = BitmapDecoder.parseRoomId(skipUri);
                        JumpRouter.openRoomByType(chargeFragment.getActivity(), i2, 2, 0);
                        break;
                    } else {
                        return;
                    }
                }
                break;
            default:
                List list2 = (List) obj;
                HomePopularFragment homePopularFragment = (HomePopularFragment) object;
                // When the lookup gives null, nothing happens.
                final BannerInfoSeed odooBannerItemBean2 = (BannerInfoSeed) kotlin.collections.CollectionsKt.getOrNull(list2, banerIndex);
                if (odooBannerItemBean2 != null) {
                    // requireNonNull throws a NullPointerException if the banner has no skipUri.
                    homePopularFragment.handleJump(odooBannerItemBean2.getSkipType(), Objects.requireNonNull(odooBannerItemBean2.getSkipUri()));
                    break;
                }
                break;
        }
    }

    @Override
    public final void onActionClick(final Object data) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 18:
                GroupManagerListFragment groupManagerListFragment = (GroupManagerListFragment) obj;
                ConversationIdentifier conversationIdentifier = (ConversationIdentifier) object;
                ContactModel contactModel = (ContactModel) data;
                // Only rows backed by a GroupMemberInfo act. Other beans are ignored.
                if (contactModel.getBean() instanceof GroupMemberInfo) {
                    GroupMemberInfo groupMemberInfo = (GroupMemberInfo) contactModel.getBean();
                    groupManagerListFragment.onRemoveGroupManager(conversationIdentifier.getTargetId(), groupMemberInfo);
                    break;
                }
                break;
            case 19:
                GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) obj;
                ConversationIdentifier conversationIdentifier2 = (ConversationIdentifier) object;
                ContactModel contactModel2 = (ContactModel) data;
                if (contactModel2.getBean() instanceof GroupMemberInfo) {
                    GroupMemberInfo groupMemberInfo2 = (GroupMemberInfo) contactModel2.getBean();
                    String currentUserId = RongCoreClient.getInstance().getCurrentUserId();
                    // Tapping yourself opens your own profile. Anyone else opens their profile in
                    // the context of this conversation.
                    if (Objects.equals(groupMemberInfo2.getUserId(), currentUserId)) {
                        groupMemberListFragment.startActivity(MyProfileActivity.newIntent(groupMemberListFragment.getContext()));
                        break;
                    } else {
                        groupMemberListFragment.startActivity(UserProfileActivity.newIntent(groupMemberListFragment.getContext(), groupMemberInfo2.getUserId(), conversationIdentifier2));
                        break;
                    }
                }
                break;
            default:
                GroupMentionFragment groupMentionFragment = (GroupMentionFragment) obj;
                ConversationIdentifier conversationIdentifier3 = (ConversationIdentifier) object;
                ContactModel contactModel3 = (ContactModel) data;
                if (contactModel3.getBean() instanceof GroupMemberInfo) {
                    GroupMemberInfo groupMemberInfo3 = (GroupMemberInfo) contactModel3.getBean();
                    groupMentionFragment.onMention(conversationIdentifier3.getTargetId(), groupMemberInfo3);
                    break;
                }
                break;
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 0: {
                View target = (View) obj;
                ActivityWebViewDialog dialog = (ActivityWebViewDialog) object;
                // getClass acts as a null check on view.
                view.getClass();
                int bottomInset = insets.impl.getInsets(2).bottom;
                // Padding is rebuilt from the stored base every time, so repeated inset passes
                // don't stack. For example, base 24 plus inset 48 gives 72 on every pass, not 24 +
                // 48 + 48.
                int paddingBottom = dialog.bottomPadding + bottomInset;
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), paddingBottom);
                // The insets are returned unchanged, so they still reach other listeners.
                return insets;
            }
            default: {
                HomeCountryBottomSheet bottomSheet = (HomeCountryBottomSheet) obj;
                UserTitleModule module = (UserTitleModule) object;
                view.getClass();
                // Padding is applied only while the sheet's current binding is this module. A
                // listener left over from an older binding does nothing.
                if (bottomSheet.binding == module) {
                    int bottomInset = insets.impl.getInsets(2).bottom;
                    View target = (ShadowLayout) module.source;
                    target.getClass();
                    int paddingBottom = bottomSheet.paddingBottom + bottomInset;
                    target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), paddingBottom);
                }
                return insets;
            }
        }
    }

    @Override
    public final void onCancel() {
        int i = this.caseId;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 10:
                Animator animator = (Animator) obj2;
                androidx.fragment.app.gNxTgQmGx operation = (androidx.fragment.app.gNxTgQmGx) obj;
                // end moves the animator to its final state rather than leaving it mid-way.
                animator.end();
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
                }
                break;
            default:
                AnimatorHost animatorHost = (AnimatorHost) obj2;
                Runnable runnable = (TaskRunnable2) obj;
                // The host is cancelled before the runnable runs.
                animatorHost.cancel();
                runnable.run();
                break;
        }
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 3:
                AppRequestManager appRequestManager = (AppRequestManager) obj;
                String str = (String) object;
                appRequestManager.getClass();
                // A failed task reports its own exception. A success pairs the task result with
                // the captured string.
                if (!task.isSuccessful()) {
                    appRequestManager.setResult(Resource.error(task.getException()));
                    return;
                } else {
                    appRequestManager.setResult(Resource.success(new ProviderInfo((String) task.getResult(), str, null, null, null)));
                    return;
                }
            default:
                EmailLinkAuthViewModel emailLinkAuthViewModel = (EmailLinkAuthViewModel) obj;
                String str2 = (String) object;
                emailLinkAuthViewModel.getClass();
                // Failure gives code 7. On success, an empty str2 gives 9 and otherwise 10.
                if (!task.isSuccessful()) {
                    emailLinkAuthViewModel.setResult(Resource.error(new FirebaseUiException(7)));
                    return;
                } else if (TextUtils.isEmpty(str2)) {
                    emailLinkAuthViewModel.setResult(Resource.error(new FirebaseUiException(9)));
                    return;
                } else {
                    emailLinkAuthViewModel.setResult(Resource.error(new FirebaseUiException(10)));
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 8: {
                BeginSignInHandler handler = (BeginSignInHandler) obj;
                CancellationSignal signal = (CancellationSignal) object;
                e.getClass();
                String type;
                // Only an ApiException with a retryable status becomes an interruption. Every
                // other failure, including a non-ApiException, is reported as no credentials.
                if (e instanceof ApiException && RetryPolicy.retryableCodes.contains(((ApiException) e).getStatusCode())) {
                    type = "GET_INTERRUPTED";
                } else {
                    type = "GET_NO_CREDENTIALS";
                }
                String message = "During begin sign in, failure response from one tap: " + e.getMessage();
                GetCredentialException exception;
                // type only ever holds the two values set above, so only the interrupted and
                // no-credential exceptions are built here.
                switch (type) {
                    case "GET_CANCELED_TAG":
                        exception = new GetCredentialCancellationException(message);
                        break;
                    case "GET_INTERRUPTED":
                        exception = new GetCredentialInterruptedException(message);
                        break;
                    case "GET_NO_CREDENTIALS":
                        exception = new NoCredentialException(message);
                        break;
                    default:
                        exception = new GetCredentialUnknownException(message);
                        break;
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // A cancelled request gets no error callback. Otherwise the error is delivered on
                // the handler's executor, not on this thread.
                if (!CancellationUtils.isCancelled(signal)) {
                    handler.getExecutor().execute(new BeginSignInErrorTask(handler, exception, 0));
                }
                return;
            }
            default: {
                SignInIntentHandler handler = (SignInIntentHandler) obj;
                CancellationSignal signal = (CancellationSignal) object;
                e.getClass();
                String type;
                // Same mapping as the begin-sign-in branch. Only the message text and the error
                // task differ.
                if (e instanceof ApiException && RetryPolicy.retryableCodes.contains(((ApiException) e).getStatusCode())) {
                    type = "GET_INTERRUPTED";
                } else {
                    type = "GET_NO_CREDENTIALS";
                }
                String message = "During get sign-in intent, failure response from one tap: " + e.getMessage();
                GetCredentialException exception;
                switch (type) {
                    case "GET_CANCELED_TAG":
                        exception = new GetCredentialCancellationException(message);
                        break;
                    case "GET_INTERRUPTED":
                        exception = new GetCredentialInterruptedException(message);
                        break;
                    case "GET_NO_CREDENTIALS":
                        exception = new NoCredentialException(message);
                        break;
                    default:
                        exception = new GetCredentialUnknownException(message);
                        break;
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // As above, cancellation suppresses the error callback.
                if (!CancellationUtils.isCancelled(signal)) {
                    handler.getExecutor().execute(new SignInIntentErrorTask(handler, exception, 0));
                }
                return;
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = this.caseId;
        // 0 stays the union id whenever the lookup chain below meets a null.
        int unionId = 0;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 23: {
                GuildAdminAdapterCherry adminAdapter = (GuildAdminAdapterCherry) obj;
                GuildAgencyActivityMango activity = (GuildAgencyActivityMango) object;
                int mode = GuildAgencyActivityMango.DEFAULT_MODE;
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                // A null item, for example a stale position, is ignored.
                if (item != null) {
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    int unionUid = activity.unionUid;
                    ProviderFactory factory = new ProviderFactory(12);
                    SetAdminDialogFragment dialog = new SetAdminDialogFragment();
                    dialog.guildId = unionUid;
                    dialog.member = item;
                    dialog.callback = factory;
                    // The dialog is tagged with its simple class name.
                    dialog.show(supportFragmentManager, SetAdminDialogFragment.class.getSimpleName());
                }
                return;
            }
            case 24: {
                GuildAdminAdapter2Cherry adminAdapter = (GuildAdminAdapter2Cherry) obj;
                GuildAgencyActivityMango activity = (GuildAgencyActivityMango) object;
                int mode = GuildAgencyActivityMango.DEFAULT_MODE;
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                if (item != null) {
                    // unionId stays 0 when the family details or their union info are missing.
                    FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) activity.getViewModel().auditGoldLiveData.getValue();
                    if (details != null) {
                        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto = details.getUnionInfoDto();
                        if (unionInfoDto != null) {
                            unionId = unionInfoDto.getId();
                        }
                    }
                    long currentUserId = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUserId();
                    UserInfoSeed userInfo = ((UserInfoCache) ServiceLocator.get(UserInfoCache.class)).getUserInfo(currentUserId);
                    if (userInfo != null) {
                        UnionInfoDtoBeanRspSeed unionInfoDtoBean = userInfo.getUnionInfoDtoBean();
                        // Only members of the same union may open the profile
                        if (unionInfoDtoBean != null && unionInfoDtoBean.getId() == unionId) {
                            long uid = item.getUid();
                            int index = UserInfoActivityApple.DEFAULT_INDEX;
                            LayoutUtils.openUserInfo(activity, uid);
                        }
                    }
                }
                return;
            }
            case 25: {
                GuildAdminAdapterCherry adminAdapter = (GuildAdminAdapterCherry) obj;
                GuildAgencyFragment fragment = (GuildAgencyFragment) object;
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                if (item != null) {
                    // The dialog is shown on the fragment's child manager, unlike the activity
                    // branch, which uses the support manager.
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    ApiResponse3 guildBean = fragment.guildBean;
                    // guildBean, its data or its member may be null. The id then stays 0, and the
                    // dialog is still shown with it.
                    if (guildBean != null) {
                        GuildInfo guildInfo = guildBean.getData();
                        if (guildInfo != null) {
                            GuildMemberInfo memberInfo = guildInfo.getMemberInfo();
                            if (memberInfo != null) {
                                unionId = memberInfo.getUnionId();
                            }
                        }
                    }
                    ProviderFactory factory = new ProviderFactory(13);
                    SetAdminDialogFragment dialog = new SetAdminDialogFragment();
                    dialog.guildId = unionId;
                    dialog.member = item;
                    dialog.callback = factory;
                    dialog.show(childFragmentManager, SetAdminDialogFragment.class.getSimpleName());
                }
                return;
            }
            default: {
                GuildAdminAdapter2Cherry adminAdapter = (GuildAdminAdapter2Cherry) obj;
                GuildAgencyFragment fragment = (GuildAgencyFragment) object;
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                // This branch opens the profile with no union check.
                if (item != null) {
                    Context context = fragment.requireContext();
                    long uid = item.getUid();
                    int index = UserInfoActivityApple.DEFAULT_INDEX;
                    LayoutUtils.openUserInfo(context, uid);
                }
                return;
            }
        }
    }

    @Override
    public final void onPositiveClick(View view, final Bundle args) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 17:
                GroupFollowsFragment groupFollowsFragment = (GroupFollowsFragment) obj;
                GroupMemberInfo groupMemberInfo = (GroupMemberInfo) object;
                ((GroupFollowsViewModel) groupFollowsFragment.getViewModel()).removeGroupFollows(Arrays.asList(groupMemberInfo.getUserId()), new DataChangeDispatcher(groupFollowsFragment, 4));
                break;
            default:
                GroupTransferFragment groupTransferFragment = (GroupTransferFragment) obj;
                GroupMemberInfo groupMemberInfo2 = (GroupMemberInfo) object;
                ((GroupTransferViewModel) groupTransferFragment.getViewModel()).transferGroupOwner(groupMemberInfo2, new OperationCallbackDispatcher(2, groupTransferFragment, groupMemberInfo2));
                break;
        }
    }

    @Override
    public final void onSearch(String str) {
        ((GroupSearchFragment) this.primary).vgNTxxNH((GroupSearchViewModel) this.secondary, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 12: {
                EmailLinkAuthViewModel emailLinkAuthViewModel = (EmailLinkAuthViewModel) obj2;
                EmailSignInHelper helper = (EmailSignInHelper) object;
                ProfileData profileData = (ProfileData) obj;
                Application application = emailLinkAuthViewModel.getApplication();
                helper.getClass();
                // The helper is prepared with the application before the provider info is built.
                EmailSignInHelper.prepare(application);
                AccountRecord accountRecord = profileData.getAccountRecord();
                String email = accountRecord.getEmail();
                String displayName = accountRecord.getDisplayName();
                Uri photoUrl = accountRecord.getPhotoUrl();
                // The provider id is fixed as "emailLink", with email, name and photo taken from
                // the account record.
                ProviderInfo providerInfo = new ProviderInfo("emailLink", email, null, displayName, photoUrl);
                emailLinkAuthViewModel.handleSuccess(new ResponseBuilder(providerInfo).build(), profileData);
                break;
            }
            case 13:
                ((AuthContext) obj2).handleSuccess((AuthResponse) object, (ProfileData) obj);
                break;
            case 15: {
                FirebaseLoginHandler firebaseLoginHandler = (FirebaseLoginHandler) obj2;
                StateHolder2 state2 = (StateHolder2) object;
                ProfileData profileData = (ProfileData) obj;
                // Completes sign-in with the held state, the account record and the settings. The
                // flag is always true here.
                firebaseLoginHandler.completeSignIn(state2.getState(), profileData.getAccountRecord(), profileData.getSettings(), true);
                break;
            }
            default: {
                KickoffActivity kickoffActivity = (KickoffActivity) obj2;
                Bundle bundle = (Bundle) object;
                Void d = (Void) obj;
                // Work starts only when bundle is null. With a non-null bundle this does nothing.
                if (bundle == null) {
                    SignInLauncher launcher = kickoffActivity.QGgGxNmNG;
                    // A pending email link takes priority. The result asks the caller to start
                    // EmailLinkCatcherActivity, with request code 106.
                    if (!TextUtils.isEmpty(((FlowParams) launcher.params).emailLink)) {
                        Intent intent = IntentHelper.createIntent(launcher.getApplication(), EmailLinkCatcherActivity.class, (FlowParams) launcher.params);
                        launcher.setResult(Resource.error(new IntentRequiredException(intent, 106)));
                    } else {
                        CachedTask cachedTask = launcher.authInstance.cache.entry;
                        cachedTask.getClass();
                        Task task;
                        // A cached task is reused for one hour
                        if (System.currentTimeMillis() - cachedTask.timestamp < 3600000L) {
                            task = cachedTask.task;
                        } else {
                            task = null;
                        }
                        if (task != null) {
                            // The same launcher receives both success and failure of the cached
                            // task.
                            task.addOnSuccessListener(new KickstartListener(launcher)).addOnFailureListener(new KickstartListener(launcher));
                        } else {
                            boolean passwordSupported = ProviderUtils.findConfig("password", ((FlowParams) launcher.params).providers) != null;
                            ArrayList accountTypes = new ArrayList<>();
                            for (ProviderConfig providerConfig : ((FlowParams) launcher.params).providers) {
                                String providerId = providerConfig.getProviderId();
                                // Only "google.com" providers add an account type. Other providers
                                // count only through the password check.
                                if (providerId.equals("google.com")) {
                                    accountTypes.add(ProviderUtils.providerIdToAccountType(providerId));
                                }
                            }
                            // A credential request needs password support or at least one Google
                            // account type.
                            boolean hasCredentialProvider = passwordSupported || accountTypes.size() > 0;
                            if (((FlowParams) launcher.params).enableCredentials && hasCredentialProvider) {
                                // Loading is published before the request is made.
                                launcher.setResult(Resource.loading());
                                // The array is sized to the list, so toArray fills it without
                                // allocating another.
                                CredentialsHelper.getClient(launcher.getApplication())
                                        .request(new CredentialRequest.Builder().setPasswordLoginSupported(passwordSupported)
                                                .setAccountTypes((String[]) accountTypes.toArray(new String[accountTypes.size()])).build())
                                        .addOnCompleteListener(new KickstartListener(launcher));
                            } else {
                                // With credentials disabled or no matching provider, sign-in
                                // starts directly.
                                launcher.startSignIn();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
