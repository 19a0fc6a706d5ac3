// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (Firebase Auth is not served):
// an email already in use.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
