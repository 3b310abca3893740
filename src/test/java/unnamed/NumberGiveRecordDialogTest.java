package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.app.AlertDialog;
import android.view.View;

import com.dorranix.live.library.ui.MainActivityApple;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import com.dorranix.live.SignedInTest;
import com.dorranix.live.TestApp;

/** S13: a pretty number given to the user shows on the main screen, and claiming it for use makes it the user's ID. */
@RunWith(RobolectricTestRunner.class)
public class NumberGiveRecordDialogTest extends SignedInTest {

    @Test
    public void givenNumberIsClaimedForUse() throws Exception {
        Store.User user = signIn("5561301");
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("id", 5561301);
        gift.put("receiveUid", user.uid);
        gift.put("status", 0);
        gift.put("erbanNo", 888888);
        gift.put("expireDay", 30);
        backend.store.list("prettyNumberGifts").add(gift);
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        waitFor(() -> main.fetchNumberView.getVisibility() == View.VISIBLE);
        // The icon opens the record, its texts drawn apart.
        TestApp.tap(main.fetchNumberView);
        waitFor(() -> main.recordDialog != null && main.recordDialog.getView() != null);
        TestApp.apart(TestApp.texts(main.recordDialog.getView()));
        // Use now, then OK in the prompt that asks.
        TestApp.tap(((NumberGiveRecordBinding) main.recordDialog.binding).sendLayout);
        TestApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> user.erbanNo == 888888);
    }
}
