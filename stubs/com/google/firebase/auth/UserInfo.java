// Stand-in for Firebase Auth's UserInfo: one provider's profile of a user (sign-in service, not rebuilt here).
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();
}
