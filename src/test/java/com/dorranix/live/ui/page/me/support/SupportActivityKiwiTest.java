/*
 * Checks my supporters list, reached from the Me tab's avatar through my profile's supporters
 * section, and how a supporter without a country is shown. Each gift is really sent through the
 * gift panel while the sender is signed in. The test then signs back in as the receiver before
 * opening any screen, because signIn switches the active user. Every rose costs 10 coins, so two
 * roses make 20 and one makes 10.
 */
package com.dorranix.live.ui.page.me.support;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MineFragmentTest.mine;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import unnamed.ActivitySupportListBinding;
import unnamed.UserInfoItemBinding;
import unnamed.UserProfileBinding;
import com.dorranix.live.SignedInScreenTest;

/** E24: my profile's supporters section opens my supporters list, which ranks the users who sent me gifts, most coins first. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityKiwiTest extends SignedInScreenTest<MainActivityApple> {

    /**
     * Starts the gift catalog once for the class, before any test sends a gift.
     */
    @BeforeClass
    public static void giftCatalog() throws Exception {
        GiftPanelTest.start();
    }

    @Test
    public void ranksSupportersByCoins() throws Exception {
        Store.User me = signIn("5567024");
        me.nick = "Mira";
        me.avatar = "mira.png";
        me.gender = 2;
        Store.User small = signIn("5567025");
        // Both senders start with 100 coins, enough for their roses.
        small.gold = 100;
        Store.User big = signIn("5567026");
        big.gold = 100;
        // Two senders give her roses from the gift panel: one, then two.
        sendRose(small, me);
        sendRose(big, me);
        sendRose(big, me);
        // Signs back in as the receiver so the screens below show her own profile and supporters.
        signIn("5567024");
        // She opens her own profile from the Me tab's avatar; the supporters section's "more" opens the list.
        page = Robolectric.buildActivity(MainActivityApple.class).create().start().postCreate(null).resume();
        MainActivityApple main = page.get();
        main.mainTabLayout.meTab.performClick();
        waitFor(() -> mine(main) != null && mine(main).binding != null && mine(main).userInfo != null);
        ((View) mine(main).binding.header.lyAvatar).performClick();
        // The profile is built from the intent the main screen started when the avatar was
        // clicked.
        UserInfoActivityApple profile = open(UserInfoActivityApple.class, RoomMorePanel.started(main, UserInfoActivityApple.class));
        RecyclerView sections = ((UserProfileBinding) profile.binding).recyclerView;
        waitFor(() -> supportersTitle(profile) >= 0);
        // The section index counts adapter data only, so the header count is added to get the
        // adapter position.
        int title = supportersTitle(profile) + profile.userInfoAdapter.getHeaderLayoutCount();
        // Scrolling brings the title row into layout so that its view holder can be found.
        sections.scrollToPosition(title);
        waitFor(() -> sections.findViewHolderForAdapterPosition(title) != null);
        sections.findViewHolderForAdapterPosition(title).itemView.findViewById(com.dorranix.live.R.id.tv_more).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(SupportActivityKiwi.class.getName(), open.getComponent().getClassName());
        RecyclerView list = ((ActivitySupportListBinding) open(SupportActivityKiwi.class, open).binding).recyclerView;
        // Two supporters are expected: big with two roses and small with one.
        waitFor(() -> list.getChildCount() == 2);
        // Ranked by coins: big's two roses give 20 and come before small's 10.
        assertEquals("20", gold(list, 0));
        assertEquals("10", gold(list, 1));
    }

    @Test
    public void supporterWithoutCountryShowsNoFlag() throws Exception {
        Store.User me = signIn("5567027");
        Store.User fan = signIn("5567028");
        fan.gold = 100;
        sendRose(fan, me);
        signIn("5567027");
        // No profile is opened; the list is opened straight from an intent carrying my user id.
        Intent intent = new Intent().putExtra("userId", me.uid);
        RecyclerView list = ((ActivitySupportListBinding) open(SupportActivityKiwi.class, intent).binding).recyclerView;
        waitFor(() -> list.getChildCount() == 1);
        // The fan's country is never set in this test, so the row's flag must be hidden.
        assertEquals(View.GONE, ((UserInfoItemBinding) list.getChildAt(0).getTag(com.dorranix.live.R.id.dataBinding)).ivUserCountry.getVisibility());
    }

    /** The sender signs in and sends a 10-coin rose to the receiver from the gift panel. */
    private void sendRose(Store.User sender, Store.User receiver) throws Exception {
        // Switches the session to the sender so that the gift is paid from that user's coins.
        signIn(sender.phone);
        GiftPanelTest.loadGiftConfig();
        FragmentActivity host = open(FragmentActivity.class, null);
        GiftPanel panel = new GiftPanel(host, receiver.uid, "", "", true, true);
        panel.show();
        // The balance is kept before the send so that the wait below can see it drop by exactly
        // 10, for example from 100 to 90.
        double gold = sender.gold;
        GiftPanelTest.giftOn(panel, GiftCategory.ORDINARY, "Rose").performClick();
        waitFor(() -> panel.sendButton.isEnabled());
        panel.sendButton.performClick();
        waitFor(() -> sender.gold == gold - 10);
        panel.dismiss();
    }

    /** The index of the supporters' title among the profile's sections, -1 while it has none. */
    private static int supportersTitle(UserInfoActivityApple profile) {
        // An adapter not yet created counts as having no sections, so the method returns -1 until
        // the profile has loaded.
        List<?> rows = profile.userInfoAdapter == null ? List.of() : profile.userInfoAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            UserInfoListBeanSeed row = (UserInfoListBeanSeed) rows.get(i);
            // The supporters title is the section row of data type 5 whose gift name matches the
            // support string resource.
            if (row.getDataType() == 5 && profile.getString(com.dorranix.live.R.string.blueberry_userinfo_support).equals(row.getGiftName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads a row's coin text through the data binding stored in its tag.
     */
    private static String gold(RecyclerView list, int row) {
        return ((UserInfoItemBinding) list.getChildAt(row).getTag(com.dorranix.live.R.id.dataBinding)).tvGold.getText().toString();
    }
}
