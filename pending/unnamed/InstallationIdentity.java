/*
 * Holds an installation id and its auth token in two final fields. Equality and hashing use both
 * fields, and the string form shows both.
 */
package unnamed;

public final class InstallationIdentity {
    public final String installationId;
    public final String authToken;

    public InstallationIdentity(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InstallationIdentity)) return false;
        InstallationIdentity installation = (InstallationIdentity) obj;

        // Both fields must match through ObjectsUtil.equal, checked in order. The class is final,
        // so the instanceof test above admits only this exact type.
        if (!ObjectsUtil.equal(installationId, installation.installationId)) return false;
        if (!ObjectsUtil.equal(authToken, installation.authToken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String token = installationId;
        // A null field hashes as 0, and the result is 31 * hash(installationId) + hash(authToken).
        // For example, both fields null gives 0 * 31 + 0 = 0.
        int result = token == null ? 0 : token.hashCode();
        token = authToken;
        return result * 31 + (token == null ? 0 : token.hashCode());
    }

    @Override
    public String toString() {
        // The builder already holds the prefix, the id and the token label. The token and the
        // closing ')' are handed to CommonHelper.appendAndBuild, which produces the final text.
        return CommonHelper
                .appendAndBuild(new StringBuilder("FirebaseInstallationId(fid=")
                        .append(installationId)
                        .append(", authToken=")
                        , authToken
                        , ')');
    }
}
