/*
 * Tests the privilege switch for forbidding follows, on a page opened by an intent that names the
 * activity by its class name string. Before each test, one operator right is added that grants
 * followPower from VIP level 4, and the same map instance is removed afterwards. turnOn builds the
 * page and presses its switch. A level-4 member with an unexpired VIP ends with the backend flag
 * set and the switch checked. A level-3 member gets a refusal toast and the flag stays false.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.widget.CompoundButton;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** P18: the VIP privilege of not being followed, set on its page opened by class name; only a VIP level holding it may. */
@RunWith(RobolectricTestRunner.class)
public class MemberPrivilegesActivityAppleTest extends SignedInScreenTest<MemberPrivilegesActivityApple> {

    // The operator's rights: VIP4 and up may forbid being followed.
    private final Map<String, Object> right = new HashMap<>(Map.of("id", 7801, "memberLevel", 4, "configName", "followPower"));

    /**
     * The right sits in the shared backend store, so it has to be there before turnOn builds the
     * page.
     */
    @Before
    public void offerTheRight() throws Exception {
        BackendServer.shared().store.list("vipRights").add(right);
    }

    @After
    public void dropTheRight() throws Exception {
        // remove matches the map by equals, so it takes out only this entry and leaves other
        // vipRights records in place.
        BackendServer.shared().store.list("vipRights").remove(right);
    }

    private CompoundButton turnOn() {
        page = Robolectric.buildActivity(MemberPrivilegesActivityApple.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), MemberPrivilegesActivityApple.class.getName())).setup();
        CompoundButton toggle = page.get().findViewById(R.id.privilege_switch);
        // The switch is marked as pressed before the click, so a listener that reads isPressed
        // during the change sees a user press.
        toggle.setPressed(true);
        toggle.performClick();
        return toggle;
    }

    @Test
    public void vipForbidsBeingFollowed() throws Exception {
        Store.User user = signIn("5609000005");
        user.vipLevel = 4;
        // The expiry is 86400000 ms, one day, in the future, so level 4 counts as a current
        // membership.
        user.vipExpireTime = System.currentTimeMillis() + 86400000L;
        CompoundButton toggle = turnOn();
        assertEquals(page.get().getString(R.string.wallet_vip_privileges_title), page.get().binding.toolbar.titleView.getText().toString());
        // Both conditions are awaited because the server round trip can finish after performClick
        // returns.
        waitFor(() -> user.forbidFollow);
        waitFor(toggle::isChecked);
    }

    @Test
    public void aLevelWithoutTheRightIsRefused() throws Exception {
        Store.User user = signIn("5609000006");
        // Level 3 is one below the right's memberLevel of 4, and the expiry matches the passing
        // test, so only the level differs.
        user.vipLevel = 3;
        user.vipExpireTime = System.currentTimeMillis() + 86400000L;
        turnOn();
        waitFor(() -> "Your VIP level does not have this privilege".equals(ShadowToast.getTextOfLatestToast()));
        // This is checked after the toast arrives, so the refusal is known to have been handled.
        assertFalse(user.forbidFollow);
    }
}
