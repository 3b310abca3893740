/*
 * Adds a recharge banner and a games entry of skip type 9 for one game address to the shared
 * backend store, once for the class. A signed-in user opens the wallet, and the test waits for the
 * charge page's banner pager to fill. It lays the pager out so the current banner page is bound,
 * then clicks it. It picks the game activity's intent from the application's started activities
 * and creates the activity from that intent. Finally it checks the first URL the activity's web
 * view loads, up to its ticket parameter.
 */
package com.dorranix.live.ui.page.room.main;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChargeFragment;
import unnamed.PagerFragmentAdapter;
import com.dorranix.live.SignedInTest;

/** G28: a recharge page banner of a web game (skip type 9) opens the game full screen at the address the server starts it at for the user. */
@RunWith(RobolectricTestRunner.class)
public class FishingWebViewActivityPearTest extends SignedInTest {

    /**
     * Both seeded rows point at this address, and the expected URL begins with it.
     */
    private static final String GAME = "https://games.example/fishing";
    private ActivityController<WalletActivityApple> wallet;
    private ActivityController<FishingWebViewActivityPear> game;

    @BeforeClass
    public static void start() throws Exception {
        // Map.of rows are added once per class, so every test in this class sees them.
        backend.store.list("rechargeBanners").add(Map.of("bannerId", 1, "bannerPic", backend.baseUrl() + "/files/fishing.png",
                "skipType", 9, "skipUri", GAME));
        backend.store.list("games").add(Map.of("key", "fishing", "name", "Fishing", "enName", "Fishing", "skipType", 9, "icon", "", "skipUrl", GAME));
    }

    @After
    public void close() {
        // game stays null when a test fails before the game activity is built.
        if (game != null) {
            game.destroy();
        }
        wallet.destroy();
    }

    @Test
    public void aGameBannerOpensTheGame() throws Exception {
        Store.User user = signIn("5587020");
        wallet = Robolectric.buildActivity(WalletActivityApple.class).setup();
        // The pager adapter's first page is the charge fragment.
        ChargeFragment charge = (ChargeFragment) ((PagerFragmentAdapter) wallet.get().viewPager.getAdapter()).getItem(0);
        waitFor(() -> charge.bannerContainer.getVisibility() == View.VISIBLE && charge.bannerPager.getAdapter().getItemCount() > 0);
        // The banner's page as the pager lays it out.
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) charge.bannerPager.getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder[] page = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            // A ViewHolder exists only for a laid-out position, so each poll measures and lays the
            // pager out at exactly 1080 by 400 pixels.
            charge.bannerPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            charge.bannerPager.layout(0, 0, 1080, 400);
            // The assignment inside the condition keeps the bound page for the click that follows
            // the wait.
            return (page[0] = pages.findViewHolderForAdapterPosition(pager.getCurrentItem())) != null;
        });
        page[0].itemView.performClick();
        Intent[] started = new Intent[1];
        android.app.Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> {
            // peek reads without removing. Intents for other classes are consumed and dropped
            // until the game's intent is next, and that intent stays queued.
            Intent next = shadowOf(app).peekNextStartedActivity();
            while (next != null && !FishingWebViewActivityPear.class.getName().equals(next.getComponent().getClassName())) {
                shadowOf(app).getNextStartedActivity();
                next = shadowOf(app).peekNextStartedActivity();
            }
            return (started[0] = next) != null;
        });
        // The game page loads its address in onCreate; read it there, since the wallet's later gold answer
        // loads javascript:XGUpdateCoin() into the same page once the looper runs.
        game = Robolectric.buildActivity(FishingWebViewActivityPear.class, started[0]).create();
        String url = shadowOf(game.get().webView).getLastLoadedUrl();
        // The remaining lifecycle steps run only after the first URL has been captured.
        game.start().postCreate(null).resume().visible().topActivityResumed(true);
        // Only the part before "&ticket=" is compared, which leaves out the ticket value. For uid
        // 42 that part is GAME + "?uid=42&roomUid=42".
        assertEquals(GAME + "?uid=" + user.uid + "&roomUid=" + user.uid, url.substring(0, url.indexOf("&ticket=")));
    }
}
