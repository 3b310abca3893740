package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.firebase.ui.auth.data.model.State;
import com.dorranix.live.data.bean.GroupBankQueryBeanSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.GroupNameActivityV2;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupManagementViewModelV2Kiwi;
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear;
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.model.UiUserDetail;
import io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment;
import io.rong.imkit.usermanage.friend.my.profile.MyProfileFragment;
import io.rong.imkit.usermanage.friend.select.FriendSelectFragment;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.group.application.GroupApplicationsFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.grouplist.GroupListFragment;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment;
import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;
import io.rong.imkit.usermanage.group.nickname.GroupNicknameFragment;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.UserProfile;

import java.util.List;
import java.util.WeakHashMap;

// Routes an observed change to the handler selected by kind.
public final class ChangeDispatcher implements ChangeObserver {

    public final Object target;
    public final int kind;


    /**
     * The kind must match the target type used by its case below; a mismatched pair throws
     * ClassCastException on the first change. Kinds outside 0 to 18 fall to the default case.
     */
    public ChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object result = value;
        switch (this.kind) {
            case 0:
                ((ApplyFriendListFragment) this.target).vgNTxxNH((List) result);
                return;
            case 1:
                BaseMvpFragment baseMvpFragment = (BaseMvpFragment) this.target;
                UiEvent event = (UiEvent) result;
                // Events other than UiEventResult are ignored and the pending result is left in
                // place.
                if (event instanceof UiEventResult) {
                    Outcome outcome = ((UiEventResult) event).outcome;
                    if (outcome instanceof ValueOutcome) {
                        String url = (String) ((ValueOutcome) outcome).value;
                        AppApplication micActionType = AppApplication.INSTANCE;
                        FishingWebViewActivityPear.openUrl(ViewFinder.currentContext(), url);
                    }
                    // The result is cleared whether or not a URL was opened, so an outcome without
                    // a value is still consumed.
                    baseMvpFragment.gameViewModel.resetResult();
                    return;
                }
                return;
            case 2:
                ((FriendSelectFragment) this.target).vgNTxxNH((List) result);
                return;
            case 3:
                ((GroupApplicationsFragment) this.target).GvgvGN((List) result);
                return;
            case 4:
                ((GroupFollowsFragment) this.target).vgNTxxNH((List) result);
                return;
            case 5:
                ((GroupListFragment) this.target).vgNTxxNH((List) result);
                return;
            case 6:
                GroupBankSwitchHolder holder = (GroupBankSwitchHolder) this.target;
                GroupBankQueryBeanSeed groupBankQueryBeanSeed = (GroupBankQueryBeanSeed) result;
                // A null seed leaves the switch in its current state.
                if (groupBankQueryBeanSeed != null) {
                    // Only a stat of exactly 1 checks the switch; any other value clears it.
                    holder.prohibitedItem.setCheckedImmediatelyWithOutEvent(groupBankQueryBeanSeed.getStat() == 1);
                    return;
                }
                return;
            case 7:
                GroupManagementViewModelV2Kiwi groupManagementViewModelV2Kiwi = (GroupManagementViewModelV2Kiwi) this.target;
                GroupInfo groupInfo = (GroupInfo) result;
                // Null group info starts no query.
                if (groupInfo != null) {
                    groupManagementViewModelV2Kiwi.rongCloudGroupBankQueryKiwi(groupInfo.getGroupId());
                    return;
                }
                return;
            case 8:
                ((GroupMentionFragment) this.target).vgNTxxNH((GroupMemberRole) result);
                return;
            case 9:
                GroupNameActivityV2 groupNameActivityV2 = (GroupNameActivityV2) this.target;
                ViewOwner viewOwner = (ViewOwner) result;
                View view = groupNameActivityV2.fragment.getView();
                // Without a fragment view, neither the status bar setup nor the padding listener
                // is applied.
                if (view != null) {
                    com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(groupNameActivityV2);
                    immersionBar.statusBarDarkFont(true);
                    immersionBar.Txgx();
                    immersionBar.fitsSystemWindows(true);
                    immersionBar.init();
                    groupNameActivityV2.applyStatusBar();
                    // The padding in place now is passed to the listener, so later changes to the
                    // view's padding do not alter what it starts from.
                    int paddingLeft = view.getPaddingLeft();
                    int paddingTop = view.getPaddingTop();
                    int paddingRight = view.getPaddingRight();
                    int paddingBottom = view.getPaddingBottom();
                    InsetsPaddingListener4 listener = new InsetsPaddingListener4(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    WeakHashMap map = ViewStateRegistry.views;
                    CrFrameworks.setPaddingRelative(view, listener);
                    // Asks for insets to be dispatched so the new listener receives them.
                    InsetsHelper.requestApply(view);
                    return;
                }
                return;
            case 10:
                ((GroupNicknameFragment) this.target).GvgvGN((GroupMemberInfo) result);
                return;
            case 11:
                ((GroupSearchFragment) this.target).GvgvGN((List) result);
                return;
            case 12:
                MainActivityApple mainActivityApple = (MainActivityApple) this.target;
                // The count must be non-null: it is unboxed on the next line.
                Integer num = (Integer) result;
                mainActivityApple.mainTabLayout.setMsgNumPlum(num);
                int intValue = num;
                // The count is cached under "msgNum" before the event is posted, so subscribers
                // and the cache carry the same value.
                ConfigCache.getInstance("").putInt2(intValue, "msgNum");
                EventBus eventBus = EventBus.getDefault();
                MsgNumEvent msgNumEvent = new MsgNumEvent();
                msgNumEvent.count = intValue;
                eventBus.post(msgNumEvent);
                return;
            case 13:
                MineFragment mineFragment = (MineFragment) this.target;
                BaseMarker4 baseMarker4 = (BaseMarker4) result;
                // Other markers leave the dot's visibility unchanged.
                if ((baseMarker4 instanceof SalaryWithdrawTodoSuccess)) {
                    ((ImageFilterView) mineFragment.binding.menuBinding.dotView).setVisibility(((SalaryWithdrawTodoSuccess) baseMarker4).data.getDot() ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            case 14:
                ((MyProfileFragment) this.target).notifyUserProfileChanged((UserProfile) result);
                return;
            case 15:
                ListAdapterHolder findFragment = (ListAdapterHolder) this.target;
                UiEvent event2 = (UiEvent) result;
                if (event2 instanceof UiEventResult) {
                    Outcome outcome2 = ((UiEventResult) event2).outcome;
                    if (outcome2 instanceof ValueOutcome) {
                        String url2 = (String) ((ValueOutcome) outcome2).value;
                        AppApplication micActionType2 = AppApplication.INSTANCE;
                        FishingWebViewActivityPear.openUrl(ViewFinder.currentContext(), url2);
                    }
                    findFragment.gameViewModel.resetResult();
                    return;
                }
                return;
            case 16:
                RongConversationActivity.vKGQKxN((RongConversationActivity) this.target, (Boolean) result);
                return;
            case 17:
                ResourceReleaser2 resourceReleaser2 = (ResourceReleaser2) this.target;
                // Only FAILURE clears the text; every other state keeps it.
                if (((StateHolder) result).state == State.FAILURE) {
                    resourceReleaser2.textField.setText("");
                    return;
                }
                return;
            case 18:
                ((UserProfileFragment) this.target).xQQxgH((UiUserDetail) result);
                return;
            // Catches every kind not listed above. The view model is reset and the event posted
            // before the activity finishes.
            default:
                WheatPositionActivityBanana wheatPositionActivityBanana = (WheatPositionActivityBanana) this.target;
                int i = WheatPositionActivityBanana.MIC_TYPE_NONE;
                wheatPositionActivityBanana.getViewModel().reset();
                EventBus.getDefault().post(new EmptyHolder10());
                wheatPositionActivityBanana.finish();
                return;
        }
    }
}
