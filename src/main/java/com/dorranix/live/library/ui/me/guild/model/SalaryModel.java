/*
 * Drives the salary withdraw screens: it fetches receive channels and sends withdraw applications
 * either through a cash channel or through an agent. The withdraw choices are kept in
 * ObservableData fields and read back at send time. loadingState holds the chosen ChannelDetails,
 * errorState the Country, salaryState the agent ProxyBean, amountLiveData the amount, and
 * pendingState maps form keys to their TextViews. Both withdrawSalary overloads read these fields
 * when called, so the screen must set them first.
 */
package com.dorranix.live.library.ui.me.guild.model;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;

public final class SalaryModel extends com.dorranix.live.ui.base.BaseViewModel {

    /**
     * Renames form keys to request keys in withdrawSalary, e.g. an input keyed "swift" is sent as
     * "swiftCode"; keys not listed here are sent under their own name. mapOf returns a read-only
     * map.
     */
    public final Map bankFieldMapping = kotlin.collections.MapsKt.mapOf(new Pair("bankAccount", "bankReceiverAccount"), new Pair("bankPayeeName", "bankReceiverName"), new Pair("payeePhone", "bankReceiverPhone"), new Pair("payeeAddress", "bankReceiverAddress"), new Pair("swift", "swiftCode"), new Pair("bankPostCode", "bankReceiverPostalCode"), new Pair("email", "bankReceiverEmail"), new Pair("binance", "binanceId"), new Pair("TRC20", "trc20Address"));

    public final ObservableData loadingState;

    public final ObservableData salaryState;

    public final ObservableData bankInfoState;

    public final ObservableData channelsState;

    public final ObservableData withdrawState;

    public final ObservableData payeeState;

    public final ObservableData errorState;

    public final ObservableData<Map<String, TextView>> pendingState;
    // The amount typed or proposed on the withdraw form (an Integer).
    public final ObservableData amountLiveData;

    public SalaryModel() {
        super();
        this.loadingState = new ObservableData();
        this.salaryState = new ObservableData();
        this.bankInfoState = new ObservableData();
        this.channelsState = new ObservableData();
        this.withdrawState = new ObservableData();
        this.payeeState = new ObservableData();
        this.amountLiveData = new ObservableData();
        this.errorState = new ObservableData();
        // pendingState is the only field given an initial value: an empty LinkedHashMap, which
        // withdrawSalary walks in the order the inputs were added.
        this.pendingState = new ObservableData<>(new LinkedHashMap<>());
    }


    public final void fetchReceiveChannels() {
        HashMap params = ParamMapFactory.newParamMap();
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/receiveChannels", OkHttpManagerCherry.getInstance(), null, params);
        // No coroutine is launched here; the signed request is handed to
        // SalaryViewModel.fetchReceiveChannels.
        SalaryViewModel.fetchReceiveChannels(this, params, signHeader);
    }


    /**
     * Sends the cash withdraw of the form: the amount, the selected channel (loadingState) and
     * country (errorState), the channel's own form inputs (pendingState) and, when given, the
     * WhatsApp account. The answer reaches channelsState through SalaryWithdrawCallback.
     */
    public final void withdrawSalary(String whatsAppAccount) {
        // The body map is typed String to String, so every value below is turned into text before
        // it is put.
        HashMap<String, String> params = ParamMapFactory.create();
        // amountLiveData is untyped, so String.valueOf takes the Object overload: 500 goes out as
        // "500", an unset amount as "null".
        params.put("withdrawAmount", String.valueOf(amountLiveData.getValue()));
        // "2" is the cash path; the agent overload sends "3" on the same endpoint.
        params.put("receiveDetailWay", "2");
        params.put("currencyType", "1");
        // A null or empty account leaves whatsAppAccount out instead of sending an empty value.
        if (whatsAppAccount != null && whatsAppAccount.length() != 0) {
            params.put("whatsAppAccount", whatsAppAccount);
        }
        com.dorranix.live.library.ui.me.guild.bean.ChannelDetails channel =
                (com.dorranix.live.library.ui.me.guild.bean.ChannelDetails) loadingState.getValue();
        // With no channel picked, String.valueOf receives null, so channelType and formType both
        // go out as the text "null".
        params.put("channelType", String.valueOf(channel != null ? channel.getChannelType() : null));
        params.put("formType", String.valueOf(channel != null ? channel.getFormType() : null));
        com.dorranix.live.library.ui.me.guild.bean.Country country =
                (com.dorranix.live.library.ui.me.guild.bean.Country) errorState.getValue();
        // countryCode is kept in a local because it is also handed to SalaryWithdrawCallback; with
        // no country set, it and areaCode are put as null values.
        String countryCode = country != null ? country.getCountryCode() : null;
        params.put("countryCode", countryCode);
        params.put("areaCode", country != null ? country.getAreaCode() : null);
        Map<String, TextView> inputs = pendingState.getValue();
        if (inputs != null) {
            for (Map.Entry<String, TextView> input : inputs.entrySet()) {
                // Each input is sent under its mapped key or its own key, e.g. "bankAccount"
                // becomes "bankReceiverAccount". The text is read from the TextView at call time.
                // If two inputs end on the same request key, the one visited later overwrites the
                // earlier.
                String mappedKey = (String) bankFieldMapping.get(input.getKey());
                params.put(mappedKey != null ? mappedKey : input.getKey(), input.getValue().getText().toString());
            }
        }
        // The full URL is tokenPrefix plus the path, and no sign header is built for this post.
        OkHttpManagerCherry.getInstance().doPostRequest(
                MiscUtils2.tokenPrefix.concat("/user/salary/withdraw/apply"), params,
                new SalaryWithdrawCallback(this, countryCode));
    }

    /** The channel picked on the withdraw-method menu; withdrawSalary reads it from loadingState. */
    public final void setSelectedChannel(com.dorranix.live.library.ui.me.guild.bean.ChannelDetails channel) {
        loadingState.setValue(channel);
    }

    /**
     * The text of the agent page's withdrawal-amount block (ly_withdrawal_amount), kept for
     * withdrawSalary().
     */
    public final void searchAgent(String query) {
        // Whatever string is stored here is what both withdraw methods send as withdrawAmount,
        // e.g. "120" goes out as "120".
        amountLiveData.setValue(query);
    }

    /**
     * Sends the withdraw paid through the agent in salaryState (receiveDetailWay "3"); the answer
     * reaches channelsState through WithdrawApplyAgentCallback.
     */
    public final void withdrawSalary() {
        com.dorranix.live.data.bean.salary.ProxyBean agent =
                (com.dorranix.live.data.bean.salary.ProxyBean) salaryState.getValue();
        // If no agent is in salaryState or its uid is null, agentUid falls back to 0 and is sent
        // as "0".
        Long uid = agent != null ? agent.getUid() : null;
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("withdrawAmount", String.valueOf(amountLiveData.getValue()));
        params.put("receiveDetailWay", "3");
        params.put("agentUid", String.valueOf(uid != null ? uid : 0L));
        OkHttpManagerCherry.getInstance().doPostRequest(
                MiscUtils2.tokenPrefix.concat("/user/salary/withdraw/apply"), params,
                new WithdrawApplyAgentCallback(this));
    }
}
