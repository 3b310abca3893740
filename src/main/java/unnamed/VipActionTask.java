/*
 * Runs one of several screen or network actions against a captured target, chosen by the case id
 * given at construction. run() switches on that id, and each private task casts target to the type
 * it expects, so a mismatched id and target fails with a ClassCastException. The actions submit an
 * account-cancellation request, open the membership screen, buy a number through a reactive
 * request, change room settings, or reload a withdrawal record. Any id outside 0–7 starts a
 * background thread instead, and onCancel reacts only to id 4.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion;
import com.dorranix.live.library.ui.me.setting.activity.AccountCancellationActivityLemon;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import java.util.HashMap;
import java.util.Map;

public final class VipActionTask extends ReflectionInvoker {

    /**
     * 注销账号
     */
    private final void task00() {
        final AccountCancellationActivityLemon activity = (AccountCancellationActivityLemon) target;

        int i = AccountCancellationActivityLemon.DEFAULT_FLAG;
        // The work goes ahead only when the binding's view model is an
        // AccountCancellationFinisher; for any other view model, or null, the method does nothing.
        final CompletionListener viewModel = ((EditContentBinding) activity.binding).viewModel;
        final AccountCancellationFinisher finisher = viewModel instanceof AccountCancellationFinisher ? (AccountCancellationFinisher) viewModel : null;
        if (finisher != null) {

            final AccountCancellationActivityLemon lemon = finisher.activity;

            final Editable text = ((EditContentBinding) lemon.binding).editContent.getText();
            // Calling getClass on a null value throws a NullPointerException, so this and the
            // later getClass calls act as non-null checks.
            text.getClass();
            // The reason is taken from the finisher's own activity, with surrounding whitespace
            // trimmed before it is sent.
            final CharSequence trimmed = StringUtils3.trim(text);

            final AccountCancellationViewModel cancellationViewModel = lemon.mAccountCancellationViewModelLemon;

            // If the view model was never set, this aborts with an exception before any request is
            // built.
            if (cancellationViewModel == null) {
                ObjectsUtil.throwUninitializedProperty("mAccountCancellationViewModelLemon");
                throw null;
            }

            final String replace = trimmed.toString();

            replace.getClass();

            final DefaultPlaceholder2 countState = (DefaultPlaceholder2)cancellationViewModel.countState.getValue();


            final AccountCancellationCallback httpCallback = new AccountCancellationCallback(cancellationViewModel);

            countState.getClass();

            // The sign header is computed from the same URL and parameter map that are then sent,
            // so any parameter must be added before signing to be covered.
            HashMap params = ParamMapFactory.create();
            params.put("reason", replace);
            Map<String, String> signHeader = OkHttpManagerCherry.getInstance().getSignHeader(MiscUtils2.baseUrl.concat("/user/cancel"), null, params);

            // The response is handled by a callback bound to the cancellation view model.
            OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.baseUrl.concat("/user/cancel"), signHeader, params, httpCallback);
        }
    }

    /**
     * 打开vip界面
     */
    private final void task01() {
        TaggedDispatcher dispatcher = (TaggedDispatcher) target;

        // Two hops reach the Context: the dispatcher's target is a RoomPkTask, whose seed is the
        // activity that starts the screen.
        Context mContext = (GiveGoodsActivityLychee) ((RoomPkTask) dispatcher.target).seed;
        VipLevelEnumSeed seed = VipLevelEnumSeed.VIP1_Seed;
        seed.getClass();
        Intent intent = new Intent(mContext, VipActivityApple.class);
        // The screen receives the VIP1 level under the "vipLevel" extra; task02 sends the same
        // extra.
        intent.putExtra("vipLevel", seed);
        mContext.startActivity(intent);
    }

    /**
     * 打开vip界面
     */
    private final void task02() {
        final MallBananaFragment fragment = (MallBananaFragment) target;

        int i = MallBananaFragment.DEFAULT_STATE;
        // getContext returns null when the fragment is not attached, and the null check on the
        // next line then throws.
        Context app = fragment.getContext();
        app.getClass();
        VipLevelEnumSeed seed = VipLevelEnumSeed.VIP1_Seed;
        seed.getClass();
        Intent intent = new Intent(app, VipActivityApple.class);
        intent.putExtra("vipLevel", seed);
        app.startActivity(intent);
    }

    /**
     * 开通会员
     */
    private final void task03() {

        TaskDispatcher myRunnable = (TaskDispatcher) target;


        // Three hops reach the fragment: TaskDispatcher, then an inner VipActionTask, then its
        // GoodsPresenter target.
        VipActionTask vipActionTask = (VipActionTask) myRunnable.target;
        MallNumberFragment fragment = ((GoodsPresenter) vipActionTask.target).fragment;
        // Unlike task01 and task02, this intent carries no level extra.
        Intent intent = new Intent(fragment.getActivity(), VipActivityApple.class);

        fragment = ((GoodsPresenter) vipActionTask.target).fragment;
        fragment.startActivity(intent);
    }

    /**
     * 显示加载提示并提交请求
     */
    private final void task04() {
        final GoodsPresenter presenter = (GoodsPresenter) target;

        BaseBindingFragment app = presenter.fragment;
        int i = MallNumberFragment.DEFAULT_TYPE;
        final LoadingDialog loadingDialog = app.getRouter();

        MallNumberFragment fragment = presenter.fragment;
        fragment.getContext();
        // The loading message is shown before the request is made, so it appears while the
        // purchase is pending.
        loadingDialog.showToast(fragment.getString(R.string.cherry_loading_toast_02));

        DialogUtils dialogUtils = fragment.pagingViewModel.dialogUtils;

        String erbanNo = fragment.libraryBean.getErbanNo();
        dialogUtils.getClass();
        HashMap hashMap = ParamMapFactory.create();
        // The request sends the fragment's number under "erbanNo" with type "1".
        hashMap.put("erbanNo", erbanNo);
        hashMap.put("type", "1");

        final String giveUid = null;
        if (!TextUtils.isEmpty(giveUid)) {
            hashMap.put("giveUid", giveUid);
        }

        // The request runs on the IO scheduler and its result is delivered on the main scheduler
        // to a TaskDispatcher with case id 25 that holds this task.
        RewardApiClient.instance.service.buyErbanNo(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.get())
            .subscribe(new TaskDispatcher(this, 25));
    }

    private final void task05() {
        RoomEditActivityWatermelon betaEditActivity = (RoomEditActivityWatermelon) target;

        ConfigHolder roomSwitchViewModel = betaEditActivity.roomSwitchViewModel;
        // Each link is null-checked, so a missing view model or helper skips the delete without an
        // error.
        if (roomSwitchViewModel != null) {
            RoomApi handler = roomSwitchViewModel.helper;
            if (handler != null) {
                handler.deleteCharm();
            }
        }
    }

    private final void task06() {
        RoomMoreDialog dialog = (RoomMoreDialog) target;


        RoomChatState instance = RoomChatState.getInstance();

        // The owner check comes first, so a user who is both owner and member takes the owner
        // path; a user who is neither changes nothing.
        if (instance.isSelfRoomOwner()) {


            PlayerComponents v = dialog.viewModel;
            if (v != null) {
                RoomApi handler = v.navigator;
                if (handler != null) {
                    handler.updateRoom(null, null, "", false);
                }
            }
        } else if (RoomChatState.getInstance().isSelfMember()) {


            PlayerComponents v = dialog.viewModel;
            if (v != null) {
                RoomApi handler = v.navigator;
                if (handler != null) {
                    handler.updateRoomByAdmin(null, null, "", false);
                }
            }
        }
    }

    private final void task07() {
        SalaryWithdrawalRecordDetailsPassion lemon = (SalaryWithdrawalRecordDetailsPassion) target;
        int i = SalaryWithdrawalRecordDetailsPassion.DEFAULT_VALUE;
        // Reloads the details of the record whose id is held by the activity.
        lemon.getViewModel().getApplyRecordDetail(lemon.recordId);
    }

    private final void task09() {
        try {
            SwitchRunnable task = new SwitchRunnable(this, 20);
            // The SwitchRunnable runs on its own new thread, off the caller's thread; an exception
            // while creating or starting it is only printed.
            new Thread(task).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Ids 0–7 map to the matching task, and every other id, 8 included, falls to task09.
        switch (this.caseId) {
            case 0:
                task00();
                break;
            case 1:
                task01();
                break;
            case 2:
                task02();
                break;
            case 3:
                task03();
                break;
            case 4:
                task04();
                break;
            case 5:
                task05();
                break;
            case 6:
                task06();
                break;
            case 7:
                task07();
                break;
            default:
                task09();
                break;
        }
    }

    /**
     * Its runtime type must match what the task chosen by caseId casts it to.
     */
    public final Object target;
    public final int caseId;

    public VipActionTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onCancel() {
        // Only case 4, the number purchase, shows a tip on cancel; other ids ignore it.
        switch (this.caseId) {
            case 4:
                ToastHelper.show(R.string.kiwi_vip_buy_tips_04);
                break;
        }
    }
}
