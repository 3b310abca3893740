/*
 * Immutable major.minor.patch triple whose equality and hash both cover all three numbers, and
 * which prints in dotted form such as 1.2.3.
 */
package unnamed;

public final class SemanticVersion {
  public final int major;

  public final int minor;

  public final int patch;

  public SemanticVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SemanticVersion)) return false;
    SemanticVersion other = (SemanticVersion) o;
    if (this.major != other.major) return false;
    if (this.minor != other.minor) return false;
    return this.patch == other.patch;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in order, so equal versions hash alike; for example, 1.2.3 gives
    // 31*(31*1+2)+3 = 1026.
    return (31 * (31 * Integer.hashCode(this.major) + this.minor) + this.patch);
  }

  @Override
  public final String toString() {
    return "" + this.major + '.' + this.minor + '.' + this.patch;
  }
}
