/*
 * Tests the salary page's two withdrawal tabs for a host with settled salary held in the backend
 * store. open signs in a host and a president, puts the host into a new guild and records salary
 * through GuildTests.settle. It then signs the host back in, builds the activity into the
 * inherited page field, and returns the coins tab once its view model has loaded both states. The
 * tests type amounts into binding fields, then check the submit button's state, the confirm
 * dialog, toasts and the salaryApplications rows the store records. The @After hook uses the host
 * field to clear that host's salary and the config entries tests may set.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowToast;

import unnamed.PaidByAgentFragment;
import unnamed.PlatformWithdrawalFragment;
import unnamed.SelectAgentDialog;
import unnamed.WithdrawGoldCoinsDialog;
import com.dorranix.live.SignedInScreenTest;

/** U20: a host withdraws settled salary on the salary page (opened from the guild home's settings sheet), here as coins. */
@RunWith(RobolectricTestRunner.class)
public class SalaryActivityTest extends SignedInScreenTest<SalaryActivity> {

    /**
     * Set by open and read in clearSalaries, so each test has to reach open before it ends.
     */
    private Store.User host;

    @After
    public void clearSalaries() {
        Store store = backend.store;
        GuildTests.clearSalaries(store, host.uid);
        // The store is shared, so a per-time limit or an agent list set by one test is removed
        // here and does not reach the next test.
        store.configData.remove("salary_receive_config");
        store.configData.remove("salary_agents");
    }

    /** The coins page of a host with 40$ settled, once its balance and rate have loaded. */
    private PlatformWithdrawalFragment open(String phone, String president) throws Exception {
        Store store = backend.store;
        host = signIn(phone);
        Store.Union union = store.newUnion(signIn(president), "Oak Agency");
        union.join(host.uid, 2);
        // The balance checked below is 40, so an amount of 41 is over it.
        GuildTests.settle(store, host.uid, union.id, 30, 10);
        // The president signed in last, so the host is signed in again and the page loads as the
        // host.
        signIn(phone);
        page = Robolectric.buildActivity(SalaryActivity.class, new Intent()).setup();
        // The second tab (platform withdrawal); the pager keeps both tabs.
        PlatformWithdrawalFragment coins = (PlatformWithdrawalFragment) page.get().getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof PlatformWithdrawalFragment).findFirst().get();
        // Both LiveData values must be non-null before typing, or the amount checks would run
        // without the loaded balance and rate.
        waitFor(() -> coins.getViewModel().payeeState.getValue() != null && coins.getViewModel().withdrawState.getValue() != null);
        return coins;
    }

    @Test
    public void hostConvertsSalaryToCoins() throws Exception {
        PlatformWithdrawalFragment coins = open("5577200001", "55772000019");
        ((TextView) coins.binding.third).setText("30");
        // Typing 30 shows 3,000, i.e. 100 coins per dollar as shown here; the stored gold of 3000
        // agrees.
        assertEquals("3,000", ((TextView) coins.binding.tenth).getText().toString());
        ((View) coins.binding.second).performClick();
        // The confirm dialog is added asynchronously to the child fragment manager under the tag
        // "n".
        waitFor(() -> coins.getChildFragmentManager().findFragmentByTag("n") != null);
        WithdrawGoldCoinsDialog confirm = (WithdrawGoldCoinsDialog) coins.getChildFragmentManager().findFragmentByTag("n");
        // The button that sends the application is labelled as a confirm.
        assertEquals(coins.getString(R.string.dragon_confirm), confirm.binding.positiveButton.getText().toString());
        confirm.binding.positiveButton.performClick();
        // The page clears the amount once the application is taken.
        waitFor(() -> ((TextView) coins.binding.third).getText().length() == 0);
        // get() throws if the store holds no application for this host.
        Map<?, ?> application = (Map<?, ?>) backend.store.list("salaryApplications").stream()
                .filter(item -> ((Map<?, ?>) item).get("uid").equals(host.uid)).findFirst().get();
        assertEquals(1, application.get("opType"));
        // The store keeps money and gold as Long, so the expected values must be 30L and 3000L for
        // equals to match.
        assertEquals(30L, application.get("money"));
        assertEquals(3000L, application.get("gold"));
        assertEquals(11, application.get("status"));
    }

    /** More than the balance, or more than the operator's most dollars a time, can't be sent. */
    @Test
    public void amountsPastTheBalanceOrTheLimitAreRefused() throws Exception {
        // Put before open so that the tab loads the limit along with its config.
        backend.store.configData.put("salary_receive_config", Map.of("maximumDollarPerTime", 20));
        PlatformWithdrawalFragment coins = open("5577200002", "55772000029");
        View submit = (View) coins.binding.second;
        TextView amount = (TextView) coins.binding.third;
        // 15 is within both the balance of 40 and the limit of 20, so submit is enabled.
        amount.setText("15");
        assertTrue(submit.isEnabled());
        // 41 is over the balance of 40, so submit is disabled and the ninth view shows.
        amount.setText("41");
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, ((View) coins.binding.ninth).getVisibility());
        // 25 is within the balance but over the limit of 20, so it is refused too.
        amount.setText("25");
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, ((View) coins.binding.ninth).getVisibility());
    }

    /** The agent tab: the host picks one of the operator's agents; past the most dollars a time is refused, within it the application is taken. */
    @Test
    public void hostWithdrawsThroughAnAgent() throws Exception {
        Store store = backend.store;
        // The agent is signed in first so it exists in the store with this nick before its uid is
        // listed in salary_agents.
        Store.User agent = signIn("5583003");
        agent.nick = "Agent Elm";
        store.configData.put("salary_agents", List.of(agent.uid));
        store.configData.put("salary_receive_config", Map.of("maximumDollarPerTime", 20));
        // open signs the host in last, so the agent tab acts as the host; the coins tab it returns
        // is not used here.
        open("5583001", "5583002");
        PaidByAgentFragment agentTab = (PaidByAgentFragment) page.get().getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof PaidByAgentFragment).findFirst().get();
        agentTab.binding.cvSelectAgent.performClick();
        // Waits for the sheet and for its list to hold the single listed agent.
        waitFor(() -> agentTab.getChildFragmentManager().findFragmentByTag("SelectAgentDialog") != null
                && ((SelectAgentDialog) agentTab.getChildFragmentManager().findFragmentByTag("SelectAgentDialog")).adapter.getItemCount() == 1);
        SelectAgentDialog sheet = (SelectAgentDialog) agentTab.getChildFragmentManager().findFragmentByTag("SelectAgentDialog");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) sheet.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The sheet's list has no header offset here, so the agent is at position 0.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> "Agent Elm".contentEquals(agentTab.binding.tvName.getText()));
        agentTab.binding.lyWithdrawalAmount.etSearchBar.setText("25");
        agentTab.binding.btnSubmit.performClick();
        // 25 is over the limit of 20 and is refused with a toast.
        waitFor(() -> "At most 20$ a time".equals(ShadowToast.getTextOfLatestToast()));
        agentTab.binding.lyWithdrawalAmount.etSearchBar.setText("15");
        agentTab.binding.btnSubmit.performClick();
        waitFor(() -> store.list("salaryApplications").stream().anyMatch(item -> ((Map<?, ?>) item).get("uid").equals(host.uid)));
        List<?> applications = store.list("salaryApplications").stream().filter(item -> ((Map<?, ?>) item).get("uid").equals(host.uid)).toList();
        // Exactly one application proves that the refused 25 was never recorded and that only the
        // 15 was.
        assertEquals(1, applications.size());
        Map<?, ?> application = (Map<?, ?>) applications.get(0);
        assertEquals(3, application.get("opType"));
        assertEquals(15L, application.get("money"));
        assertEquals(agent.uid, application.get("agentUid"));
    }
}
