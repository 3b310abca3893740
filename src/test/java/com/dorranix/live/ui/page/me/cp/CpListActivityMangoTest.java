/*
 * Checks that a user's CP list, opened by user id, shows a single card for the one couple that
 * user is in, and that the card shows the partner's name. A second couple that does not include
 * the owner is stored as well, so that the test fails if the list is not filtered by user.
 */
package com.dorranix.live.ui.page.me.cp;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityCpListBinding;
import com.dorranix.live.SignedInScreenTest;

/** E23: a user's CP list (as their profile opens it) shows a card for each couple they are in, with the partner's name. */
@RunWith(RobolectricTestRunner.class)
public class CpListActivityMangoTest extends SignedInScreenTest<CpListActivityMango> {

    @Test
    public void listsTheUsersCouples() throws Exception {
        signIn("5567023");
        Store.User owner = backend.store.newUser();
        Store.User partner = backend.store.newUser();
        partner.nick = "Partner 5567023";
        Store.User stranger = backend.store.newUser();
        couple(owner, partner, 23001L);
        // This couple leaves out the owner, so it must not appear; the list is expected to hold
        // exactly one child.
        couple(partner, stranger, 23002L);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CpListActivityMango.class).putExtra("userId", owner.uid);
        RecyclerView list = ((ActivityCpListBinding) open(CpListActivityMango.class, open).binding).recyclerView;
        // The list fills asynchronously, so the test polls the RecyclerView's child count.
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(shows(list.getChildAt(0), "Partner 5567023"));
    }

    /** A couple as the backend keeps it. */
    private static void couple(Store.User left, Store.User right, long cpId) {
        Map<String, Object> cp = new LinkedHashMap<>();
        cp.put("cpId", cpId);
        cp.put("uidLeft", left.uid);
        cp.put("uidRight", right.uid);
        cp.put("loveValue", "120");
        cp.put("cpLevel", 1);
        cp.put("createTime", System.currentTimeMillis());
        backend.store.list("cps").add(cp);
    }

    /**
     * Searches depth first through the view and all of its descendants for a TextView whose text
     * equals the given string exactly; it returns false if none matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
