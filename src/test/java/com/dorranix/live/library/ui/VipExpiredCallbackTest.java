package com.dorranix.live.library.ui;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Store;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpUtils;
import com.dorranix.live.SignedInTest;

/**
 * S11: a user whose VIP membership has run out is reminded on the main screen; P19: the shown
 * reminder reports its expire flag to the server as seen.
 */
@RunWith(RobolectricTestRunner.class)
public class VipExpiredCallbackTest extends SignedInTest {

    @Test
    public void expiredMembershipShowsTheReminder() throws Exception {
        Store.User user = signIn("5561101");
        user.vipLevel = 2;
        user.vipExpireTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        // The member check runs at most every five minutes; none has run for this install yet.
        SpUtils.getInstance("").prefs.edit().remove("userVipMemberInfo").commit();
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino") != null);
        // Half a second after it shows, the reminder reports itself (/userMember/checkUserMemberTips).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> backend.store.listOrEmpty("memberTipsSeen").stream().map(seen -> (Map<?, ?>) seen)
                .anyMatch(seen -> ((Number) seen.get("uid")).longValue() == user.uid && "expired".equals(seen.get("type"))));
    }
}
