/*
 * Seeds two official events in the backend's "discoverBanners" list, signs in, opens the main
 * screen on tab 1, and polls until both event names are listed. names() walks the child fragments
 * of the fragment tagged "DiscoverFragment" and takes each ExploreActivityFragment page. For each
 * page it finds the first RecyclerView in its view tree and reads the adapter data as
 * BannerInfoSeed items. The @After hook clears the seeded events.
 */
package com.dorranix.live.ui.page.home.find;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.library.ui.MainActivityApple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** H8: the Explore tab's official events list the events the operator put up. */
@RunWith(RobolectricTestRunner.class)
public class ExploreActivityFragmentTest extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() throws Exception {
        if (screen != null) {
            screen.destroy();
        }
        // The events are cleared after the screen is destroyed so the list no longer being served
        // does not matter to it.
        backend.store.list("discoverBanners").clear();
    }

    @Test
    public void officialEventsListOperatorsEvents() throws Exception {
        signIn("5563010");
        event(71, "Ramadan nights");
        event(72, "Karaoke cup");
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        main.switchTab(1);
        // Only membership is checked, so the two events may appear in either order.
        waitFor(() -> names(main).contains("Ramadan nights") && names(main).contains("Karaoke cup"));
    }

    private static void event(int id, String name) throws Exception {
        Map<String, Object> banner = new ConcurrentHashMap<>();
        banner.put("bannerId", id);
        banner.put("bannerName", name);
        banner.put("bannerPic", name + ".png");
        banner.put("skipType", 3);
        banner.put("skipUri", "https://events.example/" + id);
        backend.store.list("discoverBanners").add(banner);
    }

    /** The event names the official events page lists. */
    private static List<String> names(MainActivityApple main) {
        List<String> names = new ArrayList<>();
        // Before the Explore fragment exists, an empty list is walked and no names are returned,
        // so the poll simply tries again.
        Fragment explore = main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        for (Fragment page : explore == null ? new ArrayList<Fragment>() : explore.getChildFragmentManager().getFragments()) {
            // A page whose view is not created yet yields null, because recycler() treats null as
            // a non-match.
            RecyclerView list = page instanceof ExploreActivityFragment ? recycler(page.getView()) : null;
            if (list != null && list.getAdapter() != null) {
                // The adapter is read through the raw BaseQuickAdapter type and each item is cast
                // to BannerInfoSeed.
                for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
                    names.add(((BannerInfoSeed) item).getBannerName());
                }
            }
        }
        return names;
    }

    /**
     * Searches depth-first and checks each view before its children, returning the first
     * RecyclerView met. For example, with a root holding a header and then a FrameLayout that
     * wraps the list, the header subtree is searched first and then the list inside the
     * FrameLayout is returned. Null input or a tree without a RecyclerView gives null.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
