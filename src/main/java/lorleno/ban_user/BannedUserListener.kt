package lorleno.ban_user

import android.content.Context
import android.content.Intent
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.configs.pref
import lorleno.configs.setBannedUser

/**
 * Registers the listener the token path reports a disabled account to: the uid is stored as the
 * banned user (the login screens check it) and the banned screen replaces the whole task.
 */
fun Context.registerBannedUserListener() {
    val app = applicationContext
    AuthService.setOnBannedUserExceptionListener { uid ->
        app.pref().setBannedUser(uid)
        app.startActivity(
            Actions.openBannedUserIntent(app)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
