/*
 * Opens the effects settings screen under Robolectric, checks the app bar's title and the gift
 * row's label, then taps the gift switch and reads the saved preferences back. The gift flag must
 * now read false while the car flag still reads true.
 */
package com.dorranix.live.library.ui.me.specially.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpUtils;
import com.dorranix.live.BackendTest;

/** E16: the titled screen's effects start on; turning the labelled gift effects off is saved where the room's gift view reads it. */
@RunWith(RobolectricTestRunner.class)
public class SpeciallySettingActivityMangoTest extends BackendTest {

    @Test
    public void giftEffectsSwitchOff() {
        SpeciallySettingActivityMango page = Robolectric.buildActivity(SpeciallySettingActivityMango.class).setup().get();
        android.widget.CompoundButton gifts = page.findViewById(R.id.sb_gift_effects);
        assertEquals(page.getString(R.string.me_setting_effects), ((BaseAppBarLayout) page.findViewById(R.id.base_app_bar)).titleView.getText().toString());
        // The label is taken as the first child of the row that holds the switch.
        assertEquals(page.getString(R.string.me_setting_effects_gift), ((TextView) ((ViewGroup) gifts.getParent()).getChildAt(0)).getText().toString());
        assertTrue(gifts.isChecked());
        gifts.performClick();
        // The read defaults to true, so this passes only if the tap actually wrote false.
        assertFalse(SpUtils.getInstance("").prefs.getBoolean("isGiftEffects", true));
        // The read defaults to false, so this passes only while a true value is stored for car
        // effects.
        assertTrue(SpUtils.getInstance("").prefs.getBoolean("isCarEffects", false));
    }
}
