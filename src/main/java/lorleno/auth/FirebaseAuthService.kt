/*
 * Signs a user in to Firebase by email, Facebook or Google, then uses a force-refreshed ID token
 * to run the GraphQL profile query and report whether the account already has a profile. Every
 * sign-in path goes through getFirebaseToken, which refreshes any token that expires within 55
 * minutes before passing it on. Results come back only through callbacks. A failed sign-in task
 * reaches onFailure, while a failure after sign-in succeeds becomes a negative status sent to
 * onResponse. The singleton keeps no state of its own and always reads the current user from
 * FirebaseAuth.
 */
package lorleno.auth

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.facebook.AccessToken
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.AuthCredential
import java.util.Calendar
import java.util.Date
import lorleno.auth.model.LoginResponseStatus
import lorleno.auth.model.ResponseStatus
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.auth.model.response.CloudFunctionResponse
import lorleno.auth.model.response.RestAPICallback
import lorleno.auth.model.response.RestResponse
import lorleno.graphql.GetMyProfileQuery
import lorleno.graphql.GqlClientBuilder

object FirebaseAuthService {

    fun getFireBaseAuthInstance() : FirebaseAuth? {
        return FirebaseAuth.getInstance()
    }

    fun getUser() : FirebaseUser? {
        return getFireBaseAuthInstance()?.currentUser
    }

    fun getMyUID() : String? {
        return getUser()?.uid
    }

    fun getFirebaseToken(isForceRefresh: Boolean,
                         callback: AuthCallback<String>,
                         onBannedUserException: ((String) -> Unit)? = null) {
        // The UID is read when the request starts, and this value is what onBannedUserException
        // receives.
        val myUID = getMyUID()
        // With no signed-in user the whole chain is null, and the elvis branch reports "Can't get
        // Firebase user". Otherwise both listeners are attached to the same token task.
        getUser()?.getIdToken(isForceRefresh)
            ?.addOnCompleteListener { it ->
                if(it.isSuccessful) { //force refresh if the token expires within 55 minutes
                    val currentDate = Calendar.getInstance()
                    val expirationDate = Calendar.getInstance()
                    // expirationTimestamp is in seconds, so it is scaled to milliseconds. A null
                    // result is treated as expiring now, which always leads to a forced refresh.
                    expirationDate.time = if (it.result != null) Date(it.result!!.expirationTimestamp * 1000) else Date()
                    expirationDate.add(Calendar.MINUTE, -55)
                    // Example: a token that expires in 60 minutes moves back to 5 minutes from
                    // now, is not before now, and is returned. One that expires in 30 minutes
                    // moves to 25 minutes ago and triggers a recursive call with forced refresh.
                    if (expirationDate.before(currentDate)) {
                        getFirebaseToken(true, callback, onBannedUserException)
                    } else {
                        callback.onResponse(it.result?.token)
                    }
                } else {
                    // An unsuccessful task does not call the callback here, because the failure
                    // listener below reports it. This branch only adds the banned-user hook, when
                    // Firebase reports ERROR_USER_DISABLED and a UID was known.
                    val exception = it.exception
                    if (FirebaseAuthInvalidUserException::class.java.isInstance(exception)) {
                        if (
                            "ERROR_USER_DISABLED".equals((exception as FirebaseAuthInvalidUserException).errorCode) &&
                            myUID != null
                        ) {
                            onBannedUserException?.invoke(myUID)
                        }
                    }
                }
            }
            ?.addOnFailureListener {
                callback.onFailure(AuthException(it.message, cause = it))
            } ?: callback.onFailure(AuthException("Can't get Firebase user", cause = Throwable("Can't get Firebase user")))
    }

    /**
     * Sends ResponseStatus(true) when the profile exists or custom claim creation succeeds, and
     * ResponseStatus(false) for any failure after sign-in. Only a failed sign-in task or a missing
     * FirebaseAuth instance reaches callback.onFailure.
     */
    fun firebaseSignInViaEmail(email: String, password: String, callback: AuthCallback<ResponseStatus>) {
        val taskResult = getFireBaseAuthInstance()?.signInWithEmailAndPassword(email, password)
        if(taskResult != null) {
            taskResult
                .addOnCompleteListener {
                    if(it.isSuccessful) {
                        // The token is fetched with forced refresh and then authorises the GraphQL
                        // profile query.
                        getFirebaseToken(true, object: AuthCallback<String>() {
                            override fun onResponse(token: String?) {
                                if(token != null) {
                                    GqlClientBuilder.getAuthClient(token)
                                        .query(GetMyProfileQuery.builder().build()).enqueue(object : ApolloCall.Callback<GetMyProfileQuery.Data>() {
                                            override fun onResponse(response: Response<GetMyProfileQuery.Data>) {
                                                val userProfile = response.data
                                                // Null response data or a null or empty profile
                                                // counts as a new user.
                                                // AuthService.createCustomClaim is then called with
                                                // the same token, and its outcome decides the
                                                // status.
                                                if (userProfile == null || userProfile.profile().isNullOrEmpty()) { //new user
                                                    AuthService.createCustomClaim(token, object : RestAPICallback<CloudFunctionResponse> {
                                                        override fun onSuccessful(response: RestResponse<CloudFunctionResponse>) {
                                                            callback.onResponse(ResponseStatus(true))
                                                        }
                                                        override fun onError(response: RestResponse<CloudFunctionResponse>) {
                                                            callback.onResponse(ResponseStatus(false))
                                                        }

                                                        override fun onFailure(t: Throwable) {
                                                            callback.onResponse(ResponseStatus(false))
                                                        }
                                                    })
                                                } else { //already update custom claims
                                                    callback.onResponse(ResponseStatus(true))
                                                }
                                            }
                                            override fun onFailure(e: ApolloException) {
                                                callback.onResponse(ResponseStatus(false))
                                            }
                                        })
                                } else {
                                    callback.onResponse(ResponseStatus(false))
                                }
                            }
                            override fun onFailure(e: AuthException) {
                                callback.onResponse(ResponseStatus(false))
                            }
                        })
                    }
                }
                .addOnFailureListener {
                    // Sign-in errors keep the Firebase exception as cause and are tagged FIREBASE.
                    callback.onFailure(AuthException(it.message, AuthException.FIREBASE, it))
                }
        } else {
            callback.onFailure(AuthException(AuthException.Type.NO_INSTANCE))
        }
    }

    fun firebaseSignInViaFacebook(token: AccessToken?,
                                  callback: AuthCallback<LoginResponseStatus>) {
        if(token == null) {
            callback.onFailure(AuthException(AuthException.Type.NULL_TOKEN))
            return
        }
        val credential = FacebookAuthProvider.getCredential(token.token)
        signInWithCredential(credential, callback, "Facebook")
    }

    fun firebaseSignInViaGoogle(token: String?,
                                callback: AuthCallback<LoginResponseStatus>) {
        // A blank string is rejected as well as null, while the Facebook path checks only for
        // null.
        if(token == null || token.isBlank()) {
            callback.onFailure(AuthException(AuthException.Type.NULL_TOKEN))
            return
        }
        // The Google ID token is passed with a null access token.
        val credential = GoogleAuthProvider.getCredential(token, null)
        signInWithCredential(credential, callback, "Google")
    }

    /**
     * Shared by the Facebook and Google paths, and method is copied unchanged into every
     * LoginResponseStatus. No custom claim is created here. A missing profile yields
     * LoginResponseStatus(false, true, method), an existing one yields (true, false, method), and
     * any token or query failure yields (false, false, method).
     */
    private fun signInWithCredential(credential: AuthCredential,
                                     callback: AuthCallback<LoginResponseStatus>,
                                     method: String) {
        val task = getFireBaseAuthInstance()?.signInWithCredential(credential)
        if(task != null) {
            task
                .addOnCompleteListener {
                    if(it.isSuccessful) {
                        getFirebaseToken(true, object: AuthCallback<String>() {
                            override fun onResponse(token: String?) {
                                if(token != null) {
                                    GqlClientBuilder.getAuthClient(token)
                                        .query(GetMyProfileQuery.builder().build()).enqueue(object : ApolloCall.Callback<GetMyProfileQuery.Data>() {
                                            override fun onResponse(response: Response<GetMyProfileQuery.Data>) {
                                                val userProfile = response.data
                                                if (userProfile == null || userProfile.profile().isNullOrEmpty()) { //new user
                                                    callback.onResponse(LoginResponseStatus(false, true, method))
                                                } else { //already update custom claims
                                                    callback.onResponse(LoginResponseStatus(true, false, method))
                                                }
                                            }
                                            override fun onFailure(e: ApolloException) {
                                                callback.onResponse(LoginResponseStatus(false, false, method))
                                            }
                                        })
                                } else {
                                    callback.onResponse(LoginResponseStatus(false, false, method))
                                }
                            }
                            override fun onFailure(e: AuthException) {
                                callback.onResponse(LoginResponseStatus(false, false, method))
                            }
                        })
                    }
                }
                .addOnFailureListener {
                    callback.onFailure(AuthException(it.message, AuthException.FIREBASE, it))
                }
        } else {
            callback.onFailure(AuthException(AuthException.Type.NO_INSTANCE))
        }
    }

    /**
     * Signs out first and only then registers the optional listener, so the listener is attached
     * to the signed-out instance. Each call adds the listener rather than replacing an earlier
     * one.
     */
    fun signOut(listener: FirebaseAuth.AuthStateListener?){
        getFireBaseAuthInstance()?.signOut()
        listener?.let{
            FirebaseAuth.getInstance()?.addAuthStateListener(it)

        }
    }

}
