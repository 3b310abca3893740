/*
 * Singleton returning SdkExtensions.getExtensionVersion(31); SdkExtensions exists only from API
 * 30.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion
{

    public final int getVersion()
    {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static final SdkExtensionVersion INSTANCE = new SdkExtensionVersion();

}
