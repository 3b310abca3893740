/*
 * An immutable value that holds three long clock readings. Two snapshots are equal only when all
 * three readings match, and the hash is built from the same three fields, so equal snapshots hash
 * alike. Its text form is labelled StartupTime rather than with the class name.
 */
package unnamed;

public final class TimeSnapshot {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public TimeSnapshot(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
       return true;
    } else {
       boolean result;
       if (o instanceof TimeSnapshot) {
          TimeSnapshot other = (TimeSnapshot)o;
          if (this.epochMillis == other.epochMillis && this.elapsedRealtime == other.elapsedRealtime && this.uptimeMillis == other.uptimeMillis) {
             result = true;
             return result;
          }
       }

       result = false;
       return result;
    }
  }

  @Override
  public final int hashCode() {
    long value = this.epochMillis;
    // Each long is folded to an int by XORing its high and low halves. For example, (1L << 32) | 5
    // folds to 1 ^ 5 = 4.
    int epochHash = (int)(value ^ value >>> 32);
    value = this.elapsedRealtime;
    int elapsedHash = (int)(value ^ value >>> 32);
    value = this.uptimeMillis;
    // The three folded values are combined as ((h1 ^ 1000003) * 1000003 ^ h2) * 1000003 ^ h3, so
    // swapping two readings usually changes the hash.
    return (((epochHash ^ 1000003) * 1000003 ^ elapsedHash) * 1000003 ^ (int)(value >>> 32 ^ value));
 }

  @Override
  public final String toString() {
    return MiscUtils.appendLongString(new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=")
            .append(this.elapsedRealtime).append(", uptimeMillis="), this.uptimeMillis, "}");
 }
}
