package com.dorranix.live.library.ui;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Store;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpUtils;
import unnamed.VipExpiredDialog;
import com.dorranix.live.SignedInTest;

/**
 * S11: a user whose VIP membership has run out is reminded on the main screen, with the level's renewal price and
 * privileges; P19: the shown reminder reports its expire flag to the server as seen.
 */
@RunWith(RobolectricTestRunner.class)
public class VipExpiredCallbackTest extends SignedInTest {

    private final Map<String, Object> vip2 = Map.of("id", 7602, "memberLevel", 2, "gold", 1000, "validTime", 30, "renewRate", 80);
    private final List<Map<String, Object>> rights = List.of(Map.of("id", 7611, "memberLevel", 1), Map.of("id", 7612, "memberLevel", 2),
            Map.of("id", 7613, "memberLevel", 3));

    @After
    public void stopSelling() {
        backend.store.list("vipLevels").remove(vip2);
        backend.store.list("vipRights").removeAll(rights);
    }

    @Test
    public void expiredMembershipShowsTheReminder() throws Exception {
        Store.User user = signIn("5561101");
        user.vipLevel = 2;
        user.vipExpireTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        // The member check runs at most every five minutes; none has run for this install yet.
        SpUtils.getInstance("").prefs.edit().remove("userVipMemberInfo").commit();
        // VIP2 renews at 80% of 1000 coins and holds two of the three privileges.
        backend.store.list("vipLevels").add(vip2);
        backend.store.list("vipRights").addAll(rights);
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino") != null);
        VipExpiredDialog reminder = (VipExpiredDialog) main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino");
        waitFor(() -> "Your level VIP2 has expired (3)".contentEquals(reminder.mBindingPepino.expireTextView.getText()));
        assertEquals("Renew with 800 coins to keep VIP2 and its 2 privileges", reminder.mBindingPepino.goldTextView.getText().toString());
        // Half a second after it shows, the reminder reports itself (/userMember/checkUserMemberTips).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> backend.store.listOrEmpty("memberTipsSeen").stream().map(seen -> (Map<?, ?>) seen)
                .anyMatch(seen -> ((Number) seen.get("uid")).longValue() == user.uid && "expired".equals(seen.get("type"))));
    }
}
