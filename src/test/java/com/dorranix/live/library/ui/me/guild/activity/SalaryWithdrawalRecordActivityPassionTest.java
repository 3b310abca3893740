/*
 * Follows a host's coin application from the salary records list into its detail page and
 * withdraws it there. GuildTests seeds the store with a guild, settled salary and one coin
 * application. The list activity is opened through the inherited open helper, and its first
 * non-header row is clicked. The intent that click starts is used to build the detail activity
 * into page. The test then checks the status text, the first timeline step, the status the
 * withdrawal leaves on the application, and the contact link.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryWithdrawalRecordAdapter;
import com.dorranix.live.library.ui.me.guild.bean.WithdrawalSectionSeed;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.SignedInScreenTest;

/** U21: a host follows its coin application in the salary records (the salary page's details row) and takes it back. */
@RunWith(RobolectricTestRunner.class)
public class SalaryWithdrawalRecordActivityPassionTest extends SignedInScreenTest<SalaryWithdrawalRecordDetailsPassion> {

    private Store.User host;

    @After
    public void clearSalaries() {
        GuildTests.clearSalaries(backend.store, host.uid);
    }

    @Test
    public void hostRevokesAWaitingCoinApplication() throws Exception {
        Store store = backend.store;
        host = signIn("5577210001");
        Store.Union union = store.newUnion(signIn("5577210002"), "Elm Agency");
        union.join(host.uid, 2);
        GuildTests.settle(store, host.uid, union.id, 40, 0);
        // The application map is kept so that its status can be read after the withdrawal.
        Map<String, Object> application = GuildTests.coinApplication(store, host.uid, union.id, 30);
        // The president signed in last, so the host is signed in again before the list loads.
        signIn("5577210001");
        SalaryWithdrawalRecordActivityPassion list = open(SalaryWithdrawalRecordActivityPassion.class, new Intent());
        // The adapter is held behind a delegate and is fetched through its getValue.
        SalaryWithdrawalRecordAdapter adapter = (SalaryWithdrawalRecordAdapter) list.adapter$delegate.getValue();
        // Section headers can load before items, so the wait is for at least one row that is not a
        // header.
        waitFor(() -> adapter.getData().stream().anyMatch(row -> !((WithdrawalSectionSeed) row).isHeader));
        int row = 0;
        // Skips leading headers, e.g. data [header, item] leaves row at 1; the wait above ensures
        // the loop stops before the end.
        while (((WithdrawalSectionSeed) adapter.getData().get(row)).isHeader) {
            row++;
        }
        // The listener is called directly with a null view, which stands in for tapping the row.
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        // Robolectric records the intent the click started, and that intent carries whatever the
        // detail page needs.
        Intent opened = shadowOf(list).getNextStartedActivity();
        page = Robolectric.buildActivity(SalaryWithdrawalRecordDetailsPassion.class, opened).setup();
        SalaryWithdrawalRecordDetailsPassion detail = page.get();
        TextView status = (TextView) detail.binding.cpDeleter;
        // The detail loads asynchronously, so the status text is polled until it shows under
        // review.
        waitFor(() -> detail.getString(R.string.fig_under_review).equals(status.getText().toString()));
        // The timeline's first step shows its title and its time apart.
        RecyclerView steps = detail.findViewById(R.id.recyclerView);
        waitFor(() -> steps.getChildCount() > 0);
        View title = steps.getChildAt(0).findViewById(R.id.tvTitle), time = steps.getChildAt(0).findViewById(R.id.tvDateTime);
        assertTrue(title.getGlobalVisibleRect(new Rect()));
        assertTrue(time.getGlobalVisibleRect(new Rect()));
        TestApp.apart(title, time);
        ((View) detail.binding.cpInserter).performClick();
        // After the withdraw button the text changes to withdrawn, and the stored application's
        // status becomes 22.
        waitFor(() -> detail.getString(R.string.mulberry_withdrawn).equals(status.getText().toString()));
        assertEquals(22, application.get("status"));
        // "Contact us" reaches the officials through feedback.
        tap(detail.findViewById(R.id.tv_contact_the_official));
        assertEquals(FeedbackActivityWaxberry.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
