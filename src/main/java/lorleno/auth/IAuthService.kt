/*
 * Declares the authentication operations the app relies on: login-state and first-login flags,
 * current user details, ID tokens, sign-in by email, Facebook or Google, sign-out, and custom
 * claim creation. Asynchronous operations report through AuthCallback or RestAPICallback instead
 * of return values.
 */
package lorleno.auth

import android.net.Uri
import com.facebook.AccessToken
import lorleno.auth.model.LoginResponseStatus
import lorleno.auth.model.ResponseStatus
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.CloudFunctionResponse
import lorleno.auth.model.response.RestAPICallback

interface IAuthService {

    fun isLogin() : Boolean

    fun isFirstLogin(): Boolean

    fun setFirstLogin(isFirstLogin: Boolean)

    fun getMyUID(): String?

    fun getFirebaseUserProfileImage(): Uri?

    fun getFirebaseUserDisplayName(): String?

    fun getFirebaseUserEmail(): String?

    fun getUserToken(callback: AuthCallback<String>)

    fun getNewUserToken(callback: AuthCallback<String>)

    /**
     * The listener takes a String. In FirebaseAuthService, the matching onBannedUserException
     * parameter is given the user's UID when Firebase reports ERROR_USER_DISABLED.
     */
    fun setOnBannedUserExceptionListener(onBannedUserException: ((String) -> Unit)?)

    fun signOut(callback: AuthCallback<Boolean>)

    fun signOut()

    fun createFirebaseUserWithEmail(email: String, password: String, callback: AuthCallback<ResponseStatus>)

    fun signInViaEmail(email: String, password: String, callback: AuthCallback<ResponseStatus>)

    fun signInViaFacebook(token: AccessToken?,
                          callback: AuthCallback<LoginResponseStatus>)

    fun signInViaGoogle(token: String?,
                        callback: AuthCallback<LoginResponseStatus>)

    fun createCustomClaim(token: String,
                          callback: RestAPICallback<CloudFunctionResponse>)

    /**
     * Overload with profile fields. email, dateOfBirth and gender default to null, while
     * displayName and campaignId are required. Because callback comes after the defaulted
     * parameters, callers that skip defaults must use named arguments.
     */
    fun createCustomClaim(token: String,
                          email: String? = null,
                          displayName: String,
                          dateOfBirth: String? = null,
                          gender: String? = null,
                          campaignId: String,
                          callback: RestAPICallback<CloudFunctionResponse>)

}
