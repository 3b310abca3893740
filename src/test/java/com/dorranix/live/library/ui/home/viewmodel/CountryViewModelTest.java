/*
 * Checks that the Home tab's popular page shows a country tab for the signed-in user's country,
 * and that this tab lists only that country's rooms. The test sets the user's country and stores
 * two open rooms whose owners live in different countries. Only then does it load the profile and
 * build the main activity. It waits for the country tab to become visible, checks the view model's
 * country value, taps the tab, and waits until the country page's adapter holds exactly the
 * matching room.
 */
package com.dorranix.live.library.ui.home.viewmodel;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.Store;

import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.HomeRoomInfo;
import com.dorranix.live.SignedInTest;

/** H3: the Home tab's country tab shows once rooms of the user's country are open, and lists only those. */
@RunWith(RobolectricTestRunner.class)
public class CountryViewModelTest extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void countryPageListsRoomsOfMyCountry() throws Exception {
        Store.User user = signIn("5563006");
        // The country is set before loadProfile, so the fetched profile carries "KE".
        user.countryCode = "KE";
        room(3900011L, "KE", "Nairobi nights");
        room(3900012L, "PE", "Lima lounge");
        // A returning user: the profile with the country is already fetched when Home opens.
        loadProfile(user, "Wanjiru");
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        // Every link in the chain is null-checked because the home fragments and header views
        // appear asynchronously after setup.
        waitFor(() -> main.homeFragment != null && main.homeFragment.secondTabFragment != null
                && main.homeFragment.secondTabFragment.headerViews != null
                && main.homeFragment.secondTabFragment.headerViews.countryTab.getVisibility() == View.VISIBLE);
        HomePopularFragment popular = main.homeFragment.secondTabFragment;
        // The view model's country state holds the code itself, "KE".
        assertEquals("KE", popular.getViewModel().countryNameState.getValue());

        popular.headerViews.countryTab.performClick();
        // Other tests' open rooms may show before the country query answers: wait for the country's list.
        waitFor(() -> titles(popular).equals(Collections.singletonList("Nairobi nights")));
    }

    /** An open room whose owner lives in the country. */
    private static void room(long roomId, String country, String title) throws Exception {
        // Each room gets a new owner. The country is stored on the owner, because the room row has
        // no country field.
        Store.User owner = backend.store.newUser();
        owner.countryCode = country;
        Map<String, Object> room = new ConcurrentHashMap<>();
        room.put("roomId", roomId);
        room.put("uid", owner.uid);
        room.put("title", title);
        room.put("type", 3);
        room.put("valid", true);
        backend.store.list("rooms").add(room);
    }

    /** The titles the country page shows. */
    private static List<String> titles(HomePopularFragment popular) {
        List<String> titles = new ArrayList<>();
        for (HomeRoomListFragment page : popular.getPageFragments()) {
            // Only COUNTRY pages that already have an adapter are read. Rooms that other pages of
            // the popular fragment show do not count.
            if (page.getRoomPage() == HomeRoomPage.COUNTRY && page.getRoomAdapter() != null) {
                for (Object room : page.getRoomAdapter().getData()) {
                    titles.add(((HomeRoomInfo) room).title);
                }
            }
        }
        return titles;
    }
}
