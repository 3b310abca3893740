package com.dorranix.live;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's side of Retrofit's platform (Robolectric's shadow): on a device Retrofit answers
 * enqueued calls on the main thread, but it tells a device by the VM's name, and under Robolectric
 * the VM is the build machine's, so answers would come on OkHttp's threads and screens would
 * touch their views (toasts, dialogs) from there. Here they are posted to the main looper, as on
 * a device.
 */
@Implements(className = "retrofit2.Platform")
public class HostRetrofitPlatform {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Implementation
    protected Executor defaultCallbackExecutor() {
        return MAIN::post;
    }
}
