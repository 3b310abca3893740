/*
 * Signs in and waits until CountryRepository holds the server's countries, then builds the main
 * screen. It puts three countries into the activity's ObservableStateModel and switches to tab 4,
 * then waits until the fragment tagged "CountryListFragment" is visible. The test checks that the
 * main tab bar is hidden, that only the two known codes are listed, and that the second row shows
 * an upper-cased name. Tapping that row must start the country room page with that row's code.
 */
package com.dorranix.live.ui.page.home;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.SignedInTest;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CountryInfo;
import unnamed.CountryRepository;
import unnamed.ObservableStateModel;

/** S8/H13: the hidden country page lists the countries the discovery page found; a tapped country opens its room page. */
@RunWith(RobolectricTestRunner.class)
public class CountryListFragmentLycheeTest extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void countryPageListsCountriesAndOpensOne() throws Exception {
        signIn("5561401");
        // Unknown codes can only be dropped by checking against the loaded country list, so the
        // screen must not read the countries before it is filled.
        waitFor(() -> !CountryRepository.countries.isEmpty());
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        // No screen shows the discovery page (ListAdapterHolder), which leaves its countries here;
        // a code the server does not know is dropped.
        new ViewModelProvider(main).get(ObservableStateModel.class).message.set(new ArrayList<>(Arrays.asList(
                new CountryInfo("KE", "Kenya"), new CountryInfo("XX", "Nowhere"), new CountryInfo("TZ", "Tanzania"))));
        main.switchTab(4);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CountryListFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("CountryListFragment").isVisible());
        CountryListFragmentLychee page = (CountryListFragmentLychee) main.getSupportFragmentManager().findFragmentByTag("CountryListFragment");
        RecyclerView list = page.getBinding().countryList;
        // A holder at position 1 means at least two rows are bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, main.mainTabLayout.getVisibility());
        // Three countries go in and "XX" is dropped, which leaves 2.
        assertEquals(2, list.getAdapter().getItemCount());
        // Kenya sits at position 0, so position 1 is Tanzania with its name shown in upper case.
        assertEquals("TANZANIA", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_country_name)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = RoomMorePanel.started(main, FirstCountryRoomActivityPear.class);
        // The code passed on is the raw code, not the displayed name.
        assertEquals("TZ", opened.getStringExtra("countryCode"));
    }
}
