package unnamed;

public final class Version2 implements Comparable {
    public static final Version2 CURRENT = new Version2(2, 2, 21);
    public final int major;
    public final int minor;
    public final int patch;
    public final int packedValue;

    public Version2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each component must fit in one byte (0..255) so the packed fields cannot overlap. For
        // example, 2.2.21 packs to 0x020215 = 131605.
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            throw new IllegalArgumentException(
                    "Version components are out of range: " + major + "." + minor + "." + patch);
        }
        // One byte per component: major.minor.patch
        packedValue = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public final int compareTo(Object o) {
        Version2 other = (Version2) o;
        // Subtraction cannot overflow, because packed values lie in 0..0xFFFFFF.
        return packedValue - other.packedValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        Version2 other;
        if (o instanceof Version2) {
            other = (Version2) o;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return packedValue == other.packedValue;
    }

    @Override
    public final int hashCode() {
        return packedValue;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }
}
