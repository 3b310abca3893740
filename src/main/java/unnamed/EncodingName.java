/*
 * An immutable wrapper for an encoding name that rejects null and compares instances by that name.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        if (str != null) {
            this.name = str;
        } else {
            CrashReportContinuation.throwNullPointer("name is null");
            // This line is reached only if throwNullPointer returns, so the constructor never
            // finishes with name unset.
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) obj).name);
    }

    public int hashCode() {
        // XOR with 1000003 mixes the string hash, and equal names still give equal hashes,
        // matching equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return StringUtils2.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
