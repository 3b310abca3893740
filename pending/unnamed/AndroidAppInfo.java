/*
 * Immutable description of an app: package name, version name, build version and process details,
 * with value-style equals, hashCode and toString. The device manufacturer is not a field. toString
 * and hashCode read Build.MANUFACTURER at each call, so within one process it is the same for
 * every instance.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidAppInfo {
    public final String packageName;
    public final ArrayList appProcessDetails;
    public final String versionName;
    public final ProcessInfo currentProcessDetails;
    public final String appBuildVersion;
    /**
     * Arguments are package name, version name, build version, current process and all processes.
     * Version name and build version must be non-null, or getClass() throws NullPointerException.
     */
    public AndroidAppInfo(String str, String str2, String str3, ProcessInfo the, ArrayList arrayList) {
        String manufacturer = Build.MANUFACTURER;
        str2.getClass();
        str3.getClass();
        manufacturer.getClass();
        this.packageName = str;
        this.versionName = str2;
        this.appBuildVersion = str3;
        this.currentProcessDetails = the;
        this.appProcessDetails = arrayList;
    }

    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ")";
    }

    public final int hashCode() {
        // Folds packageName, versionName, appBuildVersion and the manufacturer in turn through
        // StringSupport.hashWith with factor 31. It then adds the current-process hash and
        // multiplies by 31 before adding the process-list hash.
        int hash = StringSupport.hashWith(StringSupport.hashWith(StringSupport.hashWith(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER);
        int withCurrent = (this.currentProcessDetails.hashCode() + hash) * 31;
        return this.appProcessDetails.hashCode() + withCurrent;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AndroidAppInfo))
                return false;
            AndroidAppInfo other = (AndroidAppInfo) obj;
            if (!this.packageName.equals(other.packageName) || !EqualitySupport.areEqual(this.versionName, other.versionName) || !EqualitySupport.areEqual(this.appBuildVersion, other.appBuildVersion) || !EqualitySupport.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) || !this.currentProcessDetails.equals(other.currentProcessDetails) || !this.appProcessDetails.equals(other.appProcessDetails))
                return false;
        }
        return true;
    }
}
