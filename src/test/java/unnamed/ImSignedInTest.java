package unnamed;

import com.dorranix.live.BackendTest;

import org.junit.After;

/** Tests of a user signed in with the IM connected: after each test (after its own clean-up) the user logs out. */
public abstract class ImSignedInTest extends BackendTest {

    @After
    public void logOutAfterTest() {
        ImTestSupport.signOut();
    }
}
