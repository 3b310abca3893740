/*
 * Value object pairing a library name with a version string; equality, hashing and printing all
 * use both fields.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // A null version fails at construction through ViewFinder.throwNullPointer with the
        // message "Null version".
        if (str2 == null) {
            ViewFinder.throwNullPointer("Null version");
            throw null;
        }
        this.version = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof LibraryVersion) {
                LibraryVersion libraryVersion = (LibraryVersion) o;
                // Both fields are compared with equals, so two instances with the same name and
                // version are equal.
                if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the name hash with 1000003 by xor and multiply, then xors in the version hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return PathUtils.concat(sb, this.version, "}");
    }
}
