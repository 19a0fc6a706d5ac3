/*
 * Collects gender and birthdate for a registration step and sends them to the user API, reporting
 * loading, success and errors as LiveData. The UI sets gender and birthdate, the latter possibly
 * through convertToDate, and then calls saveData, which returns without doing anything until both
 * values are set.
 */
package lorleno.register.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

class RegisterAdditionViewModel(var userService: IUserApiService = UserApiService()) : ViewModel() {

    val birthdate by lazy { MutableLiveData<Date>() }
    val gender by lazy { MutableLiveData<String>() }
    val isLoading by lazy { MutableLiveData<Boolean>() }
    val isSuccess by lazy { SingleLiveEvent<Boolean>() }
    val showErrorDialog by lazy { SingleLiveEvent<ErrorWrapper>() }
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)

    /**
     * Parses dd-MM-yyyy text: for example, "05-03-1990" gives 5 March 1990, while unparsable text
     * gives null instead of throwing.
     */
    fun convertToDate(dateOfBirthStr: String): Date? {
        try {
            return dateFormat.parse(dateOfBirthStr)
        } catch (e: ParseException) {
            return null
        }
    }

    /**
     * postValue lets the callbacks run on any thread. On failure, loading is cleared and an error
     * with no details is emitted.
     */
    fun saveData() {
        val genderData = gender.value ?: return
        val birthData = birthdate.value ?: return
        isLoading.postValue(true)
        userService.editUserProfile(genderData, birthData, object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                isSuccess.postValue(true)
            }

            override fun onFailure(e: PillowException) {
                isLoading.postValue(false)
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }
}
