// Stand-in for the Facebook SDK's com.facebook.AccessToken (sign-in service, not rebuilt here):
// the token string and the Facebook user id it was issued for, and the token of the account
// signed in now (set by LoginManager). Tokens of this stand-in carry no expiry.
package com.facebook;

public class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return false;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
