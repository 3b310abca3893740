/*
 * Bundles several small callbacks into one object whose behaviour depends on a kind code and three
 * untyped slots filled by the constructors. perform2 builds and shows a room report dialog.
 * onItemClick switches on the kind to handle a list tap in one of several salary or guild screens.
 * then passes the outcome of a finished task to a shared TaskCompletionSource. Every method casts
 * the slots to the types its branch expects, so an object has to be built with the argument types
 * that match the path it will take.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.SalaryContactBeanSeed;
import com.dorranix.live.library.room.avroom.event.ReportRoomEventOrange;
import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion;
import com.dorranix.live.library.ui.me.guild.adapter.MonthsAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.PaymentMethodAdapterFig;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryContactAdapter;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListViewModel;
import io.rong.imkit.usermanage.group.notice.GroupNoticeFragment;
import io.rong.imkit.usermanage.group.notice.GroupNoticeViewModel;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.IExamineCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.IProgressResultCallback;
import io.rong.imlib.IRefreshReferenceMessageCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.IUpdateUserProfileCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.SubscribeEventRequest;
import io.rong.imlib.model.TranslateMessagesParams;
import io.rong.imlib.model.TranslateTextsParams;
import io.rong.imlib.model.UserProfile;
import io.rong.imlib.params.GetMessagesByUIdsParams;
import io.rong.imlib.params.RefreshReferenceMessageParams;
import io.rong.imlib.thread.IAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance serves only the callback role its slots were filled for; calling a method whose
 * casts don't match the slot contents throws ClassCastException.
 */
public final class MultiTaskCallback implements ActionCallback, Continuation, BaseQuickAdapter.OnItemClickListener {
    /**
     * Only onItemClick reads this, choosing between the 9, 10 and 27 branches and the default
     * branch.
     */
    public final int kind;
    /**
     * Holds the event for perform2, the hosting activity for onItemClick, or the AtomicBoolean
     * flag for then.
     */
    public final Object first;
    /**
     * Holds the room id string for perform2, the adapter for onItemClick, or the
     * TaskCompletionSource for then.
     */
    public final Object second;
    /**
     * Holds the FragmentManager for perform2, the Dialog or PopupHelper for onItemClick, or the
     * CancellationTokenSource for then.
     */
    public final Object third;

    @Override
    public void perform2() {
        // The first constructor stores its String argument in second, which is why the room id is
        // read from here.
        String str = (String) this.second;
        ReportRoomEventOrange reportRoomEvent = (ReportRoomEventOrange) this.first;
        androidx.fragment.app.FragmentManager fragmentHost = (androidx.fragment.app.FragmentManager) this.third;
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ROOM_UID", str);
        bundle.putSerializable("whereFrom", reportRoomEvent);
        // The arguments are attached before show so that the fragment has them once the manager
        // creates it.
        reportDialogFragment.setArguments(bundle);
        reportDialogFragment.show(fragmentHost, "ReportDialogFragment");
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        Object obj = this.third;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i2) {
            case 9:
                BaseQuickAdapter monthsAdapter = (MonthsAdapter) obj3;
                GuildPresidentMemberDataActivityBanana guildPresidentMemberDataActivity = (GuildPresidentMemberDataActivityBanana) obj2;
                Dialog dialog = (Dialog) obj;
                int i4 = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                String str = (String) monthsAdapter.getItem(i);
                if (str != null) {
                    GuildViewModel viewModel = guildPresidentMemberDataActivity.getViewModel();
                    GuildInfoResponse apiResponse3 = guildPresidentMemberDataActivity.guildBean;
                    GuildInfo guildInfo;
                    GuildMemberInfo president;
                    long userId;
                    // Any null link in the chain from guildBean down to the president gives a user
                    // id of 0 instead of throwing. For example, with guildBean still null, tapping
                    // a month calls downloadExcel(0, month).
                    if (apiResponse3 != null && (guildInfo = apiResponse3.getData()) != null && (president = guildInfo.getPresident()) != null) {
                        userId = president.getUserId();
                    } else {
                        userId = 0L;
                    }
                    // Nothing is downloaded if the tapped row has no month string, but the dialog
                    // below still closes.
                    viewModel.downloadExcel(userId, str);
                }
                dialog.dismiss();
                return;
            case 10:
                BaseQuickAdapter salaryContactAdapter = (SalaryContactAdapter) obj3;
                Context context = (MySalaryPayConfigActivityGoji) obj2;
                Dialog dialog2 = (Dialog) obj;
                int i5 = MySalaryPayConfigActivityGoji.UNSET_VALUE;
                // If the row has no item, this branch returns without dismissing, so the dialog
                // stays open, unlike the month case.
                SalaryContactBeanSeed salaryContactBeanSeed = (SalaryContactBeanSeed) salaryContactAdapter.getItem(i);
                if (salaryContactBeanSeed != null) {
                    // Type 1 opens the dialer and type 2 copies the text. Any other type only
                    // closes the dialog.
                    if (salaryContactBeanSeed.getType() == 1) {
                        String text = salaryContactBeanSeed.getText();
                        if (text == null) {
                            text = "";
                        }
                        // DIAL only fills in the number in the dialer and doesn't place the call,
                        // so no call permission is needed. A null text becomes an empty "tel:"
                        // number.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:".concat(text)));
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the dialer start
                        // in its own task.
                        intent.setFlags(268435456);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "No dialer app found", 0).show();
                        }
                    } else if (salaryContactBeanSeed.getType() == 2) {
                        Object systemService = context.getSystemService("clipboard");
                        ClipboardManager clipboardManager = (ClipboardManager) systemService;
                        String string = context.getString(R.string.mango_invite_friend_tips_017);
                        String text2 = salaryContactBeanSeed.getText();
                        // The same string resource serves as the clip label and, below, as the
                        // toast text. A null text is copied as an empty string.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(string, text2 != null ? text2 : ""));
                        ToastHelper.show(context.getString(R.string.mango_invite_friend_tips_017));
                    }
                    dialog2.dismiss();
                    return;
                }
                return;
            case 27:
                BaseQuickAdapter baseQuickAdapter2 = (PaymentMethodAdapterFig) obj3;
                SalaryDistributionInputActivityFig salaryDistributionInputActivity = (SalaryDistributionInputActivityFig) obj2;
                PopupHelper popupHelper = (PopupHelper) obj;
                int i6 = SalaryDistributionInputActivityFig.DEFAULT_INDEX;
                PaymentMethodSeed paymentMethodSeed = (PaymentMethodSeed) baseQuickAdapter2.getItem(i);
                if (paymentMethodSeed != null) {
                    PaymentMethodSeed paymentMethodSeed2 = salaryDistributionInputActivity.getState().selectedMethod;
                    // Tapping the method that is already selected (same paymentMethod value) does
                    // nothing and leaves the popup open. Only a different choice is stored,
                    // reported and closes the popup.
                    if (paymentMethodSeed2 == null || paymentMethodSeed2.paymentMethod != paymentMethodSeed.paymentMethod) {
                        salaryDistributionInputActivity.getState().selectedMethod = paymentMethodSeed;
                        // The new value is written into the state first, so
                        // onPaymentMethodSelected receives the method just tapped.
                        salaryDistributionInputActivity.onPaymentMethodSelected(salaryDistributionInputActivity.getState().selectedMethod);
                        popupHelper.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 9, 10 or 27 lands here, so these casts assume a
                // withdrawal-details screen with a SalaryContactAdapter and a Dialog. The handling
                // is the same as in case 10.
                BaseQuickAdapter baseQuickAdapter3 = (SalaryContactAdapter) obj3;
                Context context2 = (SalaryWithdrawalRecordDetailsPassion) obj2;
                Dialog dialog3 = (Dialog) obj;
                int i7 = SalaryWithdrawalRecordDetailsPassion.DEFAULT_VALUE;
                SalaryContactBeanSeed salaryContactBeanSeed2 = (SalaryContactBeanSeed) baseQuickAdapter3.getItem(i);
                if (salaryContactBeanSeed2 != null) {
                    if (salaryContactBeanSeed2.getType() == 1) {
                        String text3 = salaryContactBeanSeed2.getText();
                        if (text3 == null) {
                            text3 = "";
                        }
                        Intent intent2 = new Intent("android.intent.action.DIAL");
                        intent2.setData(Uri.parse("tel:".concat(text3)));
                        intent2.setFlags(268435456);
                        try {
                            context2.startActivity(intent2);
                        } catch (ActivityNotFoundException e2) {
                            Toast.makeText(context2, "No dialer app found", 0).show();
                        }
                    } else if (salaryContactBeanSeed2.getType() == 2) {
                        Object systemService2 = context2.getSystemService("clipboard");
                        ClipboardManager clipboardManager2 = (ClipboardManager) systemService2;
                        String string2 = context2.getString(R.string.mango_invite_friend_tips_017);
                        String text4 = salaryContactBeanSeed2.getText();
                        clipboardManager2.setPrimaryClip(ClipData.newPlainText(string2, text4 != null ? text4 : ""));
                        ToastHelper.show(context2.getString(R.string.mango_invite_friend_tips_017));
                    }
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
        CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.third;
        // The try variants return false instead of throwing when the source is already complete.
        // So when several tasks share one source, the first outcome wins and later ones are
        // dropped.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            cancellationTokenSource.cancel();
        }
        // The continuation's own result is an already-completed task holding null. The real
        // outcome reaches callers only through the completion source.
        return Tasks.forResult(null);
    }

    /**
     * Note the swap: the String argument goes to second and obj2 goes to third. This matches the
     * slot layout perform2 reads (event, room id, fragment manager).
     */
    public  MultiTaskCallback(int i, Object obj, Object obj2, String str) {
        this.kind = i;
        this.first = obj;
        this.second = str;
        this.third = obj2;
    }

    /**
     * Stores id in second. This form fits onItemClick (activity, adapter, dialog or popup) and
     * then (flag, completion source, token source).
     */
    public  MultiTaskCallback(Object id, int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = id;
        this.first = obj;
        this.third = obj2;
    }
}
