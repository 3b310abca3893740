// Stand-in for Firebase's com.google.firebase.FirebaseException (sign-in service, not rebuilt here).
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
