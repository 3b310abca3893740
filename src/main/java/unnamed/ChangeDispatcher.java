/*
 * Each instance is fixed to one kind at construction, and every change it observes runs that
 * kind's branch. Each branch casts both the stored target and the incoming value to types tied to
 * the kind, so a mismatched pair throws ClassCastException. Kinds 1 and 15 run the same game-URL
 * logic against different target types. Any kind without its own case falls to the default branch.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.dorranix.live.data.bean.GroupBankQueryBeanSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.GroupNameActivityV2;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupManagementViewModelV2;
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear;
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;

import io.rong.imlib.model.GroupInfo;

import java.util.List;
import java.util.WeakHashMap;

// Routes an observed change to the handler selected by kind.
public final class ChangeDispatcher implements ChangeObserver {

    /**
     * Its runtime type must match what the branch for kind casts to.
     */
    public final Object target;
    /**
     * Handled values are 1, 6, 7, 9, 12, 13 and 15; anything else, such as 0, takes the default
     * branch.
     */
    public final int kind;


    public ChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object result = value;
        switch (this.kind) {
            case 1:
                BaseMvpFragment baseMvpFragment = (BaseMvpFragment) this.target;
                GameUrlState event = (GameUrlState) result;
                // States that are not loaded are ignored and the view model is not reset.
                if (event instanceof GameUrlLoaded) {
                    ApiResult outcome = ((GameUrlLoaded) event).result;
                    if (outcome instanceof SuccessResult) {
                        String url = (String) ((SuccessResult) outcome).data;
                        AppApplication micActionType = AppApplication.INSTANCE;
                        // Only a successful result opens the web page, using the success data as
                        // the URL and the current context from ViewFinder rather than the
                        // fragment's own.
                        FishingWebViewActivityPear.start(ViewFinder.currentContext(), url);
                    }
                    // This runs for every loaded state, whether or not the result was a success.
                    baseMvpFragment.gameViewModel.resetState();
                    return;
                }
                return;
            case 6:
                GroupManagementFragment holder = (GroupManagementFragment) this.target;
                GroupBankQueryBeanSeed groupBankQueryBeanSeed = (GroupBankQueryBeanSeed) result;
                // A null value leaves the switch as it is.
                if (groupBankQueryBeanSeed != null) {
                    // The switch is checked only when stat is exactly 1; any other stat, such as 0
                    // or 2, unchecks it.
                    holder.prohibitedItem.setCheckedImmediatelyWithOutEvent(groupBankQueryBeanSeed.getStat() == 1);
                    return;
                }
                return;
            case 7:
                GroupManagementViewModelV2 groupManagementViewModelV2 = (GroupManagementViewModelV2) this.target;
                GroupInfo groupInfo = (GroupInfo) result;
                // A null group skips the bank query; otherwise the query uses the group's id.
                if (groupInfo != null) {
                    groupManagementViewModelV2.rongCloudGroupBankQuery(groupInfo.getGroupId());
                    return;
                }
                return;
            case 9:
                GroupNameActivityV2 groupNameActivityV2 = (GroupNameActivityV2) this.target;
                androidx.lifecycle.LifecycleOwner viewOwner = (androidx.lifecycle.LifecycleOwner) result;
                View view = groupNameActivityV2.fragment.getView();
                // Nothing is set up until the fragment has a view.
                if (view != null) {
                    // All the bar settings are made before init, which applies them.
                    com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(groupNameActivityV2);
                    immersionBar.statusBarDarkFont(true);
                    immersionBar.navigationBarDarkIcon(true);
                    immersionBar.fitsSystemWindows(true);
                    immersionBar.init();
                    groupNameActivityV2.updateNavigationBar();
                    // The padding in place at this moment is passed to the listener as its base
                    // values.
                    int paddingLeft = view.getPaddingLeft();
                    int paddingTop = view.getPaddingTop();
                    int paddingRight = view.getPaddingRight();
                    int paddingBottom = view.getPaddingBottom();
                    InsetsPaddingListener4 listener = new InsetsPaddingListener4(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
                    InsetsHelper.requestApplyInsets(view);
                    return;
                }
                return;
            case 12:
                MainActivityApple mainActivity = (MainActivityApple) this.target;
                // Null throws NullPointerException at the unboxing below, after the tab layout has
                // already been given it.
                Integer num = (Integer) result;
                mainActivity.mainTabLayout.setMsgNum(num);
                int intValue = num;
                // A count of 5, for example, is shown on the tab, stored under "msgNum", and
                // posted as a MsgNumEvent with count 5.
                ConfigCache.getInstance("").putInt2(intValue, "msgNum");
                EventBus eventBus = EventBus.getDefault();
                MsgNumEvent msgNumEvent = new MsgNumEvent();
                msgNumEvent.count = intValue;
                eventBus.post(msgNumEvent);
                return;
            case 13:
                MineFragment mineFragment = (MineFragment) this.target;
                SalaryWithdrawTodoResult withdrawTodoResult = (SalaryWithdrawTodoResult) result;
                // Non-success results leave the dot unchanged.
                if ((withdrawTodoResult instanceof SalaryWithdrawTodoSuccess)) {
                    ((ImageFilterView) mineFragment.binding.menuBinding.dotView).setVisibility(((SalaryWithdrawTodoSuccess) withdrawTodoResult).data.getDot() ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            case 15:
                // Same flow as kind 1, with a different target type.
                ListAdapterHolder findFragment = (ListAdapterHolder) this.target;
                GameUrlState event2 = (GameUrlState) result;
                if (event2 instanceof GameUrlLoaded) {
                    ApiResult outcome2 = ((GameUrlLoaded) event2).result;
                    if (outcome2 instanceof SuccessResult) {
                        String url2 = (String) ((SuccessResult) outcome2).data;
                        AppApplication micActionType2 = AppApplication.INSTANCE;
                        FishingWebViewActivityPear.start(ViewFinder.currentContext(), url2);
                    }
                    findFragment.gameViewModel.resetState();
                    return;
                }
                return;
            default:
                // Any unlisted kind lands here; the value is ignored and the activity is finished
                // after its view model is reset and the event is posted.
                WheatPositionActivityBanana wheatPositionActivity = (WheatPositionActivityBanana) this.target;
                int i = WheatPositionActivityBanana.MIC_TYPE_NONE;
                wheatPositionActivity.userInfoViewModel.reset();
                EventBus.getDefault().post(new EmptyHolder10());
                wheatPositionActivity.finish();
                return;
        }
    }
}
