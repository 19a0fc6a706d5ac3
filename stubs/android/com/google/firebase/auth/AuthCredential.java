// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth is not served): a sign-in
// credential from a provider (Facebook access token, Google ID token).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
