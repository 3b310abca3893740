/*
 * Reads the SDK extension version that Android reports for one fixed extension id, through a
 * shared singleton.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion2 {
    public static final SdkExtensionVersion2 INSTANCE = new SdkExtensionVersion2();

    public final int extensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
