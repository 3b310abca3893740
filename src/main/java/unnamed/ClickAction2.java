package unnamed;

import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The confirm action of a store question (LoadingDialog's confirm button), chosen by kind:
 * 1 gives the store item of GiveGoodsActivityLychee (presenter) to the friend whose uid is payload;
 * 2 buys or renews the item picked on the old mall page (MallBananaFragment presenter, payload the
 * "buy"/"renew" label); 3 buys the VIP membership payload (UserMemberBeanRepSeed) of the VIP page
 * (VipGiftPresenter presenter), its answer going to CallbackDispatcher4 kind 7.
 */
public final class ClickAction2 implements CancelListener, SingleObserver<ServiceResultOrange<ValidityInfoBenRspSeed>> {
    public final Object presenter;
    public final Object payload;
    public final int kind;

    public ClickAction2(Object presenter, Object payload, int kind) {
        this.presenter = presenter;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onComplete2() {
        switch (kind) {
            case 1: {
                GiveGoodsActivityLychee activity = (GiveGoodsActivityLychee) presenter;
                activity.getLoadingDialog().showProgressDialog(activity.getString(R.string.cherry_loading_toast_02));
                ((DressUpFragmentPresenter) activity.getPresenter()).giveItem(activity.type, (String) payload, activity.goodsId);
                return;
            }
            case 2: {
                MallBananaFragment fragment = (MallBananaFragment) presenter;
                GiftMessage item = (GiftMessage) fragment.getMallVm().refreshState.getValue();
                if (item == null) {
                    return;
                }
                HashMap params = ParamMapFactory.create();
                params.put("approachId", String.valueOf(item.id));
                Map headers = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/approach/purse", OkHttpManagerCherry.getInstance(), null, params);
                ServiceFactory2.getLiveApi().getApproachPurse(params, headers)
                        .subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(this);
                return;
            }
            default: {
                VipGiftPresenter vipPresenter = (VipGiftPresenter) presenter;
                MemberVipFragment host = vipPresenter.host;
                LoadingDialog router = host.getRouter();
                if (router != null) {
                    router.showProgressDialog(host.getString(R.string.cherry_loading_toast_02));
                }
                HashMap params = ParamMapFactory.create();
                params.put("memberId", String.valueOf(((UserMemberBeanRepSeed) payload).getId()));
                // The page's tip state: 1 buys, 2 renews, 3 upgrades.
                params.put("type", String.valueOf(host.tipState));
                RewardApiClient.instance.service.buyMember(params)
                        .subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread())
                        .subscribe(new CallbackDispatcher4(this, 7));
            }
        }
    }

    // The old mall's purchase (kind 2).
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(ServiceResultOrange<ValidityInfoBenRspSeed> result) {
        MallBananaFragment fragment = (MallBananaFragment) presenter;
        if (!fragment.isAdded()) {
            return;
        }
        if (result.isSuccessOrange()) {
            // The success dialog reads the bought item from the shop's shared thirdStore.
            new BuySuccessDialog().show(fragment.getChildFragmentManager(), "buy");
            ApproachListViewModel.loadApproachList(fragment.getMallVm());
        } else if (result.getCode() == 2103) {
            ChargeTipDialog dialog = new ChargeTipDialog();
            dialog.title = fragment.getString(R.string.strawberry_charm_gold_tips);
            dialog.confirmText = fragment.getString(R.string.grape_recharge);
            dialog.onConfirm = new SelectionController(fragment);
            dialog.show(fragment.getChildFragmentManager(), "chargeEnterRoom");
        } else if (!TextUtils.isEmpty(result.getMessage())) {
            ToastHelper.showText(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastHelper.show(R.string.kiwi_buy_fail);
    }
}
