package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;

import backend.Store;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.SignedInScreenTest;

/** X6: a guild member's medals (the member card's medal list) show, and a tapped medal opens its details. */
@RunWith(RobolectricTestRunner.class)
public class MedalDetailDialogTest extends SignedInScreenTest<MainActivityApple> {

    private final Map<String, Object> medal = new LinkedHashMap<>();

    @After
    public void removeMedal() {
        backend.store.list("medals").remove(medal);
    }

    @Test
    public void memberMedalOpensItsDetails() throws Exception {
        Store.User member = signIn("5561601");
        medal.put("medalId", 5561601);
        medal.put("name", "Night owl");
        medal.put("desc", "Stayed on the mic until dawn");
        medal.put("type", "achievement");
        medal.put("imageUrl", backend.baseUrl() + "/files/owl.png");
        Map<String, Object> gear = new LinkedHashMap<>();
        gear.put("upgradeCondition", "10");
        medal.put("gearsParams", Collections.singletonList(gear));
        backend.store.list("medals").add(medal);
        backend.store.medalProgress.computeIfAbsent(member.uid, uid -> new HashMap<>()).put(5561601L, 20L);
        signIn("5561602");
        page = Robolectric.buildActivity(MainActivityApple.class).setup();
        // The member card's "more" button opens the member's medals this way (GuildMemberActionListener kind 2).
        GuildMemberDialog medals = new GuildMemberDialog(member.uid);
        medals.mode = 1;
        medals.show(page.get().getSupportFragmentManager(), "");
        // The list holds the whole catalog (other tests add medals too): tap this medal's row.
        waitFor(() -> medals.medalAdapter != null && position(medals) >= 0);
        RecyclerView list = medals.rootView.findViewById(R.id.recycler_view);
        list.scrollToPosition(position(medals));
        waitFor(() -> list.findViewHolderForAdapterPosition(position(medals)) != null);
        list.findViewHolderForAdapterPosition(position(medals)).itemView.performClick();
        waitFor(() -> details(medals) != null && details(medals).nameText != null);
        assertEquals("Night owl", details(medals).nameText.getText().toString());
        assertEquals("Stayed on the mic until dawn", details(medals).descText.getText().toString());
    }

    private static int position(GuildMemberDialog medals) {
        for (int i = 0; i < medals.medalAdapter.getData().size(); i++) {
            if ("Night owl".equals(medals.medalAdapter.getData().get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static MedalDetailDialog details(GuildMemberDialog medals) {
        for (Fragment fragment : medals.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MedalDetailDialog) {
                return (MedalDetailDialog) fragment;
            }
        }
        return null;
    }
}
