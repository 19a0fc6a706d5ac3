// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served): accounts live
// in memory for the whole process. Email accounts are made by createUserWithEmailAndPassword;
// Facebook and Google credentials sign in to an account per provider token (made on first use,
// as Firebase does). Errors are the exceptions Firebase throws, with its error codes.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Email accounts by lower-case email; provider accounts by "provider:token subject". */
    private final Map<String, FirebaseUser> emailUsers = new HashMap<>();
    private final Map<String, FirebaseUser> providerUsers = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    /**
     * This works without an initialized FirebaseApp, unlike Firebase, whose getInstance throws
     * IllegalStateException when the default app is missing.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // A null or empty email or password fails the returned task here, whereas Firebase throws
        // IllegalArgumentException from the call itself.
        if (!isEmail(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException(
                    "ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (emailUsers.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException(
                    "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(newUid(), email.trim(), null, null, password);
        emailUsers.put(key, user);
        signIn(user);
        // The task is already complete when returned, unlike Firebase, which finishes it only
        // after its servers answer.
        return Tasks.forResult(new AuthResult() { });
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!isEmail(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        FirebaseUser user = emailUsers.get(email.trim().toLowerCase(Locale.ROOT));
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!user.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        signIn(user);
        return Tasks.forResult(new AuthResult() { });
    }

    /**
     * A Google ID token that is a JWT gives the account its subject, email, name and picture; any
     * other token is its own subject, with no profile.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        // The JWT payload is read without checking its signature, issuer or expiry, unlike
        // Firebase, whose servers verify the token with the provider.
        JSONObject claims = jwtClaims(credential.token);
        String subject = claims != null ? claims.optString("sub", credential.token) : credential.token;
        String key = credential.provider + ":" + subject;
        FirebaseUser user = providerUsers.get(key);
        if (user == null) {
            String picture = claims != null ? claims.optString("picture", "") : "";
            user = new FirebaseUser(newUid(),
                    claims != null ? emptyToNull(claims.optString("email", "")) : null,
                    claims != null ? emptyToNull(claims.optString("name", "")) : null,
                    picture.isEmpty() ? null : Uri.parse(picture), null);
            providerUsers.put(key, user);
        }
        signIn(user);
        return Tasks.forResult(new AuthResult() { });
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /** Like Firebase, a new listener also hears the current state once, on the main thread. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    /** Accepted for every registered email; no mail leaves this machine. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!isEmail(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (!emailUsers.containsKey(email.trim().toLowerCase(Locale.ROOT))) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    private void signIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
    }

    private void notifyListeners() {
        Handler main = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : listeners) {
            main.post(() -> listener.onAuthStateChanged(this));
        }
    }

    private static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    private static String newUid() {
        StringBuilder uid = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    private static String emptyToNull(String value) {
        return value.isEmpty() ? null : value;
    }

    private static JSONObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
