/*
 * Wraps the Facebook SDK login flow: sets SDK debug logging on construction, registers a result
 * callback, starts a login and logs out. Call registerCallback before login, and feed activity
 * results into the CallbackManager it returns so the SDK can deliver the LoginResult. Both
 * registerCallback and login go through the shared LoginManager instance.
 */
package lorleno.auth

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLoginManager(debuggable: Boolean) {
    init {
        FacebookSdk.run {
            // SDK debug logging ends up matching the constructor flag in both branches.
            if (debuggable) {
                setIsDebugEnabled(debuggable)
            } else setIsDebugEnabled(false)
        }
    }

    object Permission {
        // Requested by default
        const val PUBLIC_PROFILE = "public_profile"
        const val EMAIL = "email"

        // Not requested by default
        const val BIRTHDAY = "user_birthday"
        const val LOCATION = "user_location"
        const val GENDER = "user_gender"
        const val HOMETOWN = "user_hometown"
    }

    /**
     * Only email and public_profile are requested by default. Other permissions in Permission must
     * be passed to login explicitly.
     */
    private val defaultReadPermissions = arrayListOf(Permission.EMAIL, Permission.PUBLIC_PROFILE)

    fun registerCallback(facebookLoginCallback: FacebookCallback<LoginResult>): CallbackManager {
        // A new CallbackManager is created on each call, so the caller must keep the returned one.
        val callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, facebookLoginCallback)
        return callbackManager
    }


    /**
     * Starts a Facebook login asking for the given read permissions
     */
    fun login(activity: Activity, readPermissions: List<String> = defaultReadPermissions) {
        LoginManager.getInstance().logInWithReadPermissions(activity, readPermissions)
    }


    fun logout(){
        LoginManager.getInstance().logOut()
    }


}
