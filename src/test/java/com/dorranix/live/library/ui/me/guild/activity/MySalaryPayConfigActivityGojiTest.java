package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MsgBlackberryFragmentTest;
import unnamed.SalarySetConfirmDialog;
import unnamed.SalarySetTipDialog;
import com.dorranix.live.SignedInScreenTest;

/**
 * U19: while the month's window for payment details is open, the guild home reminds the host; "set now" shows how the
 * host's salary is paid (the details on file), or without details the form that sets them.
 */
@RunWith(RobolectricTestRunner.class)
public class MySalaryPayConfigActivityGojiTest extends SignedInScreenTest<MySalaryPayConfigActivityGoji> {

    private Store.User host;

    @After
    public void clearSalaries() {
        Store store = backend.store;
        GuildTests.clearSalaries(store, host.uid);
        store.configData.remove("salary_pay_window");
    }

    private MyGuildHomeV2Activity openHome(String phone, int fromDay, int toDay, boolean details) throws Exception {
        Store store = backend.store;
        if (toDay > 0) {
            store.configData.put("salary_pay_window", Map.of("fromDay", fromDay, "toDay", toDay));
        }
        host = signIn(phone);
        Store.Union union = store.newUnion(signIn(phone + "9"), "Birch Agency");
        union.join(host.uid, 2);
        if (details) {
            GuildTests.payDetails(store, host.uid, union.id);
        }
        signIn(phone);
        return open(MyGuildHomeV2Activity.class, new Intent().putExtra("guildBean", GuildTests.guildBean()));
    }

    /** Follows the home's reminder ("set now") to the screen it opens. */
    private static Intent setNow(MyGuildHomeV2Activity screen, Class<?> expected) {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SalarySetTipDialog") != null);
        SalarySetTipDialog tip = (SalarySetTipDialog) screen.getSupportFragmentManager().findFragmentByTag("SalarySetTipDialog");
        tip.getBinding().confirmText.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /** The pay-details page, for a host with details on file. */
    private MySalaryPayConfigActivityGoji openConfig(MyGuildHomeV2Activity screen) {
        page = Robolectric.buildActivity(MySalaryPayConfigActivityGoji.class, setNow(screen, MySalaryPayConfigActivityGoji.class)).setup();
        return page.get();
    }

    /** Taps a row of the picker the form shows. */
    private static void pick(int row) {
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        MsgBlackberryFragmentTest.layOut(rows);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void hostSeesHowItsSalaryIsPaid() throws Exception {
        MySalaryPayConfigActivityGoji page = openConfig(openHome("5577190001", 1, 31, true));
        assertEquals(page.getString(R.string.durian_official_disbursement), ((TextView) page.binding.tvPaymentMethod).getText().toString());
        // While the window is open, Edit opens the form with these details.
        tap(page.binding.sdEdit);
        assertEquals(SalaryDistributionInputActivityFig.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without details on file, "set now" opens the form: a method and a term picked, Submit asks to confirm in its words; confirmed, the details are kept. */
    @Test
    public void hostSetsHowItsSalaryIsPaid() throws Exception {
        SalaryDistributionInputActivityFig form = open(SalaryDistributionInputActivityFig.class,
                setNow(openHome("5577190004", 1, 31, false), SalaryDistributionInputActivityFig.class));
        form.findViewById(R.id.ll_payment_method).performClick();
        pick(1); // paid by the guild leader
        form.findViewById(R.id.ll_payment_term).performClick();
        pick(0); // all cash
        form.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SalarySetConfirmDialog confirm = (SalarySetConfirmDialog) form.getSupportFragmentManager().findFragmentByTag("SalarySetConfirmDialog");
        assertEquals(form.getString(R.string.hami_cancel), confirm.getBinding().cancelText.getText().toString());
        assertEquals(form.getString(R.string.dragon_confirm), confirm.getBinding().confirmText.getText().toString());
        confirm.getBinding().confirmText.performClick();
        waitFor(form::isFinishing);
        assertEquals(1, hostsDetails().get("receiveDetailWay"));
    }

    /** The host's payment details as the backend keeps them. */
    private Map<String, Object> hostsDetails() {
        return backend.store.list("salaryPayDetails").stream().map(row -> (Map<String, Object>) row)
                .filter(row -> row.get("uid").equals(host.uid)).findFirst().get();
    }

    /** Paid through an agent: the page names the agent (from the agent list). */
    @Test
    public void hostPaidByAgentSeesTheAgent() throws Exception {
        Store store = backend.store;
        Store.User agent = store.newUser();
        agent.nick = "Cedar Pay";
        store.configData.put("salary_agents", List.of(agent.uid));
        MyGuildHomeV2Activity screen = openHome("5577190003", 1, 31, true);
        Map<String, Object> detail = hostsDetails();
        detail.put("receiveDetailWay", 3);
        detail.put("agentUid", agent.uid);
        MySalaryPayConfigActivityGoji page = openConfig(screen);
        try {
            waitFor(() -> "Cedar Pay".equals(page.binding.nameView.getText().toString()));
            assertEquals("ID:" + agent.erbanNo, page.binding.idView.getText().toString());
            // The agent's avatar and card open the agent's profile.
            for (View agentView : new View[] {page.binding.sdAgentAvatar, page.binding.sdAgentLayout}) {
                tap(agentView);
                assertEquals(agent.uid, shadowOf(page).getNextStartedActivity().getLongExtra("userId", 0));
            }
        } finally {
            store.configData.remove("salary_agents");
        }
    }

    /** Outside a window for payment details (none is open here) the home sends no reminder. */
    @Test
    public void noReminderOutsideTheWindow() throws Exception {
        MyGuildHomeV2Activity screen = openHome("5577190002", 0, 0, true);
        // The home's status answer has come (the view model it asked holds it).
        SalaryDistributionModel status = new ViewModelProvider(screen).get(SalaryDistributionModel.class);
        waitFor(() -> status.memberState.getValue() != null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SalarySetTipDialog"));
    }
}
