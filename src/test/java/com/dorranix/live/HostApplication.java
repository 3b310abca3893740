package com.dorranix.live;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

import unnamed.ConfigCache;
import unnamed.CoreClassRegistry;
import unnamed.ServiceLocator;
import unnamed.SpUtils;
import unnamed.UserSession;

/**
 * The host's side of the application (Robolectric's shadow of Application): before the app's own
 * onCreate goes on, it hands over the service that Room's own manifest declares for multi-instance
 * invalidation, as a device's system would when the database binds it.
 */
@Implements(Application.class)
public class HostApplication extends ShadowApplication {

    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() {
        // Each test starts the app as a new process would: signed out, with no preference file held
        // (the app keeps its cores and preference caches in statics, which outlive the test before).
        if (CoreClassRegistry.registry.containsKey(UserSession.class)) {
            ((UserSession) ServiceLocator.get(UserSession.class)).clearLoginState();
        }
        SpUtils.instances.clear();
        ConfigCache.instanceCache.clear();
        setComponentNameAndServiceForBindService(new ComponentName(application, MultiInstanceInvalidationService.class),
                new MultiInstanceInvalidationService().onBind(new Intent()));
    }
}
