// Stand-in for Firebase Auth's FirebaseAuth (sign-in service, not rebuilt here). No Firebase
// server is reached: signInWithCredential signs in a local user whose id is derived from the
// provider and the provider's token, so the same provider account always gets the same id; an
// empty token fails as an invalid credential.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** Messages of this stand-in are not localized, so there is no app language to follow. */
    public void useAppLanguage() {
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is empty."));
        }
        String key = credential.provider + ":" + credential.token;
        String providerUid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        UserInfo profile = new UserInfo() {
            @Override
            public String getUid() {
                return providerUid;
            }

            @Override
            public String getProviderId() {
                return credential.provider;
            }

            @Override
            public String getDisplayName() {
                return "";
            }

            @Override
            public Uri getPhotoUrl() {
                return null;
            }

            @Override
            public String getEmail() {
                return "";
            }
        };
        FirebaseUser user = new FirebaseUser(providerUid.substring(0, 28), profile);
        currentUser = user;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }
}
