/*
 * Loads two lists of suggested creators, lets the user toggle who is selected, and sends the
 * chosen ids in one follow request. Each request goes through the injected register service, and
 * its callbacks post results to LiveData, so updates can arrive off the main thread. All three
 * requests share isLoading, while isSuccess and showErrorDialog fire once per event. toggleFollow
 * and getSelectedUsers read the lists' current values, so they see items only after a load has
 * been delivered.
 */
package lorleno.register.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.register.IRegisterPageService
import lorleno.api_service.service.register.RegisterPageService
import lorleno.register.model.SuggestFollowViewItem
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

class SuggestFollowViewModel(private var registerPageService: IRegisterPageService = RegisterPageService()):
    ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isSuccess: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent()
    }
    val showErrorDialog: SingleLiveEvent<ErrorWrapper> by lazy {
        SingleLiveEvent()
    }
    val liveUserItems: MutableLiveData<List<SuggestFollowViewItem>> by lazy {
        MutableLiveData<List<SuggestFollowViewItem>>()
    }
    val castUserItems: MutableLiveData<List<SuggestFollowViewItem>> by lazy {
        MutableLiveData<List<SuggestFollowViewItem>>()
    }
    /**
     * When null, both suggestion requests send "unknown", so set it before calling a load.
     */
    var gender: String? = null

    fun loadSuggestLive() {
        isLoading.postValue(true)
        registerPageService.getSuggestedLiveCreators(
            gender ?: "unknown",
            object: PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    // Every user starts out selected, and repeats of a uid keep the first one; for
                    // example, uids [a, b, a] become [a, b], both selected.
                    liveUserItems.postValue(response.data.map { SuggestFollowViewItem(it, true) }
                        .distinctBy { it.data.uid })
                    isLoading.postValue(false)
                }

                override fun onFailure(e: PillowException) {
                    isLoading.postValue(false)
                    // The error dialog gets no details from the exception.
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                }
            }
        )
    }

    fun loadSuggestCast() {
        isLoading.postValue(true)
        registerPageService.getSuggestedCastCreators(
            gender ?: "unknown",
            object: PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    castUserItems.postValue(response.data.map { SuggestFollowViewItem(it, true) }
                        .distinctBy { it.data.uid })
                    isLoading.postValue(false)
                }

                override fun onFailure(e: PillowException) {
                    isLoading.postValue(false)
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                }
            }
        )
    }

    fun getSelectedUsers(): List<String> {
        val result = mutableListOf<String>()

        // A null uid is turned into an empty string.
        val liveSelectedUsers = liveUserItems.value?.filter { it.isSelected }?.map { it.data.uid ?: "" }
            ?: listOf()
        result.addAll(liveSelectedUsers)

        // Cast items already selected in the live list are skipped, so a creator who is in both
        // lists is sent once; for example, live [a, b] and cast [b, c] give [a, b, c].
        val castSelectedUsers = castUserItems.value?.filter { it.isSelected && !liveSelectedUsers.contains(it.data.uid) }
            ?.map { it.data.uid ?: "" } ?: listOf()
        result.addAll(castSelectedUsers)

        return result
    }

    fun followUsers() {
        // distinct removes any repeats that are left, such as several empty strings from null
        // uids.
        val ids = getSelectedUsers().distinct()
        // With nothing selected, no request is made and success is reported at once.
        if (ids.isEmpty()) {
            isSuccess.postValue(true)
            return
        }
        isLoading.postValue(true)
        registerPageService.followUsers(
            ids,
            object: PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // On success, isLoading stays true; only a false result or a failure sets it
                    // back to false.
                    if (response.data) {
                        isSuccess.postValue(true)
                    } else {
                        isLoading.postValue(false)
                        showErrorDialog.postValue(ErrorWrapper(null, null))
                    }
                }

                override fun onFailure(e: PillowException) {
                    isLoading.postValue(false)
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                }

            }
        )
    }

    /**
     * Flips isSelected on every item with a matching uid in both lists and copies all other items
     * unchanged; a list that has not loaded stays null.
     */
    fun toggleFollow(uid: String) {
        liveUserItems.postValue(liveUserItems.value?.map { item ->
            item.copy(isSelected = if (item.data.uid == uid) !item.isSelected else item.isSelected)
        })
        castUserItems.postValue(castUserItems.value?.map { item ->
            item.copy(isSelected = if (item.data.uid == uid) !item.isSelected else item.isSelected)
        })
    }
}
