/*
 * Routes a tap in one of the activity's four selection popups to the activity's shared state. The
 * constructor's position picks the popup (0 channel, 1 payment term, 2 country, anything else
 * proxy), while the position passed to onItemClick is the tapped row. Each branch fetches the
 * tapped item, compares it with the value currently held in state, stores it when it differs and
 * dismisses the popup. Proxy and payment-term changes also call selectProxy or selectTerm on the
 * activity.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails;
import com.dorranix.live.library.ui.me.guild.bean.Country;
import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed;

public final class SalaryFigItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SalaryDistributionInputActivityFig activity;
    /**
     * Names the popup this listener serves; it is fixed at construction and is separate from the
     * tapped row.
     */
    public final int position;

    public SalaryFigItemClickListener(SalaryDistributionInputActivityFig activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Labels match by value, so the default placed before case 2 still takes only values other
        // than 0, 1 and 2. Every branch ends in break or return, so none falls through.
        switch (this.position) {

            case 0: {
                // 渠道选择
                BaseQuickAdapter channelAdapter = activity.channelAdapter;
                ChannelDetails channelDetails = null;
                // With no adapter the item stays null, and a null item returns without touching
                // state or dismissing the popup.
                if (channelAdapter != null) {
                    channelDetails = (ChannelDetails) channelAdapter.getItem(position);
                }

                if (channelDetails == null) {
                    return;
                }

                // 选择了相同的渠道, 直接关闭弹窗
                ChannelDetails old = (ChannelDetails) activity.getState().channel.getValue();
                // Channels count as the same when their channel types match, so retapping the
                // current type only closes the popup.
                if (old != null && old.getChannelType() == channelDetails.getChannelType()) {
                    if (activity.channelPopup != null) {
                        activity.channelPopup.dismiss();
                    }
                    return;
                }

                activity.getState().channel.setValue(channelDetails);
                if (activity.channelPopup != null) {
                    activity.channelPopup.dismiss();
                }
                break;
            }
            default: {
                // 代理选择
                BaseQuickAdapter proxyAdapter = activity.proxyAdapter;
                ProxyBeanSeed proxyBeanSeed = null;
                if (proxyAdapter != null) {
                    proxyBeanSeed = (ProxyBeanSeed) proxyAdapter.getItem(position);
                }

                if (proxyBeanSeed == null) {
                    return;
                }

                ProxyBeanSeed old = (ProxyBeanSeed) activity.getState().agent.getValue();
                // Proxies are matched by uid; with nothing selected yet, any tapped proxy counts
                // as a change.
                if (old == null || old.getUid() != proxyBeanSeed.getUid()) {
                    activity.getState().agent.setValue(proxyBeanSeed);

                    activity.selectProxy(proxyBeanSeed);

                    if (activity.proxyPopup != null) {
                        activity.proxyPopup.dismiss();
                    }
                } else {
                    if (activity.proxyPopup != null) {
                        activity.proxyPopup.dismiss();
                    }
                }

                break;
            }
            case 2: {
                // 国家选择
                BaseQuickAdapter countryAdapter = activity.countryAdapter;
                Country country = null;
                if (countryAdapter != null) {
                    country = (Country) countryAdapter.getItem(position);
                }

                if (country == null) {
                    return;
                }

                Country old = (Country) activity.getState().country.getValue();
                // With no country selected, the old code is taken as null before the codes are
                // compared.
                String oldCountryCode = (old != null) ? old.getCountryCode() : null;
                String countryCode = country.getCountryCode();
                if (ObjectsUtil.equal(oldCountryCode, countryCode)) {
                    if (activity.countryPopup != null) {
                        activity.countryPopup.dismiss();
                    }
                } else {
                    activity.getState().country.setValue(country);
                    if (activity.countryPopup != null) {
                        activity.countryPopup.dismiss();
                    }
                }
                break;
            }
            case 1: {
                // 支付方式
                BaseQuickAdapter termAdapter = activity.termAdapter;
                PaymentTerm paymentTerm = null;
                if (termAdapter != null) {
                    paymentTerm = (PaymentTerm) termAdapter.getItem(position);
                }

                if (paymentTerm == null) {
                    return;
                }

                PaymentTerm old = (PaymentTerm) activity.getState().paymentTerm.getValue();
                // Retapping the selected term, matched by id, changes nothing and leaves the popup
                // open, unlike the other branches.
                if (old == null || old.id != paymentTerm.id) {
                    // 选择了不同的支付方式
                    activity.getState().paymentTerm.setValue(paymentTerm);
                    activity.selectTerm(paymentTerm);
                    if (activity.termAdapter != null) {
                        // The adapter's selectedTerm is read back from the state just set, and
                        // notifyDataSetChanged redraws the rows to show the new choice.
                        activity.termAdapter.selectedTerm = (PaymentTerm) activity.getState().paymentTerm.getValue();
                    }
                    if (activity.termAdapter != null) {
                        activity.termAdapter.notifyDataSetChanged();
                    }
                    if (activity.termPopup != null) {
                        activity.termPopup.dismiss();
                    }
                }
                break;
            }
        }
    }
}
