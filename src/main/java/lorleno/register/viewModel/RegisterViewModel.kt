/*
 * Backs a sign-up screen by checking the user's email, password and display name, creating the
 * account, and saving the user's answer to one onboarding question. The account chain runs in a
 * fixed order: register (or registerWithTokenSilence) leads to createCustomToken, which leads to
 * createCustomClaim and then saveUserQuestion, and isSuccess fires only at the end of that chain.
 * The question comes from the Room cache under id 1; on a cache miss it is fetched, stored and
 * read again. The UI reads results only through LiveData, and values are set with postValue so
 * that callbacks can run off the main thread.
 */
package lorleno.register.viewModel

import android.util.Patterns

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.analytics.Analytics
import lorleno.api_service.model.AnswerItem
import lorleno.api_service.model.ChoiceItem
import lorleno.api_service.model.QuestionItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.register.IRegisterPageService
import lorleno.api_service.service.register.RegisterPageService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.auth.model.ResponseStatus
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.auth.model.response.CloudFunctionResponse
import lorleno.auth.model.response.RestAPICallback
import lorleno.auth.model.response.RestResponse
import lorleno.fcm.FcmUtils
import lorleno.register.model.ChoiceViewItem
import lorleno.roomdb.question.ChoiceEntity
import lorleno.roomdb.question.QuestionDatabase
import lorleno.roomdb.question.QuestionEntity
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

/**
 * Both services can be passed in for tests, but the token fetch, current user lookups and myUID
 * always go to the AuthService object itself.
 */
class RegisterViewModel(

    private var authService: IAuthService = AuthService,
    private var registerPageService: IRegisterPageService = RegisterPageService()

) : ViewModel() {

    /**
     * These are inclusive bounds for isValidDisplayName. While both stay 0, no display name can
     * pass, because a name would have to be empty and non-blank at once.
     */
    var minNameLength: Int = 0
    var maxNameLength: Int = 0

    /**
     * With the default of 0, isValidPassword accepts any password, including a null one.
     */
    var minPasswordLength: Int = 0

    // VM data
    var email: String? = null
    /**
     * A null value means the field was never filled in. register checks only for null and leaves
     * the isValid* checks to the caller.
     */
    var password: String? = null
    var displayName: String? = null

    // live data
    val displayNameError: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Error flags are only ever posted as true here; nothing in this class resets them.
     */
    val emailError: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val passwordError: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * createCustomToken sets and clears this together with isLoading. The success path leaves both
     * flags on.
     */
    val isFacebookLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Fires only once the answers are saved, or when there are no answers to save.
     */
    val isSuccess: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val showErrorDialog: SingleLiveEvent<ErrorWrapper> by lazy { SingleLiveEvent<ErrorWrapper>() }

    // Question data
    val questionItem: MutableLiveData<QuestionItem> by lazy { MutableLiveData<QuestionItem>() }
    /**
     * Each change replaces the whole list with new ChoiceViewItem objects rather than mutating
     * items in place.
     */
    val choiceItems: MutableLiveData<List<ChoiceViewItem>> by lazy { MutableLiveData<List<ChoiceViewItem>>() }

    // db
    var questionDb: QuestionDatabase? = null


    // analytics data
    var campaignId: String? = null
    /**
     * Sent as the method to the completed-registration analytics event, with the fixed currency
     * "THB".
     */
    var method: String = ""

    /**
     * Does nothing until choices are loaded. The update is posted, so reading value right after
     * this still returns the old selection.
     */
    fun clearChoices(){

        choiceItems.value?.let { items ->

            choiceItems.postValue(items.map {
                ChoiceViewItem(
                    choice = it.choice,
                    isSelected = false
                )
            })
        }

    }

    /**
     * Starts from a user who is already signed in: it skips account creation and goes straight to
     * the token step. A null display name stops it with displayNameError.
     */
    fun registerWithTokenSilence() {
        email = AuthService.getFirebaseUserEmail()
        displayName = AuthService.getFirebaseUserDisplayName()

        createCustomToken()
    }

    fun register() {
        if(this.email == null){
            emailError.postValue(true)
            return
        }

        if(this.password == null){
            passwordError.postValue(true)
            return
        }

        isLoading.postValue(true)

        // The non-null assertions rest on the two null checks above.
        authService.createFirebaseUserWithEmail(email!!, password!!, object : AuthCallback<ResponseStatus>() {
            override fun onResponse(response: ResponseStatus?) {

                // A null response counts as a failure, the same as an unsuccessful one.
                if(response?.isSuccessful == true){
                    this@RegisterViewModel.createCustomToken()
                } else {
                    isLoading.postValue(false)
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                }

            }

            override fun onFailure(e: AuthException) {

                // A cause that matches none of the three flags only stops loading and shows no
                // dialog.
                when(e.causeBy){
                    AuthException.DISPLAY_NAME -> displayNameError.postValue(true)
                    AuthException.EMAIL -> emailError.postValue(true)
                    AuthException.PASSWORD -> passwordError.postValue(true)
                }

                isLoading.postValue(false)
            }
        })
    }

    private fun createCustomToken() {

        // Copies the field into a local so the null check holds inside the nested callbacks.
        val displayName = this.displayName
        if(displayName == null){
            displayNameError.postValue(true)
            return
        }

        isLoading.postValue(true)
        isFacebookLoading.postValue(true)

        AuthService.getNewUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {

                // A null or blank token ends the chain here and shows an error.
                if (response.isNullOrBlank()) {
                    isLoading.postValue(false)
                    isFacebookLoading.postValue(false)
                    showErrorDialog.postValue(ErrorWrapper(null, "User token is null or blank"))
                    return
                }

                // Passes the current email, which may be null, the captured name, two nulls, and
                // campaignId or an empty string.
                authService.createCustomClaim(response, email, displayName, null, null, campaignId?:"", object : RestAPICallback<CloudFunctionResponse> {

                    // FCM registration and the analytics event happen before the answers are
                    // saved, so they still run if that save later fails.
                    override fun onSuccessful(response: RestResponse<CloudFunctionResponse>) {
                        FcmUtils.registerFCM()
                        Analytics.getInstance().logFBCompletedRegistration(method, "THB")
                        saveUserQuestion()
                    }

                    override fun onError(response: RestResponse<CloudFunctionResponse>) {
                        isLoading.postValue(false)
                        isFacebookLoading.postValue(false)
                        showErrorDialog.postValue(ErrorWrapper(null, null))
                    }

                    override fun onFailure(t: Throwable) {
                        isLoading.postValue(false)
                        isFacebookLoading.postValue(false)
                        showErrorDialog.postValue(ErrorWrapper(null, t.message))
                    }
                })
            }

            override fun onFailure(e: AuthException) {
                isLoading.postValue(false)
                isFacebookLoading.postValue(false)
                showErrorDialog.postValue(ErrorWrapper(null, e.message))
            }
        })
    }

    /**
     * Builds one AnswerItem for each selected choice. For example, 3 loaded choices with 2
     * selected give 2 items that share the same questionId and userId.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun saveUserQuestion(){

        val userId = AuthService.myUID
        val question = questionItem.value
        val choices = choiceItems.value?.filter { it.isSelected }

        // If there is no uid or question, or the choices were never loaded, the list is empty and
        // the network call is skipped.
        val answerItems = if(userId != null && question != null && choices != null){

            choices.map {
                AnswerItem(
                    choiceId = it.choice.id,
                    questionId = question.id,
                    userId = userId
                )
            }

        } else {
            listOf()
        }

        // go through if no question to save
        if(answerItems.isEmpty()){
            isSuccess.postValue(true)
            return
        }

        registerPageService.setQuestionAnswers(answerItems, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                // The response body is not read; any response counts as success.
                isSuccess.postValue(true)
            }

            override fun onFailure(e: PillowException) {
                isLoading.postValue(false)
                isFacebookLoading.postValue(false)
                showErrorDialog.postValue(
                    ErrorWrapper(
                        null,
                        "Cannot save user answers"
                    )
                )
            }
        })

    }

    /**
     * Runs on the IO dispatcher because the DAO call blocks. It quietly does nothing when
     * questionDb was not set before the call.
     */
    fun loadQuestion(){

        viewModelScope.launch(Dispatchers.IO) {

            val db = questionDb ?: return@launch

            val questionEntity = db.questionDao().question(1)

            if(questionEntity != null){
                questionItem.postValue(
                    QuestionItem(
                        id = questionEntity.id,
                        question = questionEntity.question
                    )
                )
                // Every choice starts unselected, so a reload drops any earlier selections.
                choiceItems.postValue(
                    questionEntity.choices.map {
                        ChoiceViewItem(
                            choice = ChoiceItem(
                                id = it.id,
                                answer = it.answer
                            ),
                            isSelected = false
                        )
                    }
                )
            } else {
                reloadQuestion()
            }

        }

    }

    /**
     * Fetches question 1 and stores it, then calls loadQuestion so the UI is always fed from the
     * database. If the response has no data, nothing is stored or posted.
     */
    private fun reloadQuestion(){
        registerPageService.getQuestion(1, object : PillowCallback<QuestionItem>(){

            override fun onResponse(response: PillowResponse<QuestionItem>) {

                val entity = response.data?.let { question ->
                    QuestionEntity(
                        id = question.id,
                        question = question.question,
                        choices = question.choices.map {
                            ChoiceEntity(id = it.id, answer = it.answer)
                        }
                    )
                }

                viewModelScope.launch(Dispatchers.IO) {

                    val db = questionDb?: return@launch

                    if(entity != null){
                        db.questionDao().insertAll(entity)
                        loadQuestion()
                    }

                }

            }

            // On failure nothing is posted, so questionItem and choiceItems stay unset.
            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Flips only the choice whose id matches, so several choices can be selected at once. For
     * example, with ids 1–3 and 2 selected, toggleAnswer(3) leaves both 2 and 3 selected.
     */
    fun toggleAnswer(id: Int){

        choiceItems.value?.let { choiceList ->
            choiceItems.postValue(
                choiceList.map {
                    ChoiceViewItem(
                        choice = it.choice,
                        isSelected = if(id == it.choice.id) !it.isSelected else it.isSelected
                    )
                }
            )
        }

    }

    /**
     * A null name gives a null length, which the range does not contain. With bounds 2..20, a name
     * of two spaces passes the range check but fails the blank check.
     */
    fun isValidDisplayName(): Boolean{
        return (minNameLength..maxNameLength).contains(displayName?.length) &&
                displayName?.isNotBlank() == true
    }

    fun isValidEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()
    }

    fun isValidPassword(): Boolean {
        // A null password counts as length 0. With a minimum of 8, a 7-character password fails.
        return (password?.length ?: 0) >= minPasswordLength
    }
}
