/*
 * Immutable value holding one installation response: its uri, fid, refresh token, AuthToken and
 * response code. equals, hashCode and toString each walk the same five fields in the same order. A
 * null field matches only another null, so two results are equal exactly when every field matches.
 */
package unnamed;

import com.google.firebase.installations.remote.InstallationResponse$ResponseCode;

public final class InstallationResult {
    public final String uri;

    public final String fid;

    public final String refreshToken;

    public final AuthToken authToken;

    public final InstallationResponse$ResponseCode responseCode;

    public InstallationResult(String uri, String fid, String refreshToken, AuthToken authToken, InstallationResponse$ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise each field is compared in turn with a
        // null-aware check, and the first mismatch falls through to the false at the end.
        if (other == this) {
            return true;
        }
        if (other instanceof InstallationResult) {
            InstallationResult result = (InstallationResult) other;
            String otherUri = result.uri;
            // A null uri matches only a null uri; a non-null one delegates to String.equals, and
            // the same pattern repeats for each later field.
            if (this.uri == null ? otherUri == null : this.uri.equals(otherUri)) {
                String otherFid = result.fid;
                if (this.fid == null ? otherFid == null : this.fid.equals(otherFid)) {
                    String otherRefreshToken = result.refreshToken;
                    if (this.refreshToken == null ? otherRefreshToken == null : this.refreshToken.equals(otherRefreshToken)) {
                        AuthToken otherAuthToken = result.authToken;
                        if (this.authToken == null ? otherAuthToken == null : this.authToken.equals(otherAuthToken)) {
                            InstallationResponse$ResponseCode otherCode = result.responseCode;
                            if (this.responseCode == null ? otherCode == null : this.responseCode.equals(otherCode)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String uri = this.uri;
        // Each step XORs a field's hash (0 for null) into the running value and multiplies by
        // 1000003, wrapping on int overflow. The first step starts from the uri hash XOR 0xf4243
        // instead of zero. Example: with every field null the result is 0xf4243 multiplied by
        // 1000003 four times, then XORed with 0 for the response code.
        int hash = ((uri == null ? 0 : uri.hashCode()) ^ 0xf4243) * 1000003;
        String fid = this.fid;
        hash = (hash ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        hash = (hash ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        hash = (hash ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        InstallationResponse$ResponseCode responseCode = this.responseCode;
        return hash ^ (responseCode != null ? responseCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output reads like InstallationResponse{uri=..., fid=..., refreshToken=...,
        // authToken=..., responseCode=...}, and StringBuilder prints null fields as "null".
        StringBuilder builder = (new StringBuilder()).append("InstallationResponse{uri=");
        String value = this.uri;
        builder = builder.append(value).append(", fid=");
        value = this.fid;
        builder = builder.append(value).append(", refreshToken=");
        value = this.refreshToken;
        builder = builder.append(value).append(", authToken=");
        AuthToken token = this.authToken;
        builder = builder.append(token).append(", responseCode=");
        InstallationResponse$ResponseCode code = this.responseCode;
        return builder.append(code).append("}").toString();
    }
}
