/*
 * Handles the recharge product list reply for ChargePresenterMango by writing results straight
 * into the ChargeFragment held as presenter.view. A failure shows the fragment's network error
 * page. A success removes the status page, copies the black-user flag and remaining charge amount,
 * and feeds the product list to both the page and dialog adapters. It also updates the two channel
 * flag strings. Every path first checks that the view is still attached.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.pay.bean.ChannelBeanSeed;
import com.dorranix.live.core.pay.bean.ChargeInfoBeanSeed;

import java.util.List;

import unnamed.ChargeFragment;

final class ChargeInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ChargeInfoBeanSeed>> {
    public final ChargePresenterMango presenter;

    public ChargeInfoCallback(ChargePresenterMango presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        // Returns silently if the fragment has been detached before the request finished.
        if (presenter.view == null) {
            return;
        }
        ((ChargeFragment) presenter.view).showNetworkErrorFragment();
    }

    @Override
    public final void onResponse(ServiceResultOrange<ChargeInfoBeanSeed> serviceResult) {
        // A transport error or an unsuccessful reply shows the network error page. A successful
        // reply with null data returns without calling removeStatusFragment.
        if (serviceResult == null || !serviceResult.isSuccessOrange()) {
            if (presenter.view == null) {
                return;
            }
            ((ChargeFragment) presenter.view).showNetworkErrorFragment();
            return;
        }
        if (presenter.view == null || serviceResult.getData() == null) {
            return;
        }
        ChargeFragment fragment = (ChargeFragment) presenter.view;
        ChargeInfoBeanSeed data = serviceResult.getData();
        // Runs before any field is copied, so the status page is removed even when the product
        // list is empty.
        fragment.removeStatusFragment();
        if (data != null) {
            fragment.chargeBlackUser = data.isChargeBlackUser();
            fragment.remainingChargeAmount = data.getRemainingChargeAmount();
            if (data.getProdList() != null) {
                // An empty list leaves the previous payItems and adapter data in place. Both
                // adapters receive the same list instance.
                if (data.getProdList().size() > 0) {
                    fragment.payItems = data.getProdList();
                    fragment.pageAdapter.setNewData(fragment.payItems);
                    fragment.dialogAdapter.setNewData(fragment.payItems);
                }
                // Channels are read only when the product list is non-null.
                if (data.getChannelList() != null) {
                    List<ChannelBeanSeed> channelList = data.getChannelList();
                    if (data.getChannelList().size() > 0) {
                        // channels offered by the server are not hidden
                        for (ChannelBeanSeed channel : channelList) {
                            // Each matching channel name sets its flag to the string "false".
                            // Other names leave both flags unchanged.
                            if (channel.getChannelName().equals("PayerMax")) {
                                fragment.payerMaxEnabled = "false";
                            }
                            if (channel.getChannelName().equals("RazerPay")) {
                                fragment.razerEnabled = "false";
                            }
                        }
                    }
                }
            }
        }
    }
}
