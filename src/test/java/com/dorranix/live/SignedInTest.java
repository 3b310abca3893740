package com.dorranix.live;

import org.junit.After;

/**
 * Tests of a signed-in user: after each test (after the test's own clean-up) the user is signed
 * out, as the next test's app start expects.
 */
public abstract class SignedInTest extends BackendTest {

    @After
    public void signOutAfterTest() {
        TestApp.signOut();
    }
}
