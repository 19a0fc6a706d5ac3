// Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (Firebase Auth is not
// served): a password shorter than six characters.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
