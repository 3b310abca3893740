package com.dorranix.live.library.ui.me.medal.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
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
        Map<String, Object> medal = new LinkedHashMap<>();
        medal.put("medalId", 18);
        medal.put("name", "First gift");
        medal.put("type", "achievement");
        medal.put("imageUrl", "");
        medal.put("skipUrl", "");
        medal.put("activityStatus", 1);
        medal.put("gearsParams", Arrays.asList(gear("1")));
        backend.store.list("medals").add(medal);
        backend.store.medalProgress.computeIfAbsent(me.uid, uid -> new HashMap<>()).put(18L, 1L);
        backend.store.medalGears.computeIfAbsent(me.uid, uid -> new ConcurrentHashMap<>()).put(18L, 1);

        MyMedalActivityDurian page = open(MyMedalActivityDurian.class, null);
        waitFor(() -> page.medalBean != null);
        page.findViewById(R.id.fr_1).performClick();
        waitFor(() -> page.medalDialog != null && page.medalDialog.viewPager != null
                && page.medalDialog.viewPager.getChildCount() > 0
                && ((RecyclerView) page.medalDialog.viewPager.getChildAt(0)).getChildCount() == 1);
        ((RecyclerView) page.medalDialog.viewPager.getChildAt(0)).getChildAt(0).performClick();
        waitFor(() -> "18".equals(page.medalSlotMap.get("1")));
        page.findViewById(R.id.tv_save).performClick();
        waitFor(() -> Long.valueOf(18L).equals(backend.store.wornMedals.getOrDefault(me.uid, new java.util.TreeMap<>()).get(1)));
    }

    private static Map<String, Object> gear(String condition) {
        Map<String, Object> gear = new LinkedHashMap<>();
        gear.put("upgradeCondition", condition);
        gear.put("imageUrl", "");
        gear.put("desc", "");
        gear.put("invalidImage", "");
        gear.put("vggUrl", "");
        return gear;
    }
}
