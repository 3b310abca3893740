/*
 * Immutable value holding an app id, a log environment and Android app details. Device model, OS
 * version and the fixed SDK version are not stored but read when called, so equals, hashCode and
 * toString mix the stored fields with those build values.
 */
package unnamed;

import android.os.Build;

import com.google.firebase.sessions.LogEnvironment;

/**
 * Describes the application metadata sent with session events.
 */
public final class SessionApplicationInfo {
    public final String appId;
    public final LogEnvironment logEnvironment;
    public final AndroidAppInfo androidAppInfo;

    public SessionApplicationInfo(String appId, LogEnvironment logEnvironment, AndroidAppInfo androidAppInfo) {
        this.appId = appId;
        this.logEnvironment = logEnvironment;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionApplicationInfo)) {
            return false;
        }
        SessionApplicationInfo that = (SessionApplicationInfo) other;
        if (!Equality.areEqual(this.appId, that.appId)) {
            return false;
        }
        if (!Equality.areEqual(Build.MODEL, Build.MODEL)) {
            return false;
        }
        if (!Equality.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE)) {
            return false;
        }
        // Log environments are compared by identity, so equal values must be the same instance.
        if (this.logEnvironment != that.logEnvironment) {
            return false;
        }
        return this.androidAppInfo.equals(that.androidAppInfo);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with the usual multiply-by-31 pattern. appId, logEnvironment and
        // androidAppInfo must be non-null, or this throws NullPointerException.
        int result = this.appId.hashCode() * 31;
        // 48517562 is the hash code of the session SDK version "3.0.3".
        int withOsVersion = HashCodes.combine(((Build.MODEL.hashCode() + result) * 31 + 48517562) * 31, 31, Build.VERSION.RELEASE);
        int withEnvironment = (this.logEnvironment.hashCode() + withOsVersion) * 31;
        return this.androidAppInfo.hashCode() + withEnvironment;
    }

    @Override
    public final String toString() {
        // The SDK version here is a literal, matching the constant folded into hashCode.
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=" + "3.0.3" + ", osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + this.logEnvironment + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
