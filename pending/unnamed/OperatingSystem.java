/*
 * Immutable value class for an operating system's platform code, version, build version and
 * jailbroken flag. Its equals, hashCode and toString all use the same four fields, so equal
 * objects hash alike.
 */
package unnamed;

public final class OperatingSystem extends SessionOs {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    /**
     * The parameter order puts jailbroken before buildVersion, unlike the field order, so callers
     * must pass the two in this order.
     */
    public OperatingSystem(int platform, String version, boolean jailbroken, String buildVersion) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (o instanceof OperatingSystem) {
            OperatingSystem other = (OperatingSystem) o;
            // version and buildVersion must be non-null, or equals and hashCode throw.
            if (platform == other.platform && version.equals(other.version) && buildVersion.equals(other.buildVersion) && jailbroken == other.jailbroken) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field with the 1000003 multiplier; true adds 1231 and false 1237, as
        // Boolean.hashCode does.
        int h = (((platform ^ 1000003) * 1000003) ^ version.hashCode()) * 1000003;
        // Uses the same four fields that equals compares, so equal objects get equal hashes.
        return ((h ^ buildVersion.hashCode()) * 1000003) ^ (jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OperatingSystem{platform=" + platform + ", version=" + version + ", buildVersion=" + buildVersion + ", jailbroken=" + jailbroken + "}";
    }
}
