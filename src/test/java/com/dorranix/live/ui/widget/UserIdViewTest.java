package com.dorranix.live.ui.widget;

import static com.dorranix.live.TestApp.signIn;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NormalUserIdView;
import com.dorranix.live.SignedInTest;

/** X4: the user's own ID is shown and copied to the clipboard; another user's ID is masked unless shown openly. */
@RunWith(RobolectricTestRunner.class)
public class UserIdViewTest extends SignedInTest {

    @Test
    public void ownIdIsCopiedAndOthersAreMasked() throws Exception {
        Store.User user = signIn("5560018");
        Context app = RuntimeEnvironment.getApplication();
        UserIdView view = new UserIdView(app);
        view.bindId(String.valueOf(user.erbanNo), null, null, null, user.uid, false);
        NormalUserIdView row = (NormalUserIdView) view.getChildAt(0);
        row.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(user.erbanNo), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        view.bindId("7654321", null, null, null, user.uid + 1, false);
        assertEquals("***", row.currentId);
        view.bindId("7654321", null, null, null, user.uid + 1, true);
        assertEquals("7654321", row.currentId);
    }
}
