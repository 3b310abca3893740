/*
 * Holds a major.minor.patch version with a snapshot flag, formats it as text, and compares
 * versions by their three numbers.
 */
package unnamed;

import com.allevo.appframework.util.config.BasicConfig;

public final class AppVersion {
    public boolean snapshot;
    public int major;
    public int minor;
    public int patch;

    @Override
    public final String toString() {
        if (this.snapshot) {
            int major = this.major;
            int minor = this.minor;
            int patch = this.patch;
            // Snapshot versions add a build number looked up through the app context each time
            // they are formatted, e.g. 1.2.3(SNAPSHOT, Build 45).
            int buildNumber = ReflectionInvoker.buildNumber(BasicConfig.INSTANCE_Apple.getAppContextApple());
            String formatted = String.format("%d.%d.%d(SNAPSHOT, Build %s)",
                    Integer.valueOf(major), Integer.valueOf(minor), Integer.valueOf(patch),
                    Integer.valueOf(buildNumber));
            return formatted;
        } else {
            String formatted = String.format("%d.%d.%d",
                    Integer.valueOf(this.major), Integer.valueOf(this.minor), Integer.valueOf(this.patch));
            return formatted;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            // The snapshot flag is not compared, so a snapshot and a release with the same numbers
            // are equal.
            AppVersion version = (AppVersion) other;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals with multiplier 31, e.g. 1.2.3 gives
        // (1*31+2)*31+3 = 1026.
        int result = this.major;
        result = result * 31 + this.minor;
        return result * 31 + this.patch;
    }
}
