package com.dorranix.live.library;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorranix.live.core.auth.AuthCoreImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;
import unnamed.UserSession;

/** S1: a cold start sets the app up; its services resolve through the registry it fills (the session is AuthCoreImpl). */
@RunWith(RobolectricTestRunner.class)
public class ApplicationAppTest {

    @Test
    public void coldStartRegistersTheSessionService() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationApp);
        UserSession session = ServiceLocator.get(UserSession.class);
        assertTrue(session instanceof AuthCoreImpl);
        assertFalse(session.isLoggedIn());
    }
}
