package com.dorranix.live;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppConfig;
import unnamed.AppInitManager;
import unnamed.BridgeHost;
import unnamed.ActivityTracker2;
import unnamed.AppConfig;
import unnamed.ConfigCache;
import unnamed.SpUtils;
import unnamed.StateHolder2;

/**
 * The host's side of the application (Robolectric's shadow of Application): before the app's own
 * onCreate goes on, it hands over the service that Room's own manifest declares for multi-instance
 * invalidation, as a device's system would when the database binds it. The host's VM is named as a
 * device's is ("Dalvik"), so that libraries take their Android paths: Retrofit answers enqueued
 * calls on the main thread, where the app's callbacks expect them.
 */
@Implements(Application.class)
public class HostApplication extends ShadowApplication {

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() {
        // Each test starts the app as a new process would: the app's process-wide stores of an
        // earlier test's preference files (the signed-in account among them) are let go.
        StateHolder2.instance = null;
        SpUtils.instances.clear();
        // The client init is asked once a process.
        AppInitManager.instance = null;
        ConfigCache.instanceCache.clear();
        // A new process has no screens (an earlier test's undestroyed one was taken as the top
        // screen that room entries start from) and no earlier tap (the repeat-tap guard's clock
        // restarts with each test).
        ActivityTracker2.activities.clear();
        // Nor a keep-alive service that an earlier test's room started.
        unnamed.LiveUtils.keepAliveActive = false;
        unnamed.LiveUtils.stopRequested = false;
        ReflectionHelpers.setStaticField(AppConfig.class, "lastClickTime", -500L);
        // The network module too: its service objects hold the earlier test's client. The module
        // itself stays (ApiClient's static client keeps its header provider) and takes this app.
        if (BridgeHost.coordinator != null) {
            BridgeHost.coordinator.context = application;
        }
        ReflectionHelpers.<Map<?, ?>>getStaticField(BridgeHost.class, "services").clear();
        // utilcode's Utils finds the app by reflection on a device; here its first lookup of a JVM
        // also logs the process name, which it reads from /proc/<pid> (pid 0 under the host) and
        // throws on. It is handed the app as that lookup would find it.
        com.blankj.utilcode.util.Utils.init(application);
        setComponentNameAndServiceForBindService(new ComponentName(application, MultiInstanceInvalidationService.class),
                new MultiInstanceInvalidationService().onBind(new Intent()));
        // Nor an earlier test's performance sampler (its worker thread and the app it samples).
        if (unnamed.DiagnosticsUtils.diagnosticsInstance != null) {
            unnamed.DiagnosticsUtils.diagnosticsInstance.stop();
            unnamed.DiagnosticsUtils.diagnosticsInstance = null;
        }
        // The picture picker's own repeat-tap guard keeps an earlier test's clock too.
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", -1000L);
    }
}
