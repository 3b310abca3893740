/*
 * A settings form whose whole state lives in one SalaryDistributionModel, which getState and
 * getViewModel both return. onCreate wires seven tappable views to
 * SalaryDistributionClickListener, builds four list pickers whose item taps go to
 * SalaryFigItemClickListener, and subscribes to the model's LiveData before starting the model's
 * two requests. Loaded countries and agents pass through state lists into their adapters. The
 * chosen country and channel are observed, so setting either in the model runs selectCountry or
 * selectChannel, which refill the channel list and the channel's input form. updateRows decides,
 * after each method or term change, which rows are visible.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon;
import com.dorranix.live.library.ui.me.guild.TermsOfPaymentEnumLemon;
import com.dorranix.live.library.ui.me.guild.adapter.CountryV2Adapter;
import com.dorranix.live.library.ui.me.guild.adapter.PaymentChannelAdapterFig;
import com.dorranix.live.library.ui.me.guild.adapter.ProxyAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.TermsOfPaymentAdapterFig;
import com.dorranix.live.library.ui.me.guild.bean.Channel;
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails;
import com.dorranix.live.library.ui.me.guild.bean.Country;
import com.dorranix.live.library.ui.me.guild.bean.FormFieldBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.FormItem;
import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher2;
import unnamed.BaseActivity2;
import unnamed.LocaleUtils2;
import unnamed.LocalizedStringMap;
import unnamed.ModeTextWatcher;
import unnamed.PaymentMethodSeed;
import unnamed.PaymentTerm;
import unnamed.PopupHelper;
import unnamed.SalaryDistributionClickListener;
import unnamed.SalaryFigItemClickListener;
import unnamed.ToastHelper;

/**
 * Form where a guild member sets how this month's salary is received: the payment method (official,
 * guild leader or agent), the terms (all cash or all gold coins), and for official cash the country,
 * the channel and the channel's form fields, or for an agent the agent. Submitting sends it as the
 * member's receive detail (SalaryDistributionModel.applyReceiveDetail) after a confirmation.
 */
public final class SalaryDistributionInputActivityFig extends BaseActivity2 {

    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int vvv = 0;
    public static final int initTrigger = 0;
    public static final int marker = 0;

    private SalaryDistributionModel viewModel;

    public TermsOfPaymentAdapterFig termAdapter;
    public BaseQuickAdapter countryAdapter;
    public BaseQuickAdapter channelAdapter;
    public BaseQuickAdapter proxyAdapter;
    public BaseQuickAdapter formAdapter;

    /** The pickers. The click listener opens them under the names of the rows they serve. */
    public PopupHelper termPopup;
    public PopupHelper countryPopup;
    public PopupHelper channelPopup;
    public PopupHelper proxyPopup;
    public PopupHelper methodPopup;
    public PopupHelper itemsPopup;
    public PopupHelper formPopup;

    private TextView methodText;
    private TextView termText;
    private TextView countryText;
    private TextView channelText;
    private TextView agentText;
    private View countryRow;
    private View channelRow;
    private View agentRow;
    private RecyclerView formList;

    /**
     * Creates the view model on first use; ViewModelProvider hands back the same instance for this
     * activity, also after a configuration change, so choices read later are still there.
     */
    public final SalaryDistributionModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SalaryDistributionModel.class);
        }
        return viewModel;
    }

    /** What the form has chosen so far; kept in the view model so it outlives a rotation. */
    public final SalaryDistributionModel getState() {
        return getViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_distribution_input_fig);
        SalaryDistributionModel state = getState();
        // The role comes from the launching intent's "unionRole" extra and is 0 when the intent
        // lacks it.
        state.mode = getIntent().getIntExtra("unionRole", 0);

        methodText = findViewById(R.id.tv_payment_method);
        termText = findViewById(R.id.tv_payment_term);
        countryText = findViewById(R.id.tv_country);
        channelText = findViewById(R.id.tv_channel);
        agentText = findViewById(R.id.tv_agent);
        countryRow = findViewById(R.id.ll_country);
        channelRow = findViewById(R.id.ll_channel);
        agentRow = findViewById(R.id.ll_agent);
        formList = findViewById(R.id.recycler_form);

        // Each listener carries a kind number, from 0 for the back button through 6 for submit, so
        // one listener class serves all seven views.
        findViewById(R.id.iv_back).setOnClickListener(new SalaryDistributionClickListener(this, 0));
        findViewById(R.id.ll_payment_method).setOnClickListener(new SalaryDistributionClickListener(this, 1));
        findViewById(R.id.ll_payment_term).setOnClickListener(new SalaryDistributionClickListener(this, 2));
        countryRow.setOnClickListener(new SalaryDistributionClickListener(this, 3));
        channelRow.setOnClickListener(new SalaryDistributionClickListener(this, 4));
        agentRow.setOnClickListener(new SalaryDistributionClickListener(this, 5));
        findViewById(R.id.tv_submit).setOnClickListener(new SalaryDistributionClickListener(this, 6));

        // Channels, terms and agents share the plain text row layout; countries use their own row
        // with a flag.
        channelAdapter = new PaymentChannelAdapterFig(R.layout.item_salary_distrbution_pop_text_fig);
        termAdapter = new TermsOfPaymentAdapterFig(R.layout.item_salary_distrbution_pop_text_fig);
        countryAdapter = new CountryV2Adapter(R.layout.item_country);
        proxyAdapter = new ProxyAdapter(R.layout.item_salary_distrbution_pop_text_fig);
        // The picker kind (0 channel, 1 term, 2 country, 3 agent) goes to the item click listener,
        // and it is the only thing that tells one picker's taps from another's.
        channelPopup = picker(channelAdapter, 0);
        termPopup = picker(termAdapter, 1);
        countryPopup = picker(countryAdapter, 2);
        proxyPopup = picker(proxyAdapter, 3);
        // The term list opens once a method is chosen, the countries once a term is, the agents
        // whenever there are some.
        methodPopup = termPopup;
        itemsPopup = countryPopup;
        formPopup = proxyPopup;
        // The term list is fixed and built locally, so it is set once here rather than loaded.
        termAdapter.setNewData(paymentTerms());

        formAdapter = new FormFieldAdapter();
        formList.setLayoutManager(new LinearLayoutManager(this));
        formList.setAdapter(formAdapter);

        SalaryDistributionModel model = getViewModel();
        // Countries from salaryConfigState are copied into state.items, and state.items fills the
        // country adapter; agents take the same two-step path through errorState and formItems.
        model.salaryConfigState.observe(this, countries -> state.items.setValue((List<Country>) countries));
        state.items.observe(this, countries -> countryAdapter.setNewData(countries));
        model.errorState.observe(this, agents -> state.formItems.setValue((List<ProxyBeanSeed>) agents));
        state.formItems.observe(this, agents -> proxyAdapter.setNewData(agents));
        // Because country and channel are LiveData, any setValue on them, including the clear
        // inside selectCountry, reruns these methods, and a recreated activity gets the stored
        // choice delivered again.
        state.country.observe(this, this::selectCountry);
        state.channel.observe(this, this::selectChannel);
        // Every answer to the submit dismisses the loading dialog; only true shows the toast and
        // closes the form, so false or null leaves it open for another try.
        model.unionState.observe(this, done -> {
            getLoadingDialog().dismiss();
            if (Boolean.TRUE.equals(done)) {
                ToastHelper.show(getString(R.string.salary_input_submitted));
                finish();
            }
        });
        // Restores the method label and row visibility from the stored state; with nothing chosen,
        // selectTerm(null) hides the country, channel, form and agent rows.
        methodText.setText(state.selectedMethod != null ? state.selectedMethod.paymentMethodText : null);
        selectTerm(state.paymentTerm.getValue());
        model.getReceiveChannels();
        model.getProxy(new ActionDispatcher2(28));
    }

    /**
     * Builds one picker popup on the shared pop_salary_distribution layout. If findRecyclerView
     * gives null, the adapter stays unattached but still gets its item click listener.
     */
    private PopupHelper picker(BaseQuickAdapter adapter, int kind) {
        PopupHelper popup = new PopupHelper(this);
        popup.layoutRes = R.layout.pop_salary_distribution;
        popup.outsideTouchable = true;
        popup.initPopup();
        RecyclerView list = (RecyclerView) popup.findRecyclerView();
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
        }
        adapter.setOnItemClickListener(new SalaryFigItemClickListener(this, kind));
        return popup;
    }

    /**
     * The two arrays run in parallel, so index 0 pairs the all-cash type with its label and index
     * 1 the all-gold-coins type; each term's id and type are both that enum type.
     */
    private List<PaymentTerm> paymentTerms() {
        List<PaymentTerm> terms = new ArrayList<>();
        int[] types = {TermsOfPaymentEnumLemon.ALL_CASH_Lemon.getType(), TermsOfPaymentEnumLemon.ALL_GOLD_COINS_Lemon.getType()};
        int[] names = {R.string.salary_term_all_cash, R.string.salary_term_all_gold_coins};
        for (int i = 0; i < types.length; i++) {
            PaymentTerm term = new PaymentTerm();
            term.id = types[i];
            term.type = types[i];
            term.name = getString(names[i]);
            terms.add(term);
        }
        return terms;
    }

    /** A new method clears the term and shows the rows that method needs. */
    public final void onPaymentMethodSelected(PaymentMethodSeed method) {
        methodText.setText(method != null ? method.paymentMethodText : null);
        // Clearing the term makes updateRows hide country, channel and form, since those need a
        // cash term; the term adapter's highlight and the term label are cleared to match.
        getState().paymentTerm.setValue(null);
        termAdapter.selectedTerm = null;
        termAdapter.notifyDataSetChanged();
        termText.setText(null);
        // updateRows reads state.selectedMethod, not the argument, so the caller must have stored
        // the new method there before calling.
        updateRows();
    }

    public final void selectTerm(PaymentTerm term) {
        // Only the label follows the argument; updateRows reads state.paymentTerm, so the term
        // must already be stored there for the rows to match.
        termText.setText(term != null ? term.name : null);
        updateRows();
    }

    public final void selectProxy(ProxyBeanSeed agent) {
        ((ProxyAdapter) proxyAdapter).setSelectedProxy(agent);
        proxyAdapter.notifyDataSetChanged();
        // The label is the name followed by the number in brackets, e.g. name Sam with number 1234
        // shows "Sam (1234)"; a null agent clears it.
        agentText.setText(agent != null ? agent.getName() + " (" + agent.getErbanNo() + ")" : null);
    }

    /** Country and channel (and its form) for official cash only; the agent for payment by agent. */
    private void updateRows() {
        SalaryDistributionModel state = getState();
        Integer method = state.selectedMethod != null ? state.selectedMethod.paymentMethod : null;
        PaymentTerm term = state.paymentTerm.getValue();
        // Official disbursement with all gold coins makes this false, so that choice shows no
        // country, channel or form; the agent row depends on the method alone.
        boolean officialCash = method != null && method == PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.getType()
                && term != null && term.type == TermsOfPaymentEnumLemon.ALL_CASH_Lemon.getType();
        boolean byAgent = method != null && method == PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.getType();
        countryRow.setVisibility(officialCash ? View.VISIBLE : View.GONE);
        channelRow.setVisibility(officialCash ? View.VISIBLE : View.GONE);
        formList.setVisibility(officialCash ? View.VISIBLE : View.GONE);
        agentRow.setVisibility(byAgent ? View.VISIBLE : View.GONE);
    }

    /** A new country offers that country's channels and clears the channel chosen before. */
    private void selectCountry(Country country) {
        CountryV2Adapter adapter = (CountryV2Adapter) countryAdapter;
        adapter.setSelectedCountry(country);
        // Position within the adapter's data, -1 for no country or one not in the list;
        // CountryV2Adapter compares it with the row position minus its header count.
        adapter.selectedPosition = country != null ? adapter.getData().indexOf(country) : -1;
        adapter.notifyDataSetChanged();
        // Shows the Arabic name when the app language is "ar", the English name otherwise.
        countryText.setText(country == null ? null
                : "ar".equals(LocaleUtils2.getLanguage()) ? country.getCountryArName() : country.getCountryEnName());
        List<ChannelDetails> channels = new ArrayList<>();
        // Channels come from receiveChannels as it stands at this moment; while it is null, or the
        // country has no code, the list stays empty.
        ReceiveChannelsBeanSeed config = getViewModel().receiveChannels;
        if (country != null && config != null && config.getChannels() != null) {
            for (Channel channel : config.getChannels()) {
                // Every entry whose country code matches adds all its channels, so two entries for
                // one country are merged into one list.
                if (country.getCountryCode() != null && country.getCountryCode().equals(channel.getCountryCode())) {
                    channels.addAll(channel.getChannels());
                }
            }
        }
        channelAdapter.setNewData(channels);
        // A channel not in the new list is cleared, and through the channel observer that also
        // empties the form; an empty list always triggers the clear, even when the channel is
        // already null.
        if (!channels.contains(getState().channel.getValue())) {
            getState().channel.setValue(null);
        }
    }

    /** A channel brings its own form: one input per form item, sent under the item's field name. */
    private void selectChannel(ChannelDetails channel) {
        ((PaymentChannelAdapterFig) channelAdapter).setSelectedChannel(channel);
        channelAdapter.notifyDataSetChanged();
        String language = LocaleUtils2.getLanguage();
        channelText.setText(channel == null ? null : "ar".equals(language) ? channel.getChannelArName() : channel.getChannelName());
        List<FormFieldBeanSeed> fields = new ArrayList<>();
        if (channel != null && channel.getFormItems() != null) {
            for (FormItem item : channel.getFormItems()) {
                // The input is sent under formItem, or under the item's default field name when
                // formItem is null.
                String param = item.getFormItem() != null ? item.getFormItem() : item.getDefaultFieldName();
                // A missing item type becomes 1, a missing title or hint becomes an empty string,
                // and each field starts with no input text.
                fields.add(new FormFieldBeanSeed(item.getItemType() != null ? item.getItemType() : 1,
                        localized(item.getTitle(), language), localized(item.getInputHint(), language), null, param, false, false));
            }
        }
        formAdapter.setNewData(fields);
    }

    private static String localized(LocalizedStringMap map, String language) {
        return map != null ? map.getLocalized(language) : "";
    }

    /** One labelled input per form field; what is typed goes back into the field. */
    static final class FormFieldAdapter extends BaseQuickAdapter<FormFieldBeanSeed, BaseViewHolder> {
        FormFieldAdapter() {
            super(R.layout.item_salary_form_input);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormFieldBeanSeed item) {
            helper.setText(R.id.tv_label, item.getLabel());
            EditText input = helper.getView(R.id.et_input);
            // A recycled row drops the watcher of the field it showed before.
            Object old = input.getTag();
            if (old instanceof TextWatcher) {
                input.removeTextChangedListener((TextWatcher) old);
            }
            input.setHint(item.getHint());
            input.setText(item.getInputText());
            // The watcher, built around this field, is kept in the view's tag so the next bind can
            // remove it; without that, typing in a reused row would also write into fields it
            // showed before.
            TextWatcher watcher = new ModeTextWatcher(item, 5);
            input.addTextChangedListener(watcher);
            input.setTag(watcher);
            // The selector and clear icons are hidden, so each row is a plain text input.
            helper.getView(R.id.cv_selector).setVisibility(View.GONE);
            helper.getView(R.id.iv_et_clear).setVisibility(View.GONE);
        }
    }
}
