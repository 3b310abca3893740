package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;

/**
 * The charge page's taps, by kind: 0 to 5 are the pay options of its sheet (0, 3 and 4 PayerMax,
 * 1 and 5 RazerPay, 2 HuaWeiPay); 6 and 7 pick a product in the page's and the dialog's list. A
 * product is refused to a blacklisted user and above the amount the user may still recharge.
 */
public final class PayOptionClickListener implements ActionCallback, BaseQuickAdapter.OnItemClickListener {
    public final ChargeFragment fragment;
    public final int kind;

    public PayOptionClickListener(ChargeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void perform2() {
        switch (kind) {
            case 1:
            case 5:
                fragment.startPay("RazerPay");
                break;
            case 2:
                fragment.startPay("HuaWeiPay");
                break;
            default:
                fragment.startPay("UGF5ZXJNYXg=");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChargeBeanSeed item = (ChargeBeanSeed) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (fragment.chargeBlackUser) {
            ToastHelper.show(R.string.wallet_charge_black_user);
            return;
        }
        if (Double.parseDouble(item.money2) > fragment.remainingChargeAmount) {
            ToastHelper.show(R.string.wallet_charge_over_limit);
            return;
        }
        for (Object each : adapter.getData()) {
            ((ChargeBeanSeed) each).isSelected = each == item;
        }
        adapter.notifyDataSetChanged();
        fragment.chargeBean = item;
        // A product with bonus coins shows them on the sheet's PayerMax row ("plus" the bonus).
        fragment.showPayDialog(item.giveGoldNum > 0 ? String.valueOf(item.giveGoldNum) : null);
    }
}
