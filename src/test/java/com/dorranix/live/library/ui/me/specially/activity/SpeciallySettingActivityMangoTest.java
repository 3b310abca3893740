package com.dorranix.live.library.ui.me.specially.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorranix.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpUtils;
import com.dorranix.live.BackendTest;

/** E16: effects start on; turning gift effects off is saved where the room's gift view reads it. */
@RunWith(RobolectricTestRunner.class)
public class SpeciallySettingActivityMangoTest extends BackendTest {

    @Test
    public void giftEffectsSwitchOff() {
        SpeciallySettingActivityMango page = Robolectric.buildActivity(SpeciallySettingActivityMango.class).setup().get();
        android.widget.CompoundButton gifts = page.findViewById(R.id.sb_gift_effects);
        assertTrue(gifts.isChecked());
        gifts.performClick();
        assertFalse(SpUtils.getInstance("").prefs.getBoolean("isGiftEffects", true));
        assertTrue(SpUtils.getInstance("").prefs.getBoolean("isCarEffects", false));
    }
}
