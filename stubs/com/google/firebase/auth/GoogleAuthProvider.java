// Stand-in for Firebase Auth's GoogleAuthProvider (sign-in service, not rebuilt here).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
