package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.sign.SignTaskCenterActivityBanana;
import com.dorranix.live.ui.widget.signinturntable.LuckyMonkeyPanelViewDragon;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** H20: the task centre's sign entry opens the daily sign-in popup, which shows the days signed and lets a user who hasn't signed today start: the day's reward (its mission's mcoinAmount) goes to the user's coins. */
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
    public void signPopupSignsInForTheDay() throws Exception {
        Store.User me = signIn("5563019");
        List<Object> missions = backend.store.list("signMissions");
        // The week's seven rewards, as the popup's wheel shows them.
        for (int day = missions.size() + 1; day <= 7; day++) {
            missions.add(Map.of("missionId", day, "missionName", "Day " + day + " reward", "mcoinAmount", 5 * day, "picUrl", "2_coins"));
        }
        long award = ((Number) ((Map<?, ?>) missions.get(0)).get("mcoinAmount")).longValue();
        screen = Robolectric.buildActivity(SignTaskCenterActivityBanana.class).setup();
        SignTaskCenterActivityBanana tasks = screen.get();
        tasks.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> tasks.getSupportFragmentManager().findFragmentByTag("daysign") != null);
        SignDialogFragment sign = (SignDialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("daysign");
        waitFor(() -> sign.binding11 != null && sign.binding11.closeButton.isEnabled()
                && "0".equals(sign.binding11.keepDayText.getText().toString()));
        long before = me.mcoins;
        sign.binding11.closeButton.performClick();
        waitFor(() -> me.mcoins == before + award);
    }

    /** The wheel that a sign-in spins shows the result on the cell where it stops, and on no other. */
    @Test
    public void wheelShowsTheResultWhereItStops() throws Exception {
        signIn("5563020");
        screen = Robolectric.buildActivity(SignTaskCenterActivityBanana.class).setup();
        SignTaskCenterActivityBanana tasks = screen.get();
        tasks.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> tasks.getSupportFragmentManager().findFragmentByTag("daysign") != null);
        SignDialogFragment sign = (SignDialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("daysign");
        waitFor(() -> sign.binding11 != null && sign.binding11.closeButton.isEnabled());
        LuckyMonkeyPanelViewDragon wheel = sign.binding11.luckyPanel;
        sign.binding11.closeButton.performClick();
        waitFor(() -> wheel.isSpinning);
        // The sign animation's time, after which the wheel slows down to stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        waitFor(() -> !wheel.isSpinning);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < wheel.panelItems.length; i++) {
            Drawable cell = wheel.panelItems[i].getBackground();
            assertEquals("cell " + i, i == wheel.lastSpinIndex,
                    cell != null && shadowOf(cell).getCreatedFromResId() == R.mipmap.img_chestnut_ic_sign_in_result);
        }
    }
}
