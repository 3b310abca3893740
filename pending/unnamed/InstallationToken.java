/*
 * Value holder for a token with expiration and creation timestamps, with equality over all three
 * fields and a hashCode built from the same fields.
 */
package unnamed;

public final class InstallationToken {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    /**
     * Parameter order is expiration, token, creation, which differs from the field order.
     */
    public InstallationToken(long expirationTimestamp, String token, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallationToken)) {
            return false;
        }
        InstallationToken other = (InstallationToken) o;
        if (this.token.equals(other.token)
                && this.expirationTimestamp == other.expirationTimestamp
                && this.creationTimestamp == other.creationTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.token.hashCode();
        h$ *= 1000003;
        // Each long folds to an int by xoring its high 32 bits into its low ones, e.g. 0x100000002
        // gives 1 xor 2 = 3.
        h$ ^= (int) ((this.expirationTimestamp >>> 32) ^ this.expirationTimestamp);
        h$ *= 1000003;
        h$ ^= (int) ((this.creationTimestamp >>> 32) ^ this.creationTimestamp);
        return h$;
    }

    @Override
    public final String toString() {
        // Labels use the InstallationTokenResult naming, not the field names.
        return "InstallationTokenResult{"
                + "token="
                + token
                + ", tokenExpirationTimestamp="
                + expirationTimestamp
                + ", tokenCreationTimestamp="
                + creationTimestamp
                + "}";
    }
}
