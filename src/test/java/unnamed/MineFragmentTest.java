/*
 * Signs a user in with a nick and avatar, makes one new user follow them, then opens the main
 * screen's fourth tab and waits until the profile fragment shows that nick and a fan count of 1.
 * The fan count comes from the single following entry added in the store.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import backend.Store;

import com.dorranix.live.library.ui.MainActivityApple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.BackendTest;

/** The Me tab shows the signed-in user's profile from the backend, with the fan count it computes. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends BackendTest {

    @Test
    public void meTabShowsMyProfile() throws Exception {
        Store.User me = signIn("5560020");
        me.nick = "Tab Owner";
        me.avatar = "a.png";
        me.isNew = false;
        Store.User fan = backend.store.newUser();
        backend.store.following(fan.uid).add(me.uid);
        // Started and resumed, not laid out: the home tab's pages stay unmeasured.
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).create().start().postCreate(null).resume().get();
        // Tab index 3 is the Me tab; the fragment is added asynchronously, so the checks poll for
        // it.
        main.switchTab(3);
        waitFor(() -> mine(main) != null && mine(main).binding != null
                && "Tab Owner".contentEquals(((AppCompatTextView) mine(main).binding.header.tvNickname).getText()));
        waitFor(() -> "1".contentEquals(((TextView) mine(main).binding.header.tvFansNum).getText()));
    }

    /**
     * Returns null until the tab's fragment has been added under its tag, which the polling in the
     * test relies on.
     */
    public static MineFragment mine(MainActivityApple main) {
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MeFragmentHami");
    }
}
