/*
 * Checks the Home tab of the main screen for a signed-in user. The pager opens on page 1
 * (HomePopularFragment), and clicking the "Mine" tab label moves it to page 0
 * (HomeRelatedFragment). The search icon starts the search activity. withText finds the tab label
 * by walking the view tree.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** H1: the Home tab opens on Recommend, its Mine tab shows the user's rooms page, and the search entry opens search. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void homeTabsAndSearchEntry() throws Exception {
        signIn("5563005");
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        // The home fragment, its pager and the pager's adapter appear asynchronously, so all three
        // are awaited before use.
        waitFor(() -> main.homeFragment != null && main.homeFragment.viewPager != null && main.homeFragment.viewPager.getAdapter() != null);
        HomeFragment home = main.homeFragment;
        assertEquals(1, home.viewPager.getCurrentItem());
        assertEquals(HomePopularFragment.class, ((PagerFragmentAdapter) home.viewPager.getAdapter()).getItem(1).getClass());

        // The tab is found by its shown label. If no view carries that text, withText returns null
        // and the click throws.
        withText(home.getView(), main.getString(R.string.strawberry_fun_tab_mine)).performClick();
        waitFor(() -> home.viewPager.getCurrentItem() == 0);
        assertEquals(HomeRelatedFragment.class, ((PagerFragmentAdapter) home.viewPager.getAdapter()).getItem(0).getClass());

        // Pages the main screen opened by itself for this new account (profile completion) are not the search's.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // The started-activity queue is drained first, so the next started activity read below
        // belongs to the search tap.
        tap(home.getView().findViewById(R.id.iv_search));
        assertEquals(SearchV2ActivityWaxberry.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The view under root that shows this text. */
    public static View withText(View root, String text) {
        // contentEquals compares the text with any CharSequence the TextView holds. The search is
        // depth-first, returns the first match in child order and returns null when nothing
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
