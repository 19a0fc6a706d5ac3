// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth is not served): the result type
// of the sign-in tasks; callers only read whether the task succeeded.
package com.google.firebase.auth;

public interface AuthResult {
}
