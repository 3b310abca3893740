/*
 * Reacts to data for a salary withdrawal record detail screen, with one instance per role chosen
 * by its type. Type 0 receives the record bean, writes the amount and a status label and colour
 * into the activity's binding, builds the timeline list and hands it to the activity's adapter.
 * Any other type receives a Boolean; when it is true, the handler hides the review panel, asks the
 * view model to reload the same record and posts a refresh event. Each view write checks the
 * binding for null first, so a missing binding skips only that write.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;

import android.graphics.Color;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.even.RefreshSalaryListEnum;
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion;
import com.dorranix.live.library.ui.me.guild.adapter.RecordDetailsAdapter;
import com.dorranix.live.library.ui.me.guild.bean.Log;
import com.dorranix.live.library.ui.me.guild.bean.RecordDetailsBeanSeed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecordDetailsHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the record bean, anything else for the Boolean result.
     */
    public final int type;
    /**
     * Screen whose binding, adapter, view model and record id every branch reads.
     */
    public final SalaryWithdrawalRecordDetailsPassion activity;

    public RecordDetailsHandler(SalaryWithdrawalRecordDetailsPassion salaryWithdrawalRecordDetails, int i) {
        this.type = i;
        this.activity = salaryWithdrawalRecordDetails;
    }

    /**
     * Always returns Unit. obj must match the type chosen at construction, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = type;
        Unit unit = Unit.INSTANCE;
        SalaryWithdrawalRecordDetailsPassion salaryWithdrawalRecordDetails = this.activity;
        switch (i) {
            case 0:
                Lazy adapterLazy = salaryWithdrawalRecordDetails.adapter$delegate;
                RecordDetailsBeanSeed recordDetailsBean = (RecordDetailsBeanSeed) obj;
                // A null bean leaves the screen untouched.
                if (recordDetailsBean != null) {
                    CherryHost userInfoDao = salaryWithdrawalRecordDetails.binding;
                    // The amount is the number followed by the coins string, so a gold amount of
                    // 500 gives "500" with that text appended.
                    if (userInfoDao != null) {
                        ((TextView) userInfoDao.titleInserter).setText(recordDetailsBean.getGold_amount() + salaryWithdrawalRecordDetails.getString(R.string.fig_coins));
                    }
                    // The three refused or cancelled statuses share one label and one colour. A
                    // status that matches none of these branches leaves the label as it was.
                    if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.PresidentRefused_Lemon.getStatus() || recordDetailsBean.getStatus() == WithdrawalRecordEnum.OperationsRefused_Lemon.getStatus() || recordDetailsBean.getStatus() == WithdrawalRecordEnum.OperationsCancel_Lemon.getStatus()) {
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setText(salaryWithdrawalRecordDetails.getString(R.string.fig_rejected));
                        }
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setTextColor(Color.parseColor("#F77777"));
                        }
                    } else if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.PresidentReviewing_Lemon.getStatus() || recordDetailsBean.getStatus() == WithdrawalRecordEnum.OperationsReviewing_Lemon.getStatus()) {
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setText(salaryWithdrawalRecordDetails.getString(R.string.fig_under_review));
                        }
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setTextColor(Color.parseColor("#7859FD"));
                        }
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        // Only the reviewing statuses make the review panel visible. No other
                        // branch in case 0 hides it; the Boolean branch does that.
                        if (userInfoDao != null) {
                            ShadowLayout shadowLayout = (ShadowLayout) userInfoDao.cpInserter;
                            shadowLayout.setVisibility(0);
                        }
                    } else if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.PresidentSuccess_Lemon.getStatus() || recordDetailsBean.getStatus() == WithdrawalRecordEnum.OperationsSuccess_Lemon.getStatus() || recordDetailsBean.getStatus() == WithdrawalRecordEnum.Success_Lemon.getStatus()) {
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setText(salaryWithdrawalRecordDetails.getString(R.string.fig_paid_out));
                        }
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setTextColor(Color.parseColor("#43CF7C"));
                        }
                    } else if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.UserWithdraw_Lemon.getStatus()) {
                        // The withdrawn label uses the same colour as the refused statuses.
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setText(salaryWithdrawalRecordDetails.getString(R.string.mulberry_withdrawn));
                        }
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setTextColor(Color.parseColor("#F77777"));
                        }
                    } else if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.FinancialOperating_Lemon.getStatus()) {
                        // Payment in progress shares the colour of the reviewing statuses.
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setText(salaryWithdrawalRecordDetails.getString(R.string.fig_payment_in_progress));
                        }
                        userInfoDao = salaryWithdrawalRecordDetails.binding;
                        if (userInfoDao != null) {
                            ((TextView) userInfoDao.cpDeleter).setTextColor(Color.parseColor("#7859FD"));
                        }
                    }
                    // The timeline always starts with a submit-application entry built from the
                    // apply time, and the status branches only append after it. The adapter then
                    // gets the handler nickname before the new list, so rows bind with the name
                    // already set.
                    ArrayList logList = new ArrayList();
                    logList.add(new Log("", recordDetailsBean.getApply_time(), 1, "", WithdrawalRecordEnum.SubmitApplication_Lemon.getStatus()));
                    // For a withdrawn record, only the first server log with the withdrawn status
                    // is appended. Logs [reviewing, withdrawn, withdrawn] therefore give two
                    // entries: submit and the first withdrawn log.
                    if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.UserWithdraw_Lemon.getStatus()) {
                        Collection logs = recordDetailsBean.getLogs();
                        if (!(logs == null || logs.isEmpty())) {
                            Iterable allLogs = recordDetailsBean.getLogs();
                            ArrayList withdrawnLogs = new ArrayList();
                            for (Object element : allLogs) {
                                if (((Log) element).getStatus() == WithdrawalRecordEnum.UserWithdraw_Lemon.getStatus()) {
                                    withdrawnLogs.add(element);
                                }
                            }
                            if (!withdrawnLogs.isEmpty()) {
                                logList.add((Log) withdrawnLogs.get(0));
                            }
                        }
                    } else if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.PresidentReviewing_Lemon.getStatus()) {
                        // While the president is reviewing, server logs are ignored and a
                        // placeholder entry with zero time carries the reviewing status.
                        logList.add(new Log("", 0, 0, "", WithdrawalRecordEnum.PresidentReviewing_Lemon.getStatus()));
                    } else if (recordDetailsBean.getStatus() == WithdrawalRecordEnum.OperationsReviewing_Lemon.getStatus()) {
                        // Operations review keeps the server logs in order and then appends a
                        // reviewing placeholder as the last entry.
                        List reviewLogs = recordDetailsBean.getLogs();
                        if (reviewLogs != null) {
                            logList.addAll(reviewLogs);
                        }
                        logList.add(new Log("", 0, 0, "", WithdrawalRecordEnum.OperationsReviewing_Lemon.getStatus()));
                    } else {
                        // Every other status shows the submit entry followed by all server logs in
                        // their given order. A null log list leaves only the submit entry.
                        List otherLogs = recordDetailsBean.getLogs();
                        if (otherLogs != null) {
                            logList.addAll(otherLogs);
                        }
                    }
                    ((RecordDetailsAdapter) adapterLazy.getValue()).administratorName = recordDetailsBean.getHandlerNick();
                    ((RecordDetailsAdapter) adapterLazy.getValue()).setNewData(logList);
                } else {
                    int unusedValue = SalaryWithdrawalRecordDetailsPassion.DEFAULT_VALUE;
                }
                return unit;
            // Any type other than 0 lands here and expects a non-null Boolean; unboxing null
            // throws NullPointerException.
            default:
                int defaultValue = SalaryWithdrawalRecordDetailsPassion.DEFAULT_VALUE;
                // A false value returns Unit without touching the screen or posting anything.
                if (((Boolean) obj).booleanValue()) {
                    CherryHost reviewBinding = salaryWithdrawalRecordDetails.binding;
                    if (reviewBinding != null) {
                        ShadowLayout reviewLayout = (ShadowLayout) reviewBinding.cpInserter;
                        reviewLayout.setVisibility(8);
                    }
                    // The reload uses the record id already held by the activity, not anything
                    // carried in obj.
                    salaryWithdrawalRecordDetails.getViewModel().getApplyRecordDetail(salaryWithdrawalRecordDetails.recordId);
                    EventBus.getDefault().post(new RefreshSalaryEvent(RefreshSalaryListEnum.Record_Orange.getType()));
                }
                return unit;
        }
    }
}
