package com.dorranix.live.crash;

import java.io.Serializable;

/**
 * Settings of the crash handler: whether it is on, what happens in the background (mode 2 hands
 * the crash to the system handler), the least time between two handled crashes, and the screens
 * and listener of the error page. It travels to the error page as a Serializable extra.
 */
public class CrashCatchConfig implements Serializable {
    public int backgroundMode = 1;
    public boolean enabled = true;
    public boolean showErrorDetails = true;
    public boolean showRestartButton = true;
    public boolean trackActivities = false;
    public int minTimeBetweenCrashesMs = 3000;
    public Integer errorDrawable;
    public Class<?> errorActivityClass;
    public Class<?> restartActivityClass;
    public OnCrashCatchDefine.EventListener eventListener;

    public int getBackgroundMode() {
        return backgroundMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMinTimeBetweenCrashesMs() {
        return minTimeBetweenCrashesMs;
    }

    public Class<?> getRestartActivityClass() {
        return restartActivityClass;
    }

    public OnCrashCatchDefine.EventListener getEventListener() {
        return eventListener;
    }
}
