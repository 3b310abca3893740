/*
 * Handles clicks on the salary-distribution input screen. One listener class serves several views,
 * and actionId picks what a click does. Ids 0 to 5 close the screen, build and show the
 * payment-method popup, or show one of the activity's ready-made popups once the state it needs is
 * set. Any other id checks the activity state for the selected payment method, gathers request
 * parameters into a map and shows a SalarySetConfirmDialog whose confirm callback receives that
 * map. All state is read through activity.getState() and the activity's popup and adapter fields;
 * the listener itself keeps only the activity and the id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon;
import com.dorranix.live.library.ui.me.guild.TermsOfPaymentEnumLemon;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;
import com.dorranix.live.library.ui.me.guild.adapter.PaymentMethodAdapterFig;
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails;
import com.dorranix.live.library.ui.me.guild.bean.Country;
import com.dorranix.live.library.ui.me.guild.bean.FormFieldBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// 薪酬分配接收薪酬法设置页面 点击事件集中管理
public final class SalaryDistributionClickListener implements View.OnClickListener {

    // 点击事件编号
    public final int actionId;

    /**
     * Screen whose finish(), state, popups, form adapter and fragment manager the cases use.
     */
    public final SalaryDistributionInputActivityFig activity;

    // 构造方法
    public SalaryDistributionClickListener(SalaryDistributionInputActivityFig activityReceived, int opcodeReceived) {
        // The id is fixed for the listener's lifetime, and any value outside 0 to 5 falls through
        // to the submit branch.
        this.activity = activityReceived;
        this.actionId = opcodeReceived;
    }

    @Override
    public final void onClick(View view) {
        // Assigned only on the all-cash path of the official-disbursement branch, where it takes
        // the form adapter's data.
        List formData = null;
        switch (actionId) {
            case 0: {
                int marker = SalaryDistributionInputActivityFig.marker;
                // Action 0 closes the screen.
                activity.finish();
                break;
            }
            case 1: {
                PopupHelper popupHelper;
                RecyclerView findRecyclerView;
                int marker = SalaryDistributionInputActivityFig.marker;
                // The popup is anchored to the clicked view, so a null view makes this action do
                // nothing.
                if (view != null) {
                    // 弹出选择付款方式的窗口
                    SalaryDistributionInputActivityFig salaryDistributionInputActivity = activity;
                    // 准备弹窗
                    popupHelper = new PopupHelper(salaryDistributionInputActivity);
                    // The content view, layout and outside-touch flag are all set before initPopup
                    // is called.
                    popupHelper.contentView = null;
                    popupHelper.layoutRes = R.layout.pop_salary_distribution;
                    popupHelper.outsideTouchable = true;
                    popupHelper.initPopup();

                    findRecyclerView = (RecyclerView) popupHelper.findRecyclerView();
                    // 弹窗项适配器实例
                    PaymentMethodAdapterFig itemsAdapter = new PaymentMethodAdapterFig(R.layout.item_salary_distrbution_pop_text_fig);
                    // 将弹窗的列表列布局展示为线性列表
                    if (findRecyclerView != null) {
                       // The layout manager is set only when the popup layout yields a
                       // RecyclerView.
                       findRecyclerView.setLayoutManager(new LinearLayoutManager(salaryDistributionInputActivity));
                    }
                    // 列表之间的分割线
                    ApplyMicInviteBinding itemDecoration = new ApplyMicInviteBinding((Context) salaryDistributionInputActivity);
                    // The divider colour is parsed from a hex string, and its thickness is 0.5dp
                    // converted to pixels.
                    itemDecoration.setColor(Color.parseColor("#DBDBDB"));
                    itemDecoration.setSize(DensityUtils.dpToPx(0.5f));

                    int spacing = DensityUtils.dpToPx(11.0f);
                    // 11dp is converted to pixels once and passed as both of the first two
                    // IntRange2 arguments.
                    itemDecoration.intRange = new IntRange2(spacing, spacing, 2);
                    // 设置分割线
                    findRecyclerView.addItemDecoration(itemDecoration.build());

                    // 弹窗列表设置适配器
                    findRecyclerView.setAdapter(itemsAdapter);

                    //  条目数据集合
                    ArrayList<PaymentMethodSeed> itemList = new ArrayList<>();
                    //  分别为官方打款、公会会长打款和代理打款添加对应的条目
                    // 官方打款
                    String officialPay = salaryDistributionInputActivity.getString(R.string.durian_official_disbursement);
                    // Entries are added in a fixed order: official disbursement, then guild
                    // leader, then agent. Each entry pairs an enum type code with its localized
                    // label.
                    itemList.add(new PaymentMethodSeed(PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.getType(), Objects.requireNonNull(officialPay)));
                    // In mode 1 the guild-leader entry is left out, so the list holds two entries;
                    // any other mode gives three.
                    if (salaryDistributionInputActivity.getState().mode != 1) {
                        // 会长打款
                        String guildLeaderPay = salaryDistributionInputActivity.getString(R.string.durian_paid_by_guild_leader);
                        itemList.add(new PaymentMethodSeed(PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.getType(), Objects.requireNonNull(guildLeaderPay)));
                    }
                    // 代理打款
                    String agentPay = salaryDistributionInputActivity.getString(R.string.lychee_paid_by_agent);
                    itemList.add(new PaymentMethodSeed(PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.getType(), Objects.requireNonNull(agentPay)));

                    // 设置默认选中项
                    itemsAdapter.selectedMethod = salaryDistributionInputActivity.getState().selectedMethod;

                    // 适配器设置数据源
                    itemsAdapter.setNewData(itemList);
                    // 设置条目点击监听
                    itemsAdapter.setOnItemClickListener(new MultiTaskCallback(itemsAdapter, 27, salaryDistributionInputActivity, popupHelper));

                    // 将弹窗显示出来 view即为显示的锚点
                    popupHelper.showAnchored(view);
                }
                break;
            }
            // Action 2 opens the method popup only after a payment method has been chosen. The
            // keyboard is hidden first.
            case 2: {
                int marker = SalaryDistributionInputActivityFig.marker;
                if (activity.getState().selectedMethod != null) {
                    CommonUtils.hideKeyboard(activity);
                    // 显示指定的弹窗
                    PopupHelper popupHelper = activity.methodPopup;
                    // methodPopup can be null, and then the click shows nothing.
                    if (popupHelper != null) {
                        popupHelper.showAnchored(view);
                    }
                }
                break;
            }
            case 3: {
                int marker = SalaryDistributionInputActivityFig.marker;
                // Action 3 needs a payment term and at least one entry in items before the items
                // popup opens.
                if (activity.getState().paymentTerm.getValue() != null) {
                    Collection items = activity.getState().items.getValue();
                    if (items != null && !items.isEmpty()) {
                        CommonUtils.hideKeyboard(activity);
                        // 显示指定的弹窗
                        PopupHelper popupHelper = activity.itemsPopup;
                        if (popupHelper != null) {
                            popupHelper.showAnchored(view);
                        }
                    }
                }
                break;
            }
            case 4: {
                int marker = SalaryDistributionInputActivityFig.marker;
                // Action 4 opens the channel popup only after a country has been chosen.
                if (activity.getState().country.getValue() != null) {
                    CommonUtils.hideKeyboard(activity);
                    // 显示指定的弹窗
                    PopupHelper popupHelper = activity.channelPopup;
                    if (popupHelper != null) {
                        popupHelper.showAnchored(view);
                    }
                }
                break;
            }
            case 5: {
                int marker = SalaryDistributionInputActivityFig.marker;
                List formItems = activity.getState().formItems.getValue();
                // Action 5 opens the form popup only when formItems holds at least one entry.
                if (formItems != null && !formItems.isEmpty()) {
                    List formItems2 = activity.getState().formItems.getValue();
                    if (formItems2 == null || formItems2.size() != 0) {
                        CommonUtils.hideKeyboard(activity);
                        // 显示指定的弹窗
                        PopupHelper popupHelper = activity.formPopup;
                        if (popupHelper != null) {
                            popupHelper.showAnchored(view);
                        }
                    }
                }
                break;
            }
            default: {
                int marker = SalaryDistributionInputActivityFig.marker;
                // Parameters for the confirm callback are gathered into this map. Each branch
                // fills it differently before the dialog is shown.
                HashMap<String, String> params = ParamMapFactory.create();

                // With no method selected, methodType stays null, no branch below matches, and the
                // click does nothing.
                PaymentMethodSeed selectedMethod = activity.getState().selectedMethod;
                Integer methodType = null;
                if (selectedMethod != null) {
                    methodType = selectedMethod.paymentMethod;
                }

                // Guild-leader payment needs only a payment term. Without one, a toast asks the
                // user to choose and no dialog opens.
                if (methodType != null && methodType == PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.getType()) {
                    if (activity.getState().paymentTerm.getValue() == null) {
                        ToastHelper.show(activity.getString(R.string.lychee_please_choose_payment_method));
                    } else {
                        // 会长打款
                        PaymentMethodSeed selectedMethod2 = activity.getState().selectedMethod;
                        // The method type and the term type are stored as decimal strings under
                        // receiveDetailWay and currencyType.
                        params.put("receiveDetailWay", String.valueOf(selectedMethod2 != null ? Integer.valueOf(selectedMethod2.paymentMethod) : null));
                        PaymentTerm term = activity.getState().paymentTerm.getValue();
                        params.put("currencyType", String.valueOf(term != null ? Integer.valueOf(term.type) : null));
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        // The cancel and confirm callbacks are built per path. The last
                        // PaymentSubmitCallback argument is 0 here, 1 for official all-cash, 2 for
                        // official all-gold-coins and 3 for agent.
                        ProviderFactory2 cancelAction = new ProviderFactory2(16);
                        PaymentSubmitCallback confirmAction = new PaymentSubmitCallback(activity, params, 0);
                        SalarySetConfirmDialog guildConfirmDialog = new SalarySetConfirmDialog();
                        guildConfirmDialog.cancelCallback = cancelAction;
                        guildConfirmDialog.confirmCallback = confirmAction;
                        // The dialog is added through the activity's fragment manager, tagged with
                        // the dialog class's simple name.
                        guildConfirmDialog.show(supportFragmentManager, SalarySetConfirmDialog.class.getSimpleName());
                    }
                } else if (methodType != null && methodType == PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.getType()) {
                    // Official disbursement also needs a payment term first, with the same toast
                    // when it is missing.
                    if (activity.getState().paymentTerm.getValue() == null) {
                        ToastHelper.show(activity.getString(R.string.lychee_please_choose_payment_method));
                    } else {
                        PaymentTerm term = activity.getState().paymentTerm.getValue();
                        // Terms that are not all-cash open the dialog only when they are
                        // all-gold-coins; any other term type does nothing.
                        if (term == null || term.type != TermsOfPaymentEnumLemon.ALL_CASH_Lemon.getType()) {
                            PaymentTerm goldTerm = activity.getState().paymentTerm.getValue();
                            if (goldTerm != null && goldTerm.type == TermsOfPaymentEnumLemon.ALL_GOLD_COINS_Lemon.getType()) {
                                // 收款方式
                                PaymentMethodSeed selectedMethod3 = activity.getState().selectedMethod;
                                params.put("receiveDetailWay", String.valueOf(selectedMethod3 != null ? Integer.valueOf(selectedMethod3.paymentMethod) : null));
                                PaymentTerm currencyTerm = activity.getState().paymentTerm.getValue();
                                params.put("currencyType", String.valueOf(currencyTerm != null ? Integer.valueOf(currencyTerm.type) : null));
                                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                                supportFragmentManager2.getClass();
                                ProviderFactory2 factory = new ProviderFactory2(18);
                                PaymentSubmitCallback confirmAction = new PaymentSubmitCallback(activity, params, 2);
                                SalarySetConfirmDialog guildConfirmDialogLemon2 = new SalarySetConfirmDialog();
                                guildConfirmDialogLemon2.cancelCallback = factory;
                                guildConfirmDialogLemon2.confirmCallback = confirmAction;
                                guildConfirmDialogLemon2.show(supportFragmentManager2, SalarySetConfirmDialog.class.getSimpleName());
                            }
                        } else if (activity.getState().country.getValue() != null && activity.getState().channel.getValue() != null) {
                            BaseQuickAdapter baseQuickAdapter = activity.formAdapter;
                            if (baseQuickAdapter != null) {
                                List data = baseQuickAdapter.getData();
                                // The form adapter must exist and hold data; otherwise nothing is
                                // submitted.
                                if (data != null && !data.isEmpty()) {
                                    BaseQuickAdapter baseQuickAdapter2 = activity.formAdapter;
                                    baseQuickAdapter2.getClass();
                                    Iterator it = baseQuickAdapter2.getData().iterator();
                                    // Fields are checked in list order. The first one whose input
                                    // is null or empty shows its hint as a toast, and the method
                                    // returns before any dialog is built.
                                    while (it.hasNext()) {
                                        FormFieldBeanSeed formFieldBeanSeed = (FormFieldBeanSeed) it.next();
                                        String inputText = formFieldBeanSeed.getInputText();
                                        if (inputText == null || inputText.length() == 0) {
                                            // 有未填写的表单项时提示并返回
                                            ToastHelper.show(formFieldBeanSeed.getHint());
                                            return;
                                        }
                                    }
                                    // 国家
                                    Country country = activity.getState().country.getValue();
                                    // 通道
                                    ChannelDetails channel = activity.getState().channel.getValue();
                                    // 收款方式
                                    PaymentMethodSeed selectedMethod4 = activity.getState().selectedMethod;
                                    params.put("receiveDetailWay", String.valueOf(selectedMethod4 != null ? Integer.valueOf(selectedMethod4.paymentMethod) : null));
                                    // 币种类型
                                    PaymentTerm currencyTerm = activity.getState().paymentTerm.getValue();
                                    params.put("currencyType", String.valueOf(currencyTerm != null ? Integer.valueOf(currencyTerm.type) : null));
                                    // Channel type, country code and area code are added along
                                    // with the method and currency entries.
                                    params.put("channelType", String.valueOf(channel != null ? Integer.valueOf(channel.getChannelType()) : null));
                                    params.put("countryCode", country != null ? country.getCountryCode() : null);
                                    params.put("areaCode", country != null ? country.getAreaCode() : null);
                                    BaseQuickAdapter baseQuickAdapter3 = activity.formAdapter;

                                    if (baseQuickAdapter3 != null) {
                                        formData = (List) baseQuickAdapter3.getData();
                                    }

                                    // Each form field with a non-null param adds param → input,
                                    // and a null input is sent as "". A param equal to an earlier
                                    // key replaces that key's value in the HashMap.
                                    if (formData != null && !formData.isEmpty()) {
                                        Iterator it2 = formData.iterator();
                                        while (it2.hasNext()) {
                                            FormFieldBeanSeed formFieldBeanSeed2 = (FormFieldBeanSeed) it2.next();
                                            String param = formFieldBeanSeed2.getParam();
                                            if (param != null) {
                                                String inputText2 = formFieldBeanSeed2.getInputText();
                                                if (inputText2 == null) {
                                                    inputText2 = "";
                                                }
                                                params.put(param, inputText2);
                                            }
                                        }
                                    }
                                    FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                                    supportFragmentManager3.getClass();
                                    ProviderFactory2 cancelAction = new ProviderFactory2(17);
                                    PaymentSubmitCallback confirmAction = new PaymentSubmitCallback(activity, params, 1);
                                    SalarySetConfirmDialog guildConfirmDialogLemon3 = new SalarySetConfirmDialog();
                                    guildConfirmDialogLemon3.cancelCallback = cancelAction;
                                    guildConfirmDialogLemon3.confirmCallback = confirmAction;
                                    // The confirm dialog for the all-cash path carries the method,
                                    // currency, channel, country and every filled form field.
                                    guildConfirmDialogLemon3.show(supportFragmentManager3, SalarySetConfirmDialog.class.getSimpleName());
                                }
                            }
                        }
                    }
                } else if (methodType != null && methodType == PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.getType() && activity.getState().agent.getValue() != null) {
                    if (activity.getState().paymentTerm.getValue() == null) {
                        ToastHelper.show(activity.getString(R.string.lychee_please_choose_payment_method));
                    } else {
                        PaymentMethodSeed selectedMethod5 = activity.getState().selectedMethod;
                        params.put("receiveDetailWay", String.valueOf(selectedMethod5 != null ? Integer.valueOf(selectedMethod5.paymentMethod) : null));
                        PaymentTerm term = activity.getState().paymentTerm.getValue();
                        params.put("currencyType", String.valueOf(term != null ? Integer.valueOf(term.type) : null));
                        ProxyBeanSeed agent = activity.getState().agent.getValue();
                        // The agent's uid is a long, stored as its decimal string under agentUid.
                        params.put("agentUid", String.valueOf(agent != null ? Long.valueOf(agent.getUid()) : null));
                        FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                        supportFragmentManager4.getClass();
                        ProviderFactory2 cancelAction = new ProviderFactory2(19);
                        PaymentSubmitCallback confirmAction = new PaymentSubmitCallback(activity, params, 3);
                        SalarySetConfirmDialog guildConfirmDialogLemon4 = new SalarySetConfirmDialog();
                        guildConfirmDialogLemon4.cancelCallback = cancelAction;
                        guildConfirmDialogLemon4.confirmCallback = confirmAction;
                        // The agent-path dialog is shown the same way as the other paths, with
                        // cancel id 19 and confirm index 3.
                        guildConfirmDialogLemon4.show(supportFragmentManager4, SalarySetConfirmDialog.class.getSimpleName());
                    }
                }
                break;
            }
        }
    }
}
