/*
 * Seeds a guild member's medal, title and title config into the backend store, then walks the
 * president's screens: the guild applications list, the member's card, the card's medal list and a
 * medal's detail dialog. Each screen is a fragment found in its parent's child fragment manager,
 * so every step waits for the next fragment and its views before it taps. The three map fields are
 * shared by the test and its clean-up, which takes the same maps back out of the store's lists.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple;
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog;

import backend.Store;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dorranix.live.SignedInScreenTest;

/** X6: a guild member's medals (the member card's medal list) show, and a tapped medal opens its details. */
@RunWith(RobolectricTestRunner.class)
public class MedalDetailDialogTest extends SignedInScreenTest<GuildMessageActivityPineapple> {

    /**
     * Instance fields, so each test starts with fresh maps; they are filled in the test and
     * removed by equality in removeMedal.
     */
    private final Map<String, Object> medal = new LinkedHashMap<>();
    private final Map<String, Object> title = new LinkedHashMap<>(Map.of("titleId", 5561603, "titleName", "Owl"));
    private final Map<String, Object> owned = new LinkedHashMap<>();

    /**
     * Takes the seeded rows and the title config back out of the shared store, so later tests'
     * medal catalogs and title lookups do not see them.
     */
    @After
    public void removeMedal() {
        backend.store.list("medals").remove(medal);
        backend.store.list("titles").remove(title);
        backend.store.list("titlesOwned").remove(owned);
        backend.store.configData.remove("title_conf");
    }

    @Test
    public void memberMedalOpensItsDetails() throws Exception {
        Store.User member = signIn("5561601");
        member.gender = 2;
        // The ownership row ties title 5561603 to the member; expireTime is 0.
        owned.putAll(Map.of("uid", member.uid, "titleId", 5561603, "expireTime", 0L));
        backend.store.list("titles").add(title);
        backend.store.list("titlesOwned").add(owned);
        backend.store.configData.put("title_conf", Map.of("list", List.of(Map.of("titleId", 5561603, "titleName", "Owl",
                "svgaUrl", System.getProperty("live.img.baseUrl") + "owl.svga"))));
        BeanSeedProvider configs = (BeanSeedProvider) ServiceLocator.get(BeanSeedProvider.class);
        // The title config loads asynchronously, and the card cannot resolve the member's title
        // until this bean exists.
        waitFor(() -> configs.getUserTitleBean(5561603) != null);
        medal.put("medalId", 5561601);
        medal.put("name", "Night owl");
        medal.put("desc", "Stayed on the mic until dawn");
        medal.put("type", "achievement");
        medal.put("imageUrl", backend.baseUrl() + "/files/owl.png");
        Map<String, Object> gear = new LinkedHashMap<>();
        gear.put("upgradeCondition", "10");
        medal.put("gearsParams", Collections.singletonList(gear));
        backend.store.list("medals").add(medal);
        // Stores a progress of 20 for medal 5561601 under the member's uid; the medal's one gear
        // has an upgradeCondition of 10.
        backend.store.medalProgress.computeIfAbsent(member.uid, uid -> new HashMap<>()).put(5561601L, 20L);
        // The president opens the guild's applications (the member has asked to join) and taps
        // the member's row: the member card shows; its "more" button opens the member's medals.
        Store.User president = signIn("5561602");
        Store.Union union = backend.store.newUnion(president, "Owl Agency");
        // The id is derived from the union's id: a union with id 7 gives 700001. Status 0 and type
        // 1 make this a join request from the member.
        union.applications.add(new HashMap<>(Map.of("id", union.id * 100000L + 1L, "uid", member.uid, "unionId", union.id,
                "type", 1, "status", 0, "createTime", 0L, "remark", "")));
        // Opened as GuildMessageActivityPineapple.openGuildMessage opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GuildMessageActivityPineapple.class).putExtra("unionId", (int) union.id).putExtra("pageIndex", 0);
        page = Robolectric.buildActivity(GuildMessageActivityPineapple.class, open).setup();
        // With pageIndex 0 the first fragment is taken to be the applications page.
        GuildMessageFragment applications = (GuildMessageFragment) page.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> applications.messageAdapter.getData().size() == 1);
        // Measure and layout are needed because without them the list has no view holders and the
        // lookup below would return null.
        applications.binding.recyclerView.measure(0, 0);
        applications.binding.recyclerView.layout(0, 0, 1000, 2000);
        applications.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The card is shown as a child fragment; its binding must be set before its views can be
        // read or tapped.
        waitFor(() -> child(applications, GuildUserInfoCardDialog.class) != null && child(applications, GuildUserInfoCardDialog.class).viewBinding != null);
        GuildUserInfoCardDialog card = child(applications, GuildUserInfoCardDialog.class);
        // 300 ms after it opens the card asks for the member's info and titles: it shows her gender (the row hands it
        // only uid, nick and level) and her title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> card.viewBinding.ivSex.getBackground() != null && card.viewBinding.userTitlesContainer.getChildCount() == 1);
        // Gender 2 is set on the member above, so the card must have drawn the matching gender
        // icon resource.
        assertEquals(R.drawable.coconut_ic_gender_2, shadowOf(card.viewBinding.ivSex.getBackground()).getCreatedFromResId());
        card.viewBinding.imgMoreManagement.performClick();
        waitFor(() -> child(card, GuildMemberDialog.class) != null);
        GuildMemberDialog medals = child(card, GuildMemberDialog.class);
        // The list holds the whole catalog (other tests add medals too): tap this medal's row.
        waitFor(() -> medals.medalAdapter != null && position(medals) >= 0);
        RecyclerView list = medals.rootView.findViewById(R.id.recycler_view);
        // The medal may sit below the visible rows; scrolling makes the list bind a holder for it.
        list.scrollToPosition(position(medals));
        waitFor(() -> list.findViewHolderForAdapterPosition(position(medals)) != null);
        list.findViewHolderForAdapterPosition(position(medals)).itemView.performClick();
        waitFor(() -> details(medals) != null && details(medals).nameText != null);
        assertEquals("Night owl", details(medals).nameText.getText().toString());
        assertEquals("Stayed on the mic until dawn", details(medals).descText.getText().toString());
    }

    /**
     * Searches the adapter's data by name and returns -1 when the medal is not there yet, which
     * the waits treat as not ready.
     */
    private static int position(GuildMemberDialog medals) {
        for (int i = 0; i < medals.medalAdapter.getData().size(); i++) {
            if ("Night owl".equals(medals.medalAdapter.getData().get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static MedalDetailDialog details(GuildMemberDialog medals) {
        return child(medals, MedalDetailDialog.class);
    }

    /**
     * Returns the first child fragment of the given type, or null when none has been added yet, so
     * callers can poll it with waitFor.
     */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
