/*
 * Tests the wearing screen: an activated achievement medal appears in a slot's picker dialog, and
 * picking it fills slot "1". Only the save button sends the choice to the backend's worn-medal
 * record. The test seeds the medal and its gear directly in the store, then drives the clicks and
 * polls each result.
 */
package com.dorranix.live.library.ui.me.medal.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.SignedInScreenTest;

/** E18: an activated medal picked in a slot's dialog is worn once the wearing screen saves. */
@RunWith(RobolectricTestRunner.class)
public class MyMedalActivityDurianTest extends SignedInScreenTest<MyMedalActivityDurian> {

    @Test
    public void wearsPickedMedal() throws Exception {
        Store.User me = signIn("5567018");
        // One gear with condition "1" and progress 1, so the first gear is reached.
        MedalActivityLimeTest.medal(backend.store, me, 18, "First gift", "achievement", 1L, "1");
        // Writing gear 1 into medalGears marks the medal as activated without going through the
        // gear dialog.
        backend.store.medalGears.computeIfAbsent(me.uid, uid -> new ConcurrentHashMap<>()).put(18L, 1);

        MyMedalActivityDurian page = open(MyMedalActivityDurian.class, null);
        // Slots can only be filled after the screen has loaded its medal data.
        waitFor(() -> page.medalBean != null);
        page.findViewById(R.id.fr_1).performClick();
        // The pager's first page is a RecyclerView, and it must list exactly this one medal before
        // child 0 is clicked.
        waitFor(() -> page.medalDialog != null && page.medalDialog.viewPager != null
                && page.medalDialog.viewPager.getChildCount() > 0
                && ((RecyclerView) page.medalDialog.viewPager.getChildAt(0)).getChildCount() == 1);
        ((RecyclerView) page.medalDialog.viewPager.getChildAt(0)).getChildAt(0).performClick();
        // The pick is held only on the screen, as slot "1" mapped to the medal id string "18".
        waitFor(() -> "18".equals(page.medalSlotMap.get("1")));
        page.findViewById(R.id.tv_save).performClick();
        // The backend records slot 1 with the Long 18 only after saving. A TreeMap default covers
        // a user with no worn medals yet.
        waitFor(() -> Long.valueOf(18L).equals(backend.store.wornMedals.getOrDefault(me.uid, new java.util.TreeMap<>()).get(1)));
    }
}
