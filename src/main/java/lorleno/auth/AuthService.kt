/*
 * Exposes the app's authentication operations as one singleton. Sign-in, sign-out, user lookup and
 * tokens mostly go to FirebaseAuthService, and custom claims go to AuthRestAPIService. Results
 * reach callers asynchronously through AuthCallback or RestAPICallback, and Firebase exceptions
 * are turned into AuthException cause codes. Profile getters read the current user directly from
 * FirebaseAuth.getInstance(). Two pieces of in-memory state live here: a first-login flag that
 * callers set, and a banned-user listener that both token methods report to.
 */
package lorleno.auth

import android.net.Uri
import com.facebook.AccessToken
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import lorleno.auth.model.LoginResponseStatus
import lorleno.auth.model.ResponseStatus
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.auth.model.response.CloudFunctionResponse
import lorleno.auth.model.response.RestAPICallback

object AuthService: IAuthService {
    override fun isLogin(): Boolean {
        // Logged in means FirebaseAuthService currently has a user; nothing is cached here.
        return FirebaseAuthService.getUser() != null
    }

    /*
         Whether this is the user's first login.
     */
    private var firstLogin: Boolean = false
    /**
     * The flag is kept only in memory on this singleton and starts as false. It is not read from
     * Firebase, so it holds whatever setFirstLogin last stored.
     */
    override fun isFirstLogin(): Boolean {
        return firstLogin
    }

    override fun setFirstLogin(isFirstLogin: Boolean) {
        firstLogin = isFirstLogin
    }

    /*
        Notified when a token request reports a banned user.
     */
    internal var onBannedUserExceptionListener: ((msg: String) -> Unit)? = null
    override fun setOnBannedUserExceptionListener(onBannedUserException: ((msg: String) -> Unit)?) {
       onBannedUserExceptionListener = onBannedUserException
    }

    override fun createFirebaseUserWithEmail(email: String, password: String, callback: AuthCallback<ResponseStatus>) {
        // If no auth instance is available, the safe-call chain yields null and the elvis branch
        // reports NO_INSTANCE. In that case no Firebase request is made.
        FirebaseAuthService.getFireBaseAuthInstance()
            ?.createUserWithEmailAndPassword(email, password)
            ?.addOnSuccessListener { callback.onResponse(ResponseStatus(true)) }
            ?.addOnFailureListener   {
                // Firebase errors map to cause codes: weak password gives PASSWORD, an existing
                // account or invalid credentials both give EMAIL, and anything else gives OTHER.
                // The original exception is kept as the cause.
                when(it){
                    is FirebaseAuthWeakPasswordException -> {
                        callback.onFailure(AuthException(it.message,
                            AuthException.PASSWORD, cause = it))
                    }

                    is FirebaseAuthUserCollisionException -> {
                        callback.onFailure(AuthException(it.message,
                            AuthException.EMAIL, cause = it))
                    }

                    is FirebaseAuthInvalidCredentialsException -> {
                        callback.onFailure(AuthException(it.message,
                            AuthException.EMAIL, cause = it))
                    }

                    else -> {
                        callback.onFailure(AuthException(it.message, AuthException.OTHER, cause = it))
                    }
                }
            } ?:  callback.onFailure(AuthException(AuthException.Type.NO_INSTANCE))
    }

    override fun getMyUID(): String? {
        return FirebaseAuthService.getMyUID()
    }

    /**
     * The JvmName keeps this property's JVM getter from clashing with the isLogin() function's
     * signature.
     */
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()

    val myUID: String? @JvmName("myUIDValue") get() = getMyUID()

    /**
     * Get the current user's token without forcing a refresh
     */
    override fun getUserToken(callback: AuthCallback<String>) {
       // The second argument asks for a cached token. The lambda forwards the string it receives
       // to the banned-user listener, and does nothing if no listener is set.
       FirebaseAuthService.getFirebaseToken(false, callback)  { uid ->
            onBannedUserExceptionListener?.invoke(uid)
       }
    }

    /**
     *  Get a new token, forcing a refresh
     */
    override fun getNewUserToken(callback: AuthCallback<String>) {
        // This works the same way as getUserToken, except that true forces a refresh.
        FirebaseAuthService.getFirebaseToken(true, callback)
        { uid -> onBannedUserExceptionListener?.invoke(uid)}
    }

    override fun getFirebaseUserProfileImage(): Uri? {
        return FirebaseAuth.getInstance().currentUser?.photoUrl
    }

    override fun getFirebaseUserEmail(): String? {
        return FirebaseAuth.getInstance().currentUser?.email
    }

    override fun getFirebaseUserDisplayName(): String? {
       // Returns only the first space-separated word, so "Ada Lovelace" gives "Ada". With no user
       // or no display name it returns an empty string rather than null.
       return FirebaseAuth.getInstance().currentUser?.displayName?.split(" ")?.first() ?: ""
    }

    override fun signInViaEmail(email: String, password: String, callback: AuthCallback<ResponseStatus>) {
        FirebaseAuthService.firebaseSignInViaEmail(email, password,
            object : AuthCallback<ResponseStatus>() {
                override fun onResponse(response: ResponseStatus?) {
                    // A null response counts as failure. Callers get a new ResponseStatus carrying
                    // only the success flag.
                    if (response?.isSuccessful == true)
                        callback.onResponse(ResponseStatus(true))
                    else callback.onResponse(ResponseStatus(false))
                }

                override fun onFailure(e: AuthException) {
                    // Every sign-in failure is rewrapped with code OTHER, with the original kept as
                    // the cause.
                    callback.onFailure(AuthException(e.message, AuthException.OTHER, cause = e))
                }

            })
    }

    override fun signInViaFacebook(token: AccessToken?, callback: AuthCallback<LoginResponseStatus>) {
        FirebaseAuthService.firebaseSignInViaFacebook(token, callback)
    }

    override fun signInViaGoogle(token: String?, callback: AuthCallback<LoginResponseStatus>) {
        FirebaseAuthService.firebaseSignInViaGoogle(token, callback)
    }


    override fun signOut() {
        // Signs out without a completion callback.
        FirebaseAuthService.signOut(null)
    }

    override fun signOut(callback: AuthCallback<Boolean>) {
        FirebaseAuthService.signOut {
            // The callback fires only if the auth instance reports no current user after sign-out.
            // Otherwise nothing is called.
            if (it.currentUser == null) callback.onResponse(true)
        }
    }

    override fun createCustomClaim(token: String, callback: RestAPICallback<CloudFunctionResponse>) {
        // The callback is cast to the nullable-response type that the REST service takes.
        AuthRestAPIService.createUserCustomClaim(token, callback as RestAPICallback<CloudFunctionResponse?>)
    }

    override fun createCustomClaim(
        token: String,
        email: String?,
        displayName: String,
        dateOfBirth: String?,
        gender: String?,
        campaignId: String,
        callback: RestAPICallback<CloudFunctionResponse>
    ) {
        // This passes the profile fields and campaign id along with the token. The callback is
        // cast in the same way as in the token-only overload.
        AuthRestAPIService.createUserCustomClaim(token, email, displayName, dateOfBirth, gender, campaignId, callback as RestAPICallback<CloudFunctionResponse?>)
    }
}
