/*
 * Holds the state of the salary-distribution flow: five request methods for receive details,
 * receive status, the agent list, the salary pay config and receive channels, plus the choices
 * made on the salary input form. Each request signs its params against a /union or /user path
 * under MiscUtils2.tokenPrefix. It then launches the matching Kiwi task in this view model's
 * scope, passing the model along with the params and header. The form's choices sit in
 * MutableLiveData fields and in mode and selectedMethod, which callers set directly.
 */
package com.dorranix.live.library.ui.me.guild.model;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails;
import com.dorranix.live.library.ui.me.guild.bean.Country;
import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed;
import unnamed.PaymentTerm;

import kotlin.jvm.functions.Function1;
import unnamed.ObservableData;
import unnamed.CoroutineLauncher;
import unnamed.ParamMapFactory;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.PaymentMethodSeed;
import unnamed.ViewModelScopeProvider;

public final class SalaryDistributionModel extends com.dorranix.live.ui.base.BaseViewModel {
    public int selectedIndex;
    public ReceiveChannelsBeanSeed receiveChannels;
    public MySalaryPayConfigBeanSeed salaryPayConfig;
    public PaymentMethodSeed proxyList;
    /**
     * Ten final ObservableData fields; none of them is set anywhere in this class, so their values
     * come from outside it.
     */
    public final ObservableData applyDetailState;
    public final ObservableData detailStatusState;
    public final ObservableData proxyListState;
    public final ObservableData salaryConfigState;
    public final ObservableData channelsState;
    public final ObservableData unionState;
    public final ObservableData memberState;
    public final ObservableData bannerState;
    public final ObservableData rewardState;
    public final ObservableData errorState;

    // What the salary input form (SalaryDistributionInputActivityFig) has chosen so far.
    /** The member's union role; 1 (guild president) can't be paid by the guild leader. */
    public int mode;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public PaymentMethodSeed selectedMethod;
    /**
     * Each MutableLiveData here is built with no initial value, so getValue() returns null until
     * something sets it.
     */
    public final MutableLiveData<PaymentTerm> paymentTerm = new MutableLiveData<>();
    /** The countries offered for official cash payment. */
    public final MutableLiveData<List<Country>> items = new MutableLiveData<>();
    public final MutableLiveData<Country> country = new MutableLiveData<>();
    /** The agents that may pay the salary. */
    public final MutableLiveData<List<ProxyBeanSeed>> formItems = new MutableLiveData<>();
    public final MutableLiveData<ChannelDetails> channel = new MutableLiveData<>();
    public final MutableLiveData<ProxyBeanSeed> agent = new MutableLiveData<>();

    public SalaryDistributionModel() {
        super();
        this.applyDetailState = new ObservableData();
        this.detailStatusState = new ObservableData();
        this.proxyListState = new ObservableData();
        this.salaryConfigState = new ObservableData();
        this.channelsState = new ObservableData();
        this.unionState = new ObservableData();
        this.memberState = new ObservableData();
        this.bannerState = new ObservableData();
        this.rewardState = new ObservableData();
        this.errorState = new ObservableData();
    }

    public final void applyReceiveDetail(Map fields) {
        // The path is joined to tokenPrefix before signing and passed to
        // OkHttpManagerCherry.getSignHeader directly, where the other methods pass prefix and path
        // separately to MiscUtils.getSignHeader. The caller's fields map is signed and sent as
        // given, with nothing added here.
        Map createSignedHeader = OkHttpManagerCherry.getInstance().getSignHeader(MiscUtils2.tokenPrefix + "/union/v3/applyReceiveDetail", null, fields);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SalaryDistributionViewModelKt.applyReceiveDetailKiwi(this, fields, createSignedHeader, continuation), 3);
    }

    public final void receiveDetailStatus(String unionId) {
        HashMap params = ParamMapFactory.newParamMap();
        // unionId is stored as given; HashMap accepts a null value, so a null id is put into the
        // map rather than rejected here.
        params.put("unionId", unionId);
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/receiveDetailStatus", OkHttpManagerCherry.getInstance(), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SalaryDistributionViewModelKt.receiveDetailStatusKiwi(this, params, signHeader, continuation), 3);
    }

    public final void getProxy(Function1 callback) {
        HashMap params = ParamMapFactory.newParamMap();
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/user/proxy/list", OkHttpManagerCherry.getInstance(), null, params);
        // getProxy is the one request in this class that takes a callback; it is handed unchanged
        // to getProxyKiwi, so when and with what it is invoked depends on that task.
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SalaryDistributionViewModelKt.getProxyKiwi(this, params, signHeader, callback, continuation), 3);
    }

    public final void getSalaryPayConfig(String unionId) {
        HashMap params = ParamMapFactory.newParamMap();
        params.put("unionId", unionId);
        // The signed path and task are mySalaryPayConfig ones even though the method is named
        // getSalaryPayConfig; search by the path when tracing the request.
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/mySalaryPayConfig", OkHttpManagerCherry.getInstance(), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SalaryDistributionViewModelKt.mySalaryPayConfigKiwi(this, params, signHeader, continuation), 3);
    }

    public final void getReceiveChannels() {
        HashMap params = ParamMapFactory.newParamMap();
        // SalaryModel.fetchReceiveChannels signs this same path the same way, but hands off to
        // SalaryViewModel instead of launching a task.
        Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/receiveChannels", OkHttpManagerCherry.getInstance(), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> SalaryDistributionViewModelKt.receiveChannelsKiwi(this, params, signHeader, continuation), 3);
    }
}
