package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.sign.SignTaskCenterActivityBanana;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** H20: the task centre's sign entry opens the daily sign-in popup, which shows the days signed and lets a user who hasn't signed today start. */
@RunWith(RobolectricTestRunner.class)
public class SignDialogFragmentTest extends SignedInTest {

    private ActivityController<SignTaskCenterActivityBanana> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void signPopupOpensReadyToSign() throws Exception {
        signIn("5563019");
        screen = Robolectric.buildActivity(SignTaskCenterActivityBanana.class).setup();
        SignTaskCenterActivityBanana tasks = screen.get();
        tasks.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> tasks.getSupportFragmentManager().findFragmentByTag("daysign") != null);
        SignDialogFragment sign = (SignDialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("daysign");
        waitFor(() -> sign.binding11 != null && sign.binding11.closeButton.isEnabled()
                && "0".equals(sign.binding11.keepDayText.getText().toString()));
    }
}
