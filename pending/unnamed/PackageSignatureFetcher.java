/*
 * Returns a package's signatures from PackageManager.getPackageInfo called with flags 64. An
 * unknown package name throws NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends CloseEvent {
    public PackageSignatureFetcher(int i) {
        super(i);
    }

    @Override // unnamed.CloseEvent
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
