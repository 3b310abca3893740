/*
 * Turns one-argument Kotlin callbacks into updates on many screens: dialogs, activities and
 * fragments for PK gifts, salary, agents, happy-bag records, tasks, ID stores and VIP expiry. Each
 * CallbackHandler pairs a kind number with a target object. invoke switches on that kind, casts
 * the target to the screen the kind expects and casts the argument to the result or state that
 * screen consumes, then changes views, adapters, toasts or dialogs. Most kinds return Unit, but
 * kind 11 returns a Boolean and acts as a predicate. Both casts are unchecked, so the kind, the
 * target type and the argument type must agree, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.Lazy;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.utils.ToastUtils;
import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.core.mengcoin.MengCoinTaskBeanSeed;
import com.dorranix.live.data.bean.DaySignBeanRspSeed;
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed;
import com.dorranix.live.data.bean.salary.ProxyListBean;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.dorranix.live.library.ui.cp.view.UserCpCardView;
import com.dorranix.live.library.ui.me.guild.activity.SalaryActivity;
import com.dorranix.live.library.ui.me.shopping.fragment.UniqueIdStoreFragment;
import com.dorranix.live.library.ui.sign.TaskActivity;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;
import com.dorranix.live.ui.widget.NumberRunningTextView;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Packs many unrelated callbacks into one Function1 class. The int selects the behaviour, so one
 * class can serve every call site that builds it with its own kind and receiver.
 */
public final class CallbackHandler implements Function1 {
    /**
     * Selects the switch branch in invoke and never changes after construction. Values with no
     * case of their own, such as 6, 7 or anything above 13, run the default branch.
     */
    public final int kind;
    /**
     * The screen or owner object the selected branch acts on. Its runtime type must be the one the
     * branch casts it to.
     */
    public final Object target;

    /**
     * The receiver comes first and the kind second. A call such as new CallbackHandler(dialog, 3)
     * routes every later invoke call to the salary-audit failure branch.
     */
    public CallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs the behaviour chosen by kind with the callback argument. The result is Unit for every
     * kind except 11, which returns a Boolean. A state-driven branch with an unexpected state
     * subtype either does nothing or calls ErrorThrower.throwNoWhenBranch.
     */
    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Starts as null so that case 5 can tell whether the view model supplied a list before it
        // falls back to an empty one.
        List proxyList = null;
        Object receiver = this.target;
        switch (i) {
            case 0:
                RoomPkSelectGiftDialog roomPkSelectGiftDialog = (RoomPkSelectGiftDialog) receiver;
                ServiceResultOrange serviceResult = (ServiceResultOrange) arg;
                // The tips state is updated before the result is examined, so it happens even when
                // the result is null or reports an error.
                roomPkSelectGiftDialog.updateTipsState(true);
                if (serviceResult != null) {
                    int code = serviceResult.getCode();
                    // Code 200 is treated as success: a toast is shown and the dialog closes. Code
                    // 2103 opens a recharge prompt instead of a toast. Every other code shows the
                    // server's error message.
                    if (code != 200) {
                        if (code != 2103) {
                            ToastHelper.show(serviceResult.getErrorMessage());
                        } else {
                            // The recharge prompt is shown through the child fragment manager
                            // under a fixed tag. Its title, confirm text and confirm action come
                            // from this dialog's resources and a CallbackDispatcher9 bound to both
                            // dialogs.
                            ChargeTipDialog chargeTipDialog = new ChargeTipDialog();
                            FragmentManager childFragmentManager = roomPkSelectGiftDialog.getChildFragmentManager();
                            chargeTipDialog.type = 1;
                            chargeTipDialog.show(childFragmentManager, "chargeEnterRoom");
                            String chargeTips = roomPkSelectGiftDialog.getString(R.string.strawberry_charm_gold_tips);
                            String rechargeText = roomPkSelectGiftDialog.getString(R.string.grape_recharge);
                            chargeTipDialog.title = chargeTips;
                            chargeTipDialog.confirmText = rechargeText;
                            chargeTipDialog.onConfirm = new CallbackDispatcher9(21, roomPkSelectGiftDialog, chargeTipDialog);
                        }
                    } else {
                        ToastHelper.show(R.string.longan_start_pk_success);
                        roomPkSelectGiftDialog.dismiss();
                    }
                }
                return unit;
            case 1:
                UserCpCardView userCpCardView = (UserCpCardView) receiver;
                String uid = (String) arg;
                Context context = userCpCardView.getContext();
                // A null or empty uid does nothing. A uid that is not a valid long, such as "12a",
                // makes Long.parseLong throw NumberFormatException. That is caught and printed, so
                // no profile opens and the callback still returns normally.
                if (!TextUtils.isEmpty(uid)) {
                    try {
                        long userId = Long.parseLong(uid);
                        int userInfoIndex = UserInfoActivityApple.DEFAULT_INDEX;
                        LayoutUtils.openUserInfo(context, userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 2:
                SalaryActivity salaryActivity = (SalaryActivity) receiver;
                AbstractTask abstractTask = (AbstractTask) arg;
                int salaryFlag = SalaryActivity.DEFAULT_FLAG;
                // The salary screen reacts to three result types and ignores any other task type.
                // Both success paths show "0" when the balance is missing.
                if (abstractTask instanceof SalaryPurseItem) {
                    String balance = ((SalaryPurseItem) abstractTask).bean.getBalance();
                    if (balance == null) {
                        balance = "0";
                    }
                    com.dorranix.live.databinding.ActivitySalaryBinding purseBinding = salaryActivity.binding;
                    ((NumberRunningTextView) purseBinding.contentView).setContent(balance);
                } else if (abstractTask instanceof SalaryChannelsError) {
                    // On failure the counter shows "--" instead of a number. The toast appears
                    // only when the error text is non-empty.
                    com.dorranix.live.databinding.ActivitySalaryBinding errorBinding = salaryActivity.binding;
                    ((NumberRunningTextView) errorBinding.contentView).setText("--");
                    String salaryError = ((SalaryChannelsError) abstractTask).value;
                    if (salaryError.length() > 0) {
                        ToastUtils.showToast(salaryActivity, salaryError);
                    }
                } else if (abstractTask instanceof SuccessEvent) {
                    String salaryBalance = ((SuccessEvent) abstractTask).bean.getSalaryBalance();
                    if (salaryBalance == null) {
                        salaryBalance = "0";
                    }
                    com.dorranix.live.databinding.ActivitySalaryBinding salaryBinding = salaryActivity.binding;
                    ((NumberRunningTextView) salaryBinding.contentView).setContent(salaryBalance);
                }
                return unit;
            case 3:
                SalaryAuditDialog salaryAuditDialog = (SalaryAuditDialog) receiver;
                String auditMessage = (String) arg;
                // The failure message goes to the optional callback before the dialog is
                // dismissed, so the listener sees the error even though the dialog then closes. A
                // null callback just means the dialog closes silently.
                LoadCallback loadCallback = salaryAuditDialog.callback;
                if (loadCallback != null) {
                    loadCallback.onFailure(auditMessage);
                }
                salaryAuditDialog.dismiss();
                return unit;
            case 4:
                SalaryPaymentDialog salaryPaymentDialog = (SalaryPaymentDialog) receiver;
                String paymentMessage = (String) arg;
                // Same order as the audit dialog: report the failure to the listener if one is
                // set, then dismiss.
                LoadCallback paymentCallback = salaryPaymentDialog.listener;
                if (paymentCallback != null) {
                    paymentCallback.onFailure(paymentMessage);
                }
                salaryPaymentDialog.dismiss();
                return unit;
            case 5:
                SelectAgentDialog selectAgentDialog = (SelectAgentDialog) receiver;
                AbstractTask agentTask = (AbstractTask) arg;
                // On success the list is read from the view model's bankInfoState, not from the
                // task itself. A missing bean or a null list becomes an empty list, so the adapter
                // is cleared rather than left holding stale agents.
                if (agentTask instanceof BillDefaultFragment) {
                    ProxyListBean proxyListBean = (ProxyListBean) selectAgentDialog.getViewModel().bankInfoState.getValue();
                    if (proxyListBean != null) {
                        proxyList = proxyListBean.getList();
                    }
                    if (proxyList == null) {
                        proxyList = EmptyList.INSTANCE;
                    }
                    selectAgentDialog.adapter.setNewData(proxyList);
                } else if (agentTask instanceof ErrorState2) {
                    String agentError = ((ErrorState2) agentTask).message;
                    if (agentError.length() > 0) {
                        ToastUtils.showToast(selectAgentDialog.requireContext(), agentError);
                    }
                }
                return unit;
            case 8:
                HappyBagReceiveRecordsDialog happyBagReceiveRecordsDialog = (HappyBagReceiveRecordsDialog) receiver;
                SingleHappyBagReceiveRecordsUiState receiveState = (SingleHappyBagReceiveRecordsUiState) arg;
                // The loading-started state is ignored entirely, so whatever is on screen stays
                // until a later state arrives.
                if (ObjectsUtil.areEqual(receiveState, LoadingStarted.INSTANCE)) {
                    return unit;
                }
                // A null state is drawn as loading: the error view is hidden if it exists, the
                // list is kept invisible and the SVGA loading animation is shown.
                if (receiveState == null) {
                    View hiddenErrorView = happyBagReceiveRecordsDialog.networkErrorView;
                    if (hiddenErrorView != null) {
                        hiddenErrorView.setVisibility(View.GONE);
                    }
                    ((RecyclerView) happyBagReceiveRecordsDialog.getBinding().rvRecords).setVisibility(View.INVISIBLE);
                    ((SVGAImageView) happyBagReceiveRecordsDialog.getBinding().svgaHappyBagRecordLoading).setVisibility(View.VISIBLE);
                    return unit;
                } else if (receiveState instanceof RecordsSuccess) {
                    // Success submits the records, updates the received count from the list size,
                    // for example 5 records gives 5, and swaps the loading animation for the list.
                    HappyBagReceiveAdapter recordAdapter = happyBagReceiveRecordsDialog.recordAdapter;
                    List<? extends Object> receivedRecords = ((RecordsSuccess) receiveState).records;
                    recordAdapter.submitList((List) receivedRecords);
                    happyBagReceiveRecordsDialog.setReceivedCount(receivedRecords.size());
                    View successErrorView = happyBagReceiveRecordsDialog.networkErrorView;
                    if (successErrorView != null) {
                        successErrorView.setVisibility(View.GONE);
                    }
                    ((SVGAImageView) happyBagReceiveRecordsDialog.getBinding().svgaHappyBagRecordLoading).setVisibility(View.GONE);
                    ((RecyclerView) happyBagReceiveRecordsDialog.getBinding().rvRecords).setVisibility(View.VISIBLE);
                } else if (receiveState instanceof ErrorModel) {
                    ((SVGAImageView) happyBagReceiveRecordsDialog.getBinding().svgaHappyBagRecordLoading).setVisibility(View.GONE);
                    ((RecyclerView) happyBagReceiveRecordsDialog.getBinding().rvRecords).setVisibility(View.INVISIBLE);
                    // On error the list becomes invisible rather than gone, so it keeps its layout
                    // space while the error view sits over that area.
                    View receiveErrorView = happyBagReceiveRecordsDialog.networkErrorView;
                    if (receiveErrorView == null) {
                        // The error view is inflated lazily from its stub on first failure
                        View inflatedView = ((ViewStub) happyBagReceiveRecordsDialog.getBinding().vsHappyBagRecordNetworkError).inflate();
                        // If the stub inflates to something other than a NetworkErrorView, the
                        // field stays null and no error view is shown this time. The next failure
                        // tries the inflation again.
                        if (!(inflatedView instanceof NetworkErrorView)) {
                            inflatedView = null;
                        }
                        NetworkErrorView networkErrorView = (NetworkErrorView) inflatedView;
                        if (networkErrorView != null) {
                            // The inflated view is cached on the dialog, so later errors only
                            // toggle its visibility. Its reload button is wired once here through
                            // a ClickDispatcher8 bound to this dialog.
                            happyBagReceiveRecordsDialog.networkErrorView = networkErrorView;
                            networkErrorView.setIconResource(R.drawable.ic_network_error);
                            networkErrorView.setEmptyTextResource(R.string.pineapple_network_error_tip);
                            networkErrorView.setReloadVisible(true);
                            networkErrorView.setReloadClickListener(new ClickDispatcher8(21, networkErrorView, happyBagReceiveRecordsDialog));
                            receiveErrorView = networkErrorView;
                        } else {
                            receiveErrorView = null;
                        }
                    }
                    if (receiveErrorView != null) {
                        receiveErrorView.setVisibility(View.VISIBLE);
                        return unit;
                    }
                    return unit;
                } else {
                    // Any state type not handled above reaches this call. The null return that
                    // follows is reached only if that call returns.
                    ErrorThrower.throwNoWhenBranch();
                    return null;
                }
                // Reached only after the success branch, because the other branches return
                // earlier.
                return unit;
            case 9:
                TaskActivity taskActivity = (TaskActivity) receiver;
                TaskPageState taskState = (TaskPageState) arg;
                int taskPosition = TaskActivity.DEFAULT_POSITION;
                // A sign-in result chooses between the sign text and the countdown, then makes the
                // user-info area clickable. A null mission list is treated as empty, which means
                // no signable mission.
                if (taskState instanceof SignInSuccessEvent) {
                    DaySignBeanRspSeed daySignBeanRspSeed = ((SignInSuccessEvent) taskState).seed;
                    List listMissions = daySignBeanRspSeed.getListMissions();
                    if (listMissions == null) {
                        listMissions = EmptyList.INSTANCE;
                    }
                    // Any mission with status 1 shows the sign text; otherwise the countdown runs
                    boolean hasSignableMission = false;
                    // Scans until the first mission whose status is 1. Statuses 0, 1, 0 stop at
                    // the second item with the sign text shown. An empty list skips the scan and
                    // leads to the countdown.
                    if (listMissions == null || !listMissions.isEmpty()) {
                        Iterator iterator = listMissions.iterator();
                        while (iterator.hasNext()) {
                            if (((MengCoinBeanSeed) iterator.next()).getMissionStatus() == 1) {
                                hasSignableMission = true;
                                break;
                            }
                        }
                    }
                    if (hasSignableMission) {
                        RoomMainLayoutHolder binding = taskActivity.getBinding();
                        CherryHost pageState = binding.pageState;
                        ((TextView) pageState.titleDeleter).setVisibility(View.VISIBLE);
                        ((LinearLayout) pageState.database).setVisibility(View.GONE);
                    } else {
                        RoomMainLayoutHolder countdownBinding = taskActivity.getBinding();
                        CherryHost countdownState = countdownBinding.pageState;
                        ((TextView) countdownState.titleDeleter).setVisibility(View.GONE);
                        ((LinearLayout) countdownState.database).setVisibility(View.VISIBLE);
                        // Any running countdown is cancelled before a new one starts, so two
                        // timers never write to the same views. The new timer counts from the
                        // server's next time and is kept on the activity so the next result can
                        // cancel it.
                        if (taskActivity.countDownTimer != null) {
                            taskActivity.countDownTimer.cancel();
                        }
                        long nextTime = daySignBeanRspSeed.getNextTime();
                        RoomMainLayoutHolder timerBinding = taskActivity.getBinding();
                        (taskActivity.countDownTimer = new CountdownTimer(nextTime, timerBinding.pageState)).start();
                    }
                    ((ConstraintLayout) taskActivity.getBinding().pageState.userInfoInserter).setOnClickListener(new ClickListenerWrapper(taskActivity, 0));
                } else if (taskState instanceof TaskEmptyState) {
                    ((ConstraintLayout) taskActivity.getBinding().pageState.userInfoInserter).setOnClickListener(null);
                } else if (taskState instanceof MengCoinSuccessEvent) {
                    RoomMainLayoutHolder coinBinding = taskActivity.getBinding();
                    BaseQuickAdapter baseQuickAdapter = taskActivity.adapter;
                    MengCoinTaskBeanSeed seed = ((MengCoinSuccessEvent) taskState).seed;
                    ((AppCompatTextView) coinBinding.pageState.cpInserter).setText(String.valueOf((int) seed.getMcoinNum()));
                    Collection dailyMissions = seed.getDailyMissions();
                    // The list is rebuilt only when daily missions are present. With no daily
                    // missions the adapter and empty view keep their previous state, although the
                    // coin count above is still refreshed.
                    if (dailyMissions != null && !dailyMissions.isEmpty()) {
                        taskActivity.getViewModel().getClass();
                        // Builds a flat sectioned list. Each section is a header item with type 1
                        // carrying the section title, followed by its missions with type 0. For
                        // example, 2 beginner and 3 daily missions give 7 items: header, 2
                        // missions, header, 3 missions.
                        ArrayList items = new ArrayList();
                        if (!ListUtils.isEmpty(seed.getBeginnerMissions())) {
                            String newUserTitle = ApplicationApp.appContext.getString(R.string.peach_task_new_user);
                            MengCoinBeanSeed newUserHeader = new MengCoinBeanSeed();
                            newUserHeader.setItemType(1);
                            newUserHeader.setMissionName(newUserTitle);
                            items.add(newUserHeader);
                            for (MengCoinBeanSeed beginnerMission : seed.getBeginnerMissions()) {
                                beginnerMission.setItemType(0);
                                items.add(beginnerMission);
                            }
                        }
                        if (!ListUtils.isEmpty(seed.getDailyMissions())) {
                            String dailyTitle = ApplicationApp.appContext.getString(R.string.peach_task_daily);
                            MengCoinBeanSeed dailyHeader = new MengCoinBeanSeed();
                            dailyHeader.setItemType(1);
                            dailyHeader.setMissionName(dailyTitle);
                            items.add(dailyHeader);
                            for (MengCoinBeanSeed dailyMission : seed.getDailyMissions()) {
                                dailyMission.setItemType(0);
                                items.add(dailyMission);
                            }
                        }
                        baseQuickAdapter.setNewData(items);
                        CommonEmptyView commonEmptyView = taskActivity.getBinding().emptyView;
                        // The empty view is chosen from what the adapter actually holds after
                        // setNewData, not from the seed lists.
                        if (baseQuickAdapter.getData().isEmpty()) {
                            commonEmptyView.show(taskActivity.getBinding().rootLayout);
                        } else {
                            commonEmptyView.hide();
                        }
                    }
                } else if (taskState instanceof StringWrapper) {
                    // A load error shows its message only if it is non-empty, but always shows the
                    // empty view over the root layout.
                    String taskError = ((StringWrapper) taskState).value;
                    if (taskError.length() > 0) {
                        ToastUtils.showToast(taskActivity, taskError);
                    }
                    taskActivity.getBinding().emptyView.show(taskActivity.getBinding().rootLayout);
                } else if (taskState instanceof TaskRefreshEvent) {
                    // The refresh work is posted through runOnUiThread, so it runs on the main
                    // thread even if this callback was called from elsewhere.
                    taskActivity.runOnUiThread(new SwitchRunnable(taskActivity, 28));
                } else if (taskState instanceof TaskToastMessage) {
                    String taskToast = ((TaskToastMessage) taskState).text;
                    if (taskToast.length() > 0) {
                        ToastUtils.showToast(taskActivity, taskToast);
                    }
                }
                return unit;
            case 10:
                UniqueIdStoreFragment uniqueIdStoreFragment = (UniqueIdStoreFragment) receiver;
                List uniqueIds = (List) arg;
                // A null or empty list shows the empty view and hides the list. The adapter is not
                // touched in that case, so it keeps its previous items behind the hidden
                // RecyclerView.
                if (uniqueIds == null || uniqueIds.size() == 0) {
                    FragmentStoreChildCherryBinding emptyListHolder = uniqueIdStoreFragment.binding;
                    ((RecyclerView) emptyListHolder.recyclerView).setVisibility(View.GONE);
                    FragmentStoreChildCherryBinding emptyViewHolder = uniqueIdStoreFragment.binding;
                    ((CommonEmptyView) emptyViewHolder.emptyView).setVisibility(View.VISIBLE);
                } else {
                    FragmentStoreChildCherryBinding listHolder = uniqueIdStoreFragment.binding;
                    ((RecyclerView) listHolder.recyclerView).setVisibility(View.VISIBLE);
                    FragmentStoreChildCherryBinding viewHolder = uniqueIdStoreFragment.binding;
                    ((CommonEmptyView) viewHolder.emptyView).setVisibility(View.GONE);
                    BaseQuickAdapter uniqueIdAdapter = uniqueIdStoreFragment.uniqueIdAdapterCherry;
                    // The adapter must have been created before data arrives. Otherwise
                    // throwUninitialized is called with the field name.
                    if (uniqueIdAdapter != null) {
                        uniqueIdAdapter.setNewData(uniqueIds);
                    } else {
                        ObjectsUtil.throwUninitialized("uniqueIdAdapterCherry");
                        throw null;
                    }
                }
                return unit;
            case 11:
                Object owner = receiver;
                PendingLoad pendingLoad = (PendingLoad) arg;
                // Compares by reference, not equals, so it matches only pending loads registered
                // by this exact owner. The Boolean result lets this handler act as a filter
                // predicate.
                if (pendingLoad.lifecycleOwner == owner) {
                    return true;
                }
                return false;
            case 12:
                HappyBagRecordsFragment happyBagRecordsFragment = (HappyBagRecordsFragment) receiver;
                Lazy adapterLazy = happyBagRecordsFragment.adapterLazy;
                HappyBagRecordsState recordsState = (HappyBagRecordsState) arg;
                // The idle state leaves the screen untouched.
                if (ObjectsUtil.areEqual(recordsState, HappyBagRecordsIdle.INSTANCE)) {
                    return unit;
                }
                if (recordsState instanceof LoadingState2) {
                    // Only an initial load takes over the screen with the loading animation. Loads
                    // of other types leave the current list and refresh layout visible.
                    if (((LoadingState2) recordsState).loadType == UserHappyBagRecordsLoadType.INITIAL) {
                        View initialErrorView = happyBagRecordsFragment.networkErrorView;
                        if (initialErrorView != null) {
                            initialErrorView.setVisibility(View.GONE);
                        }
                        ((CommonEmptyView) happyBagRecordsFragment.getViewBinding().emptyView).setVisibility(View.GONE);
                        ((SmartRefreshLayout) happyBagRecordsFragment.getViewBinding().refreshLayout).setVisibility(View.INVISIBLE);
                        ((SVGAImageView) happyBagRecordsFragment.getViewBinding().loadingView).setVisibility(View.VISIBLE);
                    }
                } else if (recordsState instanceof RecordsLoadedState) {
                    RecordsLoadedState recordsLoadedState = (RecordsLoadedState) recordsState;
                    List<? extends Object> loadedRecords = recordsLoadedState.records;
                    // The load type is handed to the fragment before the list is submitted.
                    happyBagRecordsFragment.handleLoadType(recordsLoadedState.loadType);
                    ((HappyBagRecordAdapter) adapterLazy.getValue()).submitList(loadedRecords);
                    // An empty result keeps the refresh layout visible but hides the list and
                    // shows the empty view inside it. A non-empty result shows the list. In both
                    // cases the loading animation and any error view are hidden.
                    if (loadedRecords.isEmpty()) {
                        View emptyErrorView = happyBagRecordsFragment.networkErrorView;
                        if (emptyErrorView != null) {
                            emptyErrorView.setVisibility(View.GONE);
                        }
                        ((SVGAImageView) happyBagRecordsFragment.getViewBinding().loadingView).setVisibility(View.GONE);
                        ((SmartRefreshLayout) happyBagRecordsFragment.getViewBinding().refreshLayout).setVisibility(View.VISIBLE);
                        ((RecyclerView) happyBagRecordsFragment.getViewBinding().recyclerView).setVisibility(View.GONE);
                        ((CommonEmptyView) happyBagRecordsFragment.getViewBinding().emptyView).setVisibility(View.VISIBLE);
                    } else {
                        View listErrorView = happyBagRecordsFragment.networkErrorView;
                        if (listErrorView != null) {
                            listErrorView.setVisibility(View.GONE);
                        }
                        ((CommonEmptyView) happyBagRecordsFragment.getViewBinding().emptyView).setVisibility(View.GONE);
                        ((RecyclerView) happyBagRecordsFragment.getViewBinding().recyclerView).setVisibility(View.VISIBLE);
                        ((SVGAImageView) happyBagRecordsFragment.getViewBinding().loadingView).setVisibility(View.GONE);
                        ((SmartRefreshLayout) happyBagRecordsFragment.getViewBinding().refreshLayout).setVisibility(View.VISIBLE);
                    }
                    ((SmartRefreshLayout) happyBagRecordsFragment.getViewBinding().refreshLayout).setEnableLoadMore(recordsLoadedState.hasMore);
                } else if (recordsState instanceof HappyBagLoadError) {
                    HappyBagLoadError happyBagLoadError = (HappyBagLoadError) recordsState;
                    String recordsError = happyBagLoadError.message;
                    UserHappyBagRecordsLoadType errorLoadType = happyBagLoadError.loadType;
                    happyBagRecordsFragment.handleLoadType(errorLoadType);
                    // The full-screen error view is used only when an initial load fails and the
                    // adapter holds no records yet. In every other case the existing list stays
                    // visible and only a non-empty message is toasted.
                    if (errorLoadType != UserHappyBagRecordsLoadType.INITIAL || !((HappyBagRecordAdapter) adapterLazy.getValue()).helper.getCurrentList().isEmpty()) {
                        if (!StringUtils3.isEmpty(recordsError)) {
                            ToastHelper.show(recordsError);
                        }
                    } else {
                        ((SVGAImageView) happyBagRecordsFragment.getViewBinding().loadingView).setVisibility(View.GONE);
                        ((CommonEmptyView) happyBagRecordsFragment.getViewBinding().emptyView).setVisibility(View.GONE);
                        ((SmartRefreshLayout) happyBagRecordsFragment.getViewBinding().refreshLayout).setVisibility(View.INVISIBLE);
                        View recordsErrorView = happyBagRecordsFragment.networkErrorView;
                        if (recordsErrorView == null) {
                            // The error view is inflated lazily from its stub on first failure
                            View inflatedRecordsView = ((ViewStub) happyBagRecordsFragment.getViewBinding().networkErrorStub).inflate();
                            // As in the dialog, a stub that does not inflate to a NetworkErrorView
                            // leaves the field null, so inflation is tried again on the next
                            // failure.
                            if (!(inflatedRecordsView instanceof NetworkErrorView)) {
                                inflatedRecordsView = null;
                            }
                            NetworkErrorView recordsNetworkErrorView = (NetworkErrorView) inflatedRecordsView;
                            if (recordsNetworkErrorView != null) {
                                // The view is cached on the fragment, and its reload button is
                                // wired once through ClickDispatcher8 bound to this fragment.
                                happyBagRecordsFragment.networkErrorView = recordsNetworkErrorView;
                                recordsNetworkErrorView.setIconResource(R.drawable.ic_network_error);
                                recordsNetworkErrorView.setEmptyTextResource(R.string.pineapple_network_error_tip);
                                recordsNetworkErrorView.setReloadVisible(true);
                                recordsNetworkErrorView.setReloadClickListener(new ClickDispatcher8(25, recordsNetworkErrorView, happyBagRecordsFragment));
                                recordsErrorView = recordsNetworkErrorView;
                            } else {
                                recordsErrorView = null;
                            }
                        }
                        if (recordsErrorView != null) {
                            recordsErrorView.setVisibility(View.VISIBLE);
                            return unit;
                        }
                    }
                } else {
                    // Any state type not handled above reaches this call. The null return is
                    // reached only if that call returns.
                    ErrorThrower.throwNoWhenBranch();
                    return null;
                }
                return unit;
            case 13:
                VipExpiredDialog vipExpiredDialog = (VipExpiredDialog) receiver;
                UserMemberCheckInfoRspSeed checkInfo = (UserMemberCheckInfoRspSeed) arg;
                // A null check result leaves the dialog unchanged. Everything else runs inside a
                // try whose catch discards any exception, so a failure part-way keeps whatever
                // text and icon were already set.
                if (checkInfo != null) {
                    try {
                        String expireFlag = checkInfo.getExpireFlag();
                        // The expired tip is filled with the formatted mid and the days since
                        // expiry. The valid tip is filled with the mid and the days until expiry.
                        // Any other flag leaves the expiry text as it was.
                        if (ObjectsUtil.areEqual(expireFlag, "expired")) {
                            FragmentVipExpiredDialogBinding expiredBinding = vipExpiredDialog.mBindingPepino;
                            if (expiredBinding != null) {
                                TextView expireText = expiredBinding.expireTextView;
                                String expiredTip = vipExpiredDialog.getString(R.string.apple_vip_expire_tip);
                                expireText.setText(String.format(expiredTip, Arrays.copyOf(new Object[]{NumberFormatUtils.formatMid(checkInfo.getMid()), String.valueOf(checkInfo.getExpiredDays())}, 2)));
                            } else {
                                // Reports an unset binding by name. The following throw null
                                // raises NullPointerException, which the surrounding catch also
                                // swallows.
                                ObjectsUtil.throwUninitialized("mBindingPepino");
                                throw null;
                            }
                        } else if (ObjectsUtil.areEqual(expireFlag, "valid")) {
                            FragmentVipExpiredDialogBinding validBinding = vipExpiredDialog.mBindingPepino;
                            if (validBinding != null) {
                                TextView validText = validBinding.expireTextView;
                                String validTip = vipExpiredDialog.getString(R.string.apple_vip_expire_tip2);
                                validText.setText(String.format(validTip, Arrays.copyOf(new Object[]{NumberFormatUtils.formatMid(checkInfo.getMid()), String.valueOf(checkInfo.getAfterDaysExpired())}, 2)));
                            } else {
                                ObjectsUtil.throwUninitialized("mBindingPepino");
                                throw null;
                            }
                        }
                        FragmentVipExpiredDialogBinding iconBinding = vipExpiredDialog.mBindingPepino;
                        if (iconBinding == null) {
                            ObjectsUtil.throwUninitialized("mBindingPepino");
                            throw null;
                        }
                        ImageView vipIconView = iconBinding.vipIconView;
                        Integer mid = checkInfo.getMid();
                        if (vipIconView != null) {
                            // Uses the grey icon for the VIP level found from the mid. With no
                            // matching level the icon's visibility is left as it was. If loading
                            // the image throws, the icon is hidden instead.
                            VipLevelEnumSeed vipLevel = NumberFormatUtils.findVipLevel(mid);
                            if (vipLevel != null) {
                                try {
                                    vipIconView.setVisibility(View.VISIBLE);
                                    ImageLoader.loadImage(vipIconView.getContext(), vipLevel.getGreyDrawableIconUrl(), vipIconView);
                                } catch (Exception e) {
                                    vipIconView.setVisibility(View.GONE);
                                }
                            }
                        }
                        FragmentVipExpiredDialogBinding goldBinding = vipExpiredDialog.mBindingPepino;
                        if (goldBinding != null) {
                            TextView goldText = goldBinding.goldTextView;
                            String goldTip = vipExpiredDialog.getString(R.string.apple_vip_expire_tip4);
                            // The gold tip takes three values in order: gold, formatted mid and
                            // the rights counter. It is parsed as HTML with flag 0, the legacy
                            // mode, so markup in the string resource is rendered as styled text.
                            goldText.setText(Html.fromHtml(String.format(goldTip, Arrays.copyOf(new Object[]{String.valueOf(checkInfo.getGold()), NumberFormatUtils.formatMid(checkInfo.getMid()), String.valueOf(checkInfo.getRightCounter())}, 3)), 0));
                        } else {
                            ObjectsUtil.throwUninitialized("mBindingPepino");
                            throw null;
                        }
                    } catch (Exception ignored) {
                    }
                }
                return unit;
            default:
                // Runs for every kind without its own case. It always dismisses the loading dialog
                // first, then shows the message as a toast only if it is not empty.
                WheatPositionActivityBanana wheatPositionActivity = (WheatPositionActivityBanana) receiver;
                String toastMessage = (String) arg;
                int micType = WheatPositionActivityBanana.MIC_TYPE_NONE;
                wheatPositionActivity.getLoadingDialog().dismiss();
                BaseBindingActivity.toastIfNotEmpty(toastMessage);
                return unit;
        }
    }
}
