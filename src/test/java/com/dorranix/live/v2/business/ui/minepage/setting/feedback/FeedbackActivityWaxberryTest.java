/*
 * Tests the feedback page's rule on the contact field. A 5-character contact blocks submission,
 * and a 13-character one sends the description and the signed-in user's uid to the backend's
 * feedback list. Both attempts use one page, so the second also shows that a refused attempt
 * leaves the form ready to resend.
 */
package com.dorranix.live.v2.business.ui.minepage.setting.feedback;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.Store;

import com.dorranix.live.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.BackendTest;

/** E25: feedback with a contact of at least 10 characters reaches the backend; a shorter one is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityWaxberryTest extends BackendTest {

    @Test
    public void sendsFeedbackWithLongEnoughContact() throws Exception {
        Store.User me = signIn("5560019");
        FeedbackActivityWaxberry page = Robolectric.buildActivity(FeedbackActivityWaxberry.class).setup().get();
        ((EditText) page.findViewById(R.id.content_input)).setText("The gift panel froze");
        ((EditText) page.findViewById(R.id.account_input)).setText("12345");
        // The contact "12345" has 5 characters, below the minimum of 10, so nothing should reach
        // the store.
        page.findViewById(R.id.submit_button).performClick();
        waitFor(() -> true);
        assertTrue(backend.store.listOrEmpty("feedback").isEmpty());

        ((EditText) page.findViewById(R.id.account_input)).setText("wa 5550501999");
        // "wa 5550501999" has 13 characters counting the space, which is enough to pass.
        page.findViewById(R.id.submit_button).performClick();
        waitFor(() -> !backend.store.listOrEmpty("feedback").isEmpty());
        // Index 0 is the only entry, since the refused attempt added none.
        Map<?, ?> sent = (Map<?, ?>) backend.store.listOrEmpty("feedback").get(0);
        assertEquals("The gift panel froze", sent.get("feedbackDesc"));
        assertEquals(me.uid, sent.get("uid"));
    }
}
