// Stand-in for Firebase Auth's AuthCredential (sign-in service, not rebuilt here): a provider and
// the token that provider issued.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
