/*
 * Drives a login screen: it checks entered credentials, saves a fetched question into a Room
 * database, and signs the user in by email, Facebook or Google through AuthService. Each sign-in
 * first signs out any current session, then handles the auth callback the same way: a stored
 * banned UID that differs from the new UID signs the user out and raises the banned dialog, while
 * success clears that stored UID and registers FCM. Results reach the UI only through LiveData and
 * SingleLiveEvent fields, always with postValue, so the callbacks may run on any thread. The
 * Facebook flow registers its callbacks before it asks the view to open the Facebook login.
 */
package lorleno.login.viewModel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.api_service.model.QuestionItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.register.IRegisterPageService
import lorleno.api_service.service.register.RegisterPageService
import lorleno.auth.AuthService
import lorleno.auth.FacebookLoginManager
import lorleno.auth.model.LoginResponseStatus
import lorleno.auth.model.ResponseStatus
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.configs.Configs
import lorleno.configs.getBannedUser
import lorleno.configs.setAlreadySignUp
import lorleno.configs.setBannedUser
import lorleno.fcm.FcmUtils
import lorleno.roomdb.question.ChoiceEntity
import lorleno.roomdb.question.QuestionDatabase
import lorleno.roomdb.question.QuestionEntity
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

class LoginViewModel(
    private val registerPageService: IRegisterPageService = RegisterPageService()
) : ViewModel() {

    /**
     * Created only inside the isValidInput getter, so inputValidation drops its result through the
     * safe call until the UI has read isValidInput at least once.
     */
    private var _isValidInput: MutableLiveData<Boolean>? = null
    val isValidInput: LiveData<Boolean>
        get() {
            if (_isValidInput == null) _isValidInput = MutableLiveData()
            return _isValidInput!!
        }

    /**
     * Same lazy pattern as _isValidInput: login results posted before anything reads
     * isLoginSuccess are lost.
     */
    private var _isLoginSuccess: MutableLiveData<Boolean>? = null
    val isLoginSuccess: LiveData<Boolean>
        get() {
            if (_isLoginSuccess == null) _isLoginSuccess = MutableLiveData()
            return _isLoginSuccess!!
        }

    /**
     * isLoading belongs to the email flow, while isLoggingIn belongs to the Facebook and Google
     * flows.
     */
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isLoggingIn: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val closeView: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val openRegistration: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val showErrorDialog: SingleLiveEvent<ErrorWrapper> by lazy { SingleLiveEvent<ErrorWrapper>() }
    val openBannedDialog: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val openFacebookLoginView: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Must be set before loadQuestion's response arrives, or the fetched question is silently not
     * stored.
     */
    var questionDb: QuestionDatabase? = null
    /**
     * Holds response.method from the last social login that reported isNeedRegistration, for the
     * registration screen to read.
     */
    var registrationMethod = ""
    /**
     * Built on the first loginViaFacebook call and reused afterwards.
     */
    var facebookLoginManager: FacebookLoginManager? = null
    var facebookCallbackManager: CallbackManager? = null

    // region login and registration flows
    fun inputValidation(username: String?, password: String?) {
        // Checks if username and password is not null nor blank value.
        var isValid = false
        // Blank or null input fails at once, and the password must then have at least 6
        // characters: for example, "a" with "12345" posts false, and "a" with "123456" posts true.
        if (!username.isNullOrBlank() && !password.isNullOrBlank()) {
            // Password has at least 6 characters.
            if (password.length >= 6) isValid = true
        }
        _isValidInput?.postValue(isValid)
    }

    fun loadQuestion() {
        // A body maps to a QuestionEntity with its choices turned into ChoiceEntity rows, and a
        // null body stores nothing.
        val apiCbk = object : PillowCallback<QuestionItem>() {
            override fun onResponse(response: PillowResponse<QuestionItem>) {
                val body = response.data
                val question =
                    if (body != null)
                        QuestionEntity(
                            body.id,
                            body.question,
                            body.choices.map { ChoiceEntity(it.id, it.answer) }
                        )
                    else null

                // The insert runs on Dispatchers.IO because Room does not allow database work on
                // the main thread, and it is scoped to the ViewModel so it is cancelled when the
                // ViewModel is cleared.
                viewModelScope.launch(Dispatchers.IO) {
                    questionDb?.let {
                        question?.let { q -> it.questionDao().insertAll(q) }
                    }
                }
            }

            override fun onFailure(e: PillowException) {
                // Failures are ignored.
            }
        }
        registerPageService.getQuestion(1, apiCbk)
    }

    fun loginViaEmail(
        pref: SharedPreferences,
        email: String,
        password: String
    ) {
        // Only the failure and banned branches reset isLoading; on success the screen reacts to
        // isLoginSuccess instead.
        isLoading.postValue(true)
        // Make sure user is sign out
        AuthService.signOut()
        AuthService.signInViaEmail(
            email, password,
            object : AuthCallback<ResponseStatus>() {
                override fun onResponse(response: ResponseStatus?) {
                    response ?: return
                    val bannedUser = pref.getBannedUser()
                    val user = AuthService.myUID
                    // Example: if the stored banned UID is "A" and the user signs in as "B", the
                    // user is signed out and the banned dialog opens. A null stored value, or one
                    // equal to the current UID, falls through to the normal handling.
                    if (response.isSuccessful
                        && bannedUser != null
                        && bannedUser != user
                    ) {
                        AuthService.signOut()
                        openBannedDialog.postValue(true)
                        isLoading.postValue(false)
                    } else {
                        if (response.isSuccessful) {
                            // A successful login clears the stored banned UID and marks the
                            // account as already signed up before login success is posted.
                            pref.setBannedUser(null)
                            pref.setAlreadySignUp(true)
                            FcmUtils.registerFCM()
                            _isLoginSuccess?.postValue(true)
                        } else {
                            AuthService.signOut()
                            isLoading.postValue(false)
                        }
                    }
                }

                override fun onFailure(e: AuthException) {
                    // A disabled account is detected only by this substring of the exception
                    // message; any other message, including null, goes to the generic error
                    // dialog.
                    if(e.message?.contains("account has been disabled") == true) {
                        openBannedDialog.postValue(true)
                    } else {
                        showErrorDialog.postValue(ErrorWrapper(message = e.message))
                    }
                    isLoading.postValue(false)
                    AuthService.signOut()
                }
            }
        )
    }

    fun loginViaFacebook(pref: SharedPreferences) {
        // Reuses the manager across calls so the callback registered below is on the same instance
        // the view uses.
        val manager = facebookLoginManager
            ?: FacebookLoginManager(Configs.isDebug).also { facebookLoginManager = it }

        isLoggingIn.postValue(true)
        // Make sure user is sign out
        AuthService.signOut()
        manager.logout()

        val cbk = object : AuthCallback<LoginResponseStatus>() {
            override fun onResponse(response: LoginResponseStatus?) {
                response ?: return
                val bannedUser = pref.getBannedUser()
                val user = AuthService.myUID
                if (response.isSuccessful
                    && bannedUser != null
                    && bannedUser != user
                ) {
                    AuthService.signOut()
                    openBannedDialog.postValue(true)
                } else {
                    if (response.isSuccessful) {
                        pref.setBannedUser(null)
                        FcmUtils.registerFCM()
                    }

                    // A response that needs registration sends the user to registration instead of
                    // posting a login result, and isLoggingIn is not reset on this path.
                    if (response.isNeedRegistration) {
                        registrationMethod = response.method
                        openRegistration.postValue(response.isNeedRegistration)
                    } else {
                        if (response.isSuccessful) {
                            pref.setAlreadySignUp(true)
                        } else {
                            // On failure both sessions are dropped so the next attempt starts
                            // clean.
                            AuthService.signOut()
                            manager.logout()
                        }
                        // This can post false when the login did not succeed.
                        _isLoginSuccess?.postValue(response.isSuccessful)
                    }
                }
            }

            override fun onFailure(e: AuthException) {
                if(e.message?.contains("account has been disabled") == true) {
                    openBannedDialog.postValue(true)
                } else {
                    showErrorDialog.postValue(ErrorWrapper(message = e.message))
                }
                AuthService.signOut()
                manager.logout()
                isLoggingIn.postValue(false)
            }
        }


        // registerCallback returns the CallbackManager, which is stored so the host screen can
        // pass the Facebook login result back into it.
        facebookCallbackManager = manager.registerCallback(
            object : FacebookCallback<LoginResult> {
                // Cancel and error both clear the sessions, stop the progress state and close the
                // view, without showing an error dialog.
                override fun onCancel() {
                    AuthService.signOut()
                    manager.logout()
                    isLoggingIn.postValue(false)
                    closeView.postValue(true)
                }

                override fun onError(error: FacebookException) {
                    AuthService.signOut()
                    manager.logout()
                    isLoggingIn.postValue(false)

                    closeView.postValue(true)
                }

                override fun onSuccess(result: LoginResult) {
                    // Sign in to the auth service with the Facebook access token
                    AuthService.signInViaFacebook(result.accessToken, cbk)
                }
            })
        // Posted last, so the callback is already registered when the view opens the Facebook
        // login.
        openFacebookLoginView.postValue(true)
    }

    /**
     * The Google token is passed to AuthService as given, even when it is null, and no sign-out
     * happens beforehand here.
     */
    fun loginViaGoogle(token: String?, pref: SharedPreferences) {
        val cbk = object : AuthCallback<LoginResponseStatus>() {
            override fun onResponse(response: LoginResponseStatus?) {
                response ?: return
                val bannedUser = pref.getBannedUser()
                val user = AuthService.myUID
                if (response.isSuccessful
                    && bannedUser != null
                    && bannedUser != user
                ) {
                    AuthService.signOut()
                    openBannedDialog.postValue(true)
                } else {
                    if (response.isSuccessful) {
                        pref.setBannedUser(null)
                        FcmUtils.registerFCM()
                    }

                    if (response.isNeedRegistration) {
                        registrationMethod = response.method
                        openRegistration.postValue(response.isNeedRegistration)
                    } else {
                        // Unlike the Facebook flow, a failed response that does not need
                        // registration just posts false, with no sign-out.
                        if (response.isSuccessful) pref.setAlreadySignUp(true)
                        _isLoginSuccess?.postValue(response.isSuccessful)
                    }
                }
            }

            // Failure handling matches the Facebook flow except that there is no Facebook manager
            // to log out.
            override fun onFailure(e: AuthException) {
                if(e.message?.contains("account has been disabled") == true) {
                    openBannedDialog.postValue(true)
                } else {
                    showErrorDialog.postValue(ErrorWrapper(message = e.message))
                }
                AuthService.signOut()
                isLoggingIn.postValue(false)
            }
        }
        AuthService.signInViaGoogle(token, cbk)
    }
}
