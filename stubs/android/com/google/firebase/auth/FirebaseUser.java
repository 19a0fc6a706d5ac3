// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not served): an in-memory
// account. Its ID token is "uid:<uid>" (the backend stand-in reads the uid from
// "Authorization: Bearer uid:<uid>") and expires one hour after it is issued.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    static final long TOKEN_LIFETIME_SECONDS = 60 * 60;
    /** A cached token is handed out again only while it has more than this left. */
    private static final long TOKEN_REFRESH_MARGIN_SECONDS = 5 * 60;

    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    String password;
    private GetTokenResult token;

    FirebaseUser(String uid, String email, String displayName, Uri photoUrl, String password) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || token == null
                || token.getExpirationTimestamp() - now <= TOKEN_REFRESH_MARGIN_SECONDS) {
            token = new GetTokenResult("uid:" + uid, now + TOKEN_LIFETIME_SECONDS);
        }
        return Tasks.forResult(token);
    }
}
