// Stand-in for Firebase Auth's FirebaseUser (sign-in service, not rebuilt here): the signed-in
// user with the profile of the provider that signed it in.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final UserInfo providerProfile;

    FirebaseUser(String uid, UserInfo providerProfile) {
        this.uid = uid;
        this.providerProfile = providerProfile;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return providerProfile.getDisplayName();
    }

    @Override
    public Uri getPhotoUrl() {
        return providerProfile.getPhotoUrl();
    }

    @Override
    public String getEmail() {
        return providerProfile.getEmail();
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(providerProfile);
    }
}
